/*
 * Copies launch extras onto a ChooseSchoolMapActivity when ARouter injection runs. inject casts
 * its target, then reads each routed field from the activity's intent. Where the extra or the
 * whole extras bundle is absent, the field keeps its current value as the default.
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `ChooseSchoolMapActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other object, so this injector must only be
        // used with ChooseSchoolMapActivity.
        val substitute = `object` as ChooseSchoolMapActivity
        substitute.params =
            if (substitute.intent.extras == null) substitute.params else substitute.intent.extras!!.getString(
                "params",
                substitute.params
            )
        substitute.moduleName =
            if (substitute.intent.extras == null) substitute.moduleName else substitute.intent.extras!!.getString(
                "moduleName",
                substitute.moduleName
            )
        substitute.hasLocation =
            substitute.intent.getBooleanExtra("hasLocation", substitute.hasLocation)
        substitute.selectAddressCompanyName =
            if (substitute.intent.extras == null) substitute.selectAddressCompanyName else substitute.intent.extras!!.getString(
                "selectAddressCompanyName",
                substitute.selectAddressCompanyName
            )
        // Unlike the other fields, no default is passed here, so a missing extra sets position to
        // null.
        substitute.position =
            substitute.intent.getParcelableExtra("position")
    }
}
