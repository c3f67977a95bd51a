/*
 * Declares plain data holders with no behavior of their own. Data and its nested CompanyInterview
 * keep every value in private lateinit fields, and JobVo, nested inside CompanyInterview, is a
 * data class filled in one constructor call. No methods are declared, so values get in only
 * through JobVo's constructor or by assigning the lateinit fields. Each nested class is static
 * (not inner), so an instance can be created without an instance of its enclosing class.
 */
package com.bellevex.teacherjobs.entity

/**
 * Its body holds only the nested Data class, so it adds no state of its own.
 */
class MineResumeBean {

    class Data {
        /**
         * Every field of Data is a private lateinit String. Reading one before it is assigned
         * throws UninitializedPropertyAccessException, and lateinit cannot take null.
         */
        private lateinit var id: String
        private lateinit var insertBy: String
        private lateinit var insertDate: String
        private lateinit var isDeliver: String
        private lateinit var isPack: String
        private lateinit var isReview: String
        private lateinit var jobTypeId: String
        private lateinit var keyWordIds: String
        private lateinit var lastUpdateName: String
        private lateinit var name: String
        private lateinit var payMax: String
        /**
         * The pay bounds and payNum are Strings, so comparing them directly is lexical, not
         * numeric: "9" > "10" is true. Convert them before any range check.
         */
        private lateinit var payMin: String
        private lateinit var payNum: String

        /**
         * It follows the same pattern as Data: private lateinit fields that must be assigned
         * before they are read. It is nested in Data but has no reference to a Data instance.
         */
        class CompanyInterview {
            private lateinit var id: String
            private lateinit var insertDate: String
            private lateinit var lastUpdateName: String
            private lateinit var name: String
            private lateinit var placeId: String
            private lateinit var remarks: String
            private lateinit var sortNum: String
            private lateinit var state: String
            private lateinit var companyId: String
            /**
             * companyVo and place are lateinit fields of non-String types. Reading either one
             * before it is set throws in the same way as the String fields.
             */
            private lateinit var companyVo: CompanyVo
            private lateinit var adminUserId: String
            private lateinit var place: Place

            /**
             * The data class generates equals, hashCode, toString, copy and componentN from all
             * listed parameters. None has a default, so every argument must be supplied. Six of
             * them are var, for example adminUserName and star. Changing one after construction
             * changes hashCode, so an instance must not be changed while it is a key in a HashMap
             * or a member of a HashSet. The jobType lists hold Any?, so their elements must be
             * cast.
             */
            data class JobVo(
                val abbreviation: String,
                val adminUserId: String,
                var adminUserName: String,
                val categoryPropertyValueIds: String,
                val categoryPropertyValueNames: String,
                val codeArea: String,
                val codeCity: String,
                val codeProvince: String,
                val companyAbbreviation: String,
                var companyFinance: String,
                val companyId: String,
                val companyName: String,
                var companyStaffSize: String,
                val companyUserInfoMessage: CompanyUserInfoMessage,
                val companyVo: CompanyVo,
                val contactName: String,
                val description: String,
                val detailedAddress: String,
                val distance: String,
                val doorplate: String,
                val education: String,
                val encase: String,
                val experience: String,
                val id: String,
                val imgMap: String,
                val indexName: String,
                val insertBy: String,
                val insertByAvatar: String,
                val insertByName: String,
                val insertByPhone: String,
                val insertByPosition: String,
                val insertDate: String,
                val isDeliver: String,
                val isPack: String,
                val isReview: String,
                val isShow: String,
                val jobCategoryId: String,
                val jobDuties: String,
                val jobLabel: JobLabel,
                val jobLabelId: String,
                val jobPropertyJson: String,
                val jobType1: List<Any?>,
                val jobType2: List<Any?>,
                val jobType3: List<Any?>,
                val jobTypeGroupId: String,
                val jobTypeId: String,
                val jobTypeMin: String,
                val jobTypeMinPlus: String,
                val jobTypeName: String,
                val jobTypeVo: JobTypeVo,
                val keyWordIds: String,
                val keyWordNames: String,
                val landingPageCompanyJobLabelVo: List<LandingPageCompanyJobLabelVo>,
                val lastUpdateName: String,
                val location: String,
                val locationCodes: String,
                val locationName: String,
                var logo: String,
                val mailbox: String,
                val name: String,
                val nameArea: String,
                val nameCity: String,
                val nameProvince: String,
                val nature: String,
                val numColl: String,
                val numDelivery: String,
                val numRecruit: String,
                val numSee: String,
                val okFrozen: String,
                val okTeacherCertificate: String,
                val payMax: String,
                val payMin: String,
                val payNum: String,
                val place: Place,
                val placeId: String,
                val position: String,
                val postKeywords: String,
                val profile: String,
                val publishTime: String,
                val readDeliver: String,
                val remarks: String,
                val schoolNature: String,
                val sortNum: String,
                var star: String,
                val state: String,
                var successRate: String,
                val unified: String,
                val userJobPackId: String,
                val userJobPackTime: String,
                val welfareIds: String,
                val welfareNames: String,
                val workMode: String,
            ) {
                // CompanyVo is an ordinary class, not a data class, and has no members. Two
                // instances are equal only if they are the same object.
                class CompanyVo
            }
        }

    }
}
