package com.bellevex.teacherjobs.entity

/**
 * WeChat login reply: the session tokens on code 0; on 62002 (no phone bound yet) extra carries
 * the unionId to bind.
 */
data class RespWeChatCodeBean(
    var code: Int = 0,
    var data: Data = Data(),
    var extra: Extra? = null,
    var message: String = ""
) {
    data class Data(
        var access_token: String = "",
        var refresh_token: String = "",
        var user_id: String = ""
    )

    data class Extra(
        var unionId: String? = null
    )
}
