package com.bellevex.teacherjobs.entity

/**
 * The signed-in user's account: phone number and the WeChat unionId (empty when not bound).
 */
data class RespBaseUserBean(
    var code: Int = 0,
    var data: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var phone: String = "",
        var unionId: String = ""
    )
}
