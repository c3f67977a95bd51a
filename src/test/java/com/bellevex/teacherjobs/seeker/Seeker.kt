package com.bellevex.teacherjobs.seeker

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Api
import backend.Jobs
import backend.Store
import com.bellevex.teacherjobs.AppTest
import com.bellevex.teacherjobs.rn.WeChatProvider
import com.bellevex.teacherjobs.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import host.Host
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.json.JSONArray
import org.json.JSONObject

/**
 * A signed-in job seeker's messages at the seeded schools: deliveries to posts 301..304 of school 2
 * at the four steps (delivered, viewed, invited to an interview, unsuitable), and three recruiters'
 * interactions (viewed the resume for 302, collected the seeker for 305, invited them to 306).
 */
class Messages(test: AppTest) {
    val jobs: Jobs = test.backend.store.jobs
    val me: Store.User = jobs.seeker("13900000001", "林小雨")
    val delivered: Jobs.Delivery
    val viewed: Jobs.Delivery
    val interview: Jobs.Delivery
    val unsuitable: Jobs.Delivery
    val viewedMe: Jobs.Interaction
    val collectedMe: Jobs.Interaction
    val invitedMe: Jobs.Interaction

    init {
        test.signIn(me.phone)
        delivered = jobs.deliver(me, jobs.job("301"))
        viewed = jobs.deliver(me, jobs.job("302"))
        jobs.viewResume("9003", me, jobs.job("302"))
        viewedMe = jobs.interactions.last()
        interview = jobs.deliver(me, jobs.job("303"))
        jobs.interview("9003", me, jobs.job("303"), "2030-01-10 10:00:00")
        unsuitable = jobs.deliver(me, jobs.job("304")).apply {
            handleProcess = Jobs.UNSUITABLE
            time4 = Api.now()
            readC = false
        }
        collectedMe = jobs.collectSeeker("9004", me, jobs.job("305"))
        invitedMe = Jobs.Interaction().apply {
            id = test.backend.store.newId(); companyId = "3"; userBId = "9004"; appUserId = me.id; jobId = "306"
            operation = 2; insertDate = Api.now()
        }
        jobs.interactions.add(invitedMe)
    }
}

/** The texts under [view], in screen order. */
fun texts(view: View): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && !v.text.isNullOrEmpty()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(view)
    return out
}

/** The dictionaries as the splash caches them (preference "dicts"). */
fun AppTest.cacheDictionaries() {
    val dicts = JSONObject()
    for (code in listOf("2", "3", "5", "6", "7", "8", "9")) {
        dicts.put(code, JSONArray(backend.store.dict(code, true).map { JSONObject(it.toString()) }))
    }
    prefs.edit().putString("dicts", dicts.toString()).commit()
}

/** Waits out ButtonUtils' double-tap window, as a user's next tap would. */
fun pause() = Thread.sleep(1100)

/** The next activity the app asks for, waiting for it while the main looper runs. */
fun AppTest.started(what: String): android.content.Intent {
    var intent: android.content.Intent? = null
    runUntil(what) { intent = nextIntent(); intent != null }
    return intent!!
}

/** The WeChat app on the device, signed as the SDK checks before it talks to it (as in RnConnectManagerTest). */
fun AppTest.installWeChat() {
    val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
        .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
    shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = "com.tencent.mm"
        @Suppress("DEPRECATION")
        signatures = arrayOf(Signature(signature))
        applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
    })
    Robolectric.buildContentProvider(WeChatProvider::class.java)
        .create(ProviderInfo().apply { authority = "com.tencent.mm.sdk.comm.provider" })
}

/** What the app last asked WeChat to do: the SDK starts WeChat's entry activity with it. */
fun AppTest.weChatRequest(): Bundle =
    generateSequence { nextIntent() }.first { it.component?.packageName == "com.tencent.mm" }.extras!!

/** WeChat answers with [resp]: it starts the app's WXEntryActivity with a signed message, as on a device. */
fun AppTest.weChatAnswers(resp: BaseResp): Activity {
    val content = "weixin://sendresp"
    val sdkVersion = 0x28000000
    val checksum = Class.forName("com.tencent.mm.opensdk.channel.a.b")
        .getMethod("a", String::class.java, Int::class.javaPrimitiveType, String::class.java)
        .invoke(null, content, sdkVersion, "com.tencent.mm") as ByteArray
    val extras = Bundle().also { resp.toBundle(it) }
    return Host.launch(Intent(app, WXEntryActivity::class.java).putExtras(extras)
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
        .putExtra("_mmessage_sdkVersion", sdkVersion).putExtra("_mmessage_appPackage", "com.tencent.mm")
        .putExtra("_mmessage_checksum", checksum))
}
