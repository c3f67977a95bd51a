/*
 * Declares nested holder classes with no methods: MineResumeBean contains Data, which contains
 * CompanyInterview, which contains JobVo, and since none is marked inner, each can be created
 * without an instance of its enclosing class. Data and CompanyInterview keep private nullable
 * String fields that start as null, while JobVo has public lateinit properties. Pay bounds, counts
 * and flags are all held as strings, so any arithmetic or comparison needs the caller to parse
 * them first.
 */
package com.bellevex.teacherjobs.entity

/**
 * The outer class holds no fields itself; it only serves as the scope for Data.
 */
class MineResumeBean {

    class Data {
        /**
         * Yes/no flags such as isDeliver and isPack are plain strings, so no particular set of
         * values is checked here.
         */
        private var isDeliver: String? = null                 // 是否是投递
        private var isPack: String? = null                    // 是否打包
        private var isReview: String? = null
        private var name: String? = null
        private var insertDate: String? = null                // 提交时间
        private var lastUpdateName: String? = null            // 最后修改人
        /**
         * payMin and payMax are separate strings; nothing here requires that both be numeric or
         * that payMin be at most payMax.
         */
        private var payMin: String? = null                    // 工资区间min
        private var payMax: String? = null                    // 工资区间max
        private var payNum: String? = null
        private var jobTypeId: String? = null
        private var keyWordIds: String? = null

        class CompanyInterview {
            private var state: String? = null
            private var insertDate: String? = null // 新增时间
            private var name: String? = null
            /**
             * place holds an object and placeId holds an id string, and nothing here keeps the two
             * in agreement.
             */
            private var place: Place? = null
            private var placeId: String? = null
            private var remarks: String? = null
            private var sortNum: String? = null // 排序
            private var lastUpdateName: String? = null // 最后修改人

            /**
             * Reading any of these lateinit properties before it is assigned throws
             * UninitializedPropertyAccessException; ::name.isInitialized can test one first, and
             * lateinit also rules out storing null.
             */
            class JobVo {
                lateinit var insertDate: String // 新增时间
                lateinit var publishTime: String

                lateinit var readDeliver: String // 已阅投递总数
                lateinit var insertByName: String // 创建人姓名
                lateinit var numRecruit: String
                lateinit var schoolNature: String
                lateinit var state: String
                lateinit var mailbox: String
                lateinit var lastUpdateName: String
                lateinit var insertByAvatar: String
                lateinit var workMode: String
                lateinit var numSee: String
                lateinit var jobTypeName: String // 职位名称
                lateinit var logo: String
                lateinit var place: Place
                lateinit var payMax: String
                lateinit var payNum: String
                lateinit var jobLabel: JobLabel
                lateinit var name: String
                lateinit var jobCategoryId: String // 岗位类别id
                /**
                 * jobType1 to jobType3 are List<Any>, so each element must be cast by the caller
                 * before use.
                 */
                lateinit var jobType1: List<Any>
                lateinit var jobType2: List<Any>
                lateinit var jobType3: List<Any>
                lateinit var okTeacherCertificate: String
                lateinit var location: String
                lateinit var nameArea: String
                lateinit var locationName: String
                lateinit var postKeywords: String
                lateinit var isShow: String
                lateinit var successRate: String
                lateinit var remarks: String
                lateinit var locationCodes: String
                lateinit var jobDuties: String
                lateinit var isDeliver: String
                lateinit var insertByPhone: String
                lateinit var nature: String
                lateinit var placeId: String
                lateinit var payMin: String
                lateinit var jobPropertyJson: String
                lateinit var landingPageCompanyJobLabelVo: List<LandingPageCompanyJobLabelVo>
                lateinit var sortNum: String
                /**
                 * Both readDeliver and numDelivery are counts in text form, e.g. "12", and no rule
                 * here keeps readDeliver at or below numDelivery.
                 */
                lateinit var numDelivery: String // 岗位投递总数
                lateinit var jobTypeVo: JobTypeVo
                lateinit var jobTypeMin: String
                lateinit var jobTypeMinPlus: String
                lateinit var isPack: String // 是否打包
                lateinit var profile: String
                lateinit var jobTypeId: String
                lateinit var unified: String
                lateinit var jobTypeGroupId: String
                lateinit var nameCity: String
                lateinit var star: String
                lateinit var welfareNames: String
                lateinit var keyWordNames: String
                lateinit var numColl: String
                lateinit var jobLabelId: String
                lateinit var nameProvince: String
                lateinit var insertByPosition: String
                lateinit var okFrozen: String
                lateinit var keyWordIds: String
                lateinit var welfareIds: String
                lateinit var isReview: String
                lateinit var position: String
                lateinit var userJobPackId: String
                lateinit var userJobPackTime: String
            }
        }
    }
}
