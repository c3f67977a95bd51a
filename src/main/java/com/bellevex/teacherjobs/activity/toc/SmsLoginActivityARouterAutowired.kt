/*
 * Copies the "loginType" int extra from the launching Intent into SmsLoginActivity.loginType when
 * ARouter injection runs.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name "<activity>$$ARouter$$Autowired"
class `SmsLoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute: SmsLoginActivity = target as SmsLoginActivity
        // If the extra is missing, the field keeps its current value, which is 0 when it has not
        // been set before.
        substitute.loginType =  substitute.getIntent().getIntExtra( "loginType", substitute.loginType )
    }
}
