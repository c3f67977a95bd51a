/*
 * Holds a user's resume as plain mutable data with no behaviour of its own. The outer class nests
 * Data, which nests CompanyInterview, which nests UserResume. None of these nested classes is
 * inner, so each can be created without an instance of the class around it. Data and
 * CompanyInterview rely on lateinit properties that start unset, while UserResume takes every
 * value through its constructor. Several fields appear in both Data and UserResume with different
 * types: flag and sex are Int in Data but String in UserResume.
 */
package com.bellevex.teacherjobs.entity

class MineResumeBean {
    class Data {
        /**
         * flag and sex are the only Data fields that hold a value from construction, both 0; every
         * other field is lateinit and must be assigned before it is read.
         */
        var flag = 0
        var sex = 0
        /**
         * Reading any lateinit property here before it is assigned throws
         * UninitializedPropertyAccessException rather than yielding null or an empty string.
         */
        lateinit var age: String
        lateinit var planning: String
        lateinit var isDeliver: String
        lateinit var isPack: String
        lateinit var isReview: String
        lateinit var userAbout: String
        lateinit var userAreas: String
        lateinit var educationType: String
        lateinit var schoolLevel: String
        lateinit var id: String
        lateinit var resumeName: String
        lateinit var degreeId: String
        lateinit var appUserId: String
        lateinit var phone: String
        lateinit var userJobs: String
        lateinit var birthday: String
        lateinit var userName: String
        lateinit var userJobDeliverInsertDate: String
        lateinit var avatar: String
        lateinit var keyWordIds: String
        lateinit var payNum: String
        lateinit var payMax: String
        lateinit var payMin: String
        lateinit var open: String
        lateinit var workExperience: String
        /**
         * The two experience lists use the types nested in ResumeBean.Data, while keyWords and
         * projectExperiences use the unqualified KeyWord and ProjectExperience.
         */
        lateinit var workExperiences: List<ResumeBean.Data.WorkExperience>
        lateinit var educationExperiences: List<ResumeBean.Data.EducationExperience>
        lateinit var keyWords: List<KeyWord>
        lateinit var projectExperiences: List<ProjectExperience>
        lateinit var userJobSetting: UserJobSetting
        lateinit var userResumeBase: UserResumeBase
        class CompanyInterview {
            /**
             * The constructor has no defaults and no nullable parameters, so a caller must supply
             * all 54 values, each non-null, and all of them are stored as mutable properties.
             */
            class UserResume (
                var adminUserName: String,
                var age: String,
                var appUserId: String,
                var avatar: String,
                var binsertBy: String,
                var birthday: String,
                var companyId: String,
                var companyName: String,
                var degreeId: String,
                var deliverFollowCount: String,
                var deliveryId: String,
                var educationExperiences: List<EducationExperience>,
                var educationType: String,
                var flag: String,
                var handleProcess: String,
                var id: String,
                var isAccept: String,
                var isDeliver: String,
                var isDelivery: String,
                var isPack: String,
                var isReview: String,
                var jobDeliver: String,
                var jobId: String,
                var jobName: String,
                var keyWordIds: String,
                var keyWords: List<KeyWord>,
                var nickname: String,
                var nicknamePhone: String,
                var numUrgeSee: String,
                var okIntelDeliver: String,
                var open: String,
                var payMax: String,
                var payMin: String,
                var payNum: String,
                var phone: String,
                var planning: String,
                var projectExperiences: List<ProjectExperience>,
                var resumeId: String,
                var resumeName: String,
                var schoolLevel: String,
                var sex: String,
                var type: String,
                var typePost: String,
                var typePostName: String,
                var userAbout: String,
                var userAreas: String,
                var userCity: String,
                var userJobDeliverInsertDate: String,
                var userJobSetting: UserJobSetting,
                var userJobs: String,
                var userName: String,
                var userResumeBase: UserResumeBase,
                var workExperience: String,
                var workExperiences: List<WorkExperience>
            )

            /**
             * These lateinit fields are private, so only code inside CompanyInterview can set or
             * read them; a CompanyInterview built with its no-argument constructor holds none of
             * them until that code assigns them.
             */
            private lateinit var id: String
            private lateinit var appUserId: String
            private lateinit var phone: String
            private lateinit var companyId: String
            private lateinit var jobId: String
            private lateinit var userName: String
            private lateinit var resumeId: String
        }
    }
}
