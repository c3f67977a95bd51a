/*
 * Copies the "majorName" extra from an AddMajorActivity's launching intent into its majorName
 * field.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddMajorActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as AddMajorActivity
        // Both the getString default and the elvis fall back to the current value, so a missing
        // Bundle or key leaves the field unchanged.
        activity.majorName = activity.intent.extras?.getString(
            "majorName",
            activity.majorName
        ) ?: activity.majorName
    }
}
