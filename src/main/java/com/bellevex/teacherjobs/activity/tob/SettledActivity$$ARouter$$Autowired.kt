/*
 * Copies launch arguments into a SettledActivity. When ARouter's inject reaches this syringe, each
 * of the five public String fields is replaced by the Intent extra with the same name. If there is
 * no extras bundle, or the key is absent, the field keeps its current value, so the activity's
 * empty-string defaults survive.
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SettledActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException for any other target, so only SettledActivity objects
        // may reach this syringe, as they do through the activity's own ARouter inject(this) call.
        val substitute = target as SettledActivity
        substitute.schoolId =
            if (null == substitute.intent.extras) substitute.schoolId else substitute.intent.extras!!.getString(
                "schoolId", substitute.schoolId
            )
        substitute.schoolName =
            if (null == substitute.intent.extras) substitute.schoolName else substitute.intent.extras!!.getString(
                "schoolName", substitute.schoolName
            )
        substitute.photoUrl =
            if (null == substitute.intent.extras) substitute.photoUrl else substitute.intent.extras!!.getString(
                "photoUrl", substitute.photoUrl
            )
        substitute.name =
            if (null == substitute.intent.extras) substitute.name else substitute.intent.extras!!.getString(
                "name", substitute.name
            )
        substitute.typePost =
            if (null == substitute.intent.extras) substitute.typePost else substitute.intent.extras!!.getString(
                "typePost", substitute.typePost
            )
    }
}
