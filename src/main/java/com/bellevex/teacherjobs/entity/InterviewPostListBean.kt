/*
 * Models one job posting as a plain data holder, with its company, job label, location and
 * landing-page label data held as objects of the nested classes. Every property is supplied
 * through the constructor and can be reassigned. Most values are Strings, including counts, pay
 * figures and flags. Two read-only properties, experience1 and education1, turn numeric-string
 * codes into display labels each time they are read. CompanyVo also carries its own Place,
 * separate from the outer place property.
 */
package com.bellevex.teacherjobs.entity

import android.text.TextUtils

/**
 * No constructor parameter has a default, so a caller must pass all of them. Flags and counts such
 * as isDeliver, numSee and payMin are Strings, so callers compare or parse text. isSelect is the
 * only Boolean and has no logic attached to it in this class.
 */
class InterviewPostListBean(
    var isSelect: Boolean,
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
    // Maps the experience code to its display label; empty or unknown codes give "不限".
    val experience1: String
        get() {
            // The label starts as the default and is overwritten only when a branch below assigns
            // it. Nothing is cached, so a change to experience shows on the next read.
            var experience = "不限"
            // TextUtils.isEmpty is true for null or zero length, so in either case the when is
            // skipped and the default is returned.
            if (!TextUtils.isEmpty(this.experience)) {
                // For example, "4" returns "1-3年" and "9" matches no branch. The "1" branch is
                // empty, so it keeps the default just as an unmatched code does.
                when (this.experience) {
                    "1" -> {
                    }
                    "7" -> {
                        // Branch order has no effect here, because each branch tests a distinct
                        // literal.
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
            return experience
        }

    //学历
    val education1: String?
        get() {
            // This local variable has the same name as the property but only holds the result
            // inside this getter.
            var education1 = "不限"
            // The if has no braces and governs only the when below. An empty or null education
            // goes straight to the return with the default.
            if (!TextUtils.isEmpty(education))
                // "1" assigns the same text as the default, so "1", an unknown code and an empty
                // value all give "不限". For example, "6" gives "本科".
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
            // The declared type is nullable, but every path in this getter returns one of the
            // string literals above.
            return education1
        }

    // A nested class with no reference to the outer instance, so it can be built on its own. Every
    // property is nullable, and numJob and staffSize are Strings rather than numbers.
    data class CompanyVo(
        // 公司简称
        val abbreviation: String?,
        val adminUserId: String?,
        val adminUserName: String?,
        val code: String?,
        val contactName: String?,
        val contactPhone: String?,
        val coverPhoto: String?,
        // 企业文化
        val culture: String?,
        val defaultCover: String?,
        // 公司邮件
        val email: String?,
        // 公司融资
        val finance: String?,
        // 公司id
        val id: String?,
        val idLegalPersonBack: String?,
        val idLegalPersonFront: String?,
        // 所属行业
        val industry: String?,
        val licence: String?,
        // 执照图片
        val licencePhoto: String?,
        // 公司logo
        val logo: String?,
        // 公司名称
        val name: String?,
        // 企业性质
        val nature: String?,
        // 岗位数量
        val numJob: String?,
        val okUserBlacklist: String?,
        // 加班规则
        val overtime: String?,
        // 图片
        val photos: List<Any>?,
        // 地图对象
        val place: Place?,
        // 地图id
        val placeId: String?,
        // 简介
        val profile: String?,
        val publish: String?,
        // 备注
        val remarks: String?,
        // 休息时间
        val restTime: String?,
        val schoolPhoto: String?,
        val serviceType: String?,
        // 排序号
        val sortNum: String?,
        // 公司规模
        val staffSize: String?,
        // 福利标识
        val welfareIds: String?,
        // 福利标签
        val welfareNames: String?,
        // 下班时间
        val workEnd: String?,
        // 上班时间
        val workStart: String?
    )

    // Type of the outer jobLabel property. As a data class, its equality, hashCode and copy cover
    // all five properties, and id and sortNum are compared as text.
    data class JobLabel(
        var id: String,
        var imgStyle: String,
        var name: String,
        var remarks: String,
        var sortNum: String
    )

    // Used both by the outer place property and by CompanyVo.place. Its code and name fields
    // repeat ones on the outer class, but nothing here keeps the two sets in step.
    data class Place(
        var codeArea: String,
        var codeCity: String,
        var codeProvince: String,
        var companyId: String,
        var detailedAddress: String,
        var doorplate: String,
        var id: String,
        var locationCodes: String,
        var locationName: String,
        var nameArea: String,
        var nameCity: String,
        var nameProvince: String,
        var position: String,
        var relationId: String,
        var remarks: String,
        var sortNum: String,
        var type: String
    )

    // Element type of the landingPageCompanyJobLabelVo list. Equality is by value across all five
    // String properties, so two identical entries compare equal.
    data class LandingPageCompanyJobLabelVo(
        var id: String,
        var img: String,
        var landingPageCompanyJobId: String,
        var remarks: String,
        var sortNum: String
    )
}
