/*
 * Holds one job posting as an immutable record. The optional company record is reached through
 * companyVo. Both classes only carry data and have no methods beyond what Kotlin generates for
 * data classes (equals, hashCode, toString, copy, componentN). Every property except isSelect is
 * nullable, so readers must handle null for each of them. Counts, pay figures and yes/no flags are
 * all typed String, so any numeric or boolean use needs a conversion by the caller.
 */
package com.bellevex.teacherjobs.entity

/**
 * isSelect is the only non-nullable property and has no default, so every constructor call must
 * pass it. Since it is a val, changing selection means calling copy(isSelect = !item.isSelect),
 * which yields a new object. Data class equality covers all properties, so a selected and an
 * unselected copy of the same id compare unequal and hash differently. Several values appear
 * twice, such as companyAbbreviation here and abbreviation in CompanyVo, or companyStaffSize and
 * CompanyVo.staffSize. Nothing here keeps them in step.
 */
data class InterviewPostListBean(
    // 是否选中
    val isSelect: Boolean,
    // 公司简称
    val abbreviation: String?,
    // 负责人id
    val adminUserId: String?,
    // 负责人name
    val adminUserName: String?,
    val categoryPropertyValueIds: String?,
    val categoryPropertyValueNames: String?,
    // 区或县编码
    val codeArea: String?,
    // 市编码
    val codeCity: String?,
    // 省编码
    val codeProvince: String?,
    // 公司简称
    val companyAbbreviation: String?,
    val companyFinance: String?,
    // 公司唯一id
    val companyId: String?,
    // 公司名称
    val companyName: String?,
    // 公司规模
    val companyStaffSize: String?,
    // 公司信息对象
    val companyVo: CompanyVo?,
    val contactName: String?,
    // 岗位描述
    val description: String?,
    // 距离
    val distance: String?,
    // 学历要求
    val education: String?,
    // 工作经验
    val experience: String?,
    // 唯一id
    val id: String?,
    val imgMap: String?,
    val indexName: String?,
    // 录入用户id
    val insertBy: String?,
    // 录入人头像
    val insertByAvatar: String?,
    // 录入用户name
    val insertByName: String?,
    // 录入人电话
    val insertByPhone: String?,
    // 录入人职位
    val insertByPosition: String?,
    // 添加时间
    val insertDate: String?,
    // 是否已投递
    val isDeliver: String?,
    val isPack: String?,
    // 是否通过审核
    val isReview: String?,
    // 是否展示
    val isShow: String?,
    val jobCategoryId: String?,
    // 工作职责
    val jobDuties: String?,
    // 岗位标签信息
    val jobLabel: JobLabel?,
    // 岗位标签id
    val jobLabelId: String?,
    val jobPropertyJson: String?,
    val jobType1: List<Any>?,
    val jobType2: List<Any>?,
    val jobType3: List<Any>?,
    val jobTypeGroupId: String?,
    val jobTypeId: String?,
    val jobTypeMin: String?,
    val jobTypeMinPlus: String?,
    // 岗位名称
    val jobTypeName: String?,
    val keyWordIds: String?,
    // 关键字
    val keyWordNames: String?,
    val landingPageCompanyJobLabelVo: List<LandingPageCompanyJobLabelVo>?,
    // 最后更新人name
    val lastUpdateName: String?,
    // 位置
    val location: String?,
    // 位置编码
    val locationCodes: String?,
    // 位置名称
    val locationName: String?,
    // logo
    val logo: String?,
    // 电子邮箱
    val mailbox: String?,
    val name: String?,
    // 区名称
    val nameArea: String?,
    // 市名称
    val nameCity: String?,
    // 省名称
    val nameProvince: String?,
    // 公司性质
    val nature: String?,
    // 收藏人数
    val numColl: String?,
    val numDelivery: String?,
    // 岗位招收人数
    val numRecruit: String?,
    // 查看人数
    val numSee: String?,
    // 是否冻结
    val okFrozen: String?,
    // 是否需要教师资格证
    val okTeacherCertificate: String?,
    val payMax: String?,
    val payMin: String?,
    val payNum: String?,
    // 地图对象
    val place: Place?,
    // 地图地址id
    val placeId: String?,
    // 岗位
    val position: String?,
    // 关键字
    val postKeywords: String?,
    // 简介
    val profile: String?,
    // 发布时间
    val publishTime: String?,
    val readDeliver: String?,
    // 备注
    val remarks: String?,
    // 学校性质
    val schoolNature: String?,
    // 排序号
    val sortNum: String?,
    // 评分
    val star: String?,
    // 状态
    val state: String?,
    // 成功率
    val successRate: String?,
    val unified: String?,
    val userJobPackId: String?,
    val userJobPackTime: String?,
    // 福利标识
    val welfareIds: String?,
    // 福利标签名称
    val welfareNames: String?,
    // 工作方式
    val workMode: String?
) {


    // This is a nested class, not an inner one, so it holds no reference to the enclosing posting
    // and can be built on its own as InterviewPostListBean.CompanyVo. Every property is nullable.
    // The List<Any> element type of photos fixes no shape, so readers must check or cast each
    // item. workStart and workEnd are plain strings, so any time comparison needs parsing first.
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
}
