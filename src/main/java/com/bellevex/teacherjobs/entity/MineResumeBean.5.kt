/*
 * Declares plain data holders with no behaviour. An outer class serves only as a namespace for the
 * nested Data record, which in turn nests the CompanyInterview record. Every property is a
 * mutable, non-null var with no default, so each must be supplied when constructing.
 */
package com.bellevex.teacherjobs.entity

/**
 * The nested classes are not inner, so their instances hold no reference to a MineResumeBean
 * instance.
 */
class MineResumeBean {

    /**
     * Being a data class, its equals, hashCode, toString and copy cover exactly these eight String
     * properties. A Data instance holds no CompanyInterview, because that class is only nested
     * inside it.
     */
    data class Data(
        var appUserId: String,
        var id: String,
        var insertDate: String,
        var lastUpdateBy: String,
        var lastUpdateName: String,
        var name: String,
        var phone: String,
        var userName: String,
    ) {

        /**
         * Referenced from outside as MineResumeBean.Data.CompanyInterview. Its generated equality
         * delegates to the equals of each object-typed property.
         */
        data class CompanyInterview(
            var adminUserId: String,
            var appUserId: String,
            var companyId: String,
            var companyInterviewRecordVo: CompanyInterviewRecordVo,
            var companyVo: CompanyVo,
            var contactId: String,
            var contactVo: ContactVo,
            var hourDistance: String,
            var id: String,
            var insertDate: String,
            var insertName: String,
            var isPassTime: Boolean,
            var isRead: String,
            var isSendSmsB: String,
            var isSendSmsC: String,
            var jobId: String,
            var jobVo: JobVo,
            var lastUpdateBy: String,
            var lastUpdateName: String,
            var meetTime: String,
            var mode: String,
            var name: String,
            var onlineLink: String,
            var phone: String,
            var place: Place,
            var placeId: String,
            var remarks: String,
            var respond: String,
            var resumeId: String,
            var sortNum: String,
            var state: String,
            var userAvatar: String,
            var userName: String,
            var userResume: UserResume,
        )
    }

}
