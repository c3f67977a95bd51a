/*
 * Holds a response with an integer code and data, plus a nickname in extra.
 */
package com.bellevex.teacherjobs.entity

data class SafeWechatBean(
    var code: Int,
    var data: Int,
    var extra: Extra,
    var message: String,
    var timestamp: String
) {
    data class Extra(
        var nickname: String
    )
}
