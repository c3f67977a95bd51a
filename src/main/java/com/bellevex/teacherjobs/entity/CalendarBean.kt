package com.bellevex.teacherjobs.entity

import java.util.Date

/**
 * One day cell of the interview calendar. dayType 0 is a day that can be picked, 1 and 2 are the
 * pads before and after the range; year, month and day are the text shown and sent.
 */
class CalendarBean {
    var date: Date? = null
    var year: String? = null
    var month: String? = null
    var day: String? = null
    var today: Boolean = false
    var dayType: Int = 0
    var weekOfDay: String? = null
    var isSelect: Boolean = false
}
