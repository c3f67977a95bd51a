/*
 * Models a response envelope carrying at most one resume record; every field, including the record
 * itself, is nullable.
 */
package com.bellevex.teacherjobs.entity

data class RespResumeBean(
    var code: Int?,
    var `data`: Data?,
    var message: String?,
    var path: String?,
    var timestamp: String?
) {
    /**
     * Age and birthday are stored as separate strings.
     */
    data class Data(
        var age: String?,
        var appUserId: String?,
        var birthday: String?,
        var degreeId: String?,
        var flag: String?,
        var id: String?,
        var phone: String?,
        var sex: String?,
        var userName: String?,
        var workExperience: String?
    )
}
