/*
 * Copies the title and webUrl extras from the target activity's intent into its fields.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills WebsActivity's fields from the route extras.
 */
class `WebsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WebsActivity
    // The getString default and the elvis fallback both keep the current value, covering a missing
    // key and a null extras bundle.
    substitute.title = substitute.intent.extras?.getString("title", substitute.title)?: substitute.title
    substitute.webUrl = substitute.intent.extras?.getString("webUrl", substitute.webUrl)?: substitute.webUrl
  }
}
