/*
 * Models a paged list of records as a tree of Kotlin data classes that only hold values and run no
 * logic of their own. The outer class carries paging counts and a list of Data rows. Data,
 * CompanyInterview, JobVo and JobVo's own nested classes sit inside one another for naming only:
 * Data has no CompanyInterview property, and CompanyInterview has no JobVo property. Every
 * constructor property is a private val that defaults to null, so each class here can be built
 * with no arguments and with any subset of values missing. Since no property is readable outside
 * its class, the values surface only through the generated equals, hashCode, toString and copy.
 */
package com.bellevex.teacherjobs.entity

/**
 * Holds the paging figures and the rows of one page. The counts are stored as strings, and nothing
 * here checks them against each other. A rows list shorter than pageSize, or a total that
 * disagrees with totalPages, is kept as given. A null rows and an empty rows list are different
 * values, so two instances that differ only in that way are not equal under the generated equals.
 */
data class MineResumeBean(
    private val pageIndex: String? = null,
    private val pageSize: String? = null,
    private val total: String? = null,
    private val totalPages: String? = null,
    private val rows: List<Data>? = null
) {

    /**
     * One row of the page. Pay values such as payMin and payMax are strings, while possessPost is
     * the only Long in these classes. Any ordering or arithmetic on pay therefore needs the
     * strings parsed first, and "5000" and "5000.0" compare as different values here. The nested
     * place object and the plain placeId string are stored independently, and nothing here keeps
     * the two consistent.
     */
    data class Data(
        private val id: String? = null,
        private val insertBy: String? = null,
        private val insertDate: String? = null,
        private val isDeliver: String? = null,
        private val isPack: String? = null,
        private val isReview: String? = null,
        private val jobTypeId: String? = null,
        private val keyWordIds: String? = null,
        private val lastUpdateName: String? = null,
        private val name: String? = null,
        private val payMax: String? = null,
        private val payMin: String? = null,
        private val payNum: String? = null,
        private val place: Place? = null,
        private val placeId: String? = null,
        private val possessPost: Long? = null,
        private val postKeywords: String? = null,
        private val unified: String? = null,
        private val yearsExperience: String? = null
    ) {

        /**
         * Data has no property of this type, so a Data value never carries one. Its CompanyVo is
         * not the empty CompanyVo nested in JobVo, because classes nested in JobVo are not in
         * scope in this enclosing constructor.
         */
        data class CompanyInterview(
            private val adminUserId: String? = null,
            private val companyId: String? = null,
            private val companyVo: CompanyVo? = null,
            private val id: String? = null,
            private val insertDate: String? = null,
            private val lastUpdateName: String? = null,
            private val name: String? = null,
            private val place: Place? = null,
            private val placeId: String? = null,
            private val remarks: String? = null,
            private val sortNum: String? = null,
            private val state: String? = null
        ) {

            /**
             * Inside this class, companyVo resolves to the empty nested CompanyVo below, and
             * companyUserInfoMessage resolves to the nested class below. jobType1, jobType2 and
             * jobType3 are star-projected lists, so their elements come back as Any?, and their
             * equality depends on whatever element types fill them. Place, JobLabel, JobTypeVo and
             * LandingPageCompanyJobLabelVo take part in this class's equals and hashCode through
             * their own implementations.
             */
            data class JobVo(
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
                private val jobType1: List<*>? = null,
                private val jobType2: List<*>? = null,
                private val jobType3: List<*>? = null,
                private val jobTypeGroupId: String? = null,
                private val jobTypeId: String? = null,
                private val jobTypeMin: String? = null,
                private val jobTypeMinPlus: String? = null,
                private val jobTypeName: String? = null,
                private val jobTypeVo: JobTypeVo? = null,
                private val keyWordIds: String? = null,
                private val keyWordNames: String? = null,
                private val landingPageCompanyJobLabelVo: List<LandingPageCompanyJobLabelVo>? = null,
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
                private val star: String? = null,
                private val state: String? = null,
                private val successRate: String? = null,
                private val unified: String? = null,
                private val userJobPackId: String? = null,
                private val userJobPackTime: String? = null,
                private val welfareIds: String? = null,
                private val welfareNames: String? = null,
                private val workMode: String? = null
            ) {

                // This class has no properties and is not a data class, so its equals is reference
                // identity. Two JobVo values that each hold their own CompanyVo instance therefore
                // compare unequal even when every other field matches. Two JobVo values that both
                // hold null here compare equal.
                class CompanyVo

                // The type of JobVo's companyUserInfoMessage. Fields such as okMsgApp, okMsgWx and
                // delFlag are plain strings that nothing here interprets, so any code reading them
                // must agree on which string values it expects. As with the other data classes,
                // two instances are equal only when every field matches, with a null matching only
                // a null.
                data class CompanyUserInfoMessage(
                    private val abbreviation: String? = null,
                    private val addByAdmin: String? = null,
                    private val cityName: String? = null,
                    private val companyId: String? = null,
                    private val companyName: String? = null,
                    private val companySettledId: String? = null,
                    private val delFlag: String? = null,
                    private val id: String? = null,
                    private val insertBy: String? = null,
                    private val insertDate: String? = null,
                    private val jobNum: String? = null,
                    private val lastUpdateBy: String? = null,
                    private val lastUpdateDate: String? = null,
                    private val lastUpdateName: String? = null,
                    private val logo: String? = null,
                    private val name: String? = null,
                    private val nature: String? = null,
                    private val nickname: String? = null,
                    private val okCancellation: String? = null,
                    private val okChallenge: String? = null,
                    private val okIntelDeliver: String? = null,
                    private val okMsgApp: String? = null,
                    private val okMsgWx: String? = null,
                    private val phone: String? = null,
                    private val photo: String? = null,
                    private val remarks: String? = null,
                    private val sortNum: String? = null,
                    private val source: String? = null,
                    private val textCancellation: String? = null,
                    private val timeJoin: String? = null,
                    private val typePost: String? = null,
                    private val userId: String? = null,
                    private val version: String? = null
                )
            }
        }
    }
}
