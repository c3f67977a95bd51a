/*
 * Describes a response envelope whose data is a list of per-user job-type entries, each pointing
 * to a job-type record that can contain child records.
 */
package com.bellevex.teacherjobs.entity

data class RespUserJobTypeListBean(
    var code: Int,
    var data: List<Data>,
    var extra: String,
    var message: String,
    var path: String,
    var timestamp: String
) {
    /**
     * Of these fields, only okElection is nullable.
     */
    data class Data(
        var id: String,
        var jobTypeId: String,
        var jobTypeVo: JobTypeVo,
        var okElection: String?,
        var remarks: String,
        var sortNum: String,
        var userId: String
    )

    /**
     * jobTypeList holds further JobTypeVo values, so one record can hold a whole tree of nested
     * job types.
     */
    data class JobTypeVo(
        var categoryId: String,
        var photo: String,
        var id: String,
        var jobTypeGroupId: String,
        var jobTypeList: List<JobTypeVo>,
        var level: String,
        var levelMax: String,
        var name: String,
        var okHide: Int,
        var pathId: String,
        var pathJobTypeGroupId: String,
        var pathName: String,
        var pid: Int,
        var remarks: String,
        var showStr: String,
        var sortNum: Int
    )
}
