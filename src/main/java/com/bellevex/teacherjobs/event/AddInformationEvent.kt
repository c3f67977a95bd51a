/*
 * Message object carrying one information string, empty by default, with no behavior.
 */
package com.bellevex.teacherjobs.event

class AddInformationEvent(
    var information:String=""
)
