/*
 * Models one page of job-post results as plain data holders with no logic of their own. The outer
 * class only namespaces Data, which carries paging values and the list of Record entries for that
 * page. Each Record describes one post, together with its company, publisher, location and pay,
 * plus a client-side selection flag used when deleting.
 */
package com.bellevex.teacherjobs.entity

/**
 * Has no members of its own, so code reaches the model through RespPostListBean.Data and
 * RespPostListBean.Data.Record.
 */
class RespPostListBean {

    /**
     * Every paging value, including counts such as pageSize and recordsTotal, is typed String, so
     * callers must parse it before doing arithmetic. Only records is a list, and it is non-null,
     * so an empty page arrives as an empty list.
     */
    data class Data(
        val current: String,
        val hitCount: String,
        val pageIndex: String, // 当前页数
        val pageSize: String,
        val records: List<Record>, // 记录
        val recordsTotal: String,
        val recordsFiltered: String, // 记录总数
        val searchCount: String,
        val pages: String,
    ) {
        /**
         * Only isCheck has a default, so every other parameter must be supplied when a Record is
         * constructed. Because isCheck is a constructor property of a data class, it takes part in
         * equals and hashCode, and toggling it makes a Record unequal to a copy that is otherwise
         * identical. Since every field is a var, mutating a Record while it sits in a hash-based
         * set or map changes its hash. companyVo, jobLabel, jobType1 to jobType3,
         * landingPageCompanyJobLabelVo and place are the only nullable fields.
         */
        data class Record(
            var isCheck: Boolean = false, //删除模式是否选中
            var abbreviation: String, //公司简称
            var adminUserId: String,
            var adminUserName: String,
            var categoryPropertyValueIds: String,
            var categoryPropertyValueNames: String,
            var codeArea: String,
            var codeCity: String,
            var codeProvince: String,
            var companyAbbreviation: String,
            var companyFinance: String, //企业融资
            var companyId: String,
            var companyName: String, //公司名称
            var companyStaffSize: String, //企业人数规模
            var companyVo: CompanyVo?,
            var contactName: String,
            var description: String,
            var distance: String,
            var education: String, //学历
            var experience: String, //经验
            var id: String, //职位id
            var imgMap: String,
            var indexName: String,
            var insertBy: String,
            var insertByAvatar: String, //用户头像
            var insertByName: String,
            var insertByPhone: String,
            var insertByPosition: String,
            var insertDate: String, //发布时间
            var isDeliver: String,
            var isPack: String, // 是否被包下了（置顶）
            var isReview: String,
            var isShow: String,
            var jobCategoryId: String,
            var jobDuties: String, //岗位职责
            var jobLabel: JobLabel?,
            var jobLabelId: String,
            var jobPropertyJson: String,
            var jobType1: List<Any>?,
            var jobType2: List<Any>?,
            var jobType3: List<Any>?,
            var jobTypeGroupId: String,
            var jobTypeId: String,
            var jobTypeMin: String,
            var jobTypeMinPlus: String,
            var jobTypeName: String,
            var keyWordIds: String,
            var keyWordNames: String, // 关键字
            var landingPageCompanyJobLabelVo: List<LandingPageCompanyJobLabelVo>?,
            var lastUpdateName: String,
            var location: String, //工作地址
            var locationCodes: String,
            var locationName: String,
            var logo: String,
            var mailbox: String,
            var name: String, //职位名称
            var nameArea: String,
            var nameCity: String,
            var nameProvince: String,
            var nature: String, //企业性质
            var numColl: String,
            var numDelivery: String,
            var numRecruit: String, //招聘人数
            var numSee: String,
            var okFrozen: String,
            var okTeacherCertificate: String,
            var payMax: String, //工资范围最大
            var payMin: String, //工资范围最小
            var payNum: String, //几薪
            var place: Place?,
            var placeId: String,
            var position: String,
            var postKeywords: String,
            var profile: String, //公司角色
            var publishTime: String, //发布者角色时间
            var publishPhoto: String, //发布者头像
            var publishName: String, //发布者名称
            var readDeliver: String,
            var remarks: String, // 备注，时间格式号（逻辑处理）
            var schoolNature: String,
            var sortNum: String, //下标
            var star: String,
            var state: String,
            var successRate: String,
            var unified: String,
            var userJobPackId: String,
            var userJobPackTime: String,
            var welfareIds: String,
            var welfareNames: String,
            var workMode: String, //实习全职
        )
    }
}
