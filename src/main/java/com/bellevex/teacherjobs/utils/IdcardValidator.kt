package com.bellevex.teacherjobs.utils

import java.util.Calendar

/**
 * Checks a mainland resident identity card number: 15 digits (old form, birth date yyMMdd of the
 * 1900s) or 17 digits plus a check character (0-9 or X) computed by ISO 7064 MOD 11-2 over the
 * first 17. The birth date must be a real date, not after today.
 */
class IdcardValidator {

    fun isIdcard(idcard: String): Boolean = when {
        idcard.length == 15 && idcard.all { it.isDigit() } ->
            isBirthDate("19" + idcard.substring(6, 12))
        idcard.length == 18 && idcard.substring(0, 17).all { it.isDigit() } ->
            isBirthDate(idcard.substring(6, 14)) && checkCode(idcard) == idcard[17].uppercaseChar()
        else -> false
    }

    /** ISO 7064 MOD 11-2: weights 2^(17-i) mod 11, then (12 - sum mod 11) mod 11, 10 written X. */
    private fun checkCode(id: String): Char {
        var sum = 0
        var weight = 1
        for (i in 16 downTo 0) {
            weight = weight * 2 % 11
            sum += (id[i] - '0') * weight
        }
        val code = (12 - sum % 11) % 11
        return if (code == 10) 'X' else '0' + code
    }

    /** yyyyMMdd: a real calendar date from 1900 up to today. */
    private fun isBirthDate(date: String): Boolean {
        val year = date.substring(0, 4).toInt()
        val month = date.substring(4, 6).toInt()
        val day = date.substring(6, 8).toInt()
        if (year < 1900 || month !in 1..12 || day < 1) return false
        val birth = Calendar.getInstance().apply {
            clear()
            set(year, month - 1, 1)
        }
        if (day > birth.getActualMaximum(Calendar.DAY_OF_MONTH)) return false
        birth.set(Calendar.DAY_OF_MONTH, day)
        return !birth.after(Calendar.getInstance())
    }
}
