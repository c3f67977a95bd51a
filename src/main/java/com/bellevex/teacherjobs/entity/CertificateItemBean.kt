/*
 * Wraps a response code, message, path and timestamp around a list of nested Data entries.
 */
package com.bellevex.teacherjobs.entity

class CertificateItemBean(
    var code: Int?,
    var data: List<Data>,
    var message: String?,
    var path: String?,
    var timestamp: String?
) {
    /**
     * Every field except choose is nullable; choose defaults to 2 whenever a constructor call
     * omits it.
     */
    data class Data(
        var id: String?,
        var type: String?,
        var choose: Int = 2,                // 是否被选中
        var name: String?,
        var sortNum: String?,
        var insertDate: String?,
        var remarks: String?,
        var lastUpdateDate: String?,
        var delFlag: String?,
        var version: String?,
        var keyWordCategoryId: String?
    )
}
