/*
 * Message object carrying a chosen address as area, city and province codes and names, plus
 * position, detail, location and company name strings.
 */
package com.bellevex.teacherjobs.event

class ChooseAddressEvent (
    var codeArea: String,
    var codeCity: String,
    var codeProvince: String,
    var nameArea: String,
    var nameCity: String,
    var nameProvince: String,
    var position: String,
    var detailedAddress: String,
    var houseNum: String,
    var locationCodes: String,
    var locationName: String,
    var selectAddressCompanyName: String
)
