/*
 * Models a response envelope (code, message, path, timestamp, extra) wrapping a list of template
 * entries; every field is mutable and non-null.
 */
package com.bellevex.teacherjobs.entity

data class RespPostTemplateBean(
    var code: Int,
    var `data`: List<Data>,
    var extra: String,
    var message: String,
    var path: String,
    var timestamp: String
) {
    /**
     * One template entry; ids and sortNum are stored as strings.
     */
    data class Data(
        var content: String,
        var id: String,
        var jobType1: String,
        var jobType2: String,
        var jobType3: String,
        var jobTypeId1: String,
        var jobTypeId2: String,
        var jobTypeId3: String,
        var name: String,
        var relationId: String,
        var remarks: String,
        var sortNum: String,
        var type: String
    )
}
