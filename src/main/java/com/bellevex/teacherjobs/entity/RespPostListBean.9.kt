/*
 * Holds nested, mutable plain data holders with no methods: Data carries two strings and a list of
 * Record, and each Record pairs province, city and area codes and names with one Place.
 */
package com.bellevex.teacherjobs.entity

class RespPostListBean {

    class Data {
        /**
         * These lateinit fields start unassigned; reading one before it is set throws
         * UninitializedPropertyAccessException.
         */
        lateinit var IdStr:String
        lateinit var CompanyName:String
        lateinit var Records : List<Record>

        /**
         * Being a data class, two records are equal only when all fourteen constructor fields
         * match, including place.
         */
        data class Record(
            var codeArea: String,
            var codeCity: String,
            var codeProvince: String,
            var companyId: String,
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

            // Place repeats Record's code and name fields, and nothing here keeps the two sets in
            // step.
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
    class Extra {
    }
}
