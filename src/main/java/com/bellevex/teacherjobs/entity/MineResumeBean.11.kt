/*
 * Defines a set of nested holders for a resume entry, an interview at a company and a job with its
 * company details. Every field is a private, read-only, nullable value that starts as null. None
 * of the classes has a method, so class code never reads the fields, and JobVo's constructor is
 * the only way written here to set one. Any other filled-in value has to be written into the
 * backing fields by reflection.
 */
package com.bellevex.teacherjobs.entity

/**
 * Has no members of its own and only groups Data; because Data is nested rather than inner, it can
 * be created without a MineResumeBean instance.
 */
class MineResumeBean {
    /**
     * Each field is a private val initialised to null, so Kotlin generates no setter and callers
     * outside the class cannot read it. A non-null value can only appear if something writes the
     * backing field by reflection.
     */
    class Data{
        private val id: String? = null
        private val insertBy: String? = null
        private val insertDate: String? = null
        /**
         * The flags isDeliver, isPack and isReview are held as text, not Boolean, so any check on
         * them is a string comparison.
         */
        private val isDeliver: String? = null
        private val isPack: String? = null
        private val isReview: String? = null
        private val jobTypeId: String? = null
        private val keyWordIds: String? = null
        private val lastUpdateName: String? = null
        private val name: String? = null
        /**
         * Pay figures are strings, so ranges must be parsed before they are compared or summed,
         * and null or non-numeric text has to be handled.
         */
        private val payMax: String? = null
        private val payMin: String? = null
        private val payNum: String? = null

        /**
         * Holds no data, so an instance carries only its identity. It is a different type from the
         * JobVo.CompanyVo further down, even though the simple name is the same, so references
         * from outside need the full nested path.
         */
        class CompanyVo {
        }
        /**
         * Nested in Data, not inner, so an instance keeps no link to any Data object.
         */
        class CompanyInterview{
            private val adminUserId: String? = null
            private val companyId: String? = null
            /**
             * Inside CompanyInterview, the name CompanyVo resolves to the empty Data.CompanyVo,
             * not to the fuller class nested in JobVo.
             */
            private val companyVo: CompanyVo? = null
            private val id: String? = null
            private val insertDate: String? = null
            private val lastUpdateName: String? = null
            private val name: String? = null
            /**
             * Typed as the empty CompanyInterview.Place, so this field can record only whether a
             * place object exists.
             */
            private val place: Place? = null
            private val placeId: String? = null
            private val remarks: String? = null
            /**
             * Since sortNum is text, sorting by it directly is lexical: "10" comes before "9", so
             * numeric order needs parsing first.
             */
            private val sortNum: String? = null
            private val state: String? = null

            /**
             * Empty holder, used only as the type of the place field above.
             */
            class Place {
            }

