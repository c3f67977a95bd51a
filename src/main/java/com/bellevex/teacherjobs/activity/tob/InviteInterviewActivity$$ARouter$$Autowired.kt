/*
 * Copies router extras from the activity's launch Intent into the five public String fields of
 * InviteInterviewActivity when ARouter inject is called on it. A field keeps its current value
 * when the extras bundle or its key is missing.
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/* 路由参数自动注入 */
class `InviteInterviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if inject is handed any other class.
        val substitute = target as InviteInterviewActivity
        // getString falls back to the field's own value for a missing key, and the elvis covers a
        // null bundle, so an Intent without extras leaves every field unchanged.
        substitute.interviewId = substitute.getIntent().getExtras()?.getString("interviewId", substitute.interviewId) ?: substitute.interviewId 
		substitute.id = substitute.getIntent().getExtras()?.getString("id", substitute.id) ?: substitute.id 
		substitute.interviewUserName = substitute.getIntent().getExtras()?.getString("interviewUserName", substitute.interviewUserName) ?: substitute.interviewUserName 
		substitute.jobId = substitute.getIntent().getExtras()?.getString("jobId", substitute.jobId) ?: substitute.jobId 
		substitute.appUserId = substitute.getIntent().getExtras()?.getString("appUserId", substitute.appUserId) ?: substitute.appUserId 
    }
}
