/*
 * Copies string extras from the Intent that started a ChooseSchoolAddressActivity into that
 * activity's same-named @JvmField properties when ARouter's inject is called with it. The activity
 * makes that call itself in initView.
 */
package com.bellevex.teacherjobs.activity.tob

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChooseSchoolAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other object type makes this cast throw ClassCastException.
        val substitute = `object` as ChooseSchoolAddressActivity
        // With no extras bundle, every field keeps its current value. Otherwise getString is
        // passed the current value as its default, so a key that is absent leaves the field as it
        // was and a present key overwrites it.
        substitute.codeArea = if (null == substitute.intent.extras ) substitute.codeArea else substitute.intent.extras!!.getString("codeArea" , substitute.codeArea)!!
        substitute.codeCity = if (null == substitute.intent.extras ) substitute.codeCity else substitute.intent.extras!!.getString("codeCity" , substitute.codeCity)!!
        substitute.codeProvince = if (null == substitute.intent.extras ) substitute.codeProvince else substitute.intent.extras!!.getString("codeProvince" , substitute.codeProvince)!!
        substitute.nameArea = if (null == substitute.intent.extras ) substitute.nameArea else substitute.intent.extras!!.getString("nameArea" , substitute.nameArea)!!
        substitute.nameCity = if (null == substitute.intent.extras ) substitute.nameCity else substitute.intent.extras!!.getString("nameCity" , substitute.nameCity)!!
        substitute.nameProvince = if (null == substitute.intent.extras ) substitute.nameProvince else substitute.intent.extras!!.getString("nameProvince" , substitute.nameProvince)!!
        // position arrives as a JSON string and is stored as it is. It is only parsed later, when
        // the map screen is opened.
        substitute.position = if (null == substitute.intent.extras ) substitute.position else substitute.intent.extras!!.getString("position" , substitute.position)!!
        substitute.detailedAddress = if (null == substitute.intent.extras ) substitute.detailedAddress else substitute.intent.extras!!.getString("detailedAddress" , substitute.detailedAddress)!!
        substitute.houseNum = if (null == substitute.intent.extras ) substitute.houseNum else substitute.intent.extras!!.getString("houseNum" , substitute.houseNum)!!
        // locationCodes is copied as one string. Its comma-separated parts are not split here.
        substitute.locationCodes = if (null == substitute.intent.extras ) substitute.locationCodes else substitute.intent.extras!!.getString("locationCodes" , substitute.locationCodes)!!
        substitute.locationName = if (null == substitute.intent.extras ) substitute.locationName else substitute.intent.extras!!.getString("locationName" , substitute.locationName)!!
        substitute.selectAddressCompanyName = if (null == substitute.intent.extras ) substitute.selectAddressCompanyName else substitute.intent.extras!!.getString("selectAddressCompanyName" , substitute.selectAddressCompanyName)!!
    }

}
