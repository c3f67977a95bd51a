package com.bellevex.teacherjobs

import android.app.Activity
import backend.Store
import com.bellevex.teacherjobs.activity.toc.MainActivity
import com.bellevex.teacherjobs.activity.toc.MineResumeActivity
import com.bellevex.teacherjobs.activity.toc.PerfectInformationActivity
import com.bellevex.teacherjobs.fragments.toc.TabTocMineFragment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import host.Host
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Helpers of the job-seeker tests: the signed-in start, list rows, dialog fragments, wheels, toasts.
 * Native graphics: text has its real size, so a wheel's rows have a height a finger can move.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class SeekerTest : AppTest() {

    /**
     * Signs [phone] in and starts the app as a signed-in user does, with the user a login caches
     * (the splash refreshes it from the backend); returns the screen the start's routing reached.
     */
    fun startSignedIn(phone: String = "13900000001"): Activity {
        signIn(phone)
        prefs.edit().putString("user", "{}").commit()
        return Host.follow(Host.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!), 1200, 15000)
    }

    /** A user whose intention and resume basics are made, on the second step of the resume. */
    fun secondStep(fill: Store.Resume.() -> Unit = {}): PerfectInformationActivity {
        val user = signIn()
        user.cityId = "330100"; user.provinceId = "330000"; user.districtIds.add("0")
        user.jobTypeIds.add("10101")
        user.resume.apply {
            workStatus = "1"; userName = "林小雨"; sex = "2"; birthday = "1995-01-01"; degreeId = "6"; workExperience = "5"; flag = "1"
            fill()
        }
        startSignedIn()
        return route("/app/main/toc/PerfectInformationActivity") as PerfectInformationActivity
    }

    /** A user with a whole resume (intention, basics, avatar, pay, introduction, an education, a work entry, a certificate). */
    fun withWholeResume(): Store.User {
        val user = signIn()
        user.cityId = "330100"; user.provinceId = "330000"; user.districtIds.add("0"); user.jobTypeIds.add("10101")
        user.resume.apply {
            workStatus = "1"; userName = "林小雨"; sex = "2"; birthday = "1995-01-01"; degreeId = "6"; workExperience = "5"; flag = "1"
            avatar = "http://127.0.0.1:8765/teacherjobs-public/android/photo/a.png"; payMin = "5"; payMax = "8"; userAbout = "热爱教育"
            educations.add(Store.Education().apply { id = "e1"; schoolName = "杭州师范大学"; degree = "6"; major = "汉语言文学"; type = "1"; startTime = "2013-09-01"; endTime = "2017-06-01"; achieve = "" })
            works.add(Store.Work().apply { id = "w1"; companyName = "杭州市第一小学"; startTime = "2017-09-01"; endTime = "2023-07-01"; achieve = "" })
            chosenKeyWordIds.add("2")
        }
        return user
    }

    /** My resume, opened from the Mine tab of the home a signed-in start reaches. */
    fun myResume(): MineResumeActivity {
        val main = startSignedIn() as MainActivity
        click(main.binding.clMine)
        runUntil("Mine tab") { (main.supportFragmentManager.findFragmentByTag("tabMineFragment") as? TabTocMineFragment)?.view?.isShown == true }
        val mine = main.supportFragmentManager.findFragmentByTag("tabMineFragment") as TabTocMineFragment
        click(mine.binding.ivMineResume)
        return next() as MineResumeActivity
    }

    /** Scrolls [list] to row [position] and taps it. */
    fun tapRow(list: RecyclerView, position: Int) {
        runUntil("list filled") { (list.adapter?.itemCount ?: 0) > position }
        list.scrollToPosition(position)
        runUntil("row $position shown") { list.findViewHolderForAdapterPosition(position) != null }
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
        Host.runUntil({ true }, 0)
    }

    /** The dialog fragment [tag] that [activity] shows, once it is up. */
    @Suppress("UNCHECKED_CAST")
    fun <F : DialogFragment> dialog(activity: Activity, tag: String): F {
        val fm = (activity as FragmentActivity).supportFragmentManager
        runUntil("$tag shown") { (fm.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return fm.findFragmentByTag(tag) as F
    }

    fun gone(activity: Activity, tag: String) =
        runUntil("$tag closed") { (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) == null }

    /** Turns [wheel] to [row] as a finger does (a slow drag), then lets it settle. */
    fun turn(wheel: WheelView, row: Int) {
        runUntil("wheel laid out") { wheel.height > 0 }
        val rowHeight = WheelView::class.java.getDeclaredMethod("rowHeight").apply { isAccessible = true }.invoke(wheel) as Float
        val x = wheel.width / 2f
        val from = wheel.height / 2f
        val to = from - (row - wheel.currentItem) * rowHeight
        val t = SystemClock.uptimeMillis()
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            val y = if (i == 0) from else if (i == 1) (from + to) / 2 else to
            val e = MotionEvent.obtain(t, t + i * 1000L, action, x, y, 0)
            wheel.dispatchTouchEvent(e)
            e.recycle()
        }
        runUntil("wheel at $row, not ${wheel.currentItem} (row ${rowHeight}px)") { wheel.currentItem == row }
        Host.runUntil({ false }, 300)
    }

    /** In the month picker that is up, turns the wheels to [year] and [month] and confirms. */
    fun pickMonth(year: Int, month: Int) {
        val picker = ShadowDialog.getLatestDialog()
        val wheels = mutableListOf<WheelView>()
        fun collect(v: View) {
            if (v is WheelView) wheels.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(picker.window!!.decorView)
        for ((wheel, label) in wheels.zip(listOf("${year}年", "${month}月"))) {
            turn(wheel, (0 until wheel.adapter.itemsCount).first { wheel.adapter.getItem(it) == label })
        }
        click(picker.window!!.decorView.findViewWithTag<View>("submit"))
    }

    /** Lets a second of real time pass, as a person takes before tapping a button again (the screens ignore double taps). */
    fun aSecondLater() = Thread.sleep(1000)

    fun toastSaid(text: String) = runUntil("toast \"$text\"") { ShadowToast.getTextOfLatestToast() == text }
}
