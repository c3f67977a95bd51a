/*
 * Holds resume data in plain nested holder classes with no behavior. Kotlin nested classes without
 * inner keep no link to an enclosing instance, so each is created on its own and the nesting only
 * groups names. Data's fields are nullable and start null, while KeyWord and WorkExperience are
 * data classes that need every string non-null at construction and get value equality and copy.
 */
package com.bellevex.teacherjobs.entity

//我的简历数据bean
class MineResumeBean {

    /**
     * Each field starts null and is set through its public var; nothing checks them or ties one to
     * another.
     */
    class Data {
        var id: String? = null
        var name: String? = null
        var delFlag: String? = null
        var insertDate: String? = null
        var insertBy: String? = null
        var lastUpdateBy: String? = null
        var lastUpdateName: String? = null
        var lastUpdateDate: String? = null

        /**
         * Has no members, so every instance holds no data.
         */
        class Job {
        }


        //关键词
        data class KeyWord(var choose: String,
                           var delFlag: String,
                           var id: String,
                           var insertBy: String,
                           var insertDate: String,
                           var keyWordCategoryId: String,
                           var keyWordCategoryName: String,
                           var lastUpdateBy: String,
                           var lastUpdateDate: String,
                           var lastUpdateName: String,
                           var name: String,
                           var remarks: String,
                           var resumeId: String,
                           var sortNum: String,
                           var type: String,
                           var version: String)


        //公司面试记录
        class CompanyInterview {
            private val id: String? = null
            private val resumeId: String? = null

            /**
             * Referenced from outside as MineResumeBean.Data.CompanyInterview.UserResume, since
             * each nesting level adds to the name.
             */
            class UserResume {
                private val companyName: String? = null
                private val id: String? = null
                private val resumeId: String? = null

                //工作经历
                data class WorkExperience(var achieve: String,
                                          var companyName: String,
                                          var endMonth: String,
                                          var endTime: String,
                                          var id: String,
                                          var resumeId: String,
                                          var startMonth: String,
                                          var startTime: String) {

                }
            }
        }
    }
}
