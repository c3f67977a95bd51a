/*
 * Response envelope whose code, message and timestamp are nullable, wrapping a non-null list of
 * company entries.
 */
package com.bellevex.teacherjobs.entity

data class JobSchoolBean(
    var code: Int?,
    var `data`: List<Data>,
    var message: String?,
    var timestamp: String?
) {
    data class Data(
        var companyId: String?,
        var companyName: String?
    )
}
