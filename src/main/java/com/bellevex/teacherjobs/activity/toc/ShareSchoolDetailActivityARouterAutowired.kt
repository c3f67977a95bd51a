/*
 * Copies the "id" string extra from the launching intent into ShareSchoolDetailActivity.id when
 * the activity calls ARouter's inject.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired helper class.
 */
class `ShareSchoolDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ShareSchoolDetailActivity
    // When the extras or the key are missing, the current id is kept.
    substitute.id = substitute.intent.extras?.getString("id", substitute.id)?:substitute.id
  }
}
