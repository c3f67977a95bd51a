/*
 * Fills EditSchoolActivity fields from its launching Intent whenever ARouter injects that
 * activity.
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找此注入器
class `EditSchoolActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as EditSchoolActivity
        // Falls back to the current schoolId both when extras are null and when the key is
        // missing.
        substitute.schoolId =
            substitute.intent.extras?.getString("schoolId", substitute.schoolId) ?: substitute.schoolId
    }
}
