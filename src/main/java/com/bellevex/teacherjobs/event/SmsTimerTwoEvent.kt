package com.bellevex.teacherjobs.event

/**
 * Countdown tick of the second SMS timer (App.initTimer2); position 60 means idle.
 */
class SmsTimerTwoEvent(var position: Int)
