/*
 * Holds resume-related record data as plain nested classes with no behaviour. Data carries
 * nullable string fields, CompanyInterview nests inside it with its own nullable fields, and JobVo
 * nests inside that with a constructor that sets every property at once. None of these classes is
 * inner, so each can be created without an instance of its enclosing class, and no shared state or
 * call order links them. Every field of Data and CompanyInterview is private and starts as null,
 * while every JobVo property is public, mutable and non-null.
 */
package com.bellevex.teacherjobs.entity

/**
 * MineResumeBean declares no members of its own and acts only as the outer scope that qualifies
 * the name Data.
 */
class MineResumeBean {
    class Data {
        /**
         * These fields are private and have no accessors here, so only code inside Data can read
         * or set them, and each stays null until it is assigned.
         */
        private var id: String? = null
        private var insertBy: String? = null
        private var insertDate: String? = null
        /**
         * Flags such as isDeliver, isPack and isReview are strings rather than Boolean values, so
         * what they mean depends entirely on the text stored in them.
         */
        private var isDeliver: String? = null
        private var isPack: String? = null
        private var isReview: String? = null
        private var jobTypeId: String? = null
        private var keyWordIds: String? = null
        private var lastUpdateName: String? = null
        private var name: String? = null
        /**
         * Pay bounds and pay count are kept as text, so any arithmetic needs parsing first, and
         * text ordering puts "9" after "10".
         */
        private var payMax: String? = null
        private var payMin: String? = null
        private var payNum: String? = null

        /**
         * CompanyInterview is nested rather than inner, so it holds no reference to a Data
         * instance, and its fields are private to itself.
         */
        class CompanyInterview {
            private var adminUserId: String? = null
            private var companyId: String? = null
            /**
             * companyVo and place hold whole objects, while companyId and placeId hold identifiers
             * as separate strings, and nothing here keeps each pair consistent.
             */
            private var companyVo: CompanyVo? = null
            private var id: String? = null
            private var insertDate: String? = null
            private var lastUpdateName: String? = null
            private var name: String? = null
            private var place: Place? = null
            private var placeId: String? = null
            private var remarks: String? = null
            private var sortNum: String? = null
            private var state: String? = null

            /**
             * JobVo has no default values, so building one needs a value for every property, and
             * none of them may be null. jobType1, jobType2 and jobType3 are List<Any>, so callers
             * must check element types at runtime.
             */
            class JobVo(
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
                var companyName: String,
                var companyStaffSize: String,
                var companyUserInfoMessage: CompanyUserInfoMessage,
                var companyVo: CompanyVo,
                var contactName: String,
                var description: String,
                var detailedAddress: String,
                var distance: String,
                var doorplate: String,
                var education: String,
                var encase: String,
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
                var jobType1: List<Any>,
                var jobType2: List<Any>,
                var jobType3: List<Any>,
                var jobTypeGroupId: String,
                var jobTypeId: String,
                var jobTypeMin: String,
                var jobTypeMinPlus: String,
                var jobTypeName: String,
                var jobTypeVo: JobTypeVo,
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
                var okFrozen: String,
                var okTeacherCertificate: String,
                var payMax: String,
                var payMin: String,
                var payNum: String,
                var place: Place,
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
                var workMode: String
            )
        }
    }
}
