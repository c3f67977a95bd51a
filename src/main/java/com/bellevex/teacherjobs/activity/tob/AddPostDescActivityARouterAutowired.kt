/*
 * Copies the intent extras "relationId" and "postDesc" onto an AddPostDescActivity when ARouter
 * injects it. Each field keeps its current value when the intent has no extras at all. getString's
 * default also leaves the field unchanged when the key is missing, so both fields stay at ""
 * unless the caller supplies them.
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddPostDescActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute =
            `object` as AddPostDescActivity
        // The cast fails with ClassCastException if inject is handed any other type. Here,
        // relationId is written only from a present extras Bundle.
        substitute.relationId = if (null == substitute.intent.extras) substitute.relationId else substitute.intent.extras!!.getString(
            "relationId",
            substitute.relationId
        )
        // Same pattern for postDesc: with no "postDesc" key, the value already in the field is
        // passed back as the default.
        substitute.postDesc = if (null == substitute.intent.extras) substitute.postDesc else substitute.intent.extras!!.getString(
            "postDesc",
            substitute.postDesc
        )
    }
}
