/*
 * Copies the "moduleName", "path" and "params" string extras into ChooseWorkStatusActivity when
 * ARouter injects into it, and falls back to each field's current value if the intent has no
 * extras or lacks the key.
 */
package com.bellevex.teacherjobs.activity.rn

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChooseWorkStatusActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Passing any other object type makes this cast throw ClassCastException.
    val substitute = target as ChooseWorkStatusActivity

    // getString returns the existing value as its default, and the elvis covers a missing extras
    // bundle, so fields stay "" for a bare intent.
    substitute.moduleName = substitute.intent.extras?.getString("moduleName", substitute.moduleName) ?: substitute.moduleName
    substitute.path = substitute.intent.extras?.getString("path", substitute.path) ?: substitute.path
    substitute.params = substitute.intent.extras?.getString("params", substitute.params) ?: substitute.params
  }
}
