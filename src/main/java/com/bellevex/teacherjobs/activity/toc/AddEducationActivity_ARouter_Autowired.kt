/*
 * Copies the "educationExperience" Parcelable extra from the launching intent into
 * AddEducationActivity's field when ARouter injects it. If the extra is absent the field stays
 * null, and the screen adds a new entry.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.entity.ResumeBean

// ARouter looks this class up by name when injecting
class `AddEducationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: AddEducationActivity = `object` as AddEducationActivity
    substitute.educationExperience =
        substitute.getIntent().getParcelableExtra<ResumeBean.Data.EducationExperience>("educationExperience");
  }
}
