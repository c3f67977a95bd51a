/*
 * Holds one delivered-application entry with job, pay, applicant and company fields, and turns
 * three integer codes (job duties, education, experience) into Chinese display labels through
 * computed getters. Each getter starts from an empty string and overwrites it in a `when` over its
 * code, so any unlisted code yields an empty label. The getters are recomputed on every read, so
 * they follow later changes to the mutable fields.
 */
package com.bellevex.teacherjobs.entity

/**
 * As a data class, its equality, hash and `copy` cover only the constructor properties, including
 * the nested company. The derived `_2` getters are not part of that. Because every property is a
 * `var`, the hash follows the current field values.
 */
data class DeliveryMessageListBean(var appUserId: String,
                                   var companyAbbreviation: String,
                                   var companyId: String,
                                   var cread: Int,
                                   var delFlag: String,
                                   var education: Int,
                                   var educationDesc: String,
                                   var experience: Int,
                                   var experienceDesc: String,
                                   var interviewId: String,
                                   var handleProcess: String,
                                   var id: String,
                                   var insertBy: String,
                                   var insertDate: String,
                                   var isHandle: String,
                                   var isRead: Int,
                                   var jobDuties: Int,
                                   var jobDutiesDesc: String,
                                   var jobId: String,
                                   var jobName: String,
                                   var lastUpdateBy: String,
                                   var lastUpdateDate: String,
                                   var lastUpdateName: String,
                                   var nameArea: String,
                                   var nameCity: String,
                                   var natureDesc: String,
                                   var numUrgeSee: String,
                                   var payMax: String,
                                   var payMin: String,
                                   var payNum: String,
                                   var phone: String,
                                   var roleId: String,
                                   var photo: String,
                                   var logo: String,
                                   var resumeId: String,
                                   var state: Int,
                                   var publish: Int,
                                   var type: Int,
                                   var typePostDesc: String,
                                   var time1: String,
                                   var time2: String,
                                   var time3: String,
                                   var time4: String,
                                   var urgeDate: String,
                                   var userBId: String,
                                   var company: CompanyBean,
                                   var userBName: String

) {
    //    companyAbbreviation      公司简称
//    jobDuties	   全职/兼职
    val jobDuties_2: String get() {
        // The empty default is what callers get for any code outside 1–3, such as 0 or 4.
        var str = ""
        // The `when` is used as a statement here, so it needs no else branch and unmatched codes
        // fall through silently.
        when (jobDuties) {
            1 -> {
                str = "不限"
            }
            2 -> {
                str = "全职"
            }
            3 -> {
                str = "兼职"
            }
        }
        return str
    }

    //    学历
    val education_2: String get() {
        // Example: an education of 6 reads as 本科. An education of 0 or 9 matches no branch and
        // returns "".
        var str = ""
        when (education) {
            1 -> {
                str = "不限"
            }
            2 -> {
                str = "初中及以下"
            }
            3 -> {
                str = "高中"
            }
            4 -> {
                str = "中专/中技"
            }
            5 -> {
                str = "大专"
            }
            6 -> {
                str = "本科"
            }
            7 -> {
                str = "硕士及以上"
            }
            8 -> {
                str = "MBA/EMBA"
            }
        }
        return str
    }

    //    工作经验
    val experience_2: String get() {
        // Experience codes run 1–7. Code 8, which education maps to MBA/EMBA, gives an empty label
        // here.
        var str = ""
        when (experience) {
            1 -> {
                str = "不限"
            }
            2 -> {
                str = "无经验"
            }
            3 -> {
                str = "1年以下"
            }
            4 -> {
                str = "1-3年"
            }
            5 -> {
                str = "3-5年"
            }
            6 -> {
                str = "5-10年"
            }
            7 -> {
                str = "10年以上"
            }
        }
        // The result is never null. Callers should treat an empty string as an unknown experience
        // code.
        return str
    }

//    投递公司
    data class CompanyBean(
            var id: String,
            var logo: String,
            var name: String
    )
}
