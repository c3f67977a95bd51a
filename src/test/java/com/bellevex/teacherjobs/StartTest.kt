/*
 * Exercises the launcher path from a fresh install: the splash, which saves the backend's
 * dictionaries in prefs under dicts before it routes to the guide, and the guide's agreement
 * dialogs. launchStart casts the launcher activity to SplashActivity, so each splash test also
 * checks the manifest. The test that stops the backend starts a new one in finally, so later tests
 * in the class run against a live server again.
 */
package com.bellevex.teacherjobs

import com.bellevex.teacherjobs.activity.toc.GuideActivity
import com.bellevex.teacherjobs.activity.toc.LoginActivity
import backend.Backend
import com.bellevex.teacherjobs.activity.toc.SplashActivity
import host.Host
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The start: the manifest's launcher, the splash's dictionaries and first routing, the guide. */
class StartTest : AppTest() {

    private fun launchStart() =
        Host.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as SplashActivity

    @Test
    fun splashStoresTheDictionariesThenRoutesToTheGuide() {
        val splash = launchStart()
        // The dictionaries are saved before the splash routes; the JSON is keyed by dictionary
        // type, and the array under 6 must have as many entries as the store's dictionary 6.
        runUntil("dictionaries stored") { !prefs.getString("dicts", "").isNullOrEmpty() }
        val dicts = JSONObject(prefs.getString("dicts", "")!!)
        val education = dicts.getJSONArray("6")
        assertEquals(backend.store.dict("6", true).size, education.length())
        runUntil("splash routed") { splash.isFinishing }
        assertEquals(GuideActivity::class.java.name, nextIntent()!!.component!!.className)
    }

    @Test
    fun withoutBackendTheSplashStillRoutes() {
        // With the backend down the dictionary request fails, yet the splash must still route to
        // the guide; the longer wait covers the failed request, and dicts stays empty.
        backend.stop()
        try {
            val splash = launchStart()
            runUntil("splash routed", 20000) { splash.isFinishing }
            assertEquals(GuideActivity::class.java.name, nextIntent()!!.component!!.className)
            assertTrue(prefs.getString("dicts", "").isNullOrEmpty())
        } finally {
            // Reassigns the shared backend field so the tests after this one do not run against
            // the stopped server.
            backend = Backend.start()
        }
    }

    @Test
    fun refusingTheAgreementOffersToCloseAndCloseLeaves() {
        // The guide shows its agreement dialog on launch, so the latest dialog is taken to be it.
        val guide = launch(GuideActivity::class.java)
        val agreement = ShadowDialog.getLatestDialog()
        agreement.findViewById<android.view.View>(R.id.unAgreeTv).performClick()
        val close = ShadowDialog.getLatestDialog()
        // Refusing opens a second, separate dialog rather than closing the guide at once.
        assertTrue(close !== agreement && close.isShowing)
        close.findViewById<android.view.View>(R.id.closeTv).performClick()
        assertTrue(guide.isFinishing)
        // Closing after a refusal finishes the guide and leaves isAgree unset, so it reads false.
        assertFalse(prefs.getBoolean("isAgree", false))
    }

    @Test
    fun acceptingTheAgreementIsRememberedAndSkippingAsksForLogin() {
        val guide = launch(GuideActivity::class.java)
        val agreement = ShadowDialog.getLatestDialog()
        agreement.findViewById<android.view.View>(R.id.agreeTv).performClick()
        assertTrue(prefs.getBoolean("isAgree", false))
        assertFalse(agreement.isShowing)
        // The return icon skips the guide: a login screen with loginType 1 is started and the
        // guide finishes.
        guide.binding.returnIv.performClick()
        val login = nextIntent()!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(1, login.getIntExtra("loginType", -1))
        assertTrue(guide.isFinishing)
    }
}
