/*
 * Holds one job-related interactive message record with a nested company, and turns three integer
 * codes into Chinese display labels. The labels are recomputed on each read, so they follow later
 * changes to the mutable code fields.
 */
package com.bellevex.teacherjobs.entity

/**
 * Every property is a non-null var without a default, so all must be supplied at construction.
 */
data class InteractiveMessageListBean(
        var appUserId: String,
        var companyAbbreviation: String,
        var delFlag: String,
        var education: Int,
        var educationDesc: String,
        var experience: Int,
        var experienceDesc: String,
        var id: String,
        var insertBy: String,
        var insertDate: String,
        var nameCity: String,
        var nameArea: String,
        var interactive: Int,
        var jobDuties: Int,
        var jobDutiesDesc: String,
        var jobId: String,
        var jobName: String,
        var labelName: String,
        var lastUpdateBy: String,
        var lastUpdateDate: String,
        var lastUpdateName: String,
        var natureDesc: String,
        var operation: Int,
        var payMax: String,
        var payMin: String,
        var payNum: String,
        var photo: String,
        var remarks: String,
        var sortNum: String,
        var state: String,
        var typePost: String,
        var typePostDesc: String,
        var roleId: String,
        var cread:Int,
var userBName: String,
var company: CompanyBean,
var version: String){
        data class CompanyBean(
                var id: String,
                var name: String
        )
    /**
     * Codes 1 to 3 map to labels, e.g. 2 gives "全职"; any other code, including 0, gives an empty
     * string.
     */
    val jobDuties_2: String
    get() {
        return when (jobDuties) {
            1 -> "不限"
            2 -> "全职"
            3 -> "兼职"
            else -> ""
        }
    }



    /**
     * Codes 1 to 8 rise in education level; others yield an empty string.
     */
    val education_2: String
    get() { return when (education) {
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

    /**
     * Codes 1 to 7 map to experience ranges, e.g. 4 gives "1-3年"; others yield an empty string.
     */
    val experience_2: String
    get() { return when (experience) {
        1 -> "不限"
        2 -> "无经验"
        3 -> "1年以下"
        4 -> "1-3年"
        5 -> "3-5年"
        6 -> "5-10年"
        7 -> "10年以上"
        else -> ""
    } }
}
