package com.bellevex.teacherjobs

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Companies
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import host.Host
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Base of the recruiter side's tests: a joined recruiter, and the person granting permissions and picking pictures. */
abstract class RecruiterTest : AppTest() {
    val schools: Companies get() = backend.store.companies

    /** Signs [phone] in as a joined recruiter (userState 5, may publish) of seeded school [companyId]. */
    fun recruiter(phone: String = "13900000002", companyId: String = "1", admin: Boolean = false): Companies.Member {
        val user = signIn(phone)
        return schools.recruiter(user, companyId, admin)
    }

    /** Keeps the dictionaries in the preferences as the start does (the recruiter screens read duty labels there). */
    fun storeDictionaries() {
        val answer = java.net.URL(backend.baseUrl() + "swy/app/dictionaries/map?isShowUnlimited=1").readText()
        prefs.edit().putString("dicts", org.json.JSONObject(answer).getJSONObject("data").toString()).commit()
    }

    /** The person allows what the app asks for: camera, storage, location, phone state. */
    fun grantPermissions() = shadowOf(app).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE)

    /** The person picks picture [name] (a small PNG) in the picture selector [activity] opened for a result. */
    fun pickPicture(activity: Activity, name: String) {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("no picture selector was opened", request)
        if (shadowOf(app).peekNextStartedActivity() == request.intent) shadowOf(app).nextStartedActivity
        val file = File(app.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val media = LocalMedia().apply { path = file.path; compressPath = file.path; isCompressed = true; mimeType = "image/png" }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // The selector ignores an open within 800 ms (real time) of the last one: the person takes a moment.
        Thread.sleep(850)
    }

    /** The URL the object store serves an upload of [key] under (as the app's OSS setting names it). */
    fun uploaded(key: String): String? =
        backend.store.objects.keys.firstOrNull { it.endsWith("/$key") }?.let { app.getString(R.string.oss_endpoint) + "/" + it }

    /** runUntil with room for a busy machine (it returns as soon as [done] holds). */
    fun until(what: String, done: () -> Boolean) = runUntil(what, 30000, done)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun texts(activity: Activity): List<String> = Host.texts(activity)

    /** Row [position] of [list], laid out. */
    fun row(list: RecyclerView, position: Int): View {
        // Tall enough for every row of these short lists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps row [position] of [list]. */
    fun tapRow(list: RecyclerView, position: Int) {
        row(list, position).performClick()
    }
}
