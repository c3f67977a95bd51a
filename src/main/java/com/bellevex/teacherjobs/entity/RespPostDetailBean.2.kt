/*
 * Holds the fields of a job post detail as one nested Data class of mutable properties, with no
 * behavior of its own. Every property starts with a default: a blank string, zero, an empty list
 * or a freshly built nested object. So a Data can be created without arguments and then filled in
 * field by field. Nearly all values are kept as strings, including counts, codes, flags and pay
 * figures, so callers must parse them before doing arithmetic or comparisons. Only education is
 * declared nullable; every other property is non-null by type.
 */
package com.bellevex.teacherjobs.entity

/**
 * The outer class has no members besides the nested Data type; all values live in Data.
 */
class RespPostDetailBean {
    /**
     * Data is a nested, not inner, class, so it holds no reference to an outer RespPostDetailBean
     * and can be built on its own.
     */
    class Data {
        /**
         * Kept as a string like the other numeric-looking fields; an unset value reads as an empty
         * string rather than null, so test for blank instead of null.
         */
        var payNum: String = ""

        /**
         * A string rather than a Boolean; its default is empty, so an unset flag is blank rather
         * than false.
         */
        var isShow: String = ""

        /**
         * 招聘人数
         */
        var numRecruit: String = ""

        /**
         * 简介
         */
        var profile: String = ""

        /**
         * 岗位关键字ID
         */
        var keyWordIds: String = ""

        /**
         * 经验
         */
        var experience: String = ""

        /**
         * The initializer runs for each Data instance, so every instance gets its own JobLabel
         * until the property is reassigned.
         */
        var jobLabel: JobLabel = JobLabel()

        /**
         * 圈子
         */
        var encase: String = ""

        var companyAbbreviation: String = ""

        /**
         * Typed with the JobTypeVo nested in RespUserJobTypeListBean, so changes to that class
         * change the shape this field accepts.
         */
        var jobTypeVo: RespUserJobTypeListBean.JobTypeVo = RespUserJobTypeListBean.JobTypeVo()

        var jobTypeGroupId: String = ""

        var keyWordNames: String = ""

        var postKeywords: String = ""

        /**
         * 省代码
         */
        var codeProvince: String = ""

        /**
         * 岗位类型ID
         */
        var jobTypeId: String = ""

        /**
         * 地点
         */
        var locationName: String = ""

        /**
         * 邮箱
         */
        var mailbox: String = ""

        /**
         * 联系人姓名
         */
        var contactName: String = ""

        /**
         * 公司id
         */
        var companyId: String = ""

        /**
         * Like isShow, a string flag whose default is blank.
         */
        var isPack: String = ""

        var jobTypeMinPlus: String = ""

        /**
         * 区/县代码
         */
        var codeArea: String = ""

        /**
         * 发布人手机号码
         */
        var insertByPhone: String = ""

        /**
         * 岗位标签ID
         */
        var jobLabelId: String = ""

        /**
         * 发布人id
         */
        var insertBy: String = ""

        /**
         * 是否投递
         */
        var isDeliver: String = ""

        /**
         * 位置
         */
        var location: String = ""

        /**
         * 位置代码
         */
        var locationCodes: String = ""

        /**
         * 投递数量
         */
        var numDelivery: String = ""

        /**
         * 浏览数量
         */
        var numSee: String = ""

        /**
         * 公司名称
         */
        var companyName: String = ""

        var companyFinance: String = ""

        /**
         * 岗位描叙
         */
        var description: String = ""

        var jobTypeMin: String = ""

        /**
         * 岗位名称
         */
        var name: String = ""

        /**
         * 市代码
         */
        var codeCity: String = ""

        /**
         * 类别属性值名称
         */
        var categoryPropertyValueNames: String = ""

        /**
         * 公司VO
         */
        var companyVo: CompanyVo = CompanyVo()

        /**
         * 是否审核
         */
        var isReview: String = ""

        /**
         * 发布时间
         */
        var insertDate: String = ""

        /**
         * 发布人头像
         */
        var insertByAvatar: String = ""

        /**
         * 发布人姓名
         */
        var insertByName: String = ""

        /**
         * 距离
         */
        var distance: String = ""

        /**
         * 岗位职责
         */
        var jobDuties: String = ""

        /**
         * Stored as a plain string; nothing here parses it, so any structured use happens in the
         * caller.
         */
        var jobPropertyJson: String = ""

        /**
         * 岗位类别ID
         */
        var jobCategoryId: String = ""

        /**
         * The three jobType lists use element type Any, so elements must be checked or cast before
         * use; each defaults to an empty list rather than null.
         */
        var jobType1: List<Any> = emptyList()

        var jobType2: List<Any> = emptyList()

        var jobType3: List<Any> = emptyList()

        /**
         * 岗位类型名称
         */
        var jobTypeName: String = ""

        /**
         * 学历
         */
        var education: String? = ""

        /**
         * 更新人名称
         */
        var lastUpdateName: String = ""

        /**
         * 岗位性质
         */
        var nature: String = ""

        var indexName: String = ""

        /**
         * 发布人职位
         */
        var insertByPosition: String = ""

        /**
         * 职位
         */
        var position: String = ""

        /**
         * 公司人员数量
         */
        var companyStaffSize: String = ""

        /**
         * 类别属性值ID
         */
        var categoryPropertyValueIds: String = ""

        /**
         * 公司logo
         */
        var logo: String = ""

        /**
         * 收藏数量
         */
        var numColl: String = ""

        /**
         * 公司图集
         */
        var imgMap: String = ""

        /**
         * One of the few non-string fields: an Int defaulting to 0, so an unset value reads the
         * same as an explicit zero.
         */
        var okFrozen: Int = 0

        /**
         * 岗位最小薪资
         */
        var payMin: String = ""

        /**
         * 岗位最大薪资
         */
        var payMax: String = ""

        /**
         * 区/县名称
         */
        var nameArea: String = ""

        /**
         * 岗位ID
         */
        var id: String = ""

        /**
         * 教师证需求
         */
        var okTeacherCertificate: String = ""

        /**
         * 地点ID
         */
        var placeId: String = ""

        /**
         * 省名称
         */
        var nameProvince: String = ""

        /**
         * 市名称
         */
        var nameCity: String = ""

        var adminUserName: String = ""

        /**
         * 门牌号
         */
        var doorplate: String = ""

        /**
         * 详细地址
         */
        var detailedAddress: String = ""

        /**
         * Defaults to an empty list, so iterating it needs no null check.
         */
        var landingPageCompanyJobLabelVo: List<LandingPageCompanyJobLabelVo> = emptyList()
    }
}
