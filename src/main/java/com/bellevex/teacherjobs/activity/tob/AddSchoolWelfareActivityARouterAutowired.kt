/*
 * Copies the launch intent's selectWelfareList and schoolId extras into AddSchoolWelfareActivity,
 * whose initView calls ARouter inject before building the grid.
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.entity.WelfareListBean

import java.util.ArrayList

class `AddSchoolWelfareActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast requires the injected object to be that activity.
        val substitute = `object` as AddSchoolWelfareActivity
        // A missing extra keeps the current list.
        (substitute.intent.getSerializableExtra("selectWelfareList") as? ArrayList<WelfareListBean.Data>)
            ?.let { substitute.selectWelfareList = it }

        // A missing extra or a missing extras bundle keeps the field's current value.
        substitute.schoolId = substitute.intent.extras?.getString(
            "schoolId", substitute.schoolId
        ) ?: substitute.schoolId
    }
}
