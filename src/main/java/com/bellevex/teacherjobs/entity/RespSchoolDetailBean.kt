/*
 * Holds a school-detail response: code, message and timestamp wrap one nullable Data record, whose
 * UserPhoto entries each pair a photo with a userId.
 */
package com.bellevex.teacherjobs.entity

data class RespSchoolDetailBean(
    var code: Int?,
    val `data`: Data?,
    var message: String?,
    var timestamp: String?
) {
    /**
     * userPhotos, welfares and welfareIds are the only non-nullable fields, so every Data must be
     * given them.
     */
    data class Data(
        var address: String?,
        var city: String?,
        var name: String?,
        var fullName: String?,
        var nature: String?,
        var photo: String?,
        var photos: String?,
        var profile: String?,
        var userNumber: String?,
        var userPhotos: List<UserPhoto>,
        var welfares: List<String>,
        var welfareIds: String
    ) {
        data class UserPhoto(
            var photo: String?,
            var userId: String?
        )
    }
}
