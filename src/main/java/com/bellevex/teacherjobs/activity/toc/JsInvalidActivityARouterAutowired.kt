/*
 * Injects the "phoneStr" intent extra into JsInvalidActivity.phoneStr when ARouter's inject is
 * called. The field keeps its current value when the intent has no extras or no such key.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JsInvalidActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as JsInvalidActivity
        val bundle = activity.intent.extras
        activity.phoneStr =
            if (null == bundle) activity.phoneStr else bundle.getString("phoneStr", activity.phoneStr)
    }
}
