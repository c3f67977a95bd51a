/*
 * Holds a response as plain data classes: a top-level record with status code, message, path and
 * timestamp wraps a list of Data groups, each holding JobType entries whose own jobTypeList can
 * nest further JobType entries into a tree of any depth.
 */
package com.bellevex.teacherjobs.entity

/**
 * Every field is nullable, so callers must null-check before use; list elements are never null.
 */
data class RespJobTypeBean(
    var code: Int?,
    var data: List<Data>?,
    var extra: String?,
    var message: String?,
    var path: String?,
    var timestamp: String?
) {
    /**
     * One group in the response; its numeric-looking fields, such as level, levelMax and sortNum,
     * are held as strings.
     */
    data class Data(
        var categoryId: String?,
        var id: String?,
        var jobTypeGroupId: String?,
        var jobTypeList: List<JobType>?,
        var level: String?,
        var levelMax: String?,
        var name: String?,
        var okHide: String?,
        var pathId: String?,
        var pathJobTypeGroupId: String?,
        var pathName: String?,
        var pid: String?,
        var remarks: String?,
        var showStr: String?,
        var sortNum: String?
    ) {
        /**
         * isCheck is non-nullable and defaults to false, so it can be left out when constructing;
         * jobTypeList is a MutableList, so child entries can be added or removed in place.
         */
        data class JobType(
            var isCheck :Boolean =false,
            var categoryId: String?,
            var id: String?,
            var jobTypeGroupId: String?,
            var jobTypeList: MutableList<JobType>?,
            var level: String?,
            var levelMax: String?,
            var name: String?,
            var okHide: String?,
            var pathId: String?,
            var pathJobTypeGroupId: String?,
            var pathName: String?,
            var pid: String?,
            var remarks: String?,
            var showStr: String?,
            var sortNum: String?
        )
    }
}
