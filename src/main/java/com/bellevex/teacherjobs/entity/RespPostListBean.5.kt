/*
 * Models a job-posting list response as nested nullable holders: the outer object wraps an
 * optional Data, Data wraps an optional list of Record entries, and each Record carries one
 * posting plus nested company, label and place objects. Nearly every value is a nullable String
 * whose default is null, including counts, pay figures, flags and dates, so a missing key stays
 * null and readers must null-check and parse text themselves. Record is a data class, so equals,
 * hashCode, copy and toString cover every constructor property, including the selection flag
 * isCheck. The few var properties (isCheck, publishPhoto, publishName) are the only ones that can
 * change after construction.
 */
package com.bellevex.teacherjobs.entity

/**
 * Top-level wrapper; it holds no state of its own beyond data, so a response whose data is absent
 * leaves nothing but a null here.
 */
class RespPostListBean {
    /**
     * A val defaulting to null; code that builds this class directly always sees null, so any
     * filled value must be set without the constructor.
     */
    val data: Data? = null
    /**
     * Nested (not inner) class, so it holds no reference to the enclosing RespPostListBean and can
     * be created on its own.
     */
    class Data {
        /**
         * Null and an empty list are distinct states here: null means no list was set, while an
         * empty list means a list with no postings; callers should handle both before iterating.
         */
        val records: List<Record>? = null
        //职位列表~~~~~~~~~~~~~~~~~
        data class Record(
            //添加一个isCheck字段，表示是否选中，默认为false
            var isCheck: Boolean = false,
            val abbreviation: String? = null,    //职位类型/岗位简称
            val adminUserId: String? = null,
            val adminUserName: String? = null,
            val categoryPropertyValueIds: String? = null,    //特色标签ids
            val categoryPropertyValueNames: String? = null,  //岗位特色名
            val codeArea: String? = null,
            val codeCity: String? = null,    //市 code
            val codeProvince: String? = null,    //省 code
            val companyAbbreviation: String? = null,
            val companyFinance: String? = null,
            val companyId: String? = null,   //用人单位id
            val companyName: String? = null,
            val companyStaffSize: String? = null,
            val companyVo: CompanyVo? = null,
            val contactName: String? = null,
            val description: String? = null,
            val distance: String? = null,
            val education: String? = null,   //最低学历(要求)
            val experience: String? = null,  //工作经验(要求)
            val id: String? = null,  //id
            val imgMap: String? = null,
            val indexName: String? = null,
            val insertBy: String? = null,    //添加人id
            val insertByAvatar: String? = null,
            val insertByName: String? = null,
            val insertByPhone: String? = null,
            val insertByPosition: String? = null,
            val insertDate: String? = null,  //添加时间
            val isDeliver: String? = null,
            val isPack: String? = null,//	上架标识
            val isReview: String? = null,
            val isShow: String? = null,
            val jobCategoryId: String? = null,   //岗位类别 id
            val jobDuties: String? = null,   //岗位职责
            val jobLabel: JobLabel? = null,
            val jobLabelId: String? = null,  //岗位标签 id
            val jobPropertyJson: String? = null,
            val jobType1: List<*>? = null,
            val jobType2: List<*>? = null,
            val jobType3: List<*>? = null,
            val jobTypeGroupId: String? = null,
            val jobTypeId: String? = null,   //岗位类型 id
            val jobTypeMin: String? = null,  //岗位类型下标
            val jobTypeMinPlus: String? = null,  //岗位类型下标
            val jobTypeName: String? = null, //岗位类型名称
            val keyWordIds: String? = null,
            val keyWordNames: String? = null,
            val landingPageCompanyJobLabelVo: List<LandingPageCompanyJobLabelVo>? = null,
            val lastUpdateName: String? = null,
            val location: String? = null,    //工作城市(分隔符,) code
            val locationCodes: String? = null,
            val locationName: String? = null,    //统一存储的名称包括area等
            val logo: String? = null,
            val mailbox: String? = null,
            val name: String? = null,    //名称
            val nameArea: String? = null,
            val nameCity: String? = null,    //市
            val nameProvince: String? = null,//省
            val nature: String? = null,
            val numColl: String? = null,
            val numDelivery: String? = null,
            val numRecruit: String? = null,
            val numSee: String? = null,
            val okFrozen: String? = null,    //是否冻结薪资
            val okTeacherCertificate: String? = null,    //是否需要教师证
            val payMax: String? = null,  //价格至
            val payMin: String? = null,  //价格从
            val payNum: String? = null,  //薪资单位
            val place: Place? = null,
            val placeId: String? = null, //经营地址
            val position: String? = null,    //地址定位
            val postKeywords: String? = null,
            val profile: String? = null,
            val publishTime: String? = null,
            var publishPhoto: String? = null,    //发布人头像
            var publishName: String? = null,    //发布人名字
            val readDeliver: String? = null,
            val remarks: String? = null, //备注
            val schoolNature: String? = null,    //学校性质要求
            val sortNum: String? = null,
            val star: String? = null,
            val state: String? = null,
            val successRate: String? = null,
            val unified: String? = null,
            val userJobPackId: String? = null,//	用户上架岗位缴费id
            val userJobPackTime: String? = null,//	上架有效时间
            val welfareIds: String? = null,  //福利 ids
            val welfareNames: String? = null,    //福利名
            val workMode: String? = null,    //用人单位工作形式
        ) {
            // Company details nested under a Record. Every field is private with no accessor, so
            // only code inside this class can read them; the Record's own companyName,
            // companyStaffSize and related fields are the public copies of similar data.
            class CompanyVo {
                private val idLegalPersonFront: String? = null //法人代表身份证（正面）
                private val idLegalPersonBack: String? = null //法人代表身份证（反面）
                /**
                 * Both licence and licencePhoto carry the same 营业执照 note; they are separate fields
                 * and one is not filled from the other.
                 */
                private val licence: String? = null //营业执照
                private val licencePhoto: String? = null //营业执照
                private val nature: String? = null //企业性质
                private val email: String? = null //企业邮箱
                /**
                 * Kept as a String rather than a Boolean, so whatever text encodes yes or no must
                 * be compared as text.
                 */
                private val publish: String? = null //是否允许发布招聘启事
                private val contactName: String? = null  //负责人
                private val staffSize: String? = null   //员工人数
                private val name: String? = null    //企业名称
                private val welfareIds: String? = null  //意向福利 id
                private val profile: String? = null //简介
                private val contactPhone: String? = null    //手机号
                private val industry: String? = null    //用人单位所处行业类别
                private val sortNum: String? = null
                private val numJob: String? = null
                private val defaultCover: String? = null
                /**
                 * Company id as text; Record.companyId is a separate field, and nothing here
                 * checks that the two match.
                 */
                private val id: String? = null  //id
                private val okUserBlacklist: String? = null
                private val abbreviation: String? = null    //名称简写
                /**
                 * Element type is Any, so each entry must be cast before use and the list may hold
                 * mixed kinds of values.
                 */
                private val photos: List<Any>? = null
                private val coverPhoto: String? = null
                private val logo: String? = null    //公司logo
                private val finance: String? = null //融资状态
                /**
                 * Uses the Place type declared alongside Record, the same type as Record.place.
                 */
                private val place: Place? = null
                private val placeId: String? = null
                private val adminUserId: String? = null
                private val adminUserName: String? = null
                private val remarks: String? = null
                private val culture: String? = null
                /**
                 * Working start and end times are plain Strings, so any time comparison needs
                 * parsing first.
                 */
                private val workStart: String? = null
                private val workEnd: String? = null
                private val restTime: String? = null
                private val overtime: String? = null
                private val welfareNames: String? = null
                private val schoolPhoto: String? = null
                private val serviceType: String? = null
                private val code: String? = null
            }
        }
    }

}
