/*
 * Holds one company record inside a response envelope: the outer class carries the status fields
 * and a single Data payload, and Data holds the company profile plus one nested Place for its
 * location. All three are data classes, so equals, hashCode, toString and copy are built from
 * every constructor property.
 */
package com.bellevex.teacherjobs.entity

/**
 * Every property is a non-null var with no default value, so each one must be supplied when an
 * instance is built.
 */
data class CompanyBean(
    var code: Int,
    var `data`: Data,
    var extra: String,
    var message: String,
    var path: String,
    var timestamp: String
) {
    /**
     * Numeric-looking values such as numJob, staffSize and sortNum are stored as strings, so
     * callers must parse them. photos is a List<Any>, so its elements need casts.
     */
    data class Data(
        var abbreviation: String,
        var adminUserId: String,
        var adminUserName: String,
        var code: String,
        var contactName: String,
        var contactPhone: String,
        var coverPhoto: String,
        var culture: String,
        var defaultCover: String,
        var email: String,
        var finance: String,
        var id: String,
        var idLegalPersonBack: String,
        var idLegalPersonFront: String,
        var industry: String,
        var licence: String,
        var licencePhoto: String,
        var logo: String,
        var name: String,
        var nature: String,
        var numJob: String,
        var okUserBlacklist: String,
        var overtime: String,
        var photos: List<Any>,
        var place: Place,
        var placeId: String,
        var profile: String,
        var publish: String,
        var remarks: String,
        var restTime: String,
        var schoolPhoto: String,
        var serviceType: String,
        var sortNum: String,
        var staffSize: String,
        var welfareIds: String,
        var welfareNames: String,
        var workEnd: String,
        var workStart: String
    ) {
        /**
         * Keeps province, city and area as separate code and name pairs next to the free-text
         * address fields.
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
