/*
 * Copies the "phoneNumber" and "oldSign" intent extras into UpdatePhoneTwoActivity's fields when
 * ARouter injects it.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
public class `UpdatePhoneTwoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UpdatePhoneTwoActivity
        // If the extras are missing or a key is absent, the field keeps its current value, which
        // is "" by default.
        substitute.phoneNumber = substitute.intent.extras?.getString("phoneNumber",substitute.phoneNumber)?: substitute.phoneNumber
        substitute.oldSign = substitute.intent.extras?.getString("oldSign",substitute.oldSign)?: substitute.oldSign
    }
}
