package com.bellevex.teacherjobs.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object Util {
    /** PNG bytes of bmp (WeChat thumbData); needRecycle frees bmp afterwards. */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
        if (needRecycle) bmp.recycle()
        return out.toByteArray()
    }
}
