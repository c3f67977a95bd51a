/*
 * Shows a dialog where the user picks a province, then one of its cities, then one or more of that
 * city's districts, from three linked lists, with a grid of hot cities and a device-location label
 * as shortcuts to a city. initData reads the arguments and then starts three async jobs: hot
 * cities, the province tree and a single location fix. Every click handler rewrites the isCheck
 * flags inside provideList and then refills the city and district adapters from providePosition
 * and cityPosition, so those indexes and the flags must always change together. On confirm, the
 * checked districts become a comma-separated id string that is either saved to preferences or sent
 * to the server.
 */
package com.bellevex.teacherjobs.fragments.dialog

import android.Manifest
import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils
import com.facebook.react.bridge.Arguments
import com.google.gson.Gson
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.base.BaseDialogFragment
import com.bellevex.teacherjobs.databinding.FragmentCityBinding
import com.bellevex.teacherjobs.databinding.ItemAreaBinding
import com.bellevex.teacherjobs.databinding.ItemCityBinding
import com.bellevex.teacherjobs.databinding.ItemHotCityBinding
import com.bellevex.teacherjobs.databinding.ItemProvideBinding
import com.bellevex.teacherjobs.entity.PurposeInfo
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespCityBean
import com.bellevex.teacherjobs.entity.RespHotCityBean
import com.bellevex.teacherjobs.entity.RespUserCityBean
import com.bellevex.teacherjobs.event.UpdateUserCityEvent
import com.bellevex.teacherjobs.utils.ToastUtil
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.permissionx.guolindev.PermissionX
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Both a dialog fragment and the click listener for its cancel, confirm and location views; the
 * four adapters and the position fields below are its whole selection state.
 */
class ChooseCityFragment : BaseDialogFragment<FragmentCityBinding>(), View.OnClickListener {

    /**
     * Created in initView and filled once by getListHot; nullable because it does not exist before
     * initView runs.
     */
    private var hotCityAdapter: BaseBindingQuickAdapter<RespHotCityBean.Data, ItemHotCityBinding>? =
        null

    /**
     * Holds provideList itself via addData, so flag changes made on provideList only need
     * notifyDataSetChanged to show.
     */
    private var provideAdapter: BaseBindingQuickAdapter<RespCityBean.Data, ItemProvideBinding>? = null
    /**
     * Its data is cleared and refilled with the selected province's citys list each time the
     * province selection changes.
     */
    private var cityAdapter: BaseBindingQuickAdapter<RespCityBean.Data.City, ItemCityBinding>? = null
    /**
     * Its data is cleared and refilled with the selected city's cityDistricts, whose first entry
     * is the whole-city item added in getCityProvince.
     */
    private var areaAdapter: BaseBindingQuickAdapter<RespCityBean.Data.City.CityDistrict, ItemAreaBinding>? =
        null
    /**
     * Handlers change isCheck on these elements and then only call notifyDataSetChanged, so they
     * rely on the adapter showing the same element objects.
     */
    var hotCityList: MutableList<RespHotCityBean.Data> = mutableListOf()
    /**
     * Province tree from getCityProvince; each city's district list starts with the synthetic
     * whole-city entry.
     */
    var provideList: MutableList<RespCityBean.Data> = mutableListOf()
    /**
     * Index into provideList of the selected province; cityPosition indexes that province's citys,
     * and both start at 0.
     */
    private var providePosition = 0
    private var cityPosition = 0
    /**
     * Index of the last tapped district; a district tap needs it only while it runs, and other
     * handlers reset it to 0.
     */
    private var areaPosition = 0
    /**
     * On entry this holds the previous selection from the arguments, which getCityProvince uses to
     * restore checks; sureTv clears it and rebuilds it from the current choice.
     */
    var addressList = arrayListOf<RespUserCityBean.Data.UserCityDistrictVo>()
    /**
     * Read from the arguments only when addressList was passed; used with cityId to find the
     * province and city to restore.
     */
    var provinceId = ""
    var cityId = ""
    /**
     * When non-blank, dismiss also finishes the host activity and a successful confirm sends a
     * purpusPostArea event through the React package's event manager.
     */
    var path = ""
    /**
     * Puts the located city name into locationTv and stops updates once a fix has a non-blank
     * city; error and reason are ignored, and a fix without a city leaves the listener registered.
     */
    private var mLocationListener: TencentLocationListener? = object : TencentLocationListener {
        override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
            if (location != null) {
                if (!location.city.isNullOrBlank()) {
                    binding.locationTv.text = location.city
                    // mLocationManager is set in initData before getLocation can register this
                    // listener.
                    mLocationManager!!.removeUpdates(this)
                }
            }
        }

