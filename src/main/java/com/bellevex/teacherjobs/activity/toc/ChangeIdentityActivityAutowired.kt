/*
 * Sets `ChangeIdentityActivity.isTob` from the launching intent's "isTob" boolean extra, keeping
 * the current value when the extra is missing. `inject` casts its target, so anything other than
 * that activity throws `ClassCastException`.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name
public class `ChangeIdentityActivity$$ARouter$$Autowired` : ISyringe {
  
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChangeIdentityActivity
        substitute.isTob = substitute.intent.getBooleanExtra("isTob", substitute.isTob)
    }
}
