/*
 * Holds a response envelope whose data payload is a single integer.
 */
package com.bellevex.teacherjobs.entity

data class RespDelAddressBean(
    var code: Int,
    var data: Int,
    var message: String,
    var timestamp: String
)
