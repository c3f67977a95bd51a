package com.bellevex.teacherjobs

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.bellevex.teacherjobs.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import host.Host
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The WeChat app's part in the tests (the host app is not rebuilt): installed on the device, signed
 * as the WeChat SDK checks before it talks to it, with the provider the SDK queries; it reads what
 * the app sent it and answers by starting the app's WXEntryActivity with a signed message.
 */
object WeChatApp {

    /** WeChat's provider: it keeps the queries the SDK sends (the mini-program launches). */
    class Provider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, args: Array<out String>?, o: String?): Cursor? {
            queries.add(listOf(uri.path) + (args?.toList() ?: emptyList()))
            return null
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    val queries = mutableListOf<List<String?>>()

    fun install() {
        val app = RuntimeEnvironment.getApplication()
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(signature))
        })
        queries.clear()
        Robolectric.buildContentProvider(Provider::class.java)
            .create(ProviderInfo().apply { authority = "com.tencent.mm.sdk.comm.provider" })
    }

    /** The request the app last sent to WeChat (the SDK starts WeChat with it); fails if none was sent. */
    fun request(): Bundle {
        val app = RuntimeEnvironment.getApplication()
        return generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.packageName == "com.tencent.mm" }.extras!!
    }

    /** The user allows the sign-in the app asked for: WeChat answers its SendAuth request with [code]. */
    fun authorise(code: String): WXEntryActivity {
        val req = SendAuth.Req(request())
        return answer(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = code; state = req.state })
    }

    /** The signed message with which WeChat answers [resp], sent to the app's WXEntryActivity. */
    fun answerIntent(resp: BaseResp): Intent {
        val content = "weixin://sendresp"
        val sdkVersion = 0x28000000
        val checksum = Class.forName("com.tencent.mm.opensdk.channel.a.b")
            .getMethod("a", String::class.java, Int::class.javaPrimitiveType, String::class.java)
            .invoke(null, content, sdkVersion, "com.tencent.mm") as ByteArray
        return Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java)
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdkVersion).putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", checksum)
    }

    /** WeChat answers with [resp]: it starts the app's WXEntryActivity with a signed message, as on a device. */
    fun answer(resp: BaseResp): WXEntryActivity {
        val entry = Host.launch(answerIntent(resp)) as WXEntryActivity
        Host.runUntil({ entry.isFinishing }, 1000)
        return entry
    }
}
