/*
 * Declares resume data holders nested three levels deep: MineResumeBean only groups Data, Data
 * groups CompanyInterview, and CompanyInterview groups UserResume. None of these types has methods
 * of its own, so they only carry values and share no state. Data and CompanyInterview take every
 * field as optional, while UserResume needs every field at construction.
 */
package com.bellevex.teacherjobs.entity

/**
 * MineResumeBean has no members besides the nested Data type, so it acts only as a namespace, and
 * references take the form MineResumeBean.Data.
 */
class MineResumeBean {

    /**
     * Every parameter has a default, so on the JVM Kotlin also emits a no-argument constructor,
     * and any subset of fields can be passed by name. Because this is a data class, equals,
     * hashCode and toString use all of these constructor properties even though they are private.
     * flag and sex default to 0 rather than null, so a missing value and an explicit zero look the
     * same. Education and work experiences use the types nested in ResumeBean.Data, while KeyWord
     * and ProjectExperience resolve by simple name.
     */
    data class Data(
        private var age: String? = null,
        private var appUserId: String?=null,
        private var avatar: String?=null,
        private var birthday: String?=null,
        private var degreeId: String?=null,
        private var educationExperiences: List<ResumeBean.Data.EducationExperience>?=null,
        private var educationType: String?=null,
        private var flag: Int = 0,
        private var id: String?=null,
        private var isDeliver: String?=null,
        private var isPack: String?=null,
        private var isReview: String?=null,
        private var keyWordIds: String?=null,
        private var keyWords: List<KeyWord>?=null,
        private var open: String?=null,
        private var payMax: String?=null,
        private var payMin: String?=null,
        private var payNum: String?=null,
        private var phone: String?=null,
        private var planning: String?=null,
        private var projectExperiences: List<ProjectExperience>?=null,
        private var resumeName: String?=null,
        private var schoolLevel: String?=null,
        private var sex: Int = 0,
        private var userAbout: String?=null,
        private var userAreas: String?=null,
        private var userJobDeliverInsertDate: String?=null,
        private var userJobSetting: UserJobSetting?=null,
        private var userJobs: String?=null,
        private var userName: String?=null,
        private var userResumeBase: UserResumeBase?=null,
        private var workExperience: String?=null,
        private var workExperiences: List<ResumeBean.Data.WorkExperience>?=null
    ) {

        // This is a plain class rather than a data class, so two instances with equal fields are
        // unequal under equals unless they are the same object. All fields are nullable and
        // default to null.
        class CompanyInterview(
            private var appUserId: String?=null,
            private var companyId: String?=null,
            private var id: String?=null,
            private var jobId: String?=null,
            private var phone: String?=null,
            private var resumeId: String?=null,
            private var userName: String?=null
        ) {

            /**
             * Kotlin nested classes are static by default, so a UserResume is built without any
             * CompanyInterview or Data instance. Every property is non-null and has no default, so
             * each one must be supplied. flag and sex are Strings here, unlike the Int fields of
             * the same names in Data.
             */
            data class UserResume(
                val adminUserName: String,
                val age: String,
                val appUserId: String,
                val avatar: String,
                val binsertBy: String,
                val birthday: String,
                val companyId: String,
                val companyName: String,
                val degreeId: String,
                val deliverFollowCount: String,
                val deliveryId: String,
                val educationExperiences: List<EducationExperience>,
                val educationType: String,
                val flag: String,
                val handleProcess: String,
                val id: String,
                val isAccept: String,
                val isDeliver: String,
                val isDelivery: String,
                val isPack: String,
                val isReview: String,
                val jobDeliver: String,
                val jobId: String,
                val jobName: String,
                val keyWordIds: String,
                val keyWords: List<KeyWord>,
                val nickname: String,
                val nicknamePhone: String,
                val numUrgeSee: String,
                val okIntelDeliver: String,
                val open: String,
                val payMax: String,
                val payMin: String,
                val payNum: String,
                val phone: String,
                val planning: String,
                val projectExperiences: List<ProjectExperience>,
                val resumeId: String,
                val resumeName: String,
                val schoolLevel: String,
                val sex: String,
                val type: String,
                val typePost: String,
                val typePostName: String,
                val userAbout: String,
                val userAreas: String,
                val userCity: String,
                val userJobDeliverInsertDate: String,
                val userJobSetting: UserJobSetting,
                val userJobs: String,
                val userName: String,
                val userResumeBase: UserResumeBase,
                val workExperience: String,
                val workExperiences: List<WorkExperience>
            )
        }
    }
}
