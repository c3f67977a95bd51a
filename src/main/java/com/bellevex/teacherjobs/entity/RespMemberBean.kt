/*
 * Models a paged member-list response whose nested Data carries the paging values and a list of
 * Record entries, one per member.
 */
package com.bellevex.teacherjobs.entity

data class RespMemberBean(
    var code: Int?,
    var data: Data?,
    var message: String?,
    var timestamp: String?
) {
    /**
     * Paging values are nullable strings rather than numbers, and records is the only non-nullable
     * field here.
     */
    data class Data(
        var current: String?,
        var pages: String?,
        var records: List<Record>,
        var searchCount: String?,
        var size: String?,
        var total: String?
    ) {
        data class Record(
            var insertDate: String?,
            var name: String?,
            var okChallenge: String?,
            var photo: String?,
            var timeJoin: String?,
            var typePost: String?,
            var typePostDesc: String?,
            var userId: String?
        )
    }
}
