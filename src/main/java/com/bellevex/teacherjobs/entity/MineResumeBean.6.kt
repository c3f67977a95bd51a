/*
 * Nested value types hold a response made of an integer code and a Data record, which in turn
 * nests interview, company and interview-record types. None of them runs any logic; they only
 * carry fields. Kotlin nested classes declared without inner keep no link to an enclosing
 * instance, so CompanyInterview, CompanyVo and CompanyInterviewRecordVo can each be built on their
 * own, without a Data or MineResumeBean. Every property is non-null, so a constructor call must
 * supply a value for each field.
 */
package com.bellevex.teacherjobs.entity

/**
 * Both properties are private, so outside code cannot read code or data by name, but the generated
 * equals, hashCode and toString still cover both.
 */
data class MineResumeBean(
    private val code: Int,
    private val `data`: Data,
) {
    //数据
    data class Data(
        private val id: String,
        private val name: String,
    ) {
        //在线面试信息
        data class CompanyInterview(
            private val adminUserId: String,
            private val id: String,
            private val name: String,
            private val place: Place,
            private val placeId: String,
            private val remarks: String,
            private val sortNum: String
        ) {

            //在线面试信息的公司信息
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
                var place: Place,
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

            //结果？？
            data class CompanyInterviewRecordVo(
                var cancel: String,
                var companyInterviewId: String,
                var id: String,
                var note: String,
                var remarks: String,
                var resultText: String,
                var sortNum: String
            )
        }
    }
}
