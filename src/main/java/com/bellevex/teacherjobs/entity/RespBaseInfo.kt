package com.bellevex.teacherjobs.entity

/**
 * Plain reply of the endpoints that return no payload: code 0 means success, message is the
 * server's text for the user.
 */
data class RespBaseInfo(
    var code: Int = 0,
    var message: String = ""
)
