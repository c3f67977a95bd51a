package com.bellevex.teacherjobs.event

/**
 * Contact name and phone edited without saving, handed back to the interview screen.
 */
class UpdataUserEvent(var name: String, var phone: String)
