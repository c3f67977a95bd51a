/*
 * Wraps a status code, a message and a timestamp around one non-null Data record that holds the
 * job seeker's profile. Every property is a mutable var, and the data-class equality and copy
 * cover all constructor fields.
 */
package com.bellevex.teacherjobs.entity

/**
 * 求职者简历信息类
 */
data class UserResumeBaseBean(
    var code: Int,
    var `data`: Data,
    var message: String,
    var timestamp: String
) {
    /**
     * Every field is nullable, so a caller must handle null for each one, and a null list is
     * distinct from an empty one. Ranges such as payMin and payMax are strings and must be parsed
     * before they are compared, because as text "9" sorts after "10". Changing a var field changes
     * the hashCode, which breaks lookups in a hashed set.
     */
    data class Data(
        var adminUserId: String?,
        var adminUserName: String?,
        var appUserId: String?,
        var appUserIds2: List<String>?,
        var appUserIds4: List<String>?,
        var appUserIds5: List<String>?,
        var appUserIds6: List<String>?,
        var avatar: String?,
        var birthday: String?,
        var city: String?,
        var country: String?,
        var degreeId: String?,
        var delFlag: String?,
        var educationType: String?,
        var experienceMax: String?,
        var experienceMin: String?,
        var flag: String?,
        var id: String?,
        var insertBy: String?,
        var insertDate: String?,
        var isFriend: String?,
        var jobTypeId: String?,
        var keyWordIds: String?,
        var lastDeliverTime: String?,
        var lastUpdateBy: String?,
        var lastUpdateDate: String?,
        var lastUpdateName: String?,
        var locationJson: String?,
        var name: String?,
        var openId: String?,
        var payMax: String?,
        var payMin: String?,
        var payNum: String?,
        var phone: String?,
        var province: String?,
        var remark: String?,
        var schoolLevel: String?,
        var sex: String?,
        var star: String?,
        var status: String?,
        var userName: String?,
        var userWechat: String?,
        var wechatName: String?,
        var wechatPhoto: String?,
        var workExperience: String?,
        var workStatus: String?,
        var okAuthentication: String?,
        var holder:String?
    )
}
