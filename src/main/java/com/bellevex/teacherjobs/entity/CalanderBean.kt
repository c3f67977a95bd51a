/*
 * Holds a response code, message, timestamp and a list of strings.
 */
package com.bellevex.teacherjobs.entity

data class CalanderBean(
    var code: Int,
    var data: List<String>,
    var message: String,
    var timestamp: String
)
