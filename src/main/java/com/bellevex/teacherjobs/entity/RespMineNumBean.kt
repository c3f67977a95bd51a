/*
 * Response whose Data holds one app user's id and counts, each kept as a non-null String.
 */
package com.bellevex.teacherjobs.entity

data class RespMineNumBean(
    var code: Int,
    var data: Data,
    var message: String,
    var timestamp: String
) {
    data class Data(
        var appUserId: String,
        var collectCompanyCount: String,
        var deliverCount: String,
        var interviewCount: String,
        var reviewJobCount: String
    )
}
