/*
 * Fills ChoosePostWelfareActivity's route fields from its launching intent: inject casts the
 * target, then reads the "selectWelfareList" and "encase" extras, which the screen later uses as
 * its starting selection.
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.entity.WelfareListBean

class `ChoosePostWelfareActivity$$ARouter$$Autowired`: ISyringe  {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChoosePostWelfareActivity
        // A missing extra gives a fresh empty list, so the field is never null; "encase" falls
        // back to the field's current value, false.
        substitute.selectWelfareList = substitute.intent.getSerializableExtra("selectWelfareList") as ArrayList<WelfareListBean.Data>?
            ?: ArrayList()
        substitute.encase = substitute.intent.getBooleanExtra("encase",substitute.encase)
    }
}
