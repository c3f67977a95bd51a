/*
 * When SharePostActivity calls ARouter's inject, this copies the "id" intent extra into
 * SharePostActivity.id.
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SharePostActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * 注入要自动处理的字段
     */
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as SharePostActivity
        // Keeps the current id when there are no extras or no "id" key.
        substitute.id = if (substitute.intent.extras == null) substitute.id else substitute.intent.extras!!.getString("id", substitute.id)
    }

}
