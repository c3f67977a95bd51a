/*
 * Copies the "isToc" boolean extra from the launching intent into LogoutActivity.isToc when
 * ARouter injects that activity. The field's current value is the fallback, so a missing extra
 * leaves it false. The cast throws for any other target.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name "<target class>$$ARouter$$Autowired"
class `LogoutActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LogoutActivity
        substitute.isToc = substitute.intent.getBooleanExtra("isToc", substitute.isToc)
    }
}
