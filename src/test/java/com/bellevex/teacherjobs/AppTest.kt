package com.bellevex.teacherjobs

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import backend.Backend
import backend.Store
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.utils.AppManager
import com.bellevex.teacherjobs.utils.ButtonUtils
import host.Host
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Base of the app's tests: the App of the manifest, the backend stand-in in its seed state, and
 * ARouter's routes registered as the host would; screens are reached as the app reaches them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
abstract class AppTest {
    lateinit var backend: Backend

    val app: App get() = RuntimeEnvironment.getApplication() as App
    val prefs: SharedPreferences get() = app.getSharedPreferences("slswApp", 0)

    @Before
    fun startHost() {
        backend = Backend.start()
        backend.reset()
        AppManager.getInstance().finishAllActivity()
        // A new process starts with a new EventBus: the screens of earlier tests stay subscribed to the old one.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // ... and no memory of a tap of an earlier test (the double-tap guard).
        ButtonUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        Host.registerRoutes()
    }

    /** Signs [phone] in as a login does: a user the backend knows, the session in the preferences and in App. */
    fun signIn(phone: String = "13900000001"): Store.User {
        val user = backend.store.userByPhone(phone) ?: backend.store.createUser(phone)
        val session = backend.store.signIn(user)
        prefs.edit().putBoolean("isAgree", true).putString("token", session.accessToken)
            .putString("refreshToken", session.refreshToken).putString("user_id", user.id).commit()
        app.token = session.accessToken
        app.userId = user.id
        return user
    }

    /** Opens [path] through ARouter, then starts the activity it asked for. */
    fun route(path: String, extras: Postcard.() -> Unit = {}): Activity {
        ARouter.getInstance().build(path).apply(extras).navigation()
        return next()
    }

    /** Starts the activity the app asked for last (there must be one). */
    fun next(): Activity {
        val intent = nextIntent()
        assertTrue("no activity was started", intent != null)
        return Host.launch(intent!!)
    }

    fun nextIntent(): Intent? = shadowOf(app).nextStartedActivity

    fun <A : Activity> launch(cls: Class<A>, intent: Intent = Intent(app, cls)): A =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Taps [view] as a person does: it must be shown, with room on the screen. */
    fun click(view: View) {
        val room = { view.isShown && view.width > 0 && view.height > 0 }
        if (!room() || view.isLayoutRequested) Host.runUntil({ room() && !view.isLayoutRequested }, 2000) // a frame lays it out
        assertTrue("not shown with room: $view", room())
        view.performClick()
    }

    /** Runs the main looper until [done] holds; fails after [ms] of real time. */
    fun runUntil(what: String, ms: Long = 8000, done: () -> Boolean) {
        assertTrue("timed out waiting for: $what", Host.runUntil({ done() }, ms))
    }
}
