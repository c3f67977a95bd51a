/*
 * Holds a server response whose payload is a single address record.
 */
package com.bellevex.teacherjobs.entity

data class PostAddressUpdateBean(
    var code: Int,
    var data: PostAddressBean.Data,
    var extra: String,
    var message: String,
    var path: String,
    var timestamp: String
)
