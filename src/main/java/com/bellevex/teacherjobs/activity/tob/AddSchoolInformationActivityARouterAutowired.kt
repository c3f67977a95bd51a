/*
 * Copies the intent extras "schoolId" and "introduction" onto an AddSchoolInformationActivity when
 * ARouter injects it. A field is overwritten only when extras exist. getString's default keeps the
 * current value when the key is missing, so a caller that omits "introduction" leaves it "" and
 * the editor starts empty.
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddSchoolInformationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            `object` as AddSchoolInformationActivity
        // The cast throws if the object is not an AddSchoolInformationActivity. Without extras,
        // schoolId keeps its "" default.
        substitute.schoolId = if (null == substitute.intent.extras) substitute.schoolId else substitute.intent.extras!!.getString(
            "schoolId",
            substitute.schoolId
        )
        // Same rule for introduction: its existing value is reused as getString's fallback.
        substitute.introduction =
            if (null == substitute.intent.extras) substitute.introduction else substitute.intent.extras!!.getString(
                "introduction",
                substitute.introduction
            )
    }
}
