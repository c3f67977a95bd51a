/*
 * Models the JSON-shaped reply for one job post's detail as nested Kotlin data classes with no
 * behaviour of their own. RespPostDetailBean is the outer envelope, and its data property carries
 * a Data instance for the post itself. Data in turn holds a CompanyVo, a JobLabel, a list of
 * LandingPageCompanyJobLabelVo and a CompanyUserInfoMessage, and it borrows JobTypeVo from
 * RespUserJobTypeListBean. No constructor parameter has a default value, so building any of these
 * classes in Kotlin code needs every argument, nested objects included. Every property is a var,
 * so a shared instance can be changed in place by any holder.
 */
package com.bellevex.teacherjobs.entity

/**
 * The envelope keeps the numeric status in code and the text in message, and timestamp is a String
 * rather than a number, so any time arithmetic must parse it first. The generated equals compares
 * all six properties, and because Data and its nested types are data classes too, two envelopes
 * are equal only when the whole tree matches field by field.
 */
data class RespPostDetailBean (
    var code: Int,
    var data: Data,
    var extra: String,
    var message: String,
    var path: String,
    var timestamp: String
) {
    /**
     * Education is the only nullable property here; every other property has a non-null type,
     * including the nested objects. Counts and pay such as payMin, payMax, numRecruit and numSee
     * are Strings, so sorting or comparing them as numbers needs parsing, while okFrozen is an Int
     * unlike the other ok and is flags. Company details appear three ways: flat fields such as
     * companyName and companyStaffSize, companyVo and companyUserInfoMessage. Nothing here keeps
     * those copies consistent. The jobType1, jobType2 and jobType3 lists hold Any, so each element
     * must be cast or checked before use.
     */
    data class Data(
        var abbreviation: String,
        var adminUserId: String,
        var adminUserName: String,
        var categoryPropertyValueIds: String,
        var categoryPropertyValueNames: String,
        var codeArea: String,
        var codeCity: String,
        var codeProvince: String,
        var companyAbbreviation: String,
        var companyFinance: String,
        var companyId: String,
        var detailedAddress: String,
        var doorplate: String,
        var companyName: String,
        var companyStaffSize: String,
        var companyVo: CompanyVo,
        var contactName: String,
        var description: String,
        var distance: String,
        var education: String?,
        var experience: String,
        var id: String,
        var imgMap: String,
        var indexName: String,
        var insertBy: String,
        var insertByAvatar: String,
        var insertByName: String,
        var insertByPhone: String,
        var insertByPosition: String,
        var insertDate: String,
        var isDeliver: String,
        var isPack: String,
        var isReview: String,
        var isShow: String,
        var jobCategoryId: String,
        var jobDuties: String,
        var jobLabel: JobLabel,
        var jobLabelId: String,
        var jobPropertyJson: String,
        var jobTypeVo: RespUserJobTypeListBean.JobTypeVo,
        var jobType1: List<Any>,
        var jobType2: List<Any>,
        var jobType3: List<Any>,
        var jobTypeGroupId: String,
        var jobTypeId: String,
        var jobTypeMin: String,
        var jobTypeMinPlus: String,
        var jobTypeName: String,
        var keyWordIds: String,
        var keyWordNames: String,
        var landingPageCompanyJobLabelVo: List<LandingPageCompanyJobLabelVo>,
        var lastUpdateName: String,
        var location: String,
        var locationCodes: String,
        var locationName: String,
        var logo: String,
        var mailbox: String,
        var name: String,
        var nameArea: String,
        var nameCity: String,
        var nameProvince: String,
        var nature: String,
        var numColl: String,
        var numDelivery: String,
        var numRecruit: String,
        var numSee: String,
        var okFrozen: Int,
        var okTeacherCertificate: String,
        var encase: String,
        var payMax: String,
        var payMin: String,
        var payNum: String,
        var placeId: String,
        var position: String,
        var postKeywords: String,
        var profile: String,
        var publishTime: String,
        var readDeliver: String,
        var remarks: String,
        var schoolNature: String,
        var sortNum: String,
        var star: String,
        var state: String,
        var successRate: String,
        var unified: String,
        var userJobPackId: String,
        var userJobPackTime: String,
        var welfareIds: String,
        var welfareNames: String,
        var workMode: String,
        var companyUserInfoMessage: CompanyUserInfoMessage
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

        // The company's own profile: licence, legal-person ID images, welfare, working hours and
        // photo fields. The photos list holds Any, so list equality and copy depend on whatever
        // element objects it contains. Copy is shallow: a copy shares the same photos list, so
        // changes to that list show in both instances. WorkStart and workEnd are plain Strings,
        // and no format is enforced.
        data class CompanyVo(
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
            var workStart: String,
        )
        //岗位均标签
        data class JobLabel(
            var id: String,
            var imgStyle: String,//图片样式
            var name: String,
            var remarks: String,
            var sortNum: String,
        )
        // 招聘岗位-岗位标签
        data class LandingPageCompanyJobLabelVo(
            var id: String,
            var img: String,//图片路径
            var landingPageCompanyJobId: String,//招聘岗位id
            var remarks: String,//备注
            var sortNum: String,//排序号
        )
    }

}
