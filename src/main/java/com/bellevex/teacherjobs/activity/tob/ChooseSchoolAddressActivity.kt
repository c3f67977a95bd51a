/*
 * Lets the user pick where a school or unit is located. It shows the address it was started with,
 * opens a map picker after requesting permissions, and takes the picked point back through a
 * MapAddressEvent. Saving posts a ChooseAddressEvent and closes the screen. The @JvmField
 * properties are the shared state: injection fills them from extras, onMapAddressEvent overwrites
 * them, and the save branch sends them out. Registering with EventBus in initView and
 * unregistering in onDestroy mark the span during which map results can arrive. saveTv is shown as
 * selected only while both the region text and the detailed address text are non-blank.
 */
package com.bellevex.teacherjobs.activity.tob

import android.Manifest
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityChooseSchoolAddressBinding
import com.bellevex.teacherjobs.entity.SelectLatLngBean
import com.bellevex.teacherjobs.event.ChooseAddressEvent
import com.bellevex.teacherjobs.event.MapAddressEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.permissionx.guolindev.PermissionX

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@Description: 选择学校/单位所在地
 **/
class ChooseSchoolAddressActivity : BaseBindingActivity<ActivityChooseSchoolAddressBinding>(),
    View.OnClickListener {

    @JvmField
    var codeArea = ""  // 区县code

    @JvmField
    var codeCity = ""  // 市code

    @JvmField
    var codeProvince = ""  // 省code

    @JvmField
    var nameArea = ""  // 区县名称

    @JvmField
    var nameCity = ""  // 市名称

    @JvmField
    var nameProvince = ""  // 省名称

    /**
     * When the map is opened, Gson parses this into a SelectLatLngBean. onMapAddressEvent rebuilds
     * it as an object with latitude, longitude and text keys, each value written as a quoted
     * string.
     */
    @JvmField
    var position = ""  // json格式的经纬度及省市区文字

    @JvmField
    var detailedAddress = ""  //详细地址

    @JvmField
    var houseNum = ""  //门牌号

    /**
     * Built in onMapAddressEvent as province, city and area codes joined by commas.
     */
    @JvmField
    var locationCodes = ""  //省,市,县code

    @JvmField
    var locationName = ""  //区县名称

    /**
     * Sent to the map screen along with position, and replaced by the value carried in the
     * MapAddressEvent.
     */
    @JvmField
    var selectAddressCompanyName = ""  //地图选点时的单位名称
    override fun initView() {
        // Fills the properties above from the Intent extras, so initData shows whatever address
        // the caller passed in.
        ARouter.getInstance().inject(this)
        //注册事件接收
        EventBus.getDefault().register(this);
    }

    override fun initListener() {
        // All five views share one click handler, which branches on the view id.
        binding.backIv.setOnClickListener(this)
        binding.saveTv.setOnClickListener(this)
        binding.addressLl.setOnClickListener(this)
        binding.addressItemHintTv.setOnClickListener(this)
        binding.addressItemLl.setOnClickListener(this)
    }


    override fun initData() {
        // The region label joins the three names with no separator. For example, "P" + "C" + "A"
        // is shown as "PCA".
        binding.addressTv.text = nameProvince + nameCity + nameArea
        binding.addressItemTv.text = detailedAddress
        binding.addressNumTv.setText(houseNum)

        val isAddressEmpty = binding.addressTv.text.toString().isBlank()
        val isDetailAddressEmpty = binding.addressItemTv.text.toString().isBlank()
        // For example, a region with a blank detailed address leaves saveTv unselected. This is
        // only a visual state, so the saveTv branch repeats both checks.
        binding.saveTv.isSelected = !(isAddressEmpty || isDetailAddressEmpty)
    }

    override fun onClick(v: View?) {
        // Runs before the when, so the keyboard is hidden even when v is null or matches no
        // branch.
        ToolUtils.HideKeyboard(v)

        when (v?.id) {
            R.id.backIv -> {
                finish()
            }
            R.id.addressItemHintTv, R.id.addressItemLl -> {
                // The region is checked before the detailed address, and both failures show the
                // same toast.
                if (binding.addressTv.text.toString().isBlank()) {
                    toast("请完善工作地址")
                    return
                }
                if (binding.addressItemTv.text.toString().isBlank()) {
                    toast("请完善工作地址")
                    return
                }

            }
            R.id.addressLl -> {//地址
                // The permission result never blocks navigation. It only sets the hasLocation flag
                // passed to the map screen.
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        when {
                            // On API levels above 28, background location is added. On 28 and
                            // below, the fourth entry is WRITE_EXTERNAL_STORAGE again.
                            android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P -> {//28
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION
                            }
                            else -> {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            }
                        }
                    )
                    .onExplainRequestReason { scope, deniedList ->
                        val message = "${getString(R.string.app_name)}需要使用定位、获取手机状态、文件读写权限"
                        // PermissionX shows this rationale dialog for the denied permissions.
                        // Confirming it requests them again.
                        scope.showRequestReasonDialog(
                            deniedList,
                            message,
                            "确定",
                            "取消"
                        )
                    }
                    .onForwardToSettings { scope, deniedList ->
                        val message =
                            "在设置-应用-${getString(R.string.app_name)}权限中开启定位、获取手机状态、文件读写权限，以正常使用定位功能"
                        // This is for permissions that can no longer be requested. The dialog
                        // sends the user to the app's system settings.
                        scope.showForwardToSettingsDialog(
                            deniedList, message, "去设置", "取消"
                        )
                    }
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // With no stored point, the map opens with only hasLocation. Otherwise
                            // the previous point and unit name go along so the map can start
                            // there.
                            if (position.isNullOrBlank()) {
                                ARouter.getInstance().build("/app/main/tob/ChooseSchoolMapActivity")
                                    .withBoolean("hasLocation", true)
                                    .navigation()
                            } else {
                                val gson = Gson()
                                // If position is not valid JSON for SelectLatLngBean, Gson throws
                                // here and the map is not opened.
                                val bean = gson.fromJson<SelectLatLngBean>(position,
                                    SelectLatLngBean::class.java)
                                ARouter.getInstance().build("/app/main/tob/ChooseSchoolMapActivity")
                                    .withBoolean("hasLocation", true)
                                    .withParcelable("position", bean)
                                    .withString("selectAddressCompanyName",selectAddressCompanyName)
                                    .navigation()
                            }
                        } else {
                            if (position.isNullOrBlank()) {
                                ARouter.getInstance().build("/app/main/tob/ChooseSchoolMapActivity")
                                    .withBoolean("hasLocation", false)
                                    .navigation()
                            } else {
                                val gson = Gson()
                                // Same parse as in the granted branch. Only hasLocation differs.
                                val bean = gson.fromJson<SelectLatLngBean>(position,
                                    SelectLatLngBean::class.java)
                                ARouter.getInstance().build("/app/main/tob/ChooseSchoolMapActivity")
                                    .withBoolean("hasLocation", false)
                                    .withParcelable("position", bean)
                                    .withString("selectAddressCompanyName",selectAddressCompanyName)
                                    .navigation()
                            }

                        }
                    }
            }
            R.id.saveTv -> {
                if (binding.addressTv.text.toString().isBlank()) {
                    toast("请完善工作地址")
                    return
                }
                if (binding.addressItemTv.text.toString().isBlank()) {
                    toast("请完善工作地址")
                    return
                }

                // houseNum is read from the edit field only at save time, so edits typed after
                // initData are included.
                houseNum = binding.addressNumTv.text.toString()
                // The constructor is positional. The twelve values must stay in this order, or
                // fields will reach subscribers under the wrong names.
                EventBus.getDefault().post(
                    ChooseAddressEvent(
                        codeArea, codeCity, codeProvince,
                        nameArea, nameCity, nameProvince, position, detailedAddress, houseNum,
                        locationCodes, locationName,selectAddressCompanyName
                    )
                )
                // Closing right after posting means the address screen's subscribers handle the
                // result.
                finish()
            }
        }
    }

    /**
     * 接收地图选点结果，更新地址信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMapAddressEvent(event: MapAddressEvent) {
        // A null geoAddress leaves every field and label unchanged, but the save state below is
        // still recomputed.
        if (event.geoAddress != null) {
            // Derives the higher-level codes by zero-filling the adcode. For example, adcode
            // "110105" gives province "110000", city "110100" and area "110105". The adcode must
            // have at least four characters.
            codeProvince = (event.geoAddress!!.ad_info!!.adcode.substring(0, 2) + "0000")
            codeCity = (event.geoAddress!!.ad_info!!.adcode.substring(0, 4) + "00")
            codeArea = event.geoAddress!!.ad_info!!.adcode
            nameArea = event.geoAddress!!.ad_info!!.district
            nameCity = event.geoAddress!!.ad_info!!.city
            nameProvince = event.geoAddress!!.ad_info!!.province
            // When geoAddress is present, poi must be non-null too, or these !! calls throw.
            var latitude = event.poi!!.latLng.latitude
            var longitude = event.poi!!.latLng.longitude
            // The text value joins province, city and district with no separator, matching the
            // addressTv label.
            position =
                "{\"latitude\":\"${latitude}\"," +
                        "\"longitude\":\"${longitude}\"," +
                        "\"text\":\"${event.geoAddress!!.ad_info!!.province!! + event.geoAddress!!.ad_info!!.city!! + event.geoAddress!!.ad_info!!.district!!}\"}"
            detailedAddress = event.poi!!.address
            locationCodes = (codeProvince + "," + codeCity + "," + codeArea)
            // Holds only the district name, not the full region.
            locationName = (event.geoAddress!!.ad_info!!.district )
            selectAddressCompanyName = event.selectAddressCompanyName
            // houseNum and addressNumTv are not touched, so a house number typed earlier survives
            // a new map pick.
            binding.addressTv.text = (nameProvince + nameCity + nameArea)
            binding.addressItemTv.text = detailedAddress
        }

        // Uses the same rule as initData, so picking a point with a blank address keeps saveTv
        // unselected.
        val isAddressEmpty = binding.addressTv.text.toString().isBlank()
        val isDetailAddressEmpty = binding.addressItemTv.text.toString().isBlank()
        binding.saveTv.isSelected = !(isAddressEmpty || isDetailAddressEmpty)
    }


    override fun onDestroy() {
        // Unregisters before super.onDestroy, so no MapAddressEvent is delivered to a screen that
        // is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy()
    }
}