        override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
        }

    }
    /**
     * Created in initData, before getLocation is first called; onDestroy uses it to unregister the
     * listener.
     */
    private var mLocationManager: TencentLocationManager? = null

    /**
     * Builds four adapters, one per list; each convert only styles a row from its item's isCheck
     * flag, so selection lives entirely in the data.
     */
    override fun initView() {
        // Hot cities are shown three per row.
        binding.hotCityRv.layoutManager = GridLayoutManager(activity, 3)
        hotCityAdapter = object :
            BaseBindingQuickAdapter<RespHotCityBean.Data, ItemHotCityBinding>() {
            override fun convert(
                holder: BaseBindingHolder,
                item: RespHotCityBean.Data
            ) {
                val viewBinding = holder.viewBinding as ItemHotCityBinding
                viewBinding.itemTv.text = item.name
                // A checked hot city gets white text on the filled ellipse shape; an unchecked one
                // gets dark text on the light shape.
                if (item.isCheck) {
                    viewBinding.itemTv.setTextColor(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.white
                        )
                    )
                    viewBinding.itemTv.setBackgroundResource(R.drawable.shape_ellipse_solid_4c6ef4_4dp)
                } else {
                    viewBinding.itemTv.setTextColor(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.color_333333
                        )
                    )
                    viewBinding.itemTv.setBackgroundResource(R.drawable.shape_ellipse_solid_f8f8f8_4dp)
                }


            }

        }

        binding.hotCityRv.adapter = hotCityAdapter

        binding.provideRv.layoutManager = LinearLayoutManager(activity)
        provideAdapter = object :
            BaseBindingQuickAdapter<RespCityBean.Data, ItemProvideBinding>() {
            override fun convert(
                holder: BaseBindingHolder,
                item: RespCityBean.Data
            ) {
                val viewBinding = holder.viewBinding as ItemProvideBinding
                // The selected province row gets a white background, accent-coloured bold text and
                // a visible line marker; other rows keep the grey background with no marker.
                if (item.isCheck) {
                    viewBinding.itemTv.setBackgroundResource(R.color.white)
                    viewBinding.itemTv.setTextColor(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.color_4c6ef4
                        )
                    )
                    viewBinding.itemTv.typeface = Typeface.DEFAULT_BOLD
                    viewBinding.lineView.visibility = View.VISIBLE
                } else {
                    viewBinding.itemTv.setBackgroundResource(R.color.color_f8f8f8)
                    viewBinding.itemTv.setTextColor(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.color_333333
                        )
                    )
                    viewBinding.itemTv.typeface = Typeface.DEFAULT
                    viewBinding.lineView.visibility = View.GONE
                }

                viewBinding.itemTv.text = item.name

            }

        }
        binding.provideRv.adapter = provideAdapter

        binding.cityRv.layoutManager = LinearLayoutManager(activity)
        cityAdapter = object :
            BaseBindingQuickAdapter<RespCityBean.Data.City, ItemCityBinding>() {
            override fun convert(
                holder: BaseBindingHolder,
                item: RespCityBean.Data.City
            ) {
                val viewBinding = holder.viewBinding as ItemCityBinding
                // City rows always have a white background, so only text colour and weight show
                // which city is selected.
                viewBinding.itemTv.setBackgroundResource(R.color.white)
                if (item.isCheck) {
                    viewBinding.itemTv.setTextColor(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.color_4c6ef4
                        )
                    )
                    viewBinding.itemTv.typeface = Typeface.DEFAULT_BOLD
                } else {
                    viewBinding.itemTv.setTextColor(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.color_333333
                        )
                    )
                    viewBinding.itemTv.typeface = Typeface.DEFAULT

                }

                viewBinding.itemTv.text = item.name

            }

        }
        binding.cityRv.adapter = cityAdapter

        binding.areaRv.layoutManager = LinearLayoutManager(activity)
        areaAdapter = object :
            BaseBindingQuickAdapter<RespCityBean.Data.City.CityDistrict, ItemAreaBinding>() {
            override fun convert(
                holder: BaseBindingHolder,
                item: RespCityBean.Data.City.CityDistrict
            ) {
                // Several district rows can be checked at once; each checked row gets bold accent
                // text and its line marker.
                val viewBinding = holder.viewBinding as ItemAreaBinding
                viewBinding.itemTv.setBackgroundResource(R.color.white)
                if (item.isCheck) {
                    viewBinding.itemTv.setTextColor(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.color_4c6ef4
                        )
                    )
                    viewBinding.itemTv.typeface = Typeface.DEFAULT_BOLD
                    viewBinding.lineView.visibility = View.VISIBLE
                } else {
                    viewBinding.itemTv.setTextColor(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.color_333333
                        )
                    )
                    viewBinding.itemTv.typeface = Typeface.DEFAULT
                    viewBinding.lineView.visibility = View.GONE

                }

                // Uses fullname, so the synthetic first entry shows the city fullname with the
                // prefix added in getCityProvince.
                viewBinding.itemTv.text = item.fullname
            }

        }
        binding.areaRv.adapter = areaAdapter
    }

    /**
     * Wires the four adapters' item clicks; each one updates the flags in provideList and
     * hotCityList, updates the positions, then notifies or refills the adapters below it.
     */
    override fun initListener() {
        binding.cancelTv.setOnClickListener(this)
        binding.sureTv.setOnClickListener(this)
        binding.startLocationLl.setOnClickListener(this)
        binding.locationLl.setOnClickListener(this)
        // Jumps to a hot city by matching its provinceId against province ids and its id against
        // city ids, then leaves only that city's whole-city entry checked.
        hotCityAdapter?.setOnItemClickListener { adapter, view, position ->
            if (provideList.isEmpty()) return@setOnItemClickListener
            // Only the tapped hot city stays highlighted; the item click returns early while
            // provideList has not loaded.
            hotCityList.forEachIndexed { index, bean ->
                bean.isCheck = index == position
            }
            hotCityAdapter?.notifyDataSetChanged()
            // The matching province is checked, its cities are flagged by id, and every one of its
            // cities falls back to the whole-city district; all other provinces are fully cleared.
            // If nothing matches, providePosition and cityPosition keep their old values and the
            // lists are rebuilt from those.
            provideList.forEachIndexed { provinceIndex, cityBean ->
                if (hotCityList[position].provinceId == cityBean.id) {
                    providePosition = provinceIndex
                    areaPosition = 0
                    provideList[provinceIndex].isCheck = true
                    cityBean.citys.forEachIndexed { cityIndex, city ->
                        if (hotCityList[position].id == city.id) {
                            cityPosition = cityIndex
                            provideList[provinceIndex].citys[cityIndex].isCheck = true
                        } else {
                            provideList[provinceIndex].citys[cityIndex].isCheck = false
                        }
                        city.cityDistricts.forEachIndexed { area, cityDistrict ->
                            provideList[provinceIndex].citys[cityIndex].cityDistricts[area].isCheck =
                                area == 0
                        }
                    }
                } else {
                    cityBean.isCheck = false
                    cityBean.citys.forEach { city ->
                        city.isCheck = false
                        city.cityDistricts.forEachIndexed { index, cityDistrict ->
                            cityDistrict.isCheck = false
                        }
                    }
                }
            }

            provideAdapter?.notifyDataSetChanged()


            // The city and district adapters hold copies of the lists, so they must be cleared and
            // refilled, not just notified.
            cityAdapter?.data?.clear()
            cityAdapter?.data?.addAll(provideList[providePosition].citys)
            cityAdapter?.notifyDataSetChanged()

            areaAdapter?.data?.clear()
            areaAdapter?.data?.addAll(
                provideList[providePosition].citys[cityPosition].cityDistricts
            )

            areaAdapter?.notifyDataSetChanged()
        }
        // Clearing is skipped only when the user taps the already selected province and no hot
        // city is highlighted, where there is nothing to clear.
        provideAdapter?.setOnItemClickListener { adapter, view, position ->
            if (!provideList[position].isCheck || hotCityList.any { it.isCheck }) {
                hotCityList.forEach {
                    it.isCheck = false
                }
                hotCityAdapter?.notifyDataSetChanged()
            }
            providePosition = position
            cityPosition = 0
            areaPosition = 0
            // Resets the whole tree: only the tapped province is checked, and in every province
            // the first city and each city's whole-city entry are checked. For example, tapping
            // index 2 selects provideList[2].citys[0] with its whole-city entry.
            provideList.forEachIndexed { index2, cityBean ->
                cityBean.isCheck = index2 == position
                cityBean.citys.forEachIndexed { index, city ->
                    city.isCheck = index == 0
                    city.cityDistricts.forEachIndexed { i, cityDistrict ->
                        cityDistrict.isCheck = i == 0
                    }
                }
            }
            provideAdapter?.notifyDataSetChanged()

            cityAdapter?.data?.clear()
            cityAdapter?.data?.addAll(provideList[providePosition].citys)
            cityAdapter?.notifyDataSetChanged()

            areaAdapter?.data?.clear()
            areaAdapter?.data?.addAll(
                provideList[providePosition].citys[cityPosition].cityDistricts
            )

            areaAdapter?.notifyDataSetChanged()

        }
        // Selects a city inside the current province and resets its district choice to the
        // whole-city entry.
        cityAdapter?.setOnItemClickListener { adapter, view, position ->
            cityPosition = position
            areaPosition = 0
            // Only the current province's cities are touched; flags in other provinces are left as
            // they were.
            provideList[providePosition].citys.forEachIndexed { index, city ->
                city.isCheck = index == cityPosition
                city.cityDistricts.forEachIndexed { i, cityDistrict ->
                    cityDistrict.isCheck = i == 0
                }
            }
            cityAdapter?.notifyDataSetChanged()

            areaAdapter?.data?.clear()
            areaAdapter?.data?.addAll(
                provideList[providePosition].citys[cityPosition].cityDistricts
            )

            areaAdapter?.notifyDataSetChanged()

            // Drop the hot city highlight once another city is selected
            hotCityList.forEachIndexed { index2, data ->
                if (data.isCheck) {
                    // A highlighted hot city stays only if no checked city anywhere in provideList
                    // has a different id; the hot adapter may be notified once per mismatch.
                    provideList.forEachIndexed { index, cityBean ->
                        cityBean.citys.forEachIndexed { index1, city ->
                            if (city.isCheck && city.id != hotCityList[index2].id) {
                                data.isCheck = false
                                hotCityAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
        // District rules: the first, whole-city entry is exclusive, while the others toggle
        // independently and fold back into the whole-city entry once all of them are on.
        areaAdapter?.setOnItemClickListener { adapter, view, position ->
            areaPosition = position
            // Tapping the whole-city entry checks it alone, even if it was already checked.
            if (position == 0) {
                provideList[providePosition].citys[cityPosition].cityDistricts.forEachIndexed { index, cityDistrict ->
                    cityDistrict.isCheck = index == 0
                }
            } else {
                provideList[providePosition].citys[cityPosition].cityDistricts[areaPosition]
                    .apply {
                        // Toggles only the tapped district; other specific districts keep their
                        // state.
                        isCheck = !isCheck
                    }
                // When every district is checked, collapse the selection into the "whole city" entry
                var areaCheck = true
                // Example: a city with the whole-city entry plus districts 1 to 3; once 1, 2 and 3
                // are all checked, only index 0 stays checked.
                provideList[providePosition].citys[cityPosition].cityDistricts.forEachIndexed { index, cityDistrict ->
                    if (index != 0) {
                        if (!cityDistrict.isCheck) {
                            areaCheck = false
                        }
                    }
                }
                if (areaCheck) {
                    provideList[providePosition].citys[cityPosition].cityDistricts.forEachIndexed { index, cityDistrict ->
                        cityDistrict.isCheck = index == 0
                    }
                } else {
                    // Otherwise the whole-city entry is turned off. Unchecking every specific
                    // district leaves nothing checked, and sureTv then shows a toast.
                    provideList[providePosition].citys[cityPosition].cityDistricts[0].apply {
                        isCheck = false
                    }
                }

            }
            areaAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Handles cancel, confirm and the two location views; the location label acts as a shortcut
     * like a hot city tap.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancelTv -> dismiss()
            R.id.startLocationLl -> getLocation()
            R.id.locationLl -> {
                // A blank label means no fix has arrived yet, so a toast is shown instead.
                if (binding.locationTv.text.toString().isBlank()) {
                    ToastUtil.showShort(activity, "该城市尚未开通")
                } else {
                    var index = -1
                    var indexCity = -1
                    // Matches the located name against each city's fullname by exact string
                    // equality; if several match, the last one wins.
                    provideList.forEachIndexed { index1, cityBean ->
                        cityBean.citys.forEachIndexed { index2, city ->
                            if (city.fullname == binding.locationTv.text.toString()) {
                                index = index1
                                indexCity = index2
                            }
                        }
                    }
                    // The index stays -1 when no city matched, and a toast is shown.
                    if (index == -1) {
                        ToastUtil.showShort(activity, "该城市尚未开通")
                    } else {
                        hotCityList.forEach { data ->
                            data.isCheck = false
                        }
                        hotCityAdapter?.notifyDataSetChanged()

                        providePosition = index
                        cityPosition = indexCity
                        areaPosition = 0

                        // Flags are reset across all provinces: the matched province is checked,
                        // the city at indexCity is checked in each province's list, and every city
                        // falls back to its whole-city entry.
                        provideList.forEachIndexed { index1, cityBean ->
                            cityBean.isCheck = index == index1
                            cityBean.citys.forEachIndexed { index2, city ->
                                city.isCheck = indexCity == index2
                                city.cityDistricts.forEachIndexed { index3, cityDistrict ->
                                    cityDistrict.isCheck = index3 == 0
                                }
                            }
                        }
                        provideAdapter?.notifyDataSetChanged()
                        cityAdapter?.data?.clear()
                        cityAdapter?.data?.addAll(provideList[providePosition].citys)
                        cityAdapter?.notifyDataSetChanged()
                        areaAdapter?.data?.clear()
                        areaAdapter?.data?.addAll(
                            provideList[providePosition].citys[cityPosition].cityDistricts
                        )
                        areaAdapter?.notifyDataSetChanged()
                    }
                }

            }
            R.id.sureTv -> {
                // Rebuilds addressList and the id string from the current province and city only;
                // districts checked elsewhere are ignored.
                addressList.clear()
                val buffer = StringBuffer()
                if (provideList.isNotEmpty()) {
                    // Whole-city chosen: the buffer becomes "0," and addressList gets one entry
                    // with id "0" built from the city's own names and ids.
                    if (provideList[providePosition].citys[cityPosition].cityDistricts[0].isCheck && provideList[providePosition].citys[cityPosition].cityDistricts[0].id == "0") {
                        buffer.append("0,")
                        addressList.add(
                            RespUserCityBean.Data.UserCityDistrictVo(
                                "0",
                                provideList[providePosition].citys[cityPosition].fullname,
                                "",
                                "",
                                provideList[providePosition].citys[cityPosition].name,
                                "",
                                "",
                                "",
                                provideList[providePosition].id,
                                provideList[providePosition].citys[cityPosition].id,
                                provideList[providePosition].citys[cityPosition].fullname
                            )
                        )
                    } else {
                        // Otherwise each checked district is appended in list order; for example,
                        // checked ids 11 and 12 give "11,12," and two addressList entries.
                        provideList[providePosition].citys[cityPosition].cityDistricts.forEachIndexed { index, cityDistrict ->
                            if (cityDistrict.isCheck) {
                                buffer.append(cityDistrict.id)
                                buffer.append(",")
                                addressList.add(
                                    RespUserCityBean.Data.UserCityDistrictVo(
                                        cityDistrict.id,
                                        cityDistrict.fullname,
                                        cityDistrict.id,
                                        cityDistrict.location,
                                        cityDistrict.name,
                                        cityDistrict.remarks,
                                        cityDistrict.sortNum,
                                        "",
                                        provideList[providePosition].id,
                                        provideList[providePosition].citys[cityPosition].id,
                                        provideList[providePosition].citys[cityPosition].fullname
                                    )
                                )
                            }
                        }
                    }
                }

                // Empty when no district is checked or the province tree never loaded.
                if (buffer.isEmpty()) {
                    ToastUtil.showShort(activity, "请选择区县")
                } else {
                    // With no userDetailBean, the choice is stored locally and broadcast;
                    // otherwise it is sent to the server through updateUserCity.
                    if (App.instance.userDetailBean == null) {
                        // Either builds a new PurposeInfo or updates the stored one's city and
                        // district fields, keeping its other fields; substring drops the trailing
                        // comma, so "11,12," becomes "11,12".
                        val purposeInfo: PurposeInfo?
                        if (SPUtils.getStringPreference(
                                requireActivity(),
                                "slswApp",
                                "purposeInfo",
                                ""
                            ).isNullOrBlank()
                        ) {
                            purposeInfo = PurposeInfo(
                                provideList[providePosition].citys[cityPosition].id,
                                provideList[providePosition].citys[cityPosition].fullname,
                                buffer.substring(0, buffer.length - 1),
                                "",
                                "",
                                ""
                            )
                        } else {
                            val gson = Gson()
                            purposeInfo = gson.fromJson(
                                SPUtils.getStringPreference(
                                    requireActivity(),
                                    "slswApp",
                                    "purposeInfo",
                                    ""
                                ), PurposeInfo::class.java
                            )
                            purposeInfo.cityId = provideList[providePosition].citys[cityPosition].id
                            purposeInfo.cityName =
                                provideList[providePosition].citys[cityPosition].fullname
                            purposeInfo.cityDistrictIds = buffer.substring(0, buffer.length - 1)
                        }

                        // Both values go as Gson JSON into the "slswApp" preferences, under the
                        // keys "purposeInfo" and "address_list".
                        SPUtils.setStringPreferences(
                            requireActivity(),
                            "slswApp",
                            "purposeInfo",
                            Gson().toJson(purposeInfo)
                        )
                        SPUtils.setStringPreferences(
                            requireActivity(),
                            "slswApp",
                            "address_list",
                            Gson().toJson(addressList)
                        )
                        // This local path posts the event with addressList; the server path in
                        // updateUserCity posts it without arguments.
                        EventBus.getDefault().post(UpdateUserCityEvent(addressList))
                        if (path.isNotBlank() && App.instance.myReactPackage != null && App.instance.myReactPackage?.rcEventManager != null) {
                            val map = Arguments.createMap()
                            map.putString("type", "purpusPostArea")
                            App.instance.myReactPackage!!.rcEventManager!!.sendEvent(map)
                        }
                        dismiss()
                    } else {
                        // This path dismisses only after the server answers with code 0.
                        updateUserCity(
                            buffer.substring(0, buffer.length - 1),
                            provideList[providePosition].citys[cityPosition].id
                        )
                    }
                }
            }
        }
    }

    /**
     * Arguments must be read, and mLocationManager created, before getLocation runs; the hot-city
     * and province requests then finish in any order.
     */
    override fun initData() {

        if (arguments != null) {
            // provinceId and cityId are only read when a non-empty addressList was passed,
            // matching the first newInstance, which only stores them in that case.
            if (!requireArguments().getParcelableArrayList<RespUserCityBean.Data.UserCityDistrictVo>(
                    "addressList"
                ).isNullOrEmpty()
            ) {
                addressList.addAll(
                    requireArguments().getParcelableArrayList<RespUserCityBean.Data.UserCityDistrictVo>(
                        "addressList"
                    )!!
                )
                provinceId = requireArguments().getString("provinceId", "")
                cityId = requireArguments().getString("cityId", "")
            }
            // path is read whenever arguments exist, whether or not a selection was passed.
            path = requireArguments().getString("path", "")
        }
        mLocationManager = TencentLocationManager.getInstance(activity)
        // Hot-city taps do nothing until getCityProvince has filled provideList, so the order in
        // which responses arrive does not matter for that handler.
        getListHot()
        getCityProvince()
        getLocation()
    }

    /**
     * Sends the chosen district ids and city id; the subscription is bound to DESTROY so it ends
     * with the fragment, and results are handled on the main thread.
     */
    private fun updateUserCity(cityDistrictId: String, cityId: String) {
        RetrofitFactory.getFactory().createService()
            .updateUserCity(cityDistrictId, cityId)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(activity) {
                // Only code 0 dismisses; other codes and onFail leave the dialog open with nothing
                // shown.
                override fun onSuccess(t: RespBaseInfo?) {
                    if (t != null) {
                        if (t.code == 0) {
                            EventBus.getDefault().post(UpdateUserCityEvent())
                            if (path.isNotBlank() && App.instance.myReactPackage != null && App.instance.myReactPackage?.rcEventManager != null) {
                                val map = Arguments.createMap()
                                map.putString("type", "purpusPostArea")
                                App.instance.myReactPackage!!.rcEventManager!!.sendEvent(map)
                            }
                            dismiss()
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                }
            })
    }

    /**
     * Loads hot cities once from initData; addData appends to whatever the adapter already holds.
     */
    private fun getListHot() {
        RetrofitFactory.getFactory().createService()
            .listHot()
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespHotCityBean>(activity) {
                override fun onSuccess(t: RespHotCityBean?) {
                    if (t != null) {

                        if (t.code == 0) {
                            if (!t.data.isNullOrEmpty()) {
                                hotCityList.clear()
                                hotCityList.addAll(t.data)
                                hotCityAdapter?.addData(hotCityList)
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })
    }


    /**
     * Loads the province/city/district tree, inserts the whole-city entry into every city, then
     * checks either the defaults or the previous selection before filling the adapters.
     */
    private fun getCityProvince() {
        RetrofitFactory.getFactory().createService()
            .cityProvince
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespCityBean>(activity) {
                override fun onSuccess(t: RespCityBean?) {
                    if (t != null) {

                        if (t.code == 0) {
                            if (!t.data.isNullOrEmpty()) {
                                provideList.clear()
                                provideList.addAll(t.data)
                                // Prepend a "whole city" entry (id "0") to every city's district list
                                provideList.forEachIndexed { index, cityBean ->
                                    if (!provideList[index].citys.isNullOrEmpty()) {
                                        cityBean.citys.forEachIndexed { index2, city ->
                                            if (city.cityDistricts.isNullOrEmpty()) {
                                                // Cities without districts get an empty list so that
                                                // the whole-city entry can still be inserted.
                                                provideList[index].citys[index2].cityDistricts = arrayListOf()
                                            }
                                            // Inserted at index 0 on every successful load; sureTv
                                            // and the restore step below treat a first entry with
                                            // id "0" as the whole-city choice.
                                            provideList[index].citys[index2].cityDistricts.add(
                                                0, RespCityBean.Data.City.CityDistrict(
                                                    false,
                                                    cityBean.citys[index2].id,
                                                    "全" + cityBean.citys[index2].fullname,
                                                    "0",
                                                    cityBean.citys[index2].location,
                                                    "全" + cityBean.citys[index2].fullname,
                                                    2, "", ""
                                                )
                                            )
                                        }
                                    }
                                }
                                // With no previous selection, the first province, its first city
                                // and that city's whole-city entry are checked; both positions are
                                // still 0 here.
                                if (addressList.isEmpty()) {
                                    if (provideList.isNotEmpty()) {
                                        provideList[0].isCheck = true
                                        provideAdapter?.addData(provideList)
                                        if (!provideList[0].citys.isNullOrEmpty()) {
                                            provideList[0].citys[0].isCheck = true
                                            cityAdapter?.addData(provideList[providePosition].citys)
                                            if (!provideList[0].citys[0].cityDistricts.isNullOrEmpty()) {
                                                provideList[0].citys[0].cityDistricts[0].isCheck = true
                                                areaAdapter?.addData(
                                                    provideList[providePosition].citys[cityPosition].cityDistricts
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    // Restores the previous choice: the province by provinceId,
                                    // the city by cityId, then either the whole-city entry (first
                                    // address id "0") or each district whose id appears in
                                    // addressList. If nothing matches, the positions stay 0 and
                                    // nothing at those positions is checked.
                                    provideList.forEachIndexed { index, cityBean ->
                                        if (cityBean.id == provinceId) {
                                            providePosition = index
                                            provideList[index].isCheck = true
                                            cityBean.citys.forEachIndexed { index1, city ->
                                                if (city.id == cityId) {
                                                    cityPosition = index1
                                                    provideList[index].citys[index1].isCheck = true
                                                    if (addressList[0].cityDistrictId == "0") {
                                                        provideList[index].citys[index1].cityDistricts[0].isCheck = true
                                                    } else {
                                                        for (i in provideList[index].citys[index1].cityDistricts.indices) {
                                                            for (j in addressList.indices) {
                                                                if (provideList[index].citys[index1].cityDistricts[i].id == addressList[j].cityDistrictId) {
                                                                    provideList[index].citys[index1].cityDistricts[i].isCheck =
                                                                        true
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The adapters are filled only after the flags are set, so the
                                    // first render already shows the restored selection.
                                    if (provideList.isNotEmpty()) {
                                        provideAdapter?.addData(provideList)
                                        if (!provideList[providePosition].citys.isNullOrEmpty()) {
                                            cityAdapter?.addData(provideList[providePosition].citys)
                                            if (!provideList[providePosition].citys[cityPosition].cityDistricts.isNullOrEmpty()) {
                                                areaAdapter?.addData(
                                                    provideList[providePosition].citys[cityPosition].cityDistricts
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })

    }

    /**
     * Asks for fine and coarse location through PermissionX, with explain and settings dialogs;
     * the result also decides which of the two location views is visible.
     */
    private fun getLocation() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.app_name) + "需要使用定位权限",
                    "确定", "取消"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "在设置-应用-" + getString(R.string.app_name) + "权限中开启定位权限，以正常使用定位功能",
                    "去设置", "取消"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // One fresh fix is requested, with callbacks on the main looper, so the
                    // listener can touch views directly.
                    mLocationManager!!.requestSingleFreshLocation(
                        null,
                        mLocationListener, Looper.getMainLooper()
                    )
                    binding.startLocationLl.visibility = View.GONE
                    binding.locationLl.visibility = View.VISIBLE
                } else {
                    ToastUtil.showShort(
                        activity,
                        "授权失败"
                    )
                    // When permission is denied, the start-location view stays visible so the user
                    // can try again through onClick.
                    binding.startLocationLl.visibility = View.VISIBLE
                    binding.locationLl.visibility = View.GONE
                }

            }
    }

    /**
     * Unregisters the listener in case no fix with a city arrived before the fragment was
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mLocationListener != null && mLocationManager != null) {
            mLocationManager!!.removeUpdates(mLocationListener)
        }
    }

    /**
     * dismissAllowingStateLoss avoids the state-loss exception if the dialog closes after state
     * was saved; with a path set, the host activity is finished too.
     */
    override fun dismiss() {
        if (path.isNotBlank()) {
            dismissAllowingStateLoss()
            requireActivity().finish()
        } else {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Selection arguments are added only for a non-empty list, so initData treats an empty list as
     * "no previous choice".
     */
    fun newInstance(
        provinceId: String,
        cityId: String,
        addressList: ArrayList<RespUserCityBean.Data.UserCityDistrictVo>
    ): ChooseCityFragment {
        val fragment = ChooseCityFragment()
        val bundle = Bundle()
        if (addressList.isNotEmpty()) {
            bundle.putParcelableArrayList("addressList", addressList)
            bundle.putString("provinceId", provinceId)
            bundle.putString("cityId", cityId)
        }
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Sets path, so confirm and dismiss behave in their path mode, with no previous selection to
     * restore.
     */
    fun newInstance(
        path: String,
        params: String
    ): ChooseCityFragment {
        val fragment = ChooseCityFragment()
        val bundle = Bundle()
        bundle.putString("path", path)
        bundle.putString("params", params)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Always stores the list; if it is empty, initData ignores provinceId and cityId and the
     * defaults are selected.
     */
    fun newInstance(
        path: String,
        params: String,
        provinceId: String,
        cityId: String,
        addressList: ArrayList<RespUserCityBean.Data.UserCityDistrictVo>
    ): ChooseCityFragment {
        val fragment = ChooseCityFragment()
        val bundle = Bundle()
        bundle.putString("path", path)
        bundle.putString("params", params)
        bundle.putParcelableArrayList("addressList", addressList)
        bundle.putString("provinceId", provinceId)
        bundle.putString("cityId", cityId)
        fragment.arguments = bundle
        return fragment
    }
}
