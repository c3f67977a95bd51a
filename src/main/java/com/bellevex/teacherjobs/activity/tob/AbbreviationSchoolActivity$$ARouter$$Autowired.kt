/*
 * Copies the "content" intent extra into AbbreviationSchoolActivity.content when ARouter injects
 * the activity.
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AbbreviationSchoolActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as AbbreviationSchoolActivity
        // If the extras bundle or the key is absent, content keeps its current value, so it never
        // becomes null.
        target.content = target.intent.extras?.getString("content", target.content) ?: target.content
    }
}
