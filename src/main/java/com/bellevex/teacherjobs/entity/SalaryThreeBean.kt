/*
 * Supplies picker text for a salary count with 薪 appended, so 13 gives 13薪.
 */
package com.bellevex.teacherjobs.entity

import com.contrarywind.interfaces.IPickerViewData

/**
 *  薪资
 */
class SalaryThreeBean(var salaryName: Int) : IPickerViewData {

    override fun getPickerViewText(): String {
        return salaryName.toString() + "薪"
    }

}
