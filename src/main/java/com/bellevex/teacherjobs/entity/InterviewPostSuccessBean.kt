/*
 * Immutable data class grouping one interview's contact and admin details, meeting time, location,
 * online link, note and an integer mode.
 */
package com.bellevex.teacherjobs.entity

data class InterviewPostSuccessBean(
    val adminUserId: String,
    val adminUserName: String,
    val contactName: String,
    val contactPhone: String,
    val onlineLink: String,
    val id: String,
    val job: String,
    val localtionName: String,
    val meetTime: String,
    val mode: Int,
    val note: String,
    val phone: String,
    val photo: String
)
