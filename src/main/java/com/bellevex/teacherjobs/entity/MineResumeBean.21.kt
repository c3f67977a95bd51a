/*
 * Holds resume data as plain nullable containers with no behaviour: Data carries one resume's
 * fields and nested lists, and CompanyInterview with its UserResume describes a resume together
 * with job and company values. Nothing here validates, converts or links values, and every field
 * starts at null or 0 and keeps whatever is assigned. The types are Kotlin nested classes, not
 * inner ones, so each can be created without an instance of the enclosing class. UserResume and
 * EducationExperience are data classes, so equality, hashing and copy cover all their constructor
 * properties, nested lists included.
 */
package com.bellevex.teacherjobs.entity

/**
 * The outer type only groups Data and has no fields of its own.
 */
class MineResumeBean {
    /**
     * Every property here is private and the class declares no accessors, so ordinary Kotlin code
     * outside Data cannot read or set them.
     */
    class Data {
        /**
         * Int fields default to 0, so an unset flag or sex reads the same as an explicit 0;
         * UserResume declares flag and sex as nullable Strings instead, so moving values between
         * the two types needs a conversion.
         */
        private var flag: Int = 0
        private var id: String? = null
        private var resumeName: String? = null
        private var userName: String? = null
        private var avatar: String? = null
        private var phone: String? = null
        private var sex: Int = 0
        /**
         * age and birthday are both kept as text, and nothing here checks one against the other.
         */
        private var age: String? = null
        private var degreeId: String? = null
        private var schoolLevel: String? = null
        private var planning: String? = null
        private var isDeliver: String? = null
        private var userAreas: String? = null
        private var userJobs: String? = null
        /**
         * The pay values stay as Strings, so none are parsed here; a value such as "5000" has to
         * be converted by the caller before any numeric comparison.
         */
        private var payMin: String? = null
        private var payMax: String? = null
        private var payNum: String? = null
        private var userAbout: String? = null
        private var appUserId: String? = null
        private var isPack: String? = null
        private var isReview: String? = null
        private var workExperience: String? = null
        private var birthday: String? = null
        private var open: String? = null
        private var educationType: String? = null
        private var keyWordIds: String? = null
        private var userJobDeliverInsertDate: String? = null
        /**
         * These element types carry no qualifier and the file has no imports, so KeyWord,
         * ProjectExperience, UserJobSetting and UserResumeBase resolve from this same package.
         */
        private var keyWords: List<KeyWord>? = null
        /**
         * These two lists take ResumeBean's nested types rather than
         * UserResume.EducationExperience, whose fields are all non-null; they are separate classes
         * and cannot be assigned to each other.
         */
        private var workExperiences: List<ResumeBean.Data.WorkExperience>? = null
        private var educationExperiences: List<ResumeBean.Data.EducationExperience>? = null
        private var projectExperiences: List<ProjectExperience>? = null
        /**
         * Single nested objects that stay null until a value is assigned.
         */
        private var userJobSetting: UserJobSetting? = null
        private var userResumeBase: UserResumeBase? = null


        /**
         * 公司面试
         */
        class CompanyInterview {
            /**
             * All ids are nullable Strings, and nothing links jobId or resumeId here to the
             * same-named values in the nested UserResume.
             */
            private var id: String? = null
            private var userName: String? = null
            private var phone: String? = null
            private var appUserId: String? = null
            private var jobId: String? = null
            private var resumeId: String? = null
            private var companyId: String? = null

            /**
             * 用户简历
             */
            data class UserResume(
                    var adminUserName: String? = null,
                    var age: String? = null,
                    var appUserId: String? = null,
                    var avatar: String? = null,
                    var binsertBy: String? = null,
                    var birthday: String? = null,
                    var companyId: String? = null,
                    var companyName: String? = null,
                    var degreeId: String? = null,
                    var deliverFollowCount: String? = null,
                    var deliveryId: String? = null,// 投递id
                    var educationExperiences: List<EducationExperience>? = null,
                    var educationType: String? = null,
                    var flag: String? = null,
                    var handleProcess: String? = null,
                    var id: String? = null,
                    var isAccept: String? = null,
                    var isDeliver: String? = null,
                    var isDelivery: String? = null,
                    var isPack: String? = null,
                    var isReview: String? = null,
                    var jobDeliver: String? = null,
                    var jobId: String? = null,
                    var jobName: String? = null,
                    var keyWordIds: String? = null,
                    var keyWords: List<KeyWord>? = null,
                    var nickname: String? = null,
                    var nicknamePhone: String? = null,
                    var numUrgeSee: String? = null,
                    var okIntelDeliver: String? = null,
                    var open: String? = null,
                    var payMax: String? = null,
                    var payMin: String? = null,
                    var payNum: String? = null,
                    var phone: String? = null,
                    var planning: String? = null,
                    var projectExperiences: List<ProjectExperience>? = null,
                    var resumeId: String? = null,
                    var resumeName: String? = null,
                    var schoolLevel: String? = null,
                    var sex: String? = null,
                    var type: String? = null,
                    var typePost: String? = null,
                    var typePostName: String? = null,
                    var userAbout: String? = null,
                    var userAreas: String? = null,
                    var userCity: String? = null,
                    var userJobDeliverInsertDate: String? = null,
                    var userJobSetting: UserJobSetting? = null,
                    var userJobs: String? = null,
                    var userName: String? = null,
                    var userResumeBase: UserResumeBase? = null,
                    var workExperience: String? = null,
                    var workExperiences: List<WorkExperience>? = null
            ) {
                /**
                 * 教育经历
                 */
                data class EducationExperience(
                        var achieve: String,
                        var degree: String,
                        var endMonth: String,
                        var endTime: String,
                        var id: String,
                        var resumeId: String,
                        var schoolId: String,
                        var schoolName: String,
                        var startMonth: String,
                        var startTime: String,
                        var type: String)

            }
        }
    }
}
