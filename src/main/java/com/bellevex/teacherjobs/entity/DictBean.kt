/*
 * Wraps one dictionary entry so a picker view can list it, showing dictValue as the row text.
 */
package com.bellevex.teacherjobs.entity

import com.contrarywind.interfaces.IPickerViewData

class DictBean(
    var code: String?,
    var dictKey: String?,
    var dictType: String?,
    var dictValue: String?,
    var okDefault: String?
) : IPickerViewData {
    override fun getPickerViewText(): String {
        // Throws NullPointerException when dictValue is null, because the nullable property is
        // asserted here.
        return dictValue!!
    }
}
