/*
 * Holds one job posting as a bundle of mostly string fields, along with a nested company record, a
 * job label, a place and a list of landing-page label entries. Four computed properties turn the
 * integer codes nature, jobDuties, education and experience into fixed display labels, and return
 * an empty string for any code outside their table. The only mutable field is isCheck; every other
 * property is fixed once the object is built.
 */
package com.bellevex.teacherjobs.entity

/**
 * Every constructor parameter is non-null and has no default, so building an instance by hand
 * needs all of them. Because isCheck is in the primary constructor, it takes part in the generated
 * equals, hashCode and copy. Flipping it therefore changes the equality and hash of an instance
 * already held in a hash-based collection.
 */
data class HotJobTypeListBean(
    var isCheck: Boolean,
    val abbreviation: String,
    val adminUserId: String,
    val adminUserName: String,
    val categoryPropertyValueIds: String,
    val categoryPropertyValueNames: String,
    val codeArea: String,
    val codeCity: String,
    val codeProvince: String,
    val companyAbbreviation: String,
    val companyFinance: String,
    val companyId: String,
    val companyName: String,
    val companyStaffSize: String,
    val companyVo: CompanyVo,
    val contactName: String,
    val description: String,
    val detailedAddress: String,
    val distance: String,
    val doorplate: String,
    val education: Int,
    val experience: Int,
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
    val jobDuties: Int,
    val jobLabel: JobLabel,
    val jobLabelId: String,
    val jobPropertyJson: String,
    val jobType1: List<Any>,
    val jobType2: List<Any>,
    val jobType3: List<Any>,
    val jobTypeGroupId: String,
    val jobTypeId: String,
    val jobTypeMin: String,
    val jobTypeMinPlus: String,
    val jobTypeName: String,
    val keyWordIds: String,
    val keyWordNames: String,
    val landingPageCompanyJobLabelVo: List<LandingPageCompanyJobLabelVo>,
    val lastUpdateName: String,
    val location: String,
    val locationCodes: String,
    val locationName: String,
    val logo: String,
    val mailbox: String,
    val name: String,
    val nameArea: String,
    val nameCity: String,
    val nameProvince: String,
    val nature: Int,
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
    val star: String,
    val state: String,
    val successRate: String,
    val unified: String,
    val userJobPackId: String,
    val userJobPackTime: String,
    val welfareIds: String,
    val welfareNames: String,
    val workMode: String
) {
    // Display label for the school nature code
    val nature_2: String get() {
        // Recomputed on every read, with nothing cached. Only codes 1 to 3 have labels: nature 2
        // gives the second label, while 0 or 4 give an empty string.
        return when (nature) {
            1 -> "公立学校"
            2 -> "私立学校"
            3 -> "教育机构"
            else -> ""
        }
    }

    // Display label for the job duties code
    val jobDuties_2: String get() {
        // Follows the same scheme as the nature label. Codes 1 to 3 map to labels, so jobDuties 3
        // yields the third one, and any other value, including 0, yields an empty string.
        return when (jobDuties) {
            1 -> "不限"
            2 -> "全职"
            3 -> "兼职"
            else -> ""
        }
    }

    // Display label for the education requirement code
    val education_2: String get() {
        // Eight codes are covered, 1 through 8. For example, education 8 returns "MBA/EMBA", and
        // anything else, such as 0 or 9, falls through to an empty string.
        return when (education) {
            1 -> "不限"
            2 -> "初中及以下"
            3 -> "高中"
            4 -> "中专/中技"
            5 -> "大专"
            6 -> "本科"
            7 -> "硕士及以上"
            8 -> "MBA/EMBA"
            else -> ""
        }
    }

    // Display label for the experience requirement code
    val experience_2: String get() {
        // Seven codes are covered, 1 through 7. For example, experience 4 returns the fourth
        // label, and 8 or a negative value returns an empty string.
        return when (experience) {
            1 -> "不限"
            2 -> "无经验"
            3 -> "1年以下"
            4 -> "1-3年"
            5 -> "3-5年"
            6 -> "5-10年"
            7 -> "10年以上"
            else -> ""
        }
    }

    // Unlike the outer class, nature here is a String, so the nature label getter does not apply
    // to it. Its place property resolves to the Place nested inside CompanyVo, not the outer
    // Place.
    data class CompanyVo(
        val abbreviation: String,
        val adminUserId: String,
        val adminUserName: String,
        val code: String,
        val contactName: String,
        val contactPhone: String,
        val coverPhoto: String,
        val culture: String,
        val defaultCover: String,
        val email: String,
        val finance: String,
        val id: String,
        val idLegalPersonBack: String,
        val idLegalPersonFront: String,
        val industry: String,
        val licence: String,
        val licencePhoto: String,
        val logo: String,
        val name: String,
        val nature: String,
        val numJob: String,
        val okUserBlacklist: String,
        val overtime: String,
        val photos: List<Any>,
        val place: Place,
        val placeId: String,
        val profile: String,
        val publish: String,
        val remarks: String,
        val restTime: String,
        val schoolPhoto: String,
        val serviceType: String,
        val sortNum: String,
        val staffSize: String,
        val welfareIds: String,
        val welfareNames: String,
        val workEnd: String,
        val workStart: String
    ) {
        /**
         * Has the same field list as the outer Place but is a separate type, so a value of one
         * cannot be assigned to the other without copying each field.
         */
        data class Place(
            val codeArea: String,
            val codeCity: String,
            val codeProvince: String,
            val companyId: String,
            val detailedAddress: String,
            val doorplate: String,
            val id: String,
            val locationCodes: String,
            val locationName: String,
            val nameArea: String,
            val nameCity: String,
            val nameProvince: String,
            val position: String,
            val relationId: String,
            val remarks: String,
            val sortNum: String,
            val type: String
        )
    }

    // Used by the jobLabel property alongside a separate jobLabelId string, and nothing in this
    // class ties the two together.
    data class JobLabel(
        val id: String,
        val imgStyle: String,
        val name: String,
        val remarks: String,
        val sortNum: String
    )

    // Element type of landingPageCompanyJobLabelVo. landingPageCompanyJobId is a plain string, and
    // no link to the outer id is enforced here.
    data class LandingPageCompanyJobLabelVo(
        val id: String,
        val img: String,
        val landingPageCompanyJobId: String,
        val remarks: String,
        val sortNum: String
    )

    // Type of the outer place property. Its fields partly repeat the outer class's own flat
    // address fields, such as codeArea, nameCity and detailedAddress, and the two copies are
    // stored independently.
    data class Place(
        val codeArea: String,
        val codeCity: String,
        val codeProvince: String,
        val companyId: String,
        val detailedAddress: String,
        val doorplate: String,
        val id: String,
        val locationCodes: String,
        val locationName: String,
        val nameArea: String,
        val nameCity: String,
        val nameProvince: String,
        val position: String,
        val relationId: String,
        val remarks: String,
        val sortNum: String,
        val type: String
    )
}
