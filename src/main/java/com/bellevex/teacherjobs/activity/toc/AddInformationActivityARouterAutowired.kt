/*
 * Sets AddInformationActivity.introduction from its launching Intent during ARouter injection, and
 * looks up the serialization service.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddInformationActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddInformationActivity
        // A missing "introduction" key or null extras keeps the field's current value.
        substitute.introduction = substitute.intent.extras?.getString("introduction", substitute.introduction)?:substitute.introduction
    }

}
