/*
 * Declares nested, mutable data holders for resume-related records. The outer class has no state
 * and only groups the types, so code reaches them by qualified names such as
 * MineResumeBean.Data.CompanyInterview.JobVo.Place. Every property is a non-null String or an
 * object, so each instance needs all values supplied.
 */
package com.bellevex.teacherjobs.entity

class MineResumeBean {

    /**
     * Data holds only an id. Its nested classes are separate types, not properties, so a Data
     * instance carries no interview or job.
     */
    data class Data(
        var id: String
    ) {
        data class CompanyInterview(
            var companyId: String,
            var id: String,
            var place: Place,
            var remarks: String,
            var sortNum: String
        ) {
            /**
             * All fields are var in a data class, so changing one after using the instance as a
             * HashSet element or map key changes its hashCode.
             */
            data class JobVo(
                var codeArea: String,
                var codeCity: String,
                var codeProvince: String,
                var companyId: String,
                var detailedAddress: String,
                var doorplate: String,
                var id: String,
                var locationCodes: String,
                var locationName: String,
                var nameArea: String,
                var nameCity: String,
                var nameProvince: String,
                var place: Place,
                var position: String,
                var remarks: String,
                var sortNum: String
            ) {
                data class LandingPageCompanyJobLabelVo(
                    var id: String,
                    var img: String,
                    var landingPageCompanyJobId: String,
                    var remarks: String,
                    var sortNum: String
                )

                /**
                 * Place repeats JobVo's address fields and adds relationId and type.
                 */
                data class Place(
                    var codeArea: String,
                    var codeCity: String,
                    var codeProvince: String,
                    var companyId: String,
                    var detailedAddress: String,
                    var doorplate: String,
                    var id: String,
                    var locationCodes: String,
                    var locationName: String,
                    var nameArea: String,
                    var nameCity: String,
                    var nameProvince: String,
                    var position: String,
                    var relationId: String,
                    var remarks: String,
                    var sortNum: String,
                    var type: String
                )
            }
        }
    }
}
