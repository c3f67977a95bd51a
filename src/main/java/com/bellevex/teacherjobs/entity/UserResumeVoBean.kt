/*
 * Holds one user's resume detail as immutable data, with nested lists of education entries and
 * keywords and a separate base-info record. Two helpers turn integer codes into display labels.
 * getWorkStatus_2 on the nested base record reads that record's own workStatus, while getDegreeDes
 * reads the outer degreeId. Unrecognised codes give an empty string rather than failing.
 */
package com.bellevex.teacherjobs.entity

/**
 * 求职管理-个人用户简历详情
 */

data class UserResumeVoBean(
    val age: Int,
    val appUserId: Long,
    val birthday: Long,
    val degreeId: Int,
    val educationExperiences: List<EducationExperience>,
    val educationType: Int,
    val flag: Int,
    val id: Long,
    val isAccept: Int,
    val isDeliver: Int,
    val isPack: Int,
    val isReview: Int,
    val keyWords: List<KeyWord>,
    val open: Int,
    val payMax: Int,
    val payMin: Int,
    val phone: String,
    val jobName: String,//用户求职岗位
    val avatar: String,//头像
    val planning: String,
    val resumeName: String,
    val sex: Int,
    val userAbout: String,//个人说明
    val userAreas: String,//用户求职目标城市
    val userJobs: String,//用户求职目标岗位
    val userName: String,//用户姓名
    val workStatusDesc: String,
    val userResumeBase: UserResumeBase,//简历基础信息
    val workExperience: Int,//用户教龄
    val workStatus: Int//用户工作状态
) {
    /**
     * One schooling entry whose times are plain Long values; nothing here checks that startTime
     * comes before endTime.
     */
    data class EducationExperience(
        val degree: Int,
        val endTime: Long,
        val id: Long,
        val resumeId: Long,
        val schoolName: String,
        val startTime: Long,
        val type: Int
    )

    /**
     * Plain holder, so equality, hashCode and copy cover all eleven fields.
     */
    data class KeyWord(
        val choose: Int,
        val delFlag: Int,
        val id: Int,
        val insertDate: Long,
        val keyWordCategoryId: Int,
        val lastUpdateDate: Long,
        val name: String,
        val remarks: String,
        val sortNum: Int,
        val type: Int,
        val version: Int
    )

    /**
     * Repeats several outer fields such as degreeId, workStatus and the pay range; nothing keeps
     * the two copies in step, so each helper reads only its own copy.
     */
    data class UserResumeBase(
        val adminUserId: Long,
        val adminUserName: String,
        val appUserId: Long,
        val avatar: String,
        val degreeIdDesc: String,
        val birthday: Long,
        val degreeId: Int,
        val educationType: Int,
        val id: Long,
        val payMax: Int,
        val payMin: Int,
        val phone: String,
        val schoolLevel: Int,
        val sex: Int,
        val userName: String,
        val workExperience: Int,
        val workStatus: Int
    ){
        /**
         * Covers codes 1 to 5, so workStatus 3 returns the third label; 0, negatives or anything
         * above 5 fall through to an empty string.
         */
        fun getWorkStatus_2(): String {
            return when (workStatus) {
                1 -> "离职教师｜随时到岗"
                2 -> "在职教师｜月内到岗"
                3 -> "在职教师｜考虑机会"
                4 -> "在职教师｜暂不考虑"
                5 -> "应届生｜想当老师"
                else -> ""
            }
        }

    }
    /**
     * Uses the outer degreeId, not userResumeBase.degreeId, so the two can disagree; for example,
     * 6 returns the sixth label and 9 returns an empty string.
     */
    fun getDegreeDes() : String{
        return when(degreeId){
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
}
