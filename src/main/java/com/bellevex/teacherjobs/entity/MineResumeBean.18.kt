/*
 * Holds a user's resume as nested, mutable holder classes. Data has only null-initialized private
 * fields, and CompanyInterview nests a Place record and a UserResume record. Nested classes here
 * are not inner, so each can be created on its own without an enclosing instance. Nothing in these
 * classes reads, writes or checks its fields.
 */
package com.bellevex.teacherjobs.entity

class MineResumeBean {
    /**
     * Each field is private and starts as null, so a value that was never set stays null rather
     * than becoming an empty list or string.
     */
    class Data {

        /**
         * These two lists take their element types from ResumeBean.Data, while keyWords and
         * projectExperiences use the unqualified KeyWord and ProjectExperience.
         */
        private var educationExperiences: List<ResumeBean.Data.EducationExperience>? = null
        private var id: String? = null
        private var keyWords: List<KeyWord>? = null
        private var projectExperiences: List<ProjectExperience>? = null
        private var workExperiences: List<ResumeBean.Data.WorkExperience>? = null

        /**
         * CompanyInterview has no reference to a Data instance, so it does not share Data's lists.
         */
        class CompanyInterview {

            private var id: String? = null
            /**
             * This reference may be null even though every Place property is non-null.
             */
            private var place: Place? = null
            private var companyId: String? = null
            private var sortNum: String? = null
            private var remarks: String? = null

            /**
             * Building a Place takes all 17 values, because the constructor has no defaults. The
             * generated equals, hashCode and copy use every property, so two places differ if even
             * remarks or sortNum differ.
             */
            data class Place(
                var codeArea: String,
                var codeCity: String,
                var codeProvince: String,
                var companyId: String,
                var detailedAddress: String,
                var doorplate: String,
                var id: String,
                var locationCodes: String,
                var locationName: String,
                var nameArea: String,
                var nameCity: String,
                var nameProvince: String,
                var position: String,
                var relationId: String,
                var remarks: String,
                var sortNum: String,
                var type: String
            )

            /**
             * Numbers, flags and ids are all held as nullable strings, so nothing here checks
             * their format or ranges.
             */
            class UserResume {

                private var id: String? = null
                private var appUserId: String? = null
                private var birthday: String? = null
                private var type: String? = null
                private var jobId: String? = null
                private var deliverFollowCount: String? = null
                private var sex: String? = null
                private var payMin: String? = null
                private var companyId: String? = null
                private var okIntelDeliver: String? = null
                private var companyName: String? = null
                private var age: String? = null
                private var binsertBy: String? = null
                private var workExperience: String? = null
                /**
                 * This list and the workExperience string above are separate fields, and nothing
                 * keeps them in step.
                 */
                private var workExperiences: List<WorkExperience>? = null
                private var userName: String? = null
                private var payMax: String? = null
                private var keyWordIds: String? = null
                private var typePost: String? = null
                private var degreeId: String? = null
                private var userCity: String? = null
                private var handleProcess: String? = null
                private var userAreas: String? = null
                private var nickname: String? = null
                private var payNum: String? = null
                private var isReview: String? = null
                private var jobName: String? = null
                private var jobDeliver: String? = null
                private var planning: String? = null
                private var nicknamePhone: String? = null
                private var userJobSetting: UserJobSetting? = null
                private var userResumeBase: UserResumeBase? = null
                /**
                 * These lists use unqualified element types, unlike Data's lists, so the two need
                 * not share a type.
                 */
                private var educationExperiences: List<EducationExperience>? = null
                private var educationType: String? = null
                private var keyWords: List<KeyWord>? = null
                private var resumeId: String? = null
                private var avatar: String? = null
                private var phone: String? = null
                private var userAbout: String? = null
                private var projectExperiences: List<ProjectExperience>? = null
                private var schoolLevel: String? = null
                private var typePostName: String? = null
                private var flag: String? = null
                private var isPack: String? = null
                private var resumeName: String? = null
                private var adminUserName: String? = null
                private var userJobs: String? = null
                /**
                 * The insert date is kept as raw text, and no parsing happens in this class.
                 */
                private var userJobDeliverInsertDate: String? = null
                private var deliveryId: String? = null
                private var isAccept: String? = null
                private var isDelivery: String? = null
                private var numUrgeSee: String? = null
                private var isDeliver: String? = null
                private var open: String? = null
            }
        }


    }
}
