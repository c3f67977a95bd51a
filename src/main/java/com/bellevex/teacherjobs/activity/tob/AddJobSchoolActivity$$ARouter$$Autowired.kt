/*
 * Copies the "schoolName" intent extra into AddJobSchoolActivity.schoolName when ARouter injects
 * the activity.
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddJobSchoolActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as AddJobSchoolActivity
        // If the extras bundle or the key is absent, schoolName keeps its current value, so it
        // never becomes null.
        target.schoolName = target.intent.extras?.getString("schoolName", target.schoolName) ?: target.schoolName
    }
}
