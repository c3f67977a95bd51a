/*
 * Holds a response envelope: a code, message and timestamp plus an untyped data payload.
 */
package com.bellevex.teacherjobs.entity

data class DictionariesBean(
    var code: Int?,
    var `data`: Any,
    var message: String?,
    var timestamp: String?
)
