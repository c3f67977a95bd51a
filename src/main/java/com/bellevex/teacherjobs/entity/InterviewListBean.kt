/*
 * Holds one interview-list entry of a candidate's fields, and turns its resumeSnapshot JSON text
 * into a UserResumeVoBean only when asked.
 */
package com.bellevex.teacherjobs.entity

import android.text.TextUtils
import com.google.gson.Gson

data class InterviewListBean(
    val resumeSnapshot: String, // 简历详情
    val resumeId: String,
    val insertDate: String,
    val age: Int,
    val isRead: Int,
    val appUserId: String,
    val jobId: String,
    val avatar: String,
    val birthday: String,
    val cityId: String,
    val cityName: String,
    val degreeId: Int,
    val degreeIdDesc: String,
    val holder: String,
    val okAuthentication: String,
    val flag: Int,
    val id: String,
    val isDeliver: Int,
    val isInterview: Int,
    val jobDeliver: Int,
    val jobName: String,
    val lastUpdateDate: String,
    val phone: String,
    val sex: Int,
    val userAreas: String,
    val userJobs: String,
    val userName: String,
    val workExperience: Int,
    val workExperienceDesc: String,
    val workStatus: Int,
    val workStatusDesc: String,
    val serCertificateRecord: SerCertificateRecord
)
{
    /**
     * Parses again on every call, with no caching, and returns null for a null or empty snapshot.
     */
    fun getResumeSnapshot_2(): UserResumeVoBean? {
        if (!TextUtils.isEmpty(resumeSnapshot)) {
            // Malformed JSON makes Gson throw here rather than return null.
            return Gson().fromJson(resumeSnapshot, UserResumeVoBean::class.java)
        }
        return null
    }

    /**
     * A plain class, so the parent's equals compares this record by reference.
     */
    class SerCertificateRecord(  var holder : String)
}
