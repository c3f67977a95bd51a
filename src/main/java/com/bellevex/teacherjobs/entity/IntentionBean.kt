/*
 * Holds optional hint, content and selection text plus a checked flag that must be passed.
 */
package com.bellevex.teacherjobs.entity

class IntentionBean(
    var hintName: String? = null,
    var content: String? = null,
    var checked: Boolean,
    var selectName: String? = null
)
