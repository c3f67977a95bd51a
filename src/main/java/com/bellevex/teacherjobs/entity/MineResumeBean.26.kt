/*
 * Holds resume data in plain string fields; Data's fields start empty but accept null, while the
 * nested ProjectExperience needs every value at construction.
 */
package com.bellevex.teacherjobs.entity

class MineResumeBean {

    class Data {

        /**
         * Each field starts as an empty string yet may later hold null.
         */
        var delFlag: String? = ""
        var id: String? = ""
        var insertBy: String? = ""
        var insertDate: String? = ""
        var lastUpdateBy: String? = ""
        var lastUpdateDate: String? = ""
        var lastUpdateName: String? = ""

        /**
         * All twelve parameters are non-null with no defaults, so each must be supplied.
         */
        data class ProjectExperience(
            var achieve: String,//成绩
            var delFlag: String,
            var endTime: String,
            var id: String,
            var insertBy: String,
            var insertDate: String,
            var lastUpdateBy: String,
            var lastUpdateDate: String,
            var lastUpdateName: String,
            var projectName: String,//项目名称
            var resumeId: String,
            var startTime: String,
        )
    }

}
