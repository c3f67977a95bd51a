/*
 * Message object carrying one major string, empty by default, with no behavior.
 */
package com.bellevex.teacherjobs.event

class AddMajorEvent (
    var major:String=""
)
