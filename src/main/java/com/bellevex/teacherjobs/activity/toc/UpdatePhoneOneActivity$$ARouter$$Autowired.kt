/*
 * Copies the phoneNumber value from an UpdatePhoneOneActivity's launch intent extras into that
 * activity's field.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `UpdatePhoneOneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws a ClassCastException if the target is any other type.
        val substitute = target as UpdatePhoneOneActivity
        // If there are no extras or the key is absent, the field keeps its current value, so the
        // empty-string default stays.
        substitute.phoneNumber = substitute.intent.extras?.getString(
            "phoneNumber", substitute.phoneNumber
        ) ?: substitute.phoneNumber
    }
}
