/*
 * Injects route arguments into LoginActivity: inject casts the target and sets loginType from the
 * intent's "loginType" int extra, keeping the field's current value when the extra is absent.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
 private var serializationService: SerializationService? = null
 override fun inject(target: Any?) {
  serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
var substitute = target as LoginActivity
  substitute.loginType = substitute.intent.getIntExtra("loginType", substitute.loginType)
 }
}
