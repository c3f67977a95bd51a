/*
 * Models one response as nested Kotlin data classes. The outer class carries the envelope fields
 * and one Data record, and Data groups a company record, settlement records and two user-info
 * records. No methods are declared, so the behaviour comes from the data-class rules: equals,
 * hashCode, toString, copy and componentN are generated from each primary-constructor property.
 * Every property is a non-null var with no default, so a Kotlin caller must supply every value
 * when constructing, and any field can be reassigned later.
 */
package com.bellevex.teacherjobs.entity

/**
 * The envelope keeps code as an Int, while timestamp, extra and path stay as plain Strings and are
 * not parsed here. Because every property is a var, reassigning one after the object sits in a
 * hash-based set or map key changes its hashCode. A lookup then misses the entry.
 */
data class RespToBMainBean(
    var code: Int,
    var data: Data,
    var extra: String,
    var message: String,
    var path: String,
    var timestamp: String
) {

    /**
     * Both companySettled and companyUserInfoNotJoin are typed CompanySettled, so the two slots
     * share one field set. Each can be built or compared with the other's values directly.
     * userState and publish are raw Ints with no meaning attached in this class. The nested
     * classes are data classes declared inside Data, so code outside refers to them as
     * RespToBMainBean.Data.Company and so on. Two records are equal only when all thirty-eight
     * constructor fields match in the user-info types, or every listed field in the others.
     */
    data class Data(
        var companySettled: CompanySettled,
        var companyUserInfoNotJoin: CompanySettled,
        var company: Company,
        var companyUserInfoFailed: CompanyUserInfoFailed,
        var companyUserInfoSuccess: CompanyUserInfoSuccess,
        var userState: Int,
        var publish: Int
    ) {

        //机构信息
        data class Company(
            var tel: String,
            var abbreviation: String,
            var adminUserId: String,
            var adminUserName: String,
            var code: String,
            var contactName: String,
            var contactPhone: String,
            var coverPhoto: String,
            var culture: String,
            var defaultCover: String,
            var email: String,
            var finance: String,
            var id: String,
            var idLegalPersonBack: String,
            var idLegalPersonFront: String,
            var industry: String,
            var licence: String,
            var licencePhoto: String,
            var logo: String,
            var name: String,
            var nature: String,
            var numJob: String,
            var okUserBlacklist: String,
            var overtime: String,
            var photos: String
        )

        //用户信息
        data class CompanyUserInfoSuccess(
            var abbreviation: String,
            var addByAdmin: String,
            var cityName: String,
            var companyId: String,
            var companyName: String,
            var companySettledId: String,
            var delFlag: String,
            var id: String,
            var insertBy: String,
            var insertDate: String,
            var jobNum: Long,
            var lastUpdateBy: String,
            var lastUpdateDate: String,
            var lastUpdateName: String,
            var logo: String,
            var name: String,
            var nature: String,
            var nickname: String,
            var okAssist: String,
            var okCancellation: String,
            var okChallenge: String,
            var okExamine: String,
            var okIntelDeliver: String,
            var okMsgApp: String,
            var okMsgWx: String,
            var phone: String,
            var photo: String,
            var reasonExamine: String,
            var remarks: String,
            var sortNum: String,
            var source: String,
            var textCancellation: String,
            var textExamine: String,
            var timeJoin: String,
            var typePost: String,
            var userId: String,
            var userIdAssist: String,
            var version: String
        )

        /**
         * It has the same property names in the same order as CompanyUserInfoSuccess, but jobNum
         * is a String here and a Long there. The two are distinct types, so copy cannot turn one
         * into the other. Moving data between them needs field-by-field assignment, with jobNum
         * converted, for example "12" becoming 12L via toLong(), which throws
         * NumberFormatException for text like "" or "n/a".
         */
        data class CompanyUserInfoFailed(
            var abbreviation: String,
            var addByAdmin: String,
            var cityName: String,
            var companyId: String,
            var companyName: String,
            var companySettledId: String,
            var delFlag: String,
            var id: String,
            var insertBy: String,
            var insertDate: String,
            var jobNum: String,
            var lastUpdateBy: String,
            var lastUpdateDate: String,
            var lastUpdateName: String,
            var logo: String,
            var name: String,
            var nature: String,
            var nickname: String,
            var okAssist: String,
            var okCancellation: String,
            var okChallenge: String,
            var okExamine: String,
            var okIntelDeliver: String,
            var okMsgApp: String,
            var okMsgWx: String,
            var phone: String,
            var photo: String,
            var reasonExamine: String,
            var remarks: String,
            var sortNum: String,
            var source: String,
            var textCancellation: String,
            var textExamine: String,
            var timeJoin: String,
            var typePost: String,
            var userId: String,
            var userIdAssist: String,
            var version: String
        )

        //审核信息

        data class CompanySettled(
            var abbreviation: String,
            var adminUserId: String,
            var adminUserName: String,
            var companyId: String,
            var delFlag: String,
            var detailedAddress: String,
            var houseNum: String,
            var id: String,
            var idLegalPersonBack: String,
            var idLegalPersonFront: String,
            var insertBy: String,
            var insertDate: String,
            var lastUpdateBy: String,
            var lastUpdateDate: String,
            var lastUpdateName: String,
            var licence: String,
            var licencePhoto: String,
            var logo: String,
            var name: String,
            var nature: String,
            var nickname: String,
            var notes: String,
            var okExamine: String,
            var phone: String,
            var photo: String,
            var placeId: String,
            var reasonExamine: String,
            var remarks: String,
            var sortNum: String,
            var source: String,
            var tel: String,
            var typePost: String,
            var userId: String,
            var userName: String,
            var version: String,
        )
    }
}
