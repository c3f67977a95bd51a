/*
 * Supplies picker text for a salary number, where 0 gives 面议 and 8 gives 8k.
 */
package com.bellevex.teacherjobs.entity

import com.contrarywind.interfaces.IPickerViewData

/**
 *  薪资
 */
class SalaryBean(var salaryName: Int) : IPickerViewData {

    override fun getPickerViewText(): String {
        return if (salaryName == 0) "面议" else "" + salaryName + "k"
    }

}
