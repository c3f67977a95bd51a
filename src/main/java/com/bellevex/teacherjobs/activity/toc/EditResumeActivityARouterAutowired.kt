/*
 * Fills EditResumeActivity's okAuthentication from the launching intent's extras when ARouter
 * injects into the activity, and keeps the field's current value when the extra is absent.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its generated class name
class `EditResumeActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // A null target or a target of any other type throws on this cast.
        var targetKT = target as EditResumeActivity
        // With no extras, or no such key, the existing value is the fallback.
        targetKT.okAuthentication = if (target.intent.extras == null) targetKT.okAuthentication
        else target.intent.extras!!.getString("okAuthentication", targetKT.okAuthentication)
    }
}
