/*
 * Holds one job-posting entry of an interview post list as a data class whose constructor
 * properties are all mutable and non-null, so whoever builds it must supply every one. Pay, counts
 * and flags such as isDeliver are kept as strings, so any arithmetic or comparison on them needs
 * parsing first. The only method reads the experience code and returns a display label without
 * changing any state.
 */
package com.bellevex.teacherjobs.entity

import android.text.TextUtils

/**
 * Generated equals, hashCode and copy cover every constructor property, including isSelect, so two
 * otherwise identical posts with different isSelect values compare unequal.
 */
data class InterviewPostListBean (
	var isSelect : Boolean,
	var abbreviation : String,
	var adminUserId : String,
	var adminUserName : String,
	var categoryPropertyValueIds : String,
	var categoryPropertyValueNames : String,
	var codeArea : String,
	var codeCity : String,
	var codeProvince : String,
	var companyAbbreviation : String,
	var companyFinance : String,
	var companyId : String,
	var companyName : String,
	var companyStaffSize : String,
	var companyVo : CompanyVo,
	var contactName : String,
	var description : String,
	var distance : String,
	var education : String,
	var experience : String,
	var id : String,
	var imgMap : String,
	var indexName : String,
	var insertBy : String,
	var insertByAvatar : String,
	var insertByName : String,
	var insertByPhone : String,
	var insertByPosition : String,
	var insertDate : String,
	var isDeliver : String,
	var isPack : String,
	var isReview : String,
	var isShow : String,
	var jobCategoryId : String,
	var jobDuties : String,
	var jobLabel : JobLabel,
	var jobLabelId : String,
	var jobPropertyJson : String,
	var jobType1 : List<Any>,
	var jobType2 : List<Any>,
	var jobType3 : List<Any>,
	var jobTypeGroupId : String,
	var jobTypeId : String,
	var jobTypeMin : String,
	var jobTypeMinPlus : String,
	var jobTypeName : String,
	var keyWordIds : String,
	var keyWordNames : String,
	var landingPageCompanyJobLabelVo : List<LandingPageCompanyJobLabelVo>,
	var lastUpdateName : String,
	var location : String,
	var locationCodes : String,
	var locationName : String,
	var logo : String,
	var mailbox : String,
	var name : String,
	var nameArea : String,
	var nameCity : String,
	var nameProvince : String,
	var nature : String,
	var numColl : String,
	var numDelivery : String,
	var numRecruit : String,
	var numSee : String,
	var okFrozen : String,
	var okTeacherCertificate : String,
	var payMax : String,
	var payMin : String,
	var payNum : String,
	var place : Place,
	var placeId : String,
	var position : String,
	var postKeywords : String,
	var profile : String,
	var publishTime : String,
	var readDeliver : String,
	var remarks : String,
	var schoolNature : String,
	var sortNum : String,
	var star : String,
	var state : String,
	var successRate : String,
	var unified : String,
	var userJobPackId : String,
	var userJobPackTime : String,
	var welfareIds : String,
	var welfareNames : String,
	var workMode : String
){
	// Maps the experience code to its display label; empty or unknown codes give "不限".
	fun getExperience1(): String {
		// The default is kept for an empty code, for code "1", whose branch is empty, and for any
		// code outside "1" to "7".
		var experience = "不限"
		if (!TextUtils.isEmpty(this.experience)) {
			// Matching is by exact string, so "4" gives "1-3年" but "04" or " 4" fall through to
			// the default.
			when (this.experience) {
				"1" -> {
				}
				"7" -> {
					// Branch order has no effect here because each case is a distinct literal.
					experience = "10年以上"
				}
				"2" -> {
					experience = "无经验"
				}
				"3" -> {
					experience = "1年以下"
				}
				"4" -> {
					experience = "1-3年"
				}
				"5" -> {
					experience = "3-5年"
				}
				"6" -> {
					experience = "5-10年"
				}
			}
		}
		// Only a label is returned; the raw code in experience is left unchanged.
		return experience
	}
}
