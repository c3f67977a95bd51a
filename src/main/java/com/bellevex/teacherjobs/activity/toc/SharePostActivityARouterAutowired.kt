/*
 * Copies the "id" intent extra into SharePostActivity.id when ARouter injects that activity.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting SharePostActivity
class `SharePostActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SharePostActivity
        // Keeps the current id when the extras are absent or hold no "id" string.
        substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
    }
}
