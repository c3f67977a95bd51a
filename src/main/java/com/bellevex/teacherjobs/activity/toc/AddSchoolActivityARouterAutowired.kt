/*
 * Copies the "schoolName" extra from the activity's intent into its schoolName field, and keeps
 * the current value when the extras or that key are absent.
 */
package com.bellevex.teacherjobs.activity.toc

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injector that ARouter looks up by class name when AddSchoolActivity calls inject(this).
 */
public class `AddSchoolActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * The cast requires an AddSchoolActivity target.
   */
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AddSchoolActivity
    substitute.schoolName = substitute.intent.extras?.getString("schoolName", substitute.schoolName) ?: substitute.schoolName
  }
}
