/*
 * Checks where the launcher's splash sends a returning user, judged by what the test backend's
 * store holds and by the cached user preference. Each case edits the backend user (intention,
 * city, work status, resume fields, login records or company membership) and then calls start.
 * start writes the cached user, launches the launcher intent, waits for the splash to finish and
 * returns the intent it started. Each start reads the store afresh, so the edits between calls
 * move one user through successive routes, and the order of steps within a test matters.
 */
package com.bellevex.teacherjobs

import android.content.Intent
import backend.Store
import com.bellevex.teacherjobs.activity.toc.SplashActivity
import com.bellevex.teacherjobs.entity.PushBean
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Test

/** The splash routes a returning user by what the backend holds about them. */
class StartRoutingTest : AppTest() {

    /** Starts the launcher as a returning user (the cached "user" a login leaves) and returns where the splash went. */
    private fun start(user: Store.User?, push: PushBean? = null): Intent {
        // The cached JSON carries two ids: id is the resume id and appUserId is the user id, which
        // the first test later compares with app.userDetailBean and app.userId. With a null user
        // nothing is written, so any earlier cache stays; the second test removes it before
        // calling start(null).
        if (user != null) prefs.edit().putString("user", "{\"id\":\"${user.resume.id}\",\"appUserId\":\"${user.id}\"}").commit()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        if (push != null) intent.putExtra("pushBean", push)
        // The cast fails the test if the manifest's launcher activity is not SplashActivity.
        val splash = Host.launch(intent) as SplashActivity
        // The splash closes as it routes: wait for that, then read the screen it starts.
        runUntil("splash routed") { splash.isFinishing }
        // The !! fails the test if the splash finished without starting another screen.
        return nextIntent()!!
    }

    /**
     * Cuts the package prefix, so com.bellevex.teacherjobs.activity.toc.MainActivity becomes
     * toc.MainActivity; an intent without a component fails on the !!.
     */
    private fun Intent.screen() = component!!.className.substringAfter("teacherjobs.activity.")

    @Test
    fun aJobSeekerGoesWhereTheirIntentionAndResumeLeaveThem() {
        val user = signIn()
        // A fresh user with no intention goes to the intention screen, and the launch leaves the
        // session in the app and in prefs: user id, token, resume id and currentType C.
        assertEquals("toc.JobSeekingIntentionActivity", start(user).screen())
        assertEquals(user.id, app.userId)
        assertEquals(prefs.getString("token", ""), app.token)
        assertEquals(user.resume.id, app.userDetailBean!!.id)
        assertEquals("C", prefs.getString("currentType", ""))
        assertEquals("5", user.sourceActive)

        // An intention job type (a leaf two levels below the first root), a city and a work status
        // together move the user on to creating a resume.
        user.jobTypeIds.add(backend.store.jobTypeRoots[0].children[0].children[0].id)
        user.cityId = backend.store.hotCityIds[0]
        user.resume.workStatus = "1"
        assertEquals("toc.CreateResumeActivity", start(user).screen())

        // Once the resume fields are filled the splash reaches the main screen, and the push given
        // with the launcher intent is passed on with its deliverId intact.
        user.resume.apply { userName = "李老师"; sex = "2"; birthday = "1995-01-01"; degreeId = "3"; workExperience = "3"; flag = "1" }
        val main = start(user, PushBean("15", deliverId = "d1"))
        assertEquals("toc.MainActivity", main.screen())
        assertEquals("d1", main.getParcelableExtra<PushBean>("pushBean")!!.deliverId)
    }

    @Test
    fun aRecruiterGoesToTheSchoolSideAndNoCachedUserToLogin() {
        val user = signIn()
        // A login record of type 2 sends the user to the school side; with no company yet they
        // reach the info screen, currentType B and a companyInfo userState of 1.
        user.loginRecords.add(Store.LoginRecord().apply { id = "1"; type = "2"; insertDate = "" })
        assertEquals("tob.PerfectInfoActivity", start(user).screen())
        assertEquals("B", prefs.getString("currentType", ""))
        assertEquals(1, app.companyInfo!!.userState)

        // As a member of company 2 the member's userState picks the screen: the state set here
        // leads to the school-side main screen, 3 to the refusal screen, and 5 with the company
        // delisted to the job-down screen, each with type 1.
        val member = backend.store.companies.recruiter(user, "2", false)
        val main = start(user)
        assertEquals("tob.MainActivity", main.screen())
        assertEquals(1, main.getIntExtra("type", -1))
        assertEquals(1, main.getIntExtra("isPermission", -1))
        member.userState = 3
        val refused = start(user)
        assertEquals("tob.JoinRefuseActivity", refused.screen())
        assertEquals(1, refused.getIntExtra("type", -1))
        member.userState = 5
        backend.store.companies.companies["2"]!!.delisted = true
        val down = start(user)
        assertEquals("tob.JobDownActivity", down.screen())
        assertEquals(1, down.getIntExtra("type", -1))

        // Without a cached user the splash asks for login with loginType 1, whatever the backend
        // holds.
        prefs.edit().remove("user").commit()
        val login = start(null)
        assertEquals("toc.LoginActivity", login.screen())
        assertEquals(1, login.getIntExtra("loginType", -1))
    }
}
