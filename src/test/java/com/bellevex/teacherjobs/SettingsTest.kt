/*
 * Checks the settings area and what it hands off to the system. The notification switch mirrors
 * the real notification state, and a permission row requests the camera and then opens the app's
 * system page. The about page reports the version and a missing app market, and the user agreement
 * loads from the bundled asset. Robolectric shadows play the system's part: notification state,
 * grants and permission results are set by hand, and started intents are read rather than
 * followed.
 */
package com.bellevex.teacherjobs

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.webkit.WebView
import com.bellevex.teacherjobs.activity.toc.AboutActivity
import com.bellevex.teacherjobs.activity.toc.AuthorManagerActivity
import com.bellevex.teacherjobs.activity.toc.MainActivity
import com.bellevex.teacherjobs.activity.toc.SettingActivity
import com.bellevex.teacherjobs.activity.toc.WebsActivity
import com.bellevex.teacherjobs.fragments.toc.TabTocMineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings, permissions, about, agreements. */
class SettingsTest : AppTest() {

    private fun openSettings() = route("/app/main/toc/SettingActivity") { withBoolean("isToc", true) } as SettingActivity

    @Test
    fun settingsShowTheVersionAndTheRealNotificationState() {
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(notifications).setNotificationsEnabled(false)
        val settings = openSettings()
        assertEquals("V1.0.0", settings.binding.tvIntention.text.toString())
        assertFalse(settings.binding.switchAlert.isChecked)
        // With notifications off, tapping the switch changes no setting itself; it sends the user
        // to the app's notification page in system settings.
        settings.binding.switchAlert.performClick()
        val system = nextIntent()!!
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.action)
        assertEquals(app.packageName, system.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        // Turned on in the system screen, then back: the switch follows.
        shadowOf(notifications).setNotificationsEnabled(true)
        // Calling onResume directly replays the return from the system screen, which is when the
        // switch reads the state again.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(settings)
        assertTrue(settings.binding.switchAlert.isChecked)
    }

    @Test
    fun aPermissionGrantedFromItsRowShowsOnAndThenLeadsToTheSystemPage() {
        openSettings().binding.llJurisdiction.performClick()
        val screen = next() as AuthorManagerActivity
        assertEquals("未开启", screen.binding.tvPicture.text.toString())
        // With the camera not yet granted, the first tap asks for the permission instead of
        // opening settings.
        screen.binding.llPicture.performClick()
        // The system's permission dialog: the user allows it.
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The shadow does not answer the request on its own, so the grant is applied and the
        // callback invoked by hand with the recorded request code.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        runUntil("row updated") { screen.binding.tvPicture.text.toString() == "已开启" }
        // Once the permission is granted, the same row opens the app details page, addressed by a
        // package: URI.
        screen.binding.llPicture.performClick()
        val system = nextIntent()!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.action)
        assertEquals("package:" + app.packageName, system.dataString)
    }

    @Test
    fun aboutSaysTheAppIsUpToDateAndThatNoMarketIsInstalled() {
        // From the Mine tab of the main screen, which has started Bugly.
        val main = route("/app/main/toc/MainActivity") as MainActivity
        main.binding.clMine.performClick()
        // The fragment must be resumed before its binding is used to reach the about row.
        runUntil("mine tab shown") { main.supportFragmentManager.findFragmentByTag("tabMineFragment")?.isResumed == true }
        (main.supportFragmentManager.findFragmentByTag("tabMineFragment") as TabTocMineFragment).binding.llAbout.performClick()
        val about = next() as AboutActivity
        assertEquals("V1.0.0", about.binding.tvIntention.text.toString())
        assertEquals("已是最新版本", about.binding.tvVersion.text.toString())
        about.binding.llComment.performClick()
        // No installed activity handles the market request, so the comment row reports that with a
        // toast.
        assertEquals("您的系统中没有安装应用市场", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theUserAgreementOpensFromTheSettings() {
        openSettings().binding.llUser.performClick()
        val page = next() as WebsActivity
        assertEquals("用户协议", page.binding.titleTv.text.toString())
        val url = shadowOf(page.findViewById<WebView>(R.id.webLoad)).lastLoadedUrl
        assertEquals("file:///android_asset/UserAgreement.html", url)
        // Reads the asset directly to check that the loaded file exists and carries the
        // agreement's title.
        assertTrue(app.assets.open("UserAgreement.html").readBytes().decodeToString().contains("用户协议"))
        page.binding.backLl.performClick()
        assertTrue(page.isFinishing)
    }
}
