/*
 * Response holder with status code, message, path, timestamp and a Data list.
 */
package com.bellevex.teacherjobs.entity

data class RespJobTypeListBean(
    var code: Int,
    var data: List<Data>,
    var extra: String,
    var message: String,
    var path: String,
    var timestamp: String
)
