/*
 * Copies the launch intent's extras into the public fields of a ChooseJobOrUserActivity when
 * ARouter injects it. Each read passes the field's current value as the fallback, so an absent key
 * leaves that field as it was.
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `ChooseJobOrUserActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
    // The cast throws ClassCastException if inject is handed any object that is not a
    // ChooseJobOrUserActivity.
    val target = `object` as ChooseJobOrUserActivity
    target.isUser = target.intent.getBooleanExtra("isUser", target.isUser)
    // extras is null when the intent carries no bundle; the elvis then keeps the field's existing
    // value, so these String fields never become null.
    target.interviewId = target.intent.extras?.getString("interviewId", target.interviewId)
        ?:target.interviewId
    target.PostJobName = target.intent.extras?.getString("PostJobName",
        target.PostJobName) ?:target.PostJobName
    target.PostJobId = target.intent.extras?.getString("PostJobId", target.PostJobId)
        ?:target.PostJobId
    target.PostUserId = target.intent.extras?.getString("PostUserId", target.PostUserId)
        ?:target.PostUserId
  }
}
