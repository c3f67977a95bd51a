package com.bellevex.teacherjobs.entity

/**
 * Reply to the old-phone code check; extra.oldSign is handed on to the new-phone step.
 */
data class CheckOldPhoneBean(
    var code: Int = 0,
    var extra: Extra? = null,
    var message: String = ""
) {
    data class Extra(
        var oldSign: String? = null
    )
}
