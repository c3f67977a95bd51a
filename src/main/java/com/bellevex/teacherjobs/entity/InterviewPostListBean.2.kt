/*
 * Holds one job posting as a mutable bean with non-null defaults. Scalar fields are strings that
 * start empty, nested objects start as fresh instances, and lists start empty, so a freshly built
 * instance can be read without null checks. The two getters turn numeric code strings for duty
 * type and education into fixed display labels, read from the current field values on every call.
 */
package com.bellevex.teacherjobs.entity

import android.text.TextUtils

class InterviewPostListBean {
    var name: String = ""
    var state: String = ""
    var isShow: String = ""
    var isDeliver: String = ""
    var isPack: String = ""
    /**
     * Starts as a new Place instance rather than null, so callers can read its members before any
     * data is assigned.
     */
    var place: Place = Place()
    var placeId: String = ""
    var jobCategoryId: String = ""
    var jobTypeId: String = ""
    var userJobPackId: String = ""
    var userJobPackTime: String = ""
    var jobLabel: JobLabel = JobLabel()
    var jobLabelId: String = ""
    var landingPageCompanyJobLabelVo: List<LandingPageCompanyJobLabelVo> = emptyList()
    var keyWordIds: String = ""
    var keyWordNames: String = ""
    var welfareIds: String = ""
    var welfareNames: String = ""
    var payMin: String = ""
    var payMax: String = ""
    var unified: String = ""
    var workMode: String = ""
    var education: String = ""
    var jobDuties: String = ""
    var remarks: String = ""
    var profile: String = ""
    var jobPropertyJson: String = ""
    var schoolNature: String = ""
    var insertByName: String = ""
    var insertByPhone: String = ""
    var insertByPosition: String = ""
    var insertDate: String = ""
    var insertByAvatar: String = ""
    var numRecruit: String = ""
    var okFrozen: String = ""
    var okTeacherCertificate: String = ""
    var numDelivery: String = ""
    var readDeliver: String = ""
    var numColl: String = ""
    var sortNum: String = ""
    var numSee: String = ""
    var postKeywords: String = ""
    var logo: String = ""
    var mailbox: String = ""
    var nature: String = ""
    var locationCodes: String = ""
    var locationName: String = ""
    var lastUpdateName: String = ""
    var payNum: String = ""
    /**
     * Element type is Any, so items need casting or checks before use.
     */
    var jobType1: List<Any> = emptyList()
    var jobType2: List<Any> = emptyList()
    var jobType3: List<Any> = emptyList()
    var successRate: String = ""
    var star: String = ""
    var jobTypeMin: String = ""
    var jobTypeMinPlus: String = ""
    var jobTypeGroupId: String = ""
    var jobTypeName: String = ""
    var location: String = ""
    var isReview: String = ""
    var publishTime: String = ""
    var nameProvince: String = ""
    var nameCity: String = ""
    var nameArea: String = ""

    // Maps the jobDuties code to its display label
    fun getJobDuties1(): String {
        val jobDuties1: String
        // The else branch covers empty and unknown codes, giving them the same label as "1"; for
        // example "9" or "" both return the "1" label.
        when (jobDuties) {
            "1" -> jobDuties1 = "不限"
            "2" -> jobDuties1 = "全职"
            "3" -> jobDuties1 = "兼职"
            else -> jobDuties1 = "不限"
        }
        return jobDuties1
    }


    //学历
    fun getEducation1(): String? {
        var education1 = "不限"
        // An empty education skips the lookup and keeps the default label; a non-empty unknown
        // code such as "9" also matches no branch and keeps it.
        if (!TextUtils.isEmpty(education))
            when (education) {
                "1" -> education1 = "不限"
                "2" -> education1 = "初中及以下"
                "3" -> education1 = "高中"
                "4" -> education1 = "中专/中技"
                "5" -> education1 = "大专"
                "6" -> education1 = "本科"
                "7" -> education1 = "硕士及以上"
                "8" -> education1 = "MBA/EMBA"
            }
        // Although declared nullable, the result is never null here, because education1 is only
        // ever assigned string literals.
        return education1
    }

}
