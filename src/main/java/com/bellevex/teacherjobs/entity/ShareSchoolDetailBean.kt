/*
 * Models a response envelope in which code, message, path, extra and timestamp wrap one nested
 * Data record of school details.
 */
package com.bellevex.teacherjobs.entity

/**
 * 分享学校bean
 */
data class ShareSchoolDetailBean (
        var code: Int,
        var data: Data,
        var extra: String,
        var message: String,
        var path: String,
        var timestamp: String
) {
    /**
     * Each field is typed as String, including numJob and id.
     */
    data class Data(
            var abbreviation: String,
            var address: String,
            var city: String,
            var id: String,
            var logo: String,
            var nature: String,
            var numJob: String
    )
}
