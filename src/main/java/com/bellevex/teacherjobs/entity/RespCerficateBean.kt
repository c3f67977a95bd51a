/*
 * Holds a response envelope with a status code, message, path, timestamp and extra text, wrapping
 * one certificate record whose fields are all plain strings.
 */
package com.bellevex.teacherjobs.entity

data class RespCerficateBean(
    var code: Int,
    var data: Data,
    var extra: String,
    var message: String,
    var path: String,
    var timestamp: String
){
    /**
     * Nested record holding the holder's identity, certificate details and insert and update audit
     * fields, dates included, all kept as strings.
     */
    data class Data(
        var appUserId: String,
        var birthday: String,
        var certificateNumber: String,
        var certificateResult: String,
        var certificateSpecies: String,
        var certificateUrl: String,
        var certificateWay: String,
        var delFlag: String,
        var holder: String,
        var id: String,
        var identityNumber: String,
        var insertBy: String,
        var insertDate: String,
        var lastUpdateBy: String,
        var lastUpdateDate: String,
        var lastUpdateName: String,
        var name: String,
        var sex: String,
        var subject: String
    )
}
