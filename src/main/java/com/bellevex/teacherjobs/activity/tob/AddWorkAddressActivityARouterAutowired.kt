/*
 * Copies two route extras from the launching intent into AddWorkAddressActivity: the parcelable
 * "addressBean" and the boolean "isInterView". The boolean defaults to the activity's current
 * value, so a missing extra leaves it false. It runs when the activity calls
 * ARouter.getInstance().inject(this).
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.entity.PostAddressBean

// ARouter finds this injector by the class name "<Activity>$$ARouter$$Autowired"
class `AddWorkAddressActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetParcelable = target as AddWorkAddressActivity
        targetParcelable.addressBean = targetParcelable.intent.getParcelableExtra<PostAddressBean.Data>("addressBean")
        targetParcelable.isInterView = targetParcelable.getIntent().getBooleanExtra("isInterView", targetParcelable.isInterView)
    }
}
