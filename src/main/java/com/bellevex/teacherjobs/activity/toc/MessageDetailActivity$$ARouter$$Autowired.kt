/*
 * Copies routing extras into a MessageDetailActivity: interviewId comes from the intent's extras
 * bundle and currTab from an int extra, and each keeps the activity's current value when its key
 * is absent.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MessageDetailActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MessageDetailActivity
        // The null check on extras guards the !! below; with no bundle at all, interviewId keeps
        // its default.
        substitute.interviewId = if (null == substitute.intent.extras) substitute.interviewId else substitute.intent.extras!!.getString("interviewId", substitute.interviewId)
        substitute.currTab = substitute.intent.getIntExtra("currTab",substitute.currTab)
    }
}
