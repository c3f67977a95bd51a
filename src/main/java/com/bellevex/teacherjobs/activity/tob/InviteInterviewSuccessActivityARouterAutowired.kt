/*
 * Copies the interviewId intent extra into InviteInterviewSuccessActivity when ARouter injection
 * runs on it.
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InviteInterviewSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any,) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as InviteInterviewSuccessActivity
        // Falls back to the field's current value when extras are missing or lack the key, so
        // interviewId keeps its empty default.
        substitute.interviewId = substitute.intent.extras?.getString("interviewId", substitute.interviewId)?:substitute.interviewId
    }
}
