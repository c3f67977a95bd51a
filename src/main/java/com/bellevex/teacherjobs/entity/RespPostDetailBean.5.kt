/*
 * Holds the parsed detail of a job post as an immutable value. The outer class declares no members
 * of its own and only gives a name under which Data and its nested CompanyUserInfoMessage live.
 * Data carries the post with its company, contact, location, pay, counters and labels, and points
 * to one CompanyUserInfoMessage for the company account. Every property is a private constructor
 * val with no accessor declared here, so values are set once when an instance is built and can be
 * read from outside only by means such as reflection. Nearly every field is a nullable String, so
 * a missing value is stored as null, and numbers, flags and dates stay as text.
 */
package com.bellevex.teacherjobs.entity

/**
 * Response bean for the detail of a job post: the Data model with its
 * job, company and label fields, plus a nested CompanyUserInfoMessage.
 */
class RespPostDetailBean {

    /**
     * Being a data class, Data gets equals, hashCode, toString and copy generated from all its
     * constructor properties, private ones included, so two instances with the same field values
     * compare equal. okFrozen is the only non-nullable property and the only Int, so it always
     * holds a number while every other field may be null. jobType1, jobType2 and jobType3 keep
     * their elements as Any, so their contents carry no type here. Nested values such as
     * companyVo, jobLabel and companyUserInfoMessage take part in that equality through their own
     * equals.
     */
    data class Data(
        private val abbreviation: String?,
        private val adminUserId: String?,
        private val adminUserName: String?,
        private val categoryPropertyValueIds: String?,
        private val categoryPropertyValueNames: String?,
        private val codeArea: String?,
        private val codeCity: String?,
        private val codeProvince: String?,
        private val companyAbbreviation: String?,
        private val companyFinance: String?,
        private val companyId: String?,
        private val detailedAddress: String?,
        private val doorplate: String?,
        private val companyName: String?,
        private val companyStaffSize: String?,
        private val companyVo: CompanyVo?,
        private val contactName: String?,
        private val description: String?,
        private val distance: String?,
        private val education: String?,
        private val experience: String?,
        private val id: String?,
        private val imgMap: String?,
        private val indexName: String?,
        private val insertBy: String?,
        private val insertByAvatar: String?,
        private val insertByName: String?,
        private val insertByPhone: String?,
        private val insertByPosition: String?,
        private val insertDate: String?,
        private val isDeliver: String?,
        private val isPack: String?,
        private val isReview: String?,
        private val isShow: String?,
        private val jobCategoryId: String?,
        private val jobDuties: String?,
        private val jobLabel: JobLabel?,
        private val jobLabelId: String?,
        private val jobPropertyJson: String?,
        private val jobTypeVo: RespUserJobTypeListBean.JobTypeVo?,
        private val jobType1: List<Any>?,
        private val jobType2: List<Any>?,
        private val jobType3: List<Any>?,
        private val jobTypeGroupId: String?,
        private val jobTypeId: String?,
        private val jobTypeMin: String?,
        private val jobTypeMinPlus: String?,
        private val jobTypeName: String?,
        private val keyWordIds: String?,
        private val keyWordNames: String?,
        private val landingPageCompanyJobLabelVo: List<LandingPageCompanyJobLabelVo>?,
        private val lastUpdateName: String?,
        private val location: String?,
        private val locationCodes: String?,
        private val locationName: String?,
        private val logo: String?,
        private val mailbox: String?,
        private val name: String?,
        private val nameArea: String?,
        private val nameCity: String?,
        private val nameProvince: String?,
        private val nature: String?,
        private val numColl: String?,
        private val numDelivery: String?,
        private val numRecruit: String?,
        private val numSee: String?,
        private val okFrozen: Int,
        private val okTeacherCertificate: String?,
        private val encase: String?,
        private val payMax: String?,
        private val payMin: String?,
        private val payNum: String?,
        private val placeId: String?,
        private val position: String?,
        private val postKeywords: String?,
        private val profile: String?,
        private val publishTime: String?,
        private val readDeliver: String?,
        private val remarks: String?,
        private val schoolNature: String?,
        private val sortNum: String?,
        private val star: String?,
        private val state: String?,
        private val successRate: String?,
        private val unified: String?,
        private val userJobPackId: String?,
        private val userJobPackTime: String?,
        private val welfareIds: String?,
        private val welfareNames: String?,
        private val workMode: String?,
        private val companyUserInfoMessage: CompanyUserInfoMessage?
    ) {

        // This is a plain class rather than a data class, so it has no generated value equality.
        // Two Data instances that differ only by holding distinct CompanyUserInfoMessage objects
        // with identical fields therefore compare unequal. All twenty fields are nullable strings,
        // including delFlag, okCancellation and okChallenge, and jobNum holds its count as text.
        class CompanyUserInfoMessage(
            private val abbreviation: String?,
            private val addByAdmin: String?,
            private val cityName: String?,
            private val companyId: String?,
            private val companyName: String?,
            private val companySettledId: String?,
            private val delFlag: String?,
            private val id: String?,
            private val insertBy: String?,
            private val insertDate: String?,
            private val jobNum: String?,
            private val lastUpdateBy: String?,
            private val lastUpdateDate: String?,
            private val lastUpdateName: String?,
            private val logo: String?,
            private val name: String?,
            private val nature: String?,
            private val nickname: String?,
            private val okCancellation: String?,
            private val okChallenge: String?
        )
    }
}
