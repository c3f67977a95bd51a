/*
 * Copies the "userName" extra from the intent that launched a MineResumeActivity into its userName
 * field when ARouter injection runs. If the extras bundle or that key is absent, the field keeps
 * its current value.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by name when injecting MineResumeActivity
class `MineResumeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as com.bellevex.teacherjobs.activity.toc.MineResumeActivity?
    substitute!!.userName = substitute.intent.getExtras()?.getString("userName", substitute.userName) ?:
        substitute.userName
  }
}
