/*
 * Fills AddWorkActivity's workBean from the "workBean" parcelable extra of the intent that started
 * it, when ARouter runs injection on that activity.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.entity.ResumeBean

class `AddWorkActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AddWorkActivity
    substitute.workBean = substitute.intent.getParcelableExtra<ResumeBean.Data.WorkExperience>("workBean")
  }
}
