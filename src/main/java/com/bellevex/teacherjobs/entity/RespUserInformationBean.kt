/*
 * Holds a response whose nullable payload is a list of Data items, and every Data field, including
 * sortNum and type, is nullable too.
 */
package com.bellevex.teacherjobs.entity

data class RespUserInformationBean(
    var code: Int?,
    var `data`: List<Data>?,
    var message: String?,
    var timestamp: String?
) {
    data class Data(
        var content: String?,
        var id: String?,
        var name: String?,
        var relationId: String?,
        var sortNum: Int?,
        var type: Int?
    )
}
