/*
 * Copies the type, pushBean and isPermission intent extras into a MainActivity when ARouter
 * injection runs on it.
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MainActivity
        // A missing int extra keeps the field's current value, 0 by default, while a missing
        // pushBean sets that field to null.
        substitute.type = substitute.intent
                .getIntExtra("type", substitute.type);

        substitute.pushBean = substitute.intent
                .getParcelableExtra("pushBean");

        substitute.isPermission = substitute.intent
                .getIntExtra("isPermission", substitute.isPermission)

    }
}
