/*
 * Holds a record of region codes and names, a company and location reference, a sort key and
 * remarks as nullable strings, plus an optional nested Place that repeats those fields and adds
 * address details. Place and the label record are data classes, so they get value equality and
 * copy(), and their fields are non-null, unlike the outer class's.
 */
package com.bellevex.teacherjobs.entity

class InterviewPostListBean {
    private var codeArea: String? = null
    private var codeCity: String? = null
    private var codeProvince: String? = null
    private var companyId: String? = null
    private var id: String? = null
    private var locationCodes: String? = null
    private var locationName: String? = null
    private var nameArea: String? = null
    private var nameCity: String? = null
    private var nameProvince: String? = null
    /**
     * Null until assigned; the region fields inside Place are separate from the ones above, and
     * nothing here keeps them in step.
     */
    private var place: Place? = null
    private var position: String? = null
    private var remarks: String? = null
    /**
     * The sort key is held as text, so comparing it as a string puts "10" before "9".
     */
    private var sortNum: String? = null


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

    /**
     * Every field here is non-null, so building one needs all five values, with
     * landingPageCompanyJobId linking the label to a job.
     */
    data class LandingPageCompanyJobLabelVo(
        var id: String,
        var img: String,
        var landingPageCompanyJobId: String,
        var remarks: String,
        var sortNum: String
    )

}
