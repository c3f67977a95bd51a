/*
 * Hands notification taps straight to MyJPushMessageReceiver.onNotifyMessageOpened and checks
 * where they lead. With no running task the tap goes through the splash screen, carrying the
 * payload as a PushBean; with MainActivity as the base of a running task it is routed by its
 * appMsgType.
 */
package com.bellevex.teacherjobs.seeker

import android.app.ActivityManager
import android.content.Intent
import android.os.Looper
import cn.jpush.android.api.NotificationMessage
import com.bellevex.teacherjobs.AppTest
import com.bellevex.teacherjobs.MyJPushMessageReceiver
import com.bellevex.teacherjobs.activity.toc.MainActivity
import com.bellevex.teacherjobs.activity.toc.MessageDetailActivity
import com.bellevex.teacherjobs.entity.PushBean
import host.Host
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Opening a JPush notification, as JPush hands the tap to the app's receiver. */
class PushTest : AppTest() {

    /**
     * Builds the NotificationMessage JPush would pass, with the extras as a JSON string.
     */
    private fun open(extras: JSONObject) = MyJPushMessageReceiver().onNotifyMessageOpened(app,
        NotificationMessage().apply { notificationExtras = extras.toString() })

    /**
     * The payload is itself a JSON string stored under "data", so it is encoded twice.
     */
    private fun open(data: String) = open(JSONObject().put("data", data))

    @Test
    fun aNotificationOpenedWhileTheAppIsClosedGoesThroughTheSplashToTheDelivery() {
        val s = Messages(this)
        prefs.edit().putString("user", "{\"appUserId\":\"${s.me.id}\"}").commit()
        open("{\"appMsgType\":\"15\",\"deliverId\":\"${s.viewed.id}\"}")
        val splash = nextIntent()!!
        assertEquals("com.bellevex.teacherjobs.activity.toc.SplashActivity", splash.component!!.className)
        // The receiver starts it from the application context, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(splash.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // Reading the PushBean back needs the app's class loader on the extras.
        splash.setExtrasClassLoader(PushBean::class.java.classLoader)
        assertEquals(s.viewed.id, splash.getParcelableExtra<PushBean>("pushBean")!!.deliverId)

        // Follows the activities started from the splash to the last one, which must be the
        // delivery detail.
        val reached = Host.follow(Host.launch(splash), 3000, 20000) as MessageDetailActivity
        assertEquals(s.viewed.id, reached.interviewId)
        runUntil("delivery shown") { reached.binding.textJob.text == "初中数学教师" }
        assertEquals("简历已查看", reached.binding.textInviteStatus.text)
    }

    @Test
    fun aNotificationOpenedWhileTheAppRunsRoutesByItsType() {
        Messages(this)
        val main = route("/app/main/toc/MainActivity") as MainActivity
        // Registers a running task whose base is MainActivity, so the app counts as running.
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setTasks(listOf(ActivityManager.RunningTaskInfo().apply { baseActivity = main.componentName }))

        open("{\"appMsgType\":\"14\",\"jobId\":\"301\",\"companyId\":\"2\"}")
        val post = nextIntent()!!
        assertEquals("PostDetail", post.getStringExtra("path"))
        // The params are compared as an exact string, space after the comma included.
        assertEquals("{\"jobId\":\"301\", \"companyId\":\"2\"}", post.getStringExtra("params"))
        val page = Host.launch(post)

        // Type 19 closes the open post page and shows the message tab.
        open("{\"appMsgType\":\"19\"}")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
        assertFalse(main.supportFragmentManager.findFragmentByTag("tabMessageFragment")!!.isHidden)

        // Extras without "data" start nothing.
        open(JSONObject().put("title", "no data"))
        assertNull(nextIntent())
    }
}
