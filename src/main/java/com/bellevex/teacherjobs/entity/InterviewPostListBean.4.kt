/*
 * Holds one job-posting record from a list result as a Kotlin data class whose constructor
 * properties are all mutable, plus an isSelect flag for the caller's selection state. The
 * hand-written equals compares every constructor property in declaration order and returns false
 * at the first mismatch. The compiler still generates hashCode, toString, copy and the componentN
 * functions from the same constructor properties. Equality and hashing therefore follow the
 * current field values, so changing any property, isSelect included, changes how an instance
 * compares and hashes.
 */
package com.bellevex.teacherjobs.entity

/**
 * Every parameter except isSelect is required and non-null, and isSelect defaults to false, so a
 * new instance starts unselected. All properties are var and feed the generated hashCode, so an
 * instance mutated while it sits in a HashSet or serves as a HashMap key may no longer be found
 * under its new hash.
 */
data class InterviewPostListBean(
    var isSelect: Boolean = false,
    var abbreviation: String,
    var adminUserId: String,
    var adminUserName: String,
    var categoryPropertyValueIds: String,
    var categoryPropertyValueNames: String,
    var codeArea: String,
    var codeCity: String,
    var codeProvince: String,
    var companyAbbreviation: String,
    var companyFinance: String,
    var companyId: String,
    var companyName: String,
    var companyStaffSize: String,
    var companyVo: CompanyVo,
    var contactName: String,
    var description: String,
    var distance: String,
    var education: String,
    var experience: String,
    var id: String,
    var imgMap: String,
    var indexName: String,
    var insertBy: String,
    var insertByAvatar: String,
    var insertByName: String,
    var insertByPhone: String,
    var insertByPosition: String,
    var insertDate: String,
    var isDeliver: String,
    var isPack: String,
    var isReview: String,
    var isShow: String,
    var jobCategoryId: String,
    var jobDuties: String,
    var jobLabel: JobLabel,
    var jobLabelId: String,
    var jobPropertyJson: String,
    var jobType1: List<Any>,
    var jobType2: List<Any>,
    var jobType3: List<Any>,
    var jobTypeGroupId: String,
    var jobTypeId: String,
    var jobTypeMin: String,
    var jobTypeMinPlus: String,
    var jobTypeName: String,
    var keyWordIds: String,
    var keyWordNames: String,
    var landingPageCompanyJobLabelVo: List<LandingPageCompanyJobLabelVo>,
    var lastUpdateName: String,
    var location: String,
    var locationCodes: String,
    var locationName: String,
    var logo: String,
    var mailbox: String,
    var name: String,
    var nameArea: String,
    var nameCity: String,
    var nameProvince: String,
    var nature: String,
    var numColl: String,
    var numDelivery: String,
    var numRecruit: String,
    var numSee: String,
    var okFrozen: String,
    var okTeacherCertificate: String,
    var payMax: String,
    var payMin: String,
    var payNum: String,
    var place: Place,
    var placeId: String,
    var position: String,
    var postKeywords: String,
    var profile: String,
    var publishTime: String,
    var readDeliver: String,
    var remarks: String,
    var schoolNature: String,
    var sortNum: String,
    var star: String,
    var state: String,
    var successRate: String,
    var unified: String,
    var userJobPackId: String,
    var userJobPackTime: String,
    var welfareIds: String,
    var welfareNames: String,
    var workMode: String
) {
    // Gives the same result as the equality Kotlin would generate for these properties: two
    // instances are equal only when all constructor properties are equal. Because the override is
    // explicit, the compiler does not generate equals. A property added to the constructor must
    // also be compared here. Otherwise it still feeds the generated hashCode while equals ignores
    // it, and two equal instances could then report different hash codes.
    override fun equals(other: Any?): Boolean{
        // Identity short-circuit: the same reference is equal without checking any field.
        if (this === other) return true
        // Rejects null and any object that is not an InterviewPostListBean, and the smart cast
        // that follows lets other's properties be read directly in the checks below.
        if (other !is InterviewPostListBean) return false
        // Selection state is part of equality, so a selected and an unselected copy of the same
        // posting are unequal.
        if (isSelect != other.isSelect) return false
        if (abbreviation != other.abbreviation) return false
        if (adminUserId != other.adminUserId) return false
        if (adminUserName != other.adminUserName) return false
        if (categoryPropertyValueIds != other.categoryPropertyValueIds) return false
        if (categoryPropertyValueNames != other.categoryPropertyValueNames) return false
        if (codeArea != other.codeArea) return false
        if (codeCity != other.codeCity) return false
        if (codeProvince != other.codeProvince) return false
        if (companyAbbreviation != other.companyAbbreviation) return false
        if (companyFinance != other.companyFinance) return false
        if (companyId != other.companyId) return false
        if (companyName != other.companyName) return false
        if (companyStaffSize != other.companyStaffSize) return false
        // CompanyVo, JobLabel, Place and the list elements are compared through their own equals,
        // so nested equality is only as deep as those types define it.
        if (companyVo != other.companyVo) return false
        if (contactName != other.contactName) return false
        if (description != other.description) return false
        if (distance != other.distance) return false
        if (education != other.education) return false
        if (experience != other.experience) return false
        if (id != other.id) return false
        if (imgMap != other.imgMap) return false
        if (indexName != other.indexName) return false
        if (insertBy != other.insertBy) return false
        if (insertByAvatar != other.insertByAvatar) return false
        if (insertByName != other.insertByName) return false
        if (insertByPhone != other.insertByPhone) return false
        if (insertByPosition != other.insertByPosition) return false
        if (insertDate != other.insertDate) return false
        if (isDeliver != other.isDeliver) return false
        if (isPack != other.isPack) return false
        if (isReview != other.isReview) return false
        if (isShow != other.isShow) return false
        if (jobCategoryId != other.jobCategoryId) return false
        if (jobDuties != other.jobDuties) return false
        if (jobLabel != other.jobLabel) return false
        if (jobLabelId != other.jobLabelId) return false
        if (jobPropertyJson != other.jobPropertyJson) return false
        // List comparison is element by element and order-sensitive: [a, b] and [b, a] are unequal
        // even though they hold the same elements.
        if (jobType1 != other.jobType1) return false
        if (jobType2 != other.jobType2) return false
        if (jobType3 != other.jobType3) return false
        if (jobTypeGroupId != other.jobTypeGroupId) return false
        if (jobTypeId != other.jobTypeId) return false
        if (jobTypeMin != other.jobTypeMin) return false
        if (jobTypeMinPlus != other.jobTypeMinPlus) return false
        if (jobTypeName != other.jobTypeName) return false
        if (keyWordIds != other.keyWordIds) return false
        if (keyWordNames != other.keyWordNames) return false
        if (landingPageCompanyJobLabelVo != other.landingPageCompanyJobLabelVo) return false
        if (lastUpdateName != other.lastUpdateName) return false
        if (location != other.location) return false
        if (locationCodes != other.locationCodes) return false
        if (locationName != other.locationName) return false
        if (logo != other.logo) return false
        if (mailbox != other.mailbox) return false
        if (name != other.name) return false
        if (nameArea != other.nameArea) return false
        if (nameCity != other.nameCity) return false
        if (nameProvince != other.nameProvince) return false
        if (nature != other.nature) return false
        if (numColl != other.numColl) return false
        if (numDelivery != other.numDelivery) return false
        if (numRecruit != other.numRecruit) return false
        if (numSee != other.numSee) return false
        if (okFrozen != other.okFrozen) return false
        if (okTeacherCertificate != other.okTeacherCertificate) return false
        // Pay and count fields are Strings and compared as text, so "10" and "10.0" are unequal
        // even if they denote the same amount.
        if (payMax != other.payMax) return false
        if (payMin != other.payMin) return false
        if (payNum != other.payNum) return false
        if (place != other.place) return false
        if (placeId != other.placeId) return false
        if (position != other.position) return false
        if (postKeywords != other.postKeywords) return false
        if (profile != other.profile) return false
        if (publishTime != other.publishTime) return false
        if (readDeliver != other.readDeliver) return false
        if (remarks != other.remarks) return false
        if (schoolNature != other.schoolNature) return false
        if (sortNum != other.sortNum) return false
        if (star != other.star) return false
        if (state != other.state) return false
        if (successRate != other.successRate) return false
        if (unified != other.unified) return false
        if (userJobPackId != other.userJobPackId) return false
        if (userJobPackTime != other.userJobPackTime) return false
        if (welfareIds != other.welfareIds) return false
        if (welfareNames != other.welfareNames) return false
        if (workMode != other.workMode) return false

        // Reached only when every compared property matched.
        return true
    }

}
