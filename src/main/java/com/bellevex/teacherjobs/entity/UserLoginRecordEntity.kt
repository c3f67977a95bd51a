/*
 * Models a response envelope whose data field holds one login record row tied to a userId.
 */
package com.bellevex.teacherjobs.entity

/**
 * 记录登录记录
 */
data class UserLoginRecordEntity (
        var code: Int,
        var `data`: Data,
        var message: String,
        var timestamp: String
) {
    /**
     * The insert and update dates, version and delFlag are all kept as Strings.
     */
    data class Data(
            var delFlag: String,
            var id: String,
            var insertDate: String,
            var lastUpdateDate: String,
            var type: String,
            var userId: String,
            var version: String
    )
}
