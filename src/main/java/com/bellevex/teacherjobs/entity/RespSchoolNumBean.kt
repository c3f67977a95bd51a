/*
 * Holds a response whose payload is one nullable Int beside code, message and timestamp.
 */
package com.bellevex.teacherjobs.entity

data class RespSchoolNumBean(
    var code: Int?,
    var `data`: Int?,
    var message: String?,
    var timestamp: String?
)
