/*
 * Checks session recovery against the test backend after the access token is marked expired. On
 * opening the account safety screen, either a renewed token is swapped in and the request retried,
 * or a bad refresh token raises the log-in-again dialog, which clears the session and leads to
 * login. expireAccess must run after signIn, since it reads the saved token.
 */
package com.bellevex.teacherjobs

import com.bellevex.teacherjobs.activity.toc.LoginActivity
import com.bellevex.teacherjobs.activity.toc.LoginOutDialogActivity
import com.bellevex.teacherjobs.activity.toc.SafeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** An expired session is renewed with the refresh token; when that fails too, the user must log in again. */
class ReloginTest : AppTest() {

    /**
     * Zeroing the expiry makes the backend reject the saved access token but keeps its session and
     * refresh token; the !! fails at once if nobody is signed in.
     */
    private fun expireAccess(): String {
        val token = prefs.getString("token", "")!!
        backend.store.sessions[token]!!.accessExpiresAt = 0
        return token
    }

    @Test
    fun anExpiredTokenIsRenewedAndTheRequestRetried() {
        signIn("13900000001")
        val old = expireAccess()
        val safe = route("/app/main/toc/SafeActivity") as SafeActivity
        // The masked phone appears only after the retried account request succeeds, so it marks
        // the renewal as finished.
        runUntil("account loaded") { safe.binding.tvPhone.text.toString() == "139****0001" }
        val renewed = prefs.getString("token", "")!!
        assertNotEquals(old, renewed)
        assertEquals(renewed, app.token)
        assertEquals(backend.store.userByPhone("13900000001")!!.id, backend.store.session(renewed)!!.userId)
        // Renewal replaces the session rather than extending it, so the old token must be gone
        // from the backend.
        assertFalse(backend.store.sessions.containsKey(old))
    }

    @Test
    fun aRejectedRefreshAsksToLogInAgain() {
        signIn()
        expireAccess()
        prefs.edit().putString("refreshToken", "not-a-refresh-token").commit()
        route("/app/main/toc/SafeActivity")
        var asked: android.content.Intent? = null
        runUntil("asked to log in again") { asked = nextIntent(); asked != null }
        val dialog = host.Host.launch(asked!!) as LoginOutDialogActivity
        assertEquals("当前帐号已过期\n请重新登录", dialog.binding.btnTitle.text.toString())
        // Back is pressed on purpose: the dialog must stay open until the user confirms.
        @Suppress("DEPRECATION") dialog.onBackPressed()
        assertFalse("back does not leave it", dialog.isFinishing)
        dialog.binding.btnSure.performClick()
        assertTrue(dialog.isFinishing)
        assertEquals("", prefs.getString("token", ""))
        assertEquals(LoginActivity::class.java.name, nextIntent()!!.component!!.className)
        assertTrue(backend.store.sessions.isEmpty())
    }
}
