/*
 * Callback contract that hands a clicked view and its position to the listener.
 */
package com.bellevex.teacherjobs.interfaces

import android.view.View

/**
 * 点击事件的接口
 */
interface OnCalendarItemClickListener {
    fun setOnItemClickListener(view: View, position: Int)
}
