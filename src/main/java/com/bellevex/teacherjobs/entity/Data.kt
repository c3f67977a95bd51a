/*
 * Holds a two-level tree of records: each Data carries string fields plus a list of JobType
 * children with the same field names.
 */
package com.bellevex.teacherjobs.entity

/**
 * All fifteen properties are non-null and mutable, and the generated equals and copy cover every
 * one of them.
 */
data class Data(
    var categoryId: String,
    var id: String,
    var jobTypeGroupId: String,
    var jobTypeList: List<JobType>,
    var level: String,
    var levelMax: String,
    var name: String,
    var okHide: String,
    var pathId: String,
    var pathJobTypeGroupId: String,
    var pathName: String,
    var pid: String,
    var remarks: String,
    var showStr: String,
    var sortNum: String
) {
    /**
     * Matches Data field for field, but its jobTypeList holds plain strings, so the nesting stops
     * here.
     */
    data class JobType(
        var categoryId: String,
        var id: String,
        var jobTypeGroupId: String,
        var jobTypeList: List<String>,
        var level: String,
        var levelMax: String,
        var name: String,
        var okHide: String,
        var pathId: String,
        var pathJobTypeGroupId: String,
        var pathName: String,
        var pid: String,
        var remarks: String,
        var showStr: String,
        var sortNum: String
    )
}
