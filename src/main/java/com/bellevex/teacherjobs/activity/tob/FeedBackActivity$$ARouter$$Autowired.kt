/*
 * Copies the optional "params" string extra from the launching intent into
 * FeedBackActivity.params. It runs when ARouter.inject() is called, and keeps the field's current
 * value when the extras bundle or the key is absent.
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by name from ARouter.inject()
class `FeedBackActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: FeedBackActivity = target as FeedBackActivity
    // If either the extras or the key is missing, the current value of params is written back
    // unchanged.
    substitute.params = substitute.intent.extras?.getString("params", substitute.params) ?: substitute.params
  }
}
