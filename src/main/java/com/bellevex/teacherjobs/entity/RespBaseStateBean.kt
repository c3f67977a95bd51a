/*
 * Wraps a response code, message, timestamp and a list of dictionary entries.
 */
package com.bellevex.teacherjobs.entity

data class RespBaseStateBean(
    var code: Int?,
    val data: List<Data>?,
    var message: String?,
    var timestamp: String?
) {
    /**
     * isCheck alone has a default, false, so the other four must be passed.
     */
    data class Data(
        var isCheck:Boolean=false ,
        var dictKey: String?,
        var dictType: String?,
        var dictValue: String?,
        var okDefault: String?
    )

}
