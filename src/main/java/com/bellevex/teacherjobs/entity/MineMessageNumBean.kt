/*
 * Holds a response's code, integer data, message, path and timestamp fields.
 */
package com.bellevex.teacherjobs.entity

data class MineMessageNumBean(
    var code: Int,
    var data: Int,
    var extra: String,
    var message: String,
    var path: String,
    var timestamp: String
)
