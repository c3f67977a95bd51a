/*
 * Models a resume record as a chain of nested classes: Data holds CompanyInterview, which holds
 * JobVo, which holds the JobTypeVo data class and its JobType entries. None is declared inner, so
 * each can be created without an instance of the class around it. The outer three keep private
 * nullable fields that start as null, while the data classes take every value through their
 * constructors.
 */
package com.bellevex.teacherjobs.entity

class MineResumeBean {
    class Data {
        private var id: String? = null

        private var name: String? = null

        /**
         * Nested rather than inner, so it holds no reference to a Data instance.
         */
        class CompanyInterview {
            private var id: String? = null
            private var name: String? = null

            private var remarks: String? = null
            private var sortNum: String? = null

            class JobVo {
                private var id: String? = null
                private var jobTypeGroupId: String? = null


                private var name: String? = null
                private var remarks: String? = null
                private var sortNum: String? = null

                /**
                 * As a data class, its equals, hashCode, copy and toString cover all sixteen
                 * constructor properties. Every one is non-null, so each must be supplied when an
                 * instance is built. Two instances are equal only when their jobTypeList contents
                 * are equal as well.
                 */
                data class JobTypeVo(
                    var categoryId: String,
                    var id: String,
                    var jobTypeGroupId: String,
                    var jobTypeList: List<JobType>,
                    var level: String,
                    var levelMax: String,
                    var name: String,
                    var okHide: String,
                    var okJobUse: String,
                    var pathId: String,
                    var pathJobTypeGroupId: String,
                    var pathName: String,
                    var pid: String,
                    var remarks: String,
                    var showStr: String,
                    var sortNum: String
                ) {
                    // Job types form a tree: each one holds its child job types.
                    data class JobType(
                        var categoryId: String,
                        var id: String,
                        var jobTypeGroupId: String,
                        var jobTypeList: List<JobType>,
                        var level: String,
                        var levelMax: String,
                        var name: String,
                        var okHide: String,
                        var okJobUse: String,
                        var pathId: String,
                        var pathJobTypeGroupId: String,
                        var pathName: String,
                        var pid: String,
                        var remarks: String,
                        var showStr: String,
                        var sortNum: String
                    )
                }
            }
        }
    }
}
