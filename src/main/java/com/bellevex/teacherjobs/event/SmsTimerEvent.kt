package com.bellevex.teacherjobs.event

/**
 * SMS code countdown tick from App.startTimer; position 60 means the countdown is idle.
 */
class SmsTimerEvent(var position: Int)
