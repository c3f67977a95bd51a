/*
 * Message object carrying one required integer pos, with no default value.
 */
package com.bellevex.teacherjobs.event

class CleanAllMessageEvent(
    var pos:Int
)
