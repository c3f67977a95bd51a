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
        val substitute = `object` as AddSchoolWelfareActivity
        // The extra is required: if it is missing, this cast to a non-null list throws.
        substitute.selectWelfareList =
            substitute.intent.getSerializableExtra("selectWelfareList") as ArrayList<WelfareListBean.Data>

        // Keeps the current schoolId when the extra or the bundle is absent.
        substitute.schoolId = substitute.intent.extras?.getString(
            "schoolId", substitute.schoolId
        ) ?: substitute.schoolId
    }
}
