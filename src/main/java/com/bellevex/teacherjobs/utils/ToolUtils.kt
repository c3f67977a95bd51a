package com.bellevex.teacherjobs.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Small helpers shared by the screens: keyboard, units, dates as the backend sends them ("yyyy-MM-dd HH:mm:ss"), bitmaps. */
object ToolUtils {

    @JvmStatic
    fun HideKeyboard(v: View?) {
        v ?: return
        (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(v.windowToken, 0)
    }

    @JvmStatic
    fun ShowKeyboard(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Int =
        (dpValue * context!!.resources.displayMetrics.density + 0.5f).toInt()

    /** Opens the dialler with [phone]. */
    @JvmStatic
    fun callPhone(context: Context?, phone: String) {
        context!!.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun format(date: String?, pattern: String): String {
        if (date.isNullOrBlank()) return ""
        val parsed = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd").firstNotNullOfOrNull {
            try { SimpleDateFormat(it, Locale.CHINA).parse(date) } catch (e: Exception) { null }
        } ?: return date
        return SimpleDateFormat(pattern, Locale.CHINA).format(parsed)
    }

    @JvmStatic fun dateToMd(date: String?): String = format(date, "MM-dd")
    @JvmStatic fun dateToMDHS(date: String?): String = format(date, "MM-dd HH:mm")
    @JvmStatic fun dateToMs(date: String?): String = format(date, "HH:mm")
    @JvmStatic fun dateToHS(date: String?): String = format(date, "HH:mm")
    @JvmStatic fun dateToM(date: String?): String = format(date, "MM")
    @JvmStatic fun dateToD(date: String?): String = format(date, "dd")
    @JvmStatic fun dateToYmd(date: String?): String = format(date, "yyyy-MM-dd")
    @JvmStatic fun dateToStrYm(date: Date): String = SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date)

    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromHtml(html: String): Spanned = Html.fromHtml(html)

    /** The app's version code. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getAppVersion(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    /** The app's version name. */
    @JvmStatic
    fun packageName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** The view drawn as it is on screen. */
    @JvmStatic
    fun getBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** The view measured and drawn on a white background, also when it is not laid out on screen. */
    @JvmStatic
    fun getBitmapFromViewNew(view: View): Bitmap {
        if (view.width == 0 || view.height == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /** Whether the app [packageName] has a running task. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isAppAlive(context: Context, packageName: String): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.getRunningTasks(100).any { it.baseActivity?.packageName == packageName }
    }

    /** True the first time it is asked on a given day (remembered in the "slswApp" preferences). */
    @JvmStatic
    fun isTodayFirstStartApp(context: Context?): Boolean {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        val prefs = context!!.getSharedPreferences("slswApp", Context.MODE_PRIVATE)
        if (prefs.getString("firstStartDay", "") == today) return false
        prefs.edit().putString("firstStartDay", today).apply()
        return true
    }
}
