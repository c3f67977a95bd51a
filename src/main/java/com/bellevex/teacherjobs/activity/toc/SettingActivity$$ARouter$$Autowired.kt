/*
 * Copies the launching intent's "isToc" boolean extra into SettingActivity.isToc during ARouter
 * injection; without the extra, the field keeps its current value.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target type.
        target as SettingActivity
        target.isToc = target.intent.getBooleanExtra(
            "isToc",
            target.isToc
        )
    }
}
