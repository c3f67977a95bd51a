/*
 * Declares data holders for an interview post listing. These are a label type, a set of nullable
 * identity and location fields, and a nested company record with its own place type. Location
 * appears both in the outer fields and in that place type as matching code and name pairs for
 * area, city and province.
 */
package com.bellevex.teacherjobs.entity

class InterviewPostListBean {

    /**
     * Every property is a non-null String with no default, so all five must be supplied to build a
     * label; equality and copy cover all five.
     */
    data class JobLabel(
        var id: String,
        var imgStyle: String,
        var name: String,
        var remarks: String,
        var sortNum: String
    )

    /**
     * All outer fields are private and start as null, so a freshly constructed instance holds no
     * values until they are assigned.
     */
    private var codeArea: String? = null
    private var codeCity: String? = null
    private var codeProvince: String? = null
    private var companyId: String? = null
    private var id: String? = null
    private var locationCodes: String? = null
    private var locationName: String? = null
    private var name: String? = null
    private var nameArea: String? = null
    private var nameCity: String? = null
    private var nameProvince: String? = null
    private var place: Place? = null
    private var position: String? = null
    private var remarks: String? = null
    private var sortNum: String? = null

    /**
     * Nested rather than inner, so a CompanyVo keeps no reference to an enclosing
     * InterviewPostListBean.
     */
    class CompanyVo {
        private var id: String? = null
        // Refers to the nested CompanyVo.Place below
        private var place: Place? = null
        private var remarks: String? = null
        private var sortNum: String? = null

        /**
         * Unlike the outer fields, all seventeen properties are non-null Strings without defaults.
         * It adds detailedAddress, doorplate, relationId and type to the location pairs.
         */
        data class Place (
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
