/*
 * Thin wrappers over a private SharedPreferences file named by the caller. Each getter returns the
 * stored value or the given default. Each setter writes one key with apply(), which updates memory
 * at once and disk in the background. Every method needs a non-null context, because `!!` throws
 * on null.
 */
package classcool_enterprise.zhixing.com.classcool_enterprise.utils

import android.content.Context

/** Reads and writes values in a named SharedPreferences file (the app uses "slswApp"). */
object SPUtils {

    @JvmStatic
    fun getStringPreference(context: Context?, file: String, key: String, defaultValue: String): String? =
        context!!.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, defaultValue)

    @JvmStatic
    fun setStringPreferences(context: Context?, file: String, key: String, value: String?) {
        context!!.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getBooleanPreference(context: Context?, file: String, key: String, defaultValue: Boolean): Boolean =
        context!!.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, defaultValue)

    @JvmStatic
    fun setBooleanPreferences(context: Context?, file: String, key: String, value: Boolean) {
        context!!.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}
