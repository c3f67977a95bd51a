/*
 * Holds a post-detail response as plain objects filled only through their constructors: the outer
 * bean pairs a Data instance with a CompanyUserInfoMessage, and no class has methods or logic.
 * Every field is a non-null String or object, so each must be supplied when the object is built.
 */
package com.bellevex.teacherjobs.entity

/**
 * Both properties are private and have no accessors, so Kotlin code outside the class cannot read
 * them. The second property's type is the class nested in Data, named here by its qualified name.
 */
class RespPostDetailBean (
    private var data: Data,
    private var companyUserInfoMessage: Data.CompanyUserInfoMessage,
) {

    /**
     * Data is a plain class, not a data class, so it gets no generated equals, hashCode, toString
     * or copy. CompanyUserInfoMessage is nested rather than inner, so it holds no reference to a
     * Data and can be built on its own.
     */
    class Data (
            private var abbreviation: String,
            private var companyId: String,
            private var companyName: String,
            private var id: String,
            private var insertBy: String,
            private var insertDate: String,
            private var lastUpdateName: String,
            private var logo: String,
            private var name: String,
            private var nature: String,
            private var remarks: String,
            private var sortNum: String
    ) {

        // Company and user details of the poster.
        data class CompanyUserInfoMessage(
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
            var okCancellation: String,
            var okChallenge: String,
            var okIntelDeliver: String,
            var okMsgApp: String,
            var okMsgWx: String,
            var phone: String,
            var photo: String,
            var remarks: String,
            var sortNum: String,
            var source: String,
            var textCancellation: String,
            var timeJoin: String,
            var typePost: String,
            var userId: String,
            var version: String
        )
    }

}