      /**
       * Every constructor parameter defaults to null, so JobVo() builds an instance with no
       * arguments. The generated equals, hashCode, toString and copy cover every
       * primary-constructor property, private ones included. Two instances are therefore equal
       * only when all of the roughly ninety fields match, and toString prints them all. The
       * jobType lists hold untyped elements, so callers must cast each one.
       */
      data class  JobVo(
          private val abbreviation: String? = null,
          private val adminUserId: String? = null,
          private val adminUserName: String? = null,
          private val categoryPropertyValueIds: String? = null,
          private val categoryPropertyValueNames: String? = null,
          private val codeArea: String? = null,
          private val codeCity: String? = null,
          private val codeProvince: String? = null,
          private val companyAbbreviation: String? = null,
          private val companyFinance: String? = null,
          private val companyId: String? = null,
          private val companyName: String? = null,
          private val companyStaffSize: String? = null,
          private val companyUserInfoMessage: CompanyUserInfoMessage? = null,
          private val companyVo: CompanyVo? = null,
          private val contactName: String? = null,
          private val description: String? = null,
          private val detailedAddress: String? = null,
          private val distance: String? = null,
          private val doorplate: String? = null,
          private val education: String? = null,
          private val encase: String? = null,
          private val experience: String? = null,
          private val id: String? = null,
          private val imgMap: String? = null,
          private val indexName: String? = null,
          private val insertBy: String? = null,
          private val insertByAvatar: String? = null,
          private val insertByName: String? = null,
          private val insertByPhone: String? = null,
          private val insertByPosition: String? = null,
          private val insertDate: String? = null,
          private val isDeliver: String? = null,
          private val isPack: String? = null,
          private val isReview: String? = null,
          private val isShow: String? = null,
          private val jobCategoryId: String? = null,
          private val jobDuties: String? = null,
          private val jobLabel: JobLabel? = null,
          private val jobLabelId: String? = null,
          private val jobPropertyJson: String? = null,
          private val jobType1: List<Any>? = null,
          private val jobType2: List<Any>? = null,
          private val jobType3: List<Any>? = null,
          private val jobTypeGroupId: String? = null,
          private val jobTypeId: String? = null,
          private val jobTypeMin: String? = null,
          private val jobTypeMinPlus: String? = null,
          private val jobTypeName: String? = null,
          private val jobTypeVo: JobTypeVo? = null,
          private val keyWordIds: String? = null,
          private val keyWordNames: String? = null,
          private val landingPageCompanyJobLabelVo: MutableList<LandingPageCompanyJobLabelVo?>? =
              null,
          private val lastUpdateName: String? = null,
          private val location: String? = null,
          private val locationCodes: String? = null,
          private val locationName: String? = null,
          private val logo: String? = null,
          private val mailbox: String? = null,
          private val name: String? = null,
          private val nameArea: String? = null,
          private val nameCity: String? = null,
          private val nameProvince: String? = null,
          private val nature: String? = null,
          private val numColl: String? = null,
          private val numDelivery: String? = null,
          private val numRecruit: String? = null,
          private val numSee: String? = null,
          private val okFrozen: String? = null,
          private val okTeacherCertificate: String? = null,
          private val payMax: String? = null,
          private val payMin: String? = null,
          private val payNum: String? = null,
          private val place: Place? = null,
          private val placeId: String? = null,
          private val position: String? = null,
          private val postKeywords: String? = null,
          private val profile: String? = null,
          private val publishTime: String? = null,
          private val readDeliver: String? = null,
          private val remarks: String? = null,
          private val schoolNature: String? = null,
          private val sortNum: String? = null,
          private val star:String?=null,
          private val state: String? = null,
          private val successRate:String?=null,
          private val unified: String? = null,
          private val userJobPackId: String? = null,
          private val userJobPackTime: String? = null,
          private val welfareIds: String? = null,
          private val welfareNames: String? = null,
          private val workMode:String?=null
      ) {
            // Fuller company record nested inside JobVo, separate from Data.CompanyVo, with the
            // same private, null-initialised, read-only pattern.
            class CompanyVo {
                private val abbreviation: String? = null
                private val adminUserId: String? = null
                /**
                 * Counters such as allChatNum, numColl and numSee are strings, so arithmetic on
                 * them needs parsing first.
                 */
                private val allChatNum: String? = null
                private val codeArea: String? = null
                private val codeCity: String? = null
                private val codeProvince: String? = null
                private val companyFinance: String? = null
                private val companyStaffSize: String? = null
                private val detailedAddress: String? = null
                private val doorplate: String? = null
                private val id: String? = null
                private val lastUpdateName: String? = null
                private val legalRepresentative: String? = null
                private val lifeTime: String? = null
                private val location: String? = null
                private val locationCodes: String? = null
                private val locationName: String? = null
                private val logo: String? = null
                private val name: String? = null
                private val nameArea: String? = null
                private val nameCity: String? = null
                private val nameProvince: String? = null
                private val nature: String? = null
                private val numColl: String? = null
                private val numSee: String? = null
                private val placeId: String? = null
                private val reverseTitle: String? = null
                private val sortNum: String? = null
                /**
                 * The rating is kept as text, like star in JobVo, so ordering companies by it
                 * needs a numeric conversion.
                 */
                private val star: String? = null
                private val state: String? = null
                private val tags: String? = null
                private val unified: String? = null
                private val website: String? = null
                /**
                 * workTime is the last field of this block, and every nested scope closes right
                 * after it.
                 */
                private val workTime: String? = null
            }

        }
        }
    }
}
