/*
 * Copies the launching intent's "schoolId" extra into the activity, keeping the current value if
 * the extra is absent.
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "schoolId" extra into [SchoolMemberActivity]; ARouter finds this class by name. */
public class `SchoolMemberActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // Looked up on each inject call but not used for the String extra.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SchoolMemberActivity
    substitute.schoolId = substitute.intent.extras?.getString("schoolId", substitute.schoolId) ?: substitute.schoolId
  }
}
