/*
 * Declares a mutable record shape nested two levels deep, RespPostListBean then Data then Record,
 * where Record's constructor properties hold one entry's fields and the outer classes hold no
 * state.
 */
package com.bellevex.teacherjobs.entity

/**
 * 职位列表数据
 */
class RespPostListBean {
    /**
     * Data declares no properties and only scopes Record; since Record is nested, not inner, it
     * needs no Data instance.
     */
    class Data {
        /**
         * Only isCheck has a default and it comes first, so a positional call must still pass it,
         * and omitting it needs named arguments. As a plain class, Record compares by reference.
         * Counts, pay and distance are Strings for callers to parse.
         */
        class Record(var isCheck: Boolean = false, var abbreviation: String, var adminUserId: String, var adminUserName: String, var categoryPropertyValueIds: String, var categoryPropertyValueNames: String, var codeArea: String, var codeCity: String, var codeProvince: String, var companyAbbreviation: String, var companyFinance: String, var companyId: String, var companyName: String, var companyStaffSize: String, var companyVo: CompanyVo, var contactName: String, var description: String, var distance: String, var education: String, var experience: String, var id: String, var imgMap: String, var indexName: String, var insertBy: String, var insertByAvatar: String, var insertByName: String, var insertByPhone: String, var insertByPosition: String, var insertDate: String, var isDeliver: String, var isPack: String, var isReview: String, var isShow: String, var jobCategoryId: String, var jobDuties: String, var jobLabel: JobLabel, var jobLabelId: String, var jobPropertyJson: String, var jobType1: List<Any>, var jobType2: List<Any>, var jobType3: List<Any>, var jobTypeGroupId: String, var jobTypeId: String, var jobTypeMin: String, var jobTypeMinPlus: String, var jobTypeName: String, var keyWordIds: String, var keyWordNames: String, var landingPageCompanyJobLabelVo: List<LandingPageCompanyJobLabelVo>, var lastUpdateName: String, var location: String, var locationCodes: String, var locationName: String, var logo: String, var mailbox: String, var name: String, var nameArea: String, var nameCity: String, var nameProvince: String, var nature: String, var numColl: String, var numDelivery: String, var numRecruit: String, var numSee: String, var okFrozen: String, var okTeacherCertificate: String, var payMax: String, var payMin: String, var payNum: String, var place: Place, var placeId: String, var position: String, var postKeywords: String, var profile: String, var publishTime: String, var publishPhoto: String, var publishName: String, var readDeliver: String, var remarks: String, var schoolNature: String) {

        }

    }
}
