/*
 * Models interview details as nested non-null data classes: an envelope with code, message, path
 * and timestamp wraps a Data payload of meeting time, contact name, phone, place and note.
 */
package com.bellevex.teacherjobs.entity

data class InterviewDetailBean(
    var code: Int,
    var data: Data,
    var extra: String,
    var message: String,
    var path: String,
    var timestamp: String
) {
    /**
     * Data carries placeId beside the full Place object, so the id appears in two properties with
     * nothing keeping them equal.
     */
    data class Data(
        var place: Place,
        var companyInterviewRecordVo: CompanyInterviewRecordVo,
        var placeId: String,
        var meetTime: String,
        var name: String,
        var phone: String
    ) {
        /**
         * Every Place field is a String, even numeric-looking ones such as sortNum.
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

        data class CompanyInterviewRecordVo(
            var note: String
        )
    }
}
