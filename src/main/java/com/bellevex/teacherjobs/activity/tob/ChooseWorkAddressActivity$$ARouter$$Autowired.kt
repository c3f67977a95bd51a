/*
 * Copies the "addressBean" Parcelable extra from the launching intent into
 * ChooseWorkAddressActivity's public field when ARouter injects it.
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.entity.PostAddressBean

class `ChooseWorkAddressActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a ChooseWorkAddressActivity, or this cast throws.
        val targetClass = target as ChooseWorkAddressActivity
        targetClass.addressBean = targetClass.intent.getParcelableExtra<PostAddressBean.Data>("addressBean")
    }

}
