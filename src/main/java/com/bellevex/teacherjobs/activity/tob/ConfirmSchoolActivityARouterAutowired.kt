/*
 * Copies the route extras into ConfirmSchoolActivity's public fields when ARouter's inject is
 * called, and ARouter finds this class by its name. Each string field keeps its current default
 * when the extras bundle is missing or lacks that key, and isTabMine falls back to its current
 * value the same way.
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Describe: 注入路由参数（ARouter 按类名查找）
 */
class `ConfirmSchoolActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val activity = target as ConfirmSchoolActivity
    // getString returns the given default for a missing key, and the elvis covers a null bundle. A
    // key explicitly stored as null also falls back to the field's value.
    activity.schoolId = activity.intent.extras?.getString("schoolId", activity.schoolId) ?: activity.schoolId
    activity.photoUrl = activity.intent.extras?.getString("photoUrl", activity.photoUrl) ?: activity.photoUrl
    activity.name = activity.intent.extras?.getString("name", activity.name) ?: activity.name
    activity.typePost = activity.intent.extras?.getString("typePost", activity.typePost) ?: activity.typePost
    activity.permission = activity.intent.extras?.getString("permission", activity.permission) ?: activity.permission
    activity.isTabMine = activity.intent.getBooleanExtra("isTabMine", activity.isTabMine)
  }
}
