package com.bellevex.teacherjobs.entity

/**
 * Login reply (SMS code, one-tap, phone binding, token refresh): the session tokens and user id.
 */
data class RespSmsLoginBean(
    var code: Int = 0,
    var data: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var access_token: String = "",
        var refresh_token: String = "",
        var user_id: String = ""
    )
}
