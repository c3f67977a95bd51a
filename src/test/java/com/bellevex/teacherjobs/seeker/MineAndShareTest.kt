/*
 * Checks the seeker's Mine tab and the three WeChat share flows. Counters are read from the tab's
 * binding once its fragment is shown, and each link is checked through the next intent the app
 * starts. Sharing goes through WeChatApp: before install() the share is refused, afterwards the
 * request the app sends is read back as a Bundle and an answer is fed back to the entry activity.
 * The post and school share pages send their card and close without any tap.
 */
package com.bellevex.teacherjobs.seeker

import android.os.Looper
import com.bellevex.teacherjobs.AppTest
import com.bellevex.teacherjobs.WeChatApp
import com.bellevex.teacherjobs.activity.toc.MainActivity
import com.bellevex.teacherjobs.activity.toc.SharePostActivity
import com.bellevex.teacherjobs.activity.toc.ShareSchoolDetailActivity
import com.bellevex.teacherjobs.fragments.dialog.ShareFragment
import com.bellevex.teacherjobs.fragments.toc.TabTocMineFragment
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The Mine tab with its counters and links; sharing the app, a post and a school through WeChat. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // share thumbnails are drawn and PNG-encoded as on a device
class MineAndShareTest : AppTest() {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Shows the Mine tab of a fresh MainActivity; idling commits the tab switch so the fragment
     * can be found by its tag.
     */
    private fun mineTab(): TabTocMineFragment {
        val main = route("/app/main/toc/MainActivity") as MainActivity
        main.binding.clMine.performClick()
        idle()
        return main.supportFragmentManager.findFragmentByTag("tabMineFragment") as TabTocMineFragment
    }

    @Test
    fun mineTabCountsWhatIDidAndOpensItsPages() {
        val jobs = backend.store.jobs
        val me = jobs.seeker("13900000001", "林小雨")
        signIn(me.phone)
        // Post 302 is viewed twice but counted once, so the viewed counter reads 2 (301 and 302).
        jobs.viewJob(me, jobs.job("301"))
        jobs.viewJob(me, jobs.job("302"))
        jobs.viewJob(me, jobs.job("302"))
        jobs.collectJob(me, jobs.job("303"))
        jobs.deliver(me, jobs.job("301"))
        jobs.interview("9003", me, jobs.job("301"), "2030-01-10 10:00:00")
        val mine = mineTab().binding
        // Counters load asynchronously, so the test waits until all five match rather than reading
        // them once.
        runUntil("counters") {
            listOf(mine.tvSeeNum, mine.tvCollectNum, mine.tvSendNum, mine.tvInterviewNum, mine.textMessageNum)
                .map { it.text.toString() } == listOf("2", "1", "1", "1", "1")
        }
        assertEquals("林小雨", mine.tvUserName.text)
        assertEquals("立即认证", mine.tvMineStatus.text)
        // The intention label is dictionary value "1" of code "3" and is waited for on its own.
        runUntil("intention") { mine.tvIntention.text == backend.store.dictValue("3", "1") }

        // The delivery counter opens a path-routed page whose "path" extra names it.
        mine.tvSendNum.performClick()
        assertEquals("DeliveryJobsRecord_C", nextIntent()!!.getStringExtra("path"))
        mine.ivAlert.performClick()
        val notices = nextIntent()!!
        assertEquals("MessageNoticeC", notices.getStringExtra("path"))
        // Parameters travel as a JSON string holding the seeker's id.
        assertEquals("{\"appUserId\":\"${me.id}\"}", notices.getStringExtra("params"))
        mine.tvMineStatus.performClick()
        assertEquals("com.bellevex.teacherjobs.activity.toc.AuthenticationActivity", nextIntent()!!.component!!.className)
    }

    @Test
    fun aSeekerWithoutANameIsCalledNickname() {
        signIn()
        val mine = mineTab().binding
        // With no name the placeholder "昵称" is shown, and a seeker with no deliveries has counter
        // 0.
        runUntil("profile") { mine.tvUserName.text == "昵称" }
        assertEquals("0", mine.tvSendNum.text)
    }

