/*
 * When ARouter injects an AddSchoolPhotoActivity, copies its "photoList" and "schoolId" intent
 * extras into the matching fields, keeping a field's current value when its extra is absent.
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddSchoolPhotoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is given any other type of target.
        val substitute: AddSchoolPhotoActivity = target as AddSchoolPhotoActivity
        (substitute.intent.getSerializableExtra("photoList") as? ArrayList<String>)?.let { substitute.photoList = it }
        substitute.schoolId = if (substitute.intent.extras == null) substitute.schoolId else substitute.intent.extras!!.getString("schoolId", substitute.schoolId)
    }
}
