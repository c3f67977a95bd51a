package com.bellevex.teacherjobs.seeker

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Api
import backend.Jobs
import backend.Store
import com.bellevex.teacherjobs.AppTest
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

