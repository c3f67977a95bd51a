/*
 * Holds one page of school records together with the response code, message and timestamp, and
 * every field except data may be null.
 */
package com.bellevex.teacherjobs.entity

data class SchoolBean(
    var code: Int?,
    var `data`: Data,
    var message: String?,
    var timestamp: String?
) {
    /**
     * The paging counters are kept as strings, not numbers.
     */
    data class Data(
        var current: String?,
        var pages: String?,
        var records: List<Record>?,
        var searchCount: String?,
        var size: String?,
        var total: String?
    ) {
        data class Record(
            var delFlag: String?,
            var id: String?,
            var insertDate: String?,
            var lastUpdateDate: String?,
            var nature: String?,
            var schoolName: String?,
            var type: String?
        )
    }
}
