/*
 * Injects route values into SplashActivity: it reads the Parcelable "pushBean" extra from the
 * activity's launch intent into its pushBean field, and also looks up ARouter's
 * SerializationService into a private field.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.entity.PushBean

class `SplashActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SplashActivity
        substitute.pushBean = substitute.intent.getParcelableExtra<PushBean>("pushBean")
    }
}
