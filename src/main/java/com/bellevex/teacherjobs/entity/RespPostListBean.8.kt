/*
 * Holds a job-post list response as plain mutable data: a message and status code wrap a Data
 * page, whose Record list describes each post with its location, company and labels. The types
 * have no behaviour, and nothing checks or links their values. Every property has a default (null,
 * 0 or false), except in the two data classes, so most types can be built empty and then filled
 * field by field.
 */
package com.bellevex.teacherjobs.entity

class RespPostListBean {

    /**
     * Nullable with no default text, so callers must handle a missing message.
     */
    var msg: String? = null
    /**
     * Starts at 0 when the code is never assigned; no value is given a meaning here.
     */
    var code = 0
    /**
     * Stays null until assigned, so reading the page needs a null check.
     */
    var data: Data? = null

    /**
     * One page of results plus the paging numbers that describe it.
     */
    class Data {
        var pageNumber = 0
        var pageSize = 0

        /**
         * Set separately from records; no rule makes it match the list's size.
         */
        var recordSize = 0
        /**
         * Can be null as well as empty, and those two cases need separate handling.
         */
        var records: List<Record>? = null

        /**
         * Some location fields appear both directly on the record and inside its place, and
         * nothing keeps the two copies in step.
         */
        class Record {
            /* ID */
            var id: String? = null

            /* 岗位名称 */
            var name: String? = null

            /* 岗位职责 */
            var position: String? = null

            /* 公司ID */
            var companyId: String? = null

            /* 工作城市省编码 */
            var codeProvince: String? = null

            /* 工作城市市编码 */
            var codeCity: String? = null

            /* 工作城市区/县编码 */
            var codeArea: String? = null

            /* 参与基层服务项目编码 */
            var locationCodes: String? = null

            /* 参与基层服务项目 */
            var locationName: String? = null

            /* 工作城市省 */
            var nameProvince: String? = null

            /* 工作城市市 */
            var nameCity: String? = null

            /* 工作城市区/县 */
            var nameArea: String? = null

            /* 岗位标签团队字段 */
            var jobLabelTeamDTO: String? = null

            /* 岗位标签字段 */
            var jobLabelDTO: String? = null

            /* 备注 */
            var remarks: String? = null

            /* 排序 */
            var sortNum: String? = null


            /* 地址信息 */
            var place: Place? = null

            /**
             * Used only by Record.place, and distinct from CompanyVo's own Place type.
             */
            class Place {
                /* id */
                var id: String? = null

                /* companyId */
                var companyId: String? = null

                /* 省级行政区名称 */
                var nameProvince: String? = null
                /* 市名称 */
                var nameCity: String? = null
                /* 区/县名称 */
                var nameArea: String? = null
                /**
                 * Record has a property with the same name, and no code keeps the two equal.
                 */
                var locationName: String? = null
                var position: String? = null
                /* 省编码 */
                var codeProvince: String? = null
                /* 市编码 */
                var codeCity: String? = null
                /* 区/县编码 */
                var codeArea: String? = null
                /**
                 * Held as one string, not a list, as in Record.
                 */
                var locationCodes: String? = null
                /* 详细地址 */
                var detailedAddress: String? = null
                /* 类型 */
                var type: String? = null
                /* 备注 */
                var remarks: String? = null
                /* 门牌号 */
                var doorplate: String? = null

                /* 排序 */
                var sortNum: String? = null


                /* 项目ID  服务点位信息中的relationId字段 */
                var relationId: String? = null

            }

            /* 公司信息 */
            var companyVo: CompanyVo? = null

            /**
             * Inside this class the name Place resolves to the nested data class below, not to
             * Record.Place.
             */
            class CompanyVo {
                /* 公司信息记录ID */
                var id: String? = null


                /* 地址信息 */
                var place: Place? = null

                /**
                 * Unlike the plain classes, it has no no-argument constructor, and every property
                 * is a non-null String, so all seventeen values must be given when it is built. As
                 * a data class, its equals, hashCode and copy use all of these values.
                 */
                data class Place(
                    /* 区/县编码 */
                    var codeArea: String,
                    /* 市编码 */
                    var codeCity: String,
                    /* 省编码 */
                    var codeProvince: String,
                    /* companyId */
                    var companyId: String,
                    /* 详细地址 */
                    var detailedAddress: String,
                    /* 门牌号 */
                    var doorplate: String,
                    /* id */
                    var id: String,
                    var locationCodes: String,
                    var locationName: String,
                    /* 区/县名称 */
                    var nameArea: String,
                    /* 市名称 */
                    var nameCity: String,
                    /* 省级行政区名称 */
                    var nameProvince: String,
                    var position: String,
                    /* 项目ID  服务点位信息中的relationId字段 */
                    var relationId: String,
                    /* 备注 */
                    var remarks: String,
                    /* 排序 */
                    var sortNum: String,
                    /* 类型 */
                    var type: String,
                )

                /* 公司备注 */
                var remarks: String? = null

                /**
                 * Has no comment, unlike the other fields.
                 */
                var sortNum: String? = null
            }

            /* 岗位标签列表 */
            var jobLabelList: List<JobLabel>? = null

            /**
             * All five values are required and non-null; two labels with the same values are
             * equal.
             */
            data class JobLabel(
                /* 标签ID */
                var id: String,
                /* 图片样式 */
                var imgStyle: String,
                /* 标签名称 */
                var name: String,
                /* 备注 */
                var remarks: String,
                /* 排序 */
                var sortNum: String
            )


            var jobLabelDTOLists: String? = null
            var jobAddress: String? = null
            /**
             * The only non-null Boolean in Record, and false when not set.
             */
            var planToStay = false
            /**
             * Salaries are text, so comparing them directly sorts by characters: "900" sorts after
             * "1000". Parse them before comparing numbers.
             */
            var lowestSalary: String? = null
            var highestSalary: String? = null
            var studentNumber: String? = null
            var teacherAge: String? = null
            var salaryTreatment: String? = null
            var remark: String? = null

        }
    }
}
