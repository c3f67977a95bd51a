package com.bellevex.teacherjobs.entity

/**
 * Response envelope: the resume payload sits in data, with code, message, path and timestamp
 * beside it.
 */
data class MineResumeBean(
        var code: Int,
        var `data`: Data,
        var extra: String,
        var message: String,
        var path: String,
        var timestamp: String
) {
    /**
     * Every property is non-nullable and has no default, so building this in Kotlin needs all
     * values. The education and work lists reuse ResumeBean.Data element types, so changing those
     * classes changes this shape too.
     */
    data class Data(
    var age: String,
    var appUserId: String,
    var avatar: String,
    var birthday: String,
    var city: String,
    var cityName: String,
    var companyInterview: CompanyInterview,
    var country: String,
    var degreeId: String,
    var delFlag: String,
    var educationExperiences: List<ResumeBean.Data.EducationExperience>,
    var educationType: String,
    var flag: Int,
    var garten: String,
    var holder: String,
    var id: String,
    var insertBy: String,
    var insertDate: String,
    var isDeliver: String,
    var isHandle: String,
    var isPack: String,
    var isPackCompany: String,
    var isRepeatDeliver: Boolean,
    var isRepeatInterview: Boolean,
    var isReview: String,
    var job: Job,
    var jobTypeId: String,
    var keyWordIds: String,
    var keyWords: List<KeyWord>,
    var lastUpdateBy: String,
    var lastUpdateDate: String,
    var lastUpdateName: String,
    var mandarin: String,
    var matchingDegree: String,
    var name: String,
    var nurse: String,
    var okAuthentication: String,
    var open: String,
    var packJobNames: String,
    var payMax: String,
    var payMin: String,
    var payNum: String,
    var phone: String,
    var planning: String,
    var projectExperiences: List<ProjectExperience>,
    var province: String,
    var resumeName: String,
    var schoolLevel: String,
    var sex: Int,
    var status: String,
    var userAbout: String,
    var userAreas: String,
    var userJobDeliverId: String,
    var userJobDeliverInsertDate: String,
    var userJobDeliverJobId: String,
    var userJobDeliverJobName: String,
    var userJobInterviewJobName: String,
    var userJobSetting: UserJobSetting,
    var userJobs: String,
    var userName: String,
    var userResumeBase: UserResumeBase,
    var userWechat: String,
    var wechatName: String,
    var wechatPhoto: String,
    var workExperience: String,
    var workExperiences: List<ResumeBean.Data.WorkExperience>,
    var workStatus: String,
    var microResume: String,
    var otherIntegrity: String,
    var integrity: String
) {
        // Job is a plain class with no properties, so it compares by identity. Two Data values
        // holding different Job instances are never equal.
        class Job

    }
}
