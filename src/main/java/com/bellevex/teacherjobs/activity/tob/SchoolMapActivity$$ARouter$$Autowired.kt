/*
 * Copies the "detailedAddress" and "location" string extras from a SchoolMapActivity's launch
 * intent into its public fields. Each field keeps its current value when the intent has no extras
 * bundle or the key is absent.
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the route extras into the activity fields; ARouter finds it by its class name.
 */
public class `SchoolMapActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any target other than a SchoolMapActivity.
    val substitute: SchoolMapActivity = target as SchoolMapActivity
    // getString with a default returns the field's own value when the key is missing, so the
    // field's current value stays.
    substitute.detailedAddress = if (substitute.getIntent().getExtras() ==
        null)
    substitute.detailedAddress else substitute.getIntent().getExtras()!!.getString("detailedAddress",
        substitute.detailedAddress)
    substitute.location = if (substitute.getIntent().getExtras() ==
        null)
    substitute.location else substitute.getIntent().getExtras()!!.getString("location",
        substitute.location)
  }
}
