/*
 * Models a post detail result as nested holder classes: an outer numeric code with an optional
 * message, a Data class of nullable company fields, and two constructor-built shapes for company
 * user info and company details. No method here reads or writes these values, and the outer and
 * Data fields are private with no accessors, so only code inside each class can reach them. The
 * nested classes are declared without inner, so none keeps a reference to an enclosing instance
 * and each can be created on its own.
 */
package com.bellevex.teacherjobs.entity

class RespPostDetailBean {
    /**
     * Starts at 0, and message starts at null, until assigned; both are private, so any change has
     * to come from inside RespPostDetailBean.
     */
    private var code = 0
    private var message: String? = null

    /**
     * Every field is a nullable String that starts at null, sortNum included, so number-like
     * values are kept as text and absent ones stay null rather than empty.
     */
    class Data {
        private var abbreviation: String? = null
        private var adminUserId: String? = null
        private var adminUserName: String? = null
        private var companyId: String? = null
        private var companyName: String? = null
        private var contactName: String? = null
        private var id: String? = null
        private var insertBy: String? = null
        private var insertDate: String? = null
        private var lastUpdateName: String? = null
        private var logo: String? = null
        private var name: String? = null
        private var nature: String? = null
        private var placeId: String? = null
        private var profile: String? = null
        private var remarks: String? = null
        private var sortNum: String? = null
        private var welfareIds: String? = null
        private var welfareNames: String? = null

        /**
         * As a data class it gets equals, hashCode, toString, copy and componentN over every
         * constructor property; all are non-null val Strings, so each must be supplied at
         * construction and none can change afterward, with copy being the way to derive an altered
         * instance.
         */
        data class CompanyUserInfoMessage(
             val abbreviation: String,
             val addByAdmin: String,
             val cityName: String,
             val companyId: String,
             val companyName: String,
             val companySettledId: String,
             val delFlag: String,
             val id: String,
             val insertBy: String,
             val insertDate: String,
             val jobNum: String,
             val lastUpdateBy: String,
             val lastUpdateDate: String,
             val lastUpdateName: String,
             val logo: String,
             val name: String,
             val nature: String,
             val nickname: String,
             val okCancellation: String,
             val okChallenge: String,
             val okIntelDeliver: String,
             val okMsgApp: String,
             val okMsgWx: String,
             val phone: String,
             val photo: String,
             val remarks: String,
             val sortNum: String,
             val source: String,
             val textCancellation: String,
             val timeJoin: String,
             val typePost: String,
             val userId: String,
             val version: String
        )

        /**
         * A plain class rather than a data class, so equality is by identity and there is no
         * generated copy or toString; its properties are non-null var, so they can be reassigned
         * but never set to null, and photos accepts elements of any type.
         */
        class CompanyVo(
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
            var photos: List<Any>,
            var placeId: String,
            var profile: String,
            var publish: String,
            var remarks: String,
            var restTime: String,
            var schoolPhoto: String,
            var serviceType: String,
            var sortNum: String,
            var staffSize: String,
            var welfareIds: String,
            var welfareNames: String,
            var workEnd: String,
            var workStart: String
        )
    }
}
