/*
 * Message object carrying experience, education, payMin, payMax and payNum strings, all required.
 */
package com.bellevex.teacherjobs.event

class AddPostExperienceEvent(
    var experience:String,
    var education:String,
    var payMin:String,
    var payMax:String,
    var payNum:String
)