    @Test
    fun theAppIsSharedToWeChatWhichAnswers() {
        signIn()
        val mine = mineTab()
        // The share sheet is reopened for each attempt because a refused share dismisses it.
        fun share(): ShareFragment {
            mine.binding.ivShare.performClick()
            idle()
            return mine.childFragmentManager.findFragmentByTag("ChooseTeacherFragment") as ShareFragment
        }
        share().binding.tvRight.performClick()
        // Before WeChatApp.install(), the right-hand choice is refused with a toast.
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast())
        idle()
        assertNull(mine.childFragmentManager.findFragmentByTag("ChooseTeacherFragment"))

        WeChatApp.install()
        share().binding.tvLeft.performClick()
        // The request is read back by the keys WeChat's OpenSDK writes into its Bundle; the
        // left-hand choice shares to the timeline scene.
        val req = WeChatApp.request()
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.getInt("_wxapi_sendmessagetowx_req_scene"))
        assertEquals("https://www.app-download.example/download/", req.getString("_wxwebpageobject_webpageUrl"))
        // errCode 0 is WeChat's success code; the entry activity answers it with a toast and
        // closes.
        val entry = WeChatApp.answer(SendMessageToWX.Resp().apply { errCode = 0 })
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
        assertTrue(entry.isFinishing)
    }

    @Test
    fun aPostIsSharedAsAMiniProgramCard() {
        signIn()
        // The card's dictionary labels come from the "dicts" preference, which the splash would
        // otherwise have filled.
        cacheDictionaries()
        WeChatApp.install()
        val page = route("/app/main/toc/SharePostActivity") { withString("id", "301") } as SharePostActivity
        runUntil("card") { page.binding.tvName.text == "初中语文教师" }
        val d = backend.store
        assertEquals(listOf("全职", "包住", d.dictValue("6", "6"), d.dictValue("7", "4"), "8-12k·13薪", "阳光中学 | " + d.dictValue("5", "1"), "北京市-朝阳区"),
            with(page.binding) { listOf(tvJobDuties, tvEncase, tvEducation, tvExperience, tvSalary, tvPostName, tvAddress).map { it.text.toString() } })
        // No tap is needed: the page shares itself and finishes once the card is filled.
        runUntil("shared") { page.isFinishing }
        val req = WeChatApp.request()
        assertEquals("pageMinor/postDetail/index.html?id=301", req.getString("_wxminiprogram_path"))
        assertEquals("YOUR_MINIPROGRAM_ID@app", req.getString("_wxminiprogram_username"))
        assertEquals("【阳光中学】正在招聘岗位名称，薪资待遇8-12k·13薪", req.getString("_wxobject_title"))
        // A non-empty thumbnail shows the card was drawn and encoded.
        assertTrue(req.getByteArray("_wxobject_thumbdata")!!.isNotEmpty())

        // An unknown post id closes the page without starting anything else.
        val gone = route("/app/main/toc/SharePostActivity") { withString("id", "999") }
        runUntil("closed") { gone.isFinishing }
        assertNull(nextIntent())
    }

    @Test
    fun aSchoolIsSharedAsAMiniProgramCard() {
        signIn()
        cacheDictionaries()
        WeChatApp.install()
        val page = route("/app/main/toc/ShareSchoolDetailActivity") { withString("id", "2") } as ShareSchoolDetailActivity
        runUntil("card") { page.binding.tvCompanyName.text == "阳光中学" }
        assertEquals("北京市 | " + backend.store.dictValue("5", "1"), page.binding.tvThree.text)
        assertEquals("北京市朝阳区朝阳门外大街16号3号楼", page.binding.tvAddress.text)
        runUntil("shared") { page.isFinishing }
        val req = WeChatApp.request()
        assertEquals("pageMinor/companyDeatail/index.html?id=2", req.getString("_wxminiprogram_path"))
        assertEquals("【阳光中学】阳光中学4个岗位正在热招", req.getString("_wxobject_title"))

        // An unknown school id closes the page with the toast "学校不存在".
        val unknown = route("/app/main/toc/ShareSchoolDetailActivity") { withString("id", "99") }
        runUntil("closed") { unknown.isFinishing }
        assertEquals("学校不存在", ShadowToast.getTextOfLatestToast())
    }
}
