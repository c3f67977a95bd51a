/*
 * Message object carrying one school string, empty by default, with no behavior.
 */
package com.bellevex.teacherjobs.event

class AddSchoolEvent(
    var school:String=""
)
