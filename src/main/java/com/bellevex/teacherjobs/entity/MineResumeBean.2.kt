/*
 * Holds one resume record as plain data, with no logic of its own. MineResumeBean only scopes the
 * nested Data class, whose constructor takes every field. Data gets only the methods Kotlin
 * generates for a data class. It reuses ResumeBean.Data's education and work experience types and
 * nests an empty Job class.
 */
package com.bellevex.teacherjobs.entity

/**
 * Has no members or constructor parameters of its own, so callers refer to the record as
 * MineResumeBean.Data.
 */
class MineResumeBean {
    /**
     * Every parameter except sex must be passed, and none has a nullable type. sex defaults to 0.
     * Parameters from matchingDegree onward are var and can be reassigned after construction,
     * while the earlier ones are read-only. Generated equals, hashCode, toString and copy cover
     * all of them, including the lists and nested objects.
     */
    data class Data(
            val age: String,
            val appUserId: String,
            val avatar: String,
            val birthday: String,
            val city: String,
            val cityName: String,
            val companyInterview: CompanyInterview,
            val country: String,
            val degreeId: String,
            val delFlag: String,
            val educationExperiences: List<ResumeBean.Data.EducationExperience>,
            val educationType: String,
            val flag: Int,
            val garten: String,
            val holder: String,
            val id: String,
            val insertBy: String,
            val insertDate: String,
            val isDeliver: String,
            val isHandle: String,
            val isPack: String,
            val isPackCompany: String,
            val isRepeatDeliver: Boolean,
            val isRepeatInterview: Boolean,
            val isReview: String,
            val job: Job,
            val jobTypeId: String,
            val keyWordIds: String,
            val keyWords: List<KeyWord>,
            val lastUpdateBy: String,
            val lastUpdateDate: String,
            val lastUpdateName: String,
            val mandarin: String,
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
            var sex: Int=0,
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
            var otherIntegrity:String,
            var integrity:String
    ) {
        // Declares no members, so it keeps identity equality. Two Data instances holding different
        // Job objects are therefore unequal, even when every other field matches.
        class Job

    }
}
