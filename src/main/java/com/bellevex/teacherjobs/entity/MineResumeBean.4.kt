/*
 * Groups a set of record fields as plain mutable data with no logic of its own. The outer class
 * only serves as a namespace for Data, which holds the fields and nests the CompanyInterview and
 * Job types. Data is a data class, so equality, hashing, copy and toString cover every constructor
 * property. Its education and work experience lists reuse element types declared in
 * ResumeBean.Data instead of declaring new ones.
 */
package com.bellevex.teacherjobs.entity

/**
 * Has no members of its own, so it exists only as the enclosing scope and callers refer to
 * MineResumeBean.Data.
 */
class MineResumeBean {
    /**
     * Most properties are nullable, but flag, sex, isRepeatDeliver and isRepeatInterview are
     * non-null, so every construction must supply them. Two Data values are equal only when all
     * properties, including the nested lists and objects, compare equal.
     */
    data class Data(
    var age: String?,
    var appUserId: String?,
    var avatar: String?,
    var birthday: String?,
    var city: String?,
    var cityName: String?,
    var companyInterview: CompanyInterview?,
    var country: String?,
    var degreeId: String?,
    var delFlag: String?,
    var educationExperiences: List<ResumeBean.Data.EducationExperience>?,
    var educationType: String?,
    var flag: Int,
    var garten: String?,
    var holder: String?,
    var id: String?,
    var insertBy: String?,
    var insertDate: String?,
    var isDeliver: String?,
    var isHandle: String?,
    var isPack: String?,
    var isPackCompany: String?,
    var isRepeatDeliver: Boolean,
    var isRepeatInterview: Boolean,
    var isReview: String?,
    var job: Job?,
    var jobTypeId: String?,
    var keyWordIds: String?,
    var keyWords: List<KeyWord?>?,
    var lastUpdateBy: String?,
    var lastUpdateDate: String?,
    var lastUpdateName: String?,
    var mandarin: String?,
    var matchingDegree: String?,
    var name: String?,
    var nurse: String?,
    var okAuthentication: String?,
    var open: String?,
    var packJobNames: String?,
    var payMax: String?,
    var payMin: String?,
    var payNum: String?,
    var phone: String?,
    var planning: String?,
    var projectExperiences: List<ProjectExperience?>?,
    var province: String?,
    var resumeName: String?,
    var schoolLevel: String?,
    var sex: Int,
    var status: String?,
    var userAbout: String?,
    var userAreas: String?,
    var userJobDeliverId: String?,
    var userJobDeliverInsertDate: String?,
    var userJobDeliverJobId: String?,
    var userJobDeliverJobName: String?,
    var userJobInterviewJobName: String?,
    var userJobSetting: UserJobSetting?,
    var userJobs: String?,
    var userName: String?,
    var userResumeBase: UserResumeBase?,
    var userWechat: String?,
    var wechatName: String?,
    var wechatPhoto: String?,
    var workExperience: String?,
    var workExperiences: List<ResumeBean.Data.WorkExperience>?,
    var workStatus: String?,
    var microResume:String?,
    var otherIntegrity: String?,
        var integrity: String?
        ) {

        // Unlike Data, every property here is non-null, so no instance can be built with a value
        // missing. It is held in Data.companyInterview, which may itself be null.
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
            var userResume: UserResume
        )

        // Declares no properties and is not a data class, so Job instances carry no values and
        // compare by identity.
        class Job
    }
}
