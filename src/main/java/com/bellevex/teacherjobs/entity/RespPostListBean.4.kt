/*
 * Declares the nested model types for a job posting list: RespPostListBean contains Data, which
 * contains the Record data class. There is no behaviour here, only state. Record is a flat,
 * mutable holder in which nearly every field is a String defaulting to empty and every list
 * defaults to a new empty ArrayList. Three nested objects, companyVo, jobLabel and place, have no
 * default, so callers must always supply them.
 */
package com.bellevex.teacherjobs.entity

// Data.Record holds the fields of a single job posting entry.
class RespPostListBean {


    /**
     * Data has no members of its own and only serves as the enclosing scope, so code outside names
     * the entry type as RespPostListBean.Data.Record.
     */
    class Data {

        /**
         * As a data class, Record gets equals, hashCode, toString and copy generated from every
         * constructor property, including the Boolean isCheck. Two otherwise identical records
         * that differ only in isCheck therefore compare unequal. Every property is a var, so
         * changing one after a record is stored in a hash-based set or map changes its hash.
         * Because companyVo, jobLabel and place have no defaults, Kotlin does not generate a
         * no-argument constructor, and each construction must pass those three. Values such as
         * payMin, payMax, numSee and distance are held as Strings and must be parsed before any
         * arithmetic. Flags like isDeliver and isShow are Strings as well, unlike isCheck. The
         * element type of jobType1 to jobType3 is Any, so their contents are not type-checked.
         */
        data class Record(
            var isCheck: Boolean = false,
            var abbreviation: String = "",
            var adminUserId: String = "",
            var adminUserName: String = "",

            var categoryPropertyValueIds: String = "",

            var categoryPropertyValueNames: String = "",
            var codeArea: String = "",
            var codeCity: String = "",
            var codeProvince: String = "",
            var companyAbbreviation: String = "",

            var companyFinance: String = "",

            var companyId: String = "",

            var companyName: String = "",

            var companyStaffSize: String = "",

            // 公司详情对象
            var companyVo: CompanyVo,

            var contactName: String = "",

            // 招聘信息
            var description: String = "",

            var distance: String = "",

            // 学历要求
            var education: String = "",

            // 经验要求
            var experience: String = "",

            var id: String = "",
            var imgMap: String = "",
            var indexName: String = "",
            var insertBy: String = "",
            var insertByAvatar: String = "",

            var insertByName: String = "",

            // 企业账号
            var insertByPhone: String = "",

            // 显示管理员岗位
            var insertByPosition: String = "",

            var insertDate: String = "",

            var isDeliver: String = "",

            var isPack: String = "",

            var isReview: String = "",

            var isShow: String = "",

            var jobCategoryId: String = "",

            var jobDuties: String = "",

            // 岗位标签对象
            var jobLabel: JobLabel,

            var jobLabelId: String = "",

            var jobPropertyJson: String = "",

            var jobType1: List<Any> = ArrayList(),
            var jobType2: List<Any> = ArrayList(),
            var jobType3: List<Any> = ArrayList(),

            var jobTypeGroupId: String = "",

            var jobTypeId: String = "",

            var jobTypeMin: String = "",

            var jobTypeMinPlus: String = "",
            var jobTypeName: String = "",

            var keyWordIds: String = "",

            var keyWordNames: String = "",

            // 更多亮点
            var landingPageCompanyJobLabelVo: List<LandingPageCompanyJobLabelVo> =
                ArrayList(),

            var lastUpdateName: String = "",
            var location: String = "",

            var locationCodes: String = "",

            var locationName: String = "",

            // 公司logo
            var logo: String = "",

            var mailbox: String = "",

            var name: String = "",

            var nameArea: String = "",

            var nameCity: String = "",
            var nameProvince: String = "",

            var nature: String = "",

            var numColl: String = "",

            var numDelivery: String = "",

            var numRecruit: String = "",

            var numSee: String = "",

            var okFrozen: String = "",

            var okTeacherCertificate: String = "",

            // 最高工资
            var payMax: String = "",

            // 最低工资
            var payMin: String = "",

            var payNum: String = "",

            // 地址信息
            var place: Place,

            var placeId: String = "",
            var position: String = "",

            var postKeywords: String = "",

            var profile: String = "",

            // 时间
            var publishTime: String = "",

            var publishPhoto: String = "",

            var publishName: String = "",

            var readDeliver: String = "",

            // 补充信息
            var remarks: String = "",

            var schoolNature: String = "",

            var sortNum: String = "",

            var star: String = "",

            var state: String = "",

            var successRate: String = "",

            // 统招要求
            var unified: String = "",

            var userJobPackId: String = "",

            // 套瓷套餐剩余时间
            var userJobPackTime: String = "",

            var welfareIds: String = "",

            // 福利
            var welfareNames: String = "",

            var workMode: String = ""
        )
    }


}
