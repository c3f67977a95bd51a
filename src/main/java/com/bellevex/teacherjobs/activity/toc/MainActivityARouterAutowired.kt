/*
 * Copies the Parcelable extra under key "pushBean" from a MainActivity's launching intent into
 * that activity's pushBean field whenever inject is called.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.entity.PushBean

class `MainActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: `Any`) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any target other than MainActivity.
    val substitute = target as MainActivity
    // pushBean becomes null when the intent carries no "pushBean" extra.
    substitute.pushBean = substitute.intent.getParcelableExtra<PushBean>("pushBean")
  }
}
