/*
 * Fills AddCompanyActivity.companyName from the "companyName" string extra of its launch intent.
 * When the extras or the key are missing, the field keeps its current value. It also looks up the
 * serialization service.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddCompanyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddCompanyActivity
        substitute.companyName = substitute.intent.extras?.getString(
            "companyName",
            substitute.companyName
        ) ?: substitute.companyName
    }
}
