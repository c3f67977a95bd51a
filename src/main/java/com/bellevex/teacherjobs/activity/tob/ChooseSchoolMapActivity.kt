/*
 * Lets the user pick a place on a map and hands the chosen point of interest back to whoever
 * opened the screen. Each time the camera settles or a location reading arrives, geo2address
 * reverse-geocodes that point into nearby POIs shown in addressRv. Typing in searchEt fetches
 * keyword suggestions. Picking a suggestion, a hot city or a province city moves the camera, which
 * triggers that lookup again. The routed moduleName decides where the result goes: when it is
 * blank, a MapAddressEvent is posted on EventBus; otherwise a JSON string goes through the React
 * event manager. Either way the screen then finishes.
 */
package com.bellevex.teacherjobs.activity.tob

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivityChooseSchoolAddressMapBinding
import com.bellevex.teacherjobs.databinding.ItemHotCityBinding
import com.bellevex.teacherjobs.databinding.ItemKeywordBinding
import com.bellevex.teacherjobs.databinding.ItemProvideAddressBinding
import com.bellevex.teacherjobs.entity.RespCityBean
import com.bellevex.teacherjobs.entity.RespHotCityBean
import com.bellevex.teacherjobs.entity.SelectLatLngBean
import com.bellevex.teacherjobs.event.MapAddressEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.permissionx.guolindev.PermissionX
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.Poi
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.map.tools.net.http.HttpResponseListener
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The activity is the map's own LocationSource: the map hands it a listener through activate, and
 * location callbacks from the location manager are forwarded to that listener.
 */
class ChooseSchoolMapActivity : BaseBindingActivity<ActivityChooseSchoolAddressMapBinding>(),
    LocationSource, TencentLocationListener, TencentMap.OnCameraChangeListener {

    /**
     * Set by activate and cleared by deactivate; onLocationChanged forwards readings only while it
     * is non-null.
     */
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null
    private var locationManager: TencentLocationManager? = null
    private var locationRequest: TencentLocationRequest? = null

    private var keywordAdapter: BaseBindingQuickAdapter<SuggestionResultObject.SuggestionData, ItemKeywordBinding>? = null
    private var addressAdapter: BaseBindingQuickAdapter<Poi, ItemKeywordBinding>? = null
    private var hotCityAdapter: BaseBindingQuickAdapter<RespHotCityBean.Data, ItemHotCityBinding>? = null
    private var provideAdapter: BaseBindingQuickAdapter<RespCityBean.Data, ItemProvideAddressBinding>? = null

    @JvmField
    var params: String = ""
    @JvmField
    var moduleName: String = ""
    @JvmField
    var selectAddressCompanyName: String = ""
    /**
     * Starting point passed by the caller. When it is non-null, activate skips its own location
     * request and initData may centre the camera on it.
     */
    @JvmField
    var position: SelectLatLngBean? = null
    /**
     * Last known coordinate, taken from a location reading or from the settled camera target;
     * getKeyWord biases suggestions toward it when set.
     */
    private var mLatlng: LatLng? = null
    /**
     * Suggestion page index. getKeyWord clears keywordList only when it is 1, and nothing in this
     * class changes it, so every search starts at page 1.
     */
    private var mPage: Int = 1

    /**
     * Set true once the permission request grants every permission; the unLocationTv click uses it
     * to skip asking again.
     */
    @JvmField
    var hasLocation: Boolean = false

    private var keywordList: MutableList<SuggestionResultObject.SuggestionData> = mutableListOf()
    private var addressList: MutableList<Poi> = mutableListOf()
    /**
     * Result of the latest reverse-geocode that returned POIs. Its adcode goes into the React
     * payload, and it is attached to the EventBus event.
     */
    private var geoAddress: Geo2AddressResultObject.ReverseAddressResult? = null
    /**
     * Identity of the most recent geo2address request; replies whose LatLng is not this exact
     * object are dropped as stale.
     */
    private var geoRequestPoint: LatLng? = null
    var hotCityList: MutableList<RespHotCityBean.Data> = mutableListOf()
    var provideList: MutableList<RespCityBean.Data> = mutableListOf()

    /**
     * Builds the four list adapters and their layout managers, then configures the map through
     * initLocation. Injection runs first, so the routed fields are already set when adapters read
     * selectAddressCompanyName.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.keywordRv.layoutManager = LinearLayoutManager(this)
        keywordAdapter =
            object : BaseBindingQuickAdapter<SuggestionResultObject.SuggestionData, ItemKeywordBinding>() {
                override fun convert(
                    holder: BaseBindingHolder,
                    item: SuggestionResultObject.SuggestionData
                ) {
                    val viewBind = holder.viewBinding as ItemKeywordBinding
                    binding.apply {
                        // Wraps each occurrence of the typed text in a coloured font tag before
                        // HTML parsing. For example, the title "Sun School" with the query "Sun"
                        // renders "Sun" in the highlight colour. The title is asserted non-null.
                        viewBind.titleTv.text =
                            ToolUtils.fromHtml(item.title!!.replace(searchEt.text.toString(), "<font color='#4c6ef4'>${searchEt.text.toString()}</font>"))
                        viewBind.contentTv.text = item.address ?: ""
                    }
                }

            }
        binding.keywordRv.adapter = keywordAdapter

        binding.addressRv.layoutManager = LinearLayoutManager(this)
        addressAdapter =
            object : BaseBindingQuickAdapter<Poi, ItemKeywordBinding>() {
                override fun convert(
                    holder: BaseBindingHolder,
                    item: Poi
                ) {
                    val viewBind = holder.viewBinding as ItemKeywordBinding
                    viewBind.addressIv.visibility = View.GONE
                    // Highlights the POI whose title equals the name the caller passed in, or the
                    // one last picked.
                    if (selectAddressCompanyName == item.title){
                        viewBind.titleTv.setTextColor(ContextCompat.getColor(this@ChooseSchoolMapActivity,R.color.color_4c6ef4))
                    }else{
                        viewBind.titleTv.setTextColor(ContextCompat.getColor(this@ChooseSchoolMapActivity,R.color.color_333333))
                    }
                    // With a blank query no highlighting is done, and titles show as plain text.
                    if (binding.searchEt.text.toString().isBlank()) {
                        viewBind.titleTv.text = item.title
                    } else {
                        viewBind.titleTv.text =
                            ToolUtils.fromHtml(item.title!!.replace(binding.searchEt.text.toString(), "<font color='#4c6ef4'>${binding.searchEt.text.toString()}</font>"))
                    }
                    viewBind.contentTv.text = item.address ?: ""
                }

            }
        binding.addressRv.adapter = addressAdapter
        // Hot cities display as a three-column grid.
        binding.hotCityRv.layoutManager = GridLayoutManager(this, 3)
        hotCityAdapter =
            object : BaseBindingQuickAdapter<RespHotCityBean.Data, ItemHotCityBinding>() {
                override fun convert(
                    holder: BaseBindingHolder,
                    item: RespHotCityBean.Data
                ) {
                    val viewBind = holder.viewBinding as ItemHotCityBinding
                    viewBind.itemTv.text = item.name
                    viewBind.itemTv.setTextColor(
                        ContextCompat.getColor(
                            this@ChooseSchoolMapActivity,
                            R.color.color_333333
                        )
                    )
                    viewBind.itemTv.setBackgroundResource(R.drawable.shape_ellipse_solid_f8f8f8_4dp)
                }

            }
        binding.hotCityRv.adapter = hotCityAdapter
        binding.provideRv.layoutManager = LinearLayoutManager(this)
        provideAdapter =
            object : BaseBindingQuickAdapter<RespCityBean.Data, ItemProvideAddressBinding>() {
                override fun convert(
                    holder: BaseBindingHolder,
                    item: RespCityBean.Data
                ) {
                    val viewBind = holder.viewBinding as ItemProvideAddressBinding
                    viewBind.provideTv.text = item.name ?: ""
                    // Each province row hosts its own nested city grid, given a fresh adapter
                    // every time the row is bound.
                    viewBind.cityRv.layoutManager = GridLayoutManager(this@ChooseSchoolMapActivity,3)
                    var cityAdapter = object : BaseBindingQuickAdapter<RespCityBean.Data.City, ItemHotCityBinding>() {
                        override fun convert(
                            holder: BaseBindingHolder,
                            item: RespCityBean.Data.City
                        ) {
                            val viewBind = holder.viewBinding as ItemHotCityBinding
                            viewBind.itemTv.text = item.name
                            viewBind.itemTv.setTextColor(
                                ContextCompat.getColor(
                                    this@ChooseSchoolMapActivity,
                                    R.color.color_333333
                                )
                            )
                            viewBind.itemTv.setBackgroundResource(R.drawable.shape_ellipse_solid_f8f8f8_4dp)
                        }

                    }
                    // Replacing the nested data resets the grid to this province's cities only.
                    cityAdapter.data.clear()
                    cityAdapter.data.addAll(item.citys)
                    viewBind.cityRv.adapter = cityAdapter
                    cityAdapter.setOnItemClickListener { adapter, view, position ->
                        binding.cityTv.text = item.citys[position].name
                        // location is expected as "lat,lng". For example, "39.9,116.4" moves the
                        // camera to latitude 39.9 and longitude 116.4. Without a comma, the city
                        // label changes but the camera stays put.
                        if (item.citys[position].location.contains(",")) {
                            val latLng = LatLng(
                                item.citys[position].location.split(",")[0].toDouble(),
                                item.citys[position].location.split(",")[1].toDouble()
                            )
                            binding.mapView.map.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                        }
                        // Closing the picker panel and the suggestion list returns to the map; the
                        // camera move then reloads nearby POIs through onCameraChangeFinished.
                        binding.hotLl.visibility = View.GONE
                        binding.keywordRv.visibility = View.GONE
                    }
                }

            }
        binding.provideRv.adapter = provideAdapter
        initLocation()
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.startLocationLl.setOnClickListener(this)
        binding.cityTv.setOnClickListener(this)
        binding.unLocationTv.setOnClickListener(this)
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Each non-blank edit starts a suggestion request. Clearing the box sends none and
            // leaves the previous list as it was.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (binding.searchEt.text.toString().isNotBlank()) {
                    getKeyWord(binding.searchEt.text.toString())
                }
            }

            override fun afterTextChanged(p0: Editable) {
            }

        })
        // Jumps the map to the chosen suggestion; the resulting camera settle refreshes the POI
        // list around it.
        keywordAdapter?.setOnItemClickListener { adapter, view, position ->
            binding.mapView.map.moveCamera(CameraUpdateFactory.newLatLng(keywordList[position].latLng))
            binding.keywordRv.visibility = View.GONE
            ToolUtils.HideKeyboard(binding.keywordRv)
        }
        hotCityAdapter?.setOnItemClickListener { adapter, view, position ->
            binding.cityTv.text = hotCityList[position].name
            // Same "lat,lng" parsing as the province city grid; a value without a comma only
            // renames cityTv.
            if (hotCityList[position].location.contains(",")) {
                val latLng = LatLng(
                    hotCityList[position].location.split(",")[0].toDouble(),
                    hotCityList[position].location.split(",")[1].toDouble()
                )
                binding.mapView.map.moveCamera(CameraUpdateFactory.newLatLng(latLng))
            }
            binding.hotLl.visibility = View.GONE
            binding.keywordRv.visibility = View.GONE
        }
        addressAdapter?.setOnItemClickListener { adapter, view, position ->
            if (addressList.isEmpty()) return@setOnItemClickListener
            // A blank moduleName sends the pick on EventBus with the latest geoAddress. That value
            // can be null if no lookup has yet returned POIs.
            if(moduleName.isBlank()){
                selectAddressCompanyName = addressList[position].title
                EventBus.getDefault()
                    .post(
                        MapAddressEvent(
                            addressList[position],
                            geoAddress,
                            selectAddressCompanyName
                        )
                    )
            }else{
                // The pick goes to the React side only if the package and its event manager both
                // exist. If either is missing nothing is sent, but the screen still finishes.
                if (App.instance.myReactPackage != null) {
                    if (App.instance.myReactPackage!!.rcEventManager != null) {
                        val map: WritableMap = Arguments.createMap()
                        map.putString("type", "purpusWorkAddress")
                        val latitude = addressList[position].latLng.latitude.toString()
                        val longitude = addressList[position].latLng.longitude.toString()
                        val address = addressList[position].title
                        // geoAddress is asserted non-null here; it is set by the same
                        // reverse-geocode reply that fills addressList with POIs.
                        val codes = geoAddress!!.ad_info.adcode
                        // The payload uses the same keys initData reads back from params: location
                        // as "lat,lng", locationName, and locationCodes.
                        map.putString(
                            "params",
                            JSONObject().put("location", "$latitude,$longitude").put("locationName", "${address}").put("locationCodes", "$codes").toString()
                        )
                        App.instance.myReactPackage!!.rcEventManager!!.sendEvent(map)
                    }
                }
            }
            // Finishes whether or not an event was actually sent.
            finish()
        }
    }

    /**
     * Loads hot cities and provinces in the background, then decides where the map starts.
     */
    override fun initData() {
        getListHot()
        getCityProvince()
        // With a blank moduleName, the map centres on the passed position when it has a latitude;
        // otherwise only a single location request is sent.
        if(moduleName.isBlank()){
            if (position != null) {
                if (position!!.latitude != null) {
                    locationManager!!.requestSingleFreshLocation(
                        null,
                        this,
                        Looper.getMainLooper()
                    )
                    Handler().postDelayed({
                        binding.mapView.map.moveCamera(
                            CameraUpdateFactory.newLatLng(
                                LatLng(
                                    position!!.latitude.toString().toDouble(),
                                    position!!.longitude.toString().toDouble()
                                )
                            )
                        )
                    }, 1200)
                } else {
                    // With no usable starting point, a single location request is posted after
                    // 1000 ms, and its reply centres the map on the device.
                    Handler().postDelayed({
                        locationManager?.requestSingleFreshLocation(
                            null,
                            this,
                            Looper.getMainLooper()
                        )
                    }, 1000)
                }
            } else {
                Handler().postDelayed({
                    locationManager?.requestSingleFreshLocation(
                        null,
                        this,
                        Looper.getMainLooper()
                    )
                }, 1000)
            }
        }else{
            // When moduleName is set, params is JSON; a blank params requests nothing here.
            // getString throws when locationName or locationCodes is missing, which lands in the
            // catch and its delayed location request.
            if(params.isNotBlank()){
                try {
                    var map = JSONObject(params)
                    if(map.has("location")){
                        var location = map.getString("location")
                        var locationName = map.getString("locationName")
                        var locationCodes = map.getString("locationCodes")
                        locationManager!!.requestSingleFreshLocation(
                            null,
                            this,
                            Looper.getMainLooper()
                        )
                        Handler().postDelayed({
                            binding.mapView.map.moveCamera(
                                CameraUpdateFactory.newLatLng(
                                    LatLng(
                                        location.split(",")[0].toDouble(),
                                        location.split(",")[1].toDouble()
                                    )
                                )
                            )
                        }, 1200)
                    }else{
                        Handler().postDelayed({
                            locationManager?.requestSingleFreshLocation(
                                null,
                                this,
                                Looper.getMainLooper()
                            )
                        }, 1000)
                    }
                }catch (e: Exception) {
                    // Malformed JSON or a missing key ends here. Coordinate parsing runs later
                    // inside the posted runnable, so this catch does not cover it.
                    e.printStackTrace()
                    Handler().postDelayed({
                        locationManager?.requestSingleFreshLocation(
                            null,
                            this,
                            Looper.getMainLooper()
                        )
                    }, 1000)
                }
            }
        }
    }

    /**
     * Hides the keyboard for every click, then dispatches on the view id.
     */
    override fun onClick(view: View?) {
        ToolUtils.HideKeyboard(view)
        when (view?.id) {
            R.id.backIv -> {
                finish()
            }
            R.id.startLocationLl -> {
                // Asks for location, phone-state and storage permissions, plus one extra entry
                // chosen by API level. When all are granted, it sends a single location request
                // whose reply updates the city labels and the POI list.
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        if (Build.VERSION.SDK_INT <= 28) {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        } else {
                            "android.permission.ACCESS_BACKGROUND_LOCATION"
                        }
                    )
                    .onExplainRequestReason { scope, deniedList ->
                        scope.showRequestReasonDialog(
                            deniedList,
                            "${getString(R.string.app_name)}需要使用定位、获取手机状态、文件读写权限",
                            "确定",
                            "取消"
                        )
                    }.onForwardToSettings { scope, deniedList ->
                        scope.showForwardToSettingsDialog(
                            deniedList,
                            "在设置-应用-${getString(R.string.app_name)}权限中开启定位、获取手机状态、文件读写权限，以正常使用定位功能",
                            "去设置",
                            "取消"
                        )
                    }.request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            hasLocation = true
                            locationManager!!.requestSingleFreshLocation(
                                null,
                                this,
                                Looper.getMainLooper()
                            )
                        } else {
                            hasLocation = false
                            toast("授权失败")
                        }
                    }
            }
            // Toggles the city picker panel on each tap.
            R.id.cityTv -> {
                if (binding.hotLl.visibility == View.VISIBLE) {
                    binding.hotLl.visibility = View.GONE
                } else {
                    binding.hotLl.visibility = View.VISIBLE
                }
            }
            R.id.unLocationTv -> {
                // Asks for permissions only while hasLocation is false; otherwise it requests a
                // fresh location at once and closes the city panel.
                if (!hasLocation) {
                    PermissionX.init(this)
                        .permissions(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            if (Build.VERSION.SDK_INT <= 28) {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            } else {
                                "android.permission.ACCESS_BACKGROUND_LOCATION"
                            }
                        )
                        .onExplainRequestReason { scope, deniedList ->
                            scope.showRequestReasonDialog(
                                deniedList,
                                "${getString(R.string.app_name)}需要使用定位、获取手机状态、文件读写权限",
                                "确定",
                                "取消"
                            )
                        }.onForwardToSettings { scope, deniedList ->
                            scope.showForwardToSettingsDialog(
                                deniedList,
                                "在设置-应用-${getString(R.string.app_name)}权限中开启定位、获取手机状态、文件读写权限，以正常使用定位功能",
                                "去设置",
                                "取消"
                            )
                        }.request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                hasLocation = true
                                locationManager!!.requestSingleFreshLocation(
                                    null,
                                    this,
                                    Looper.getMainLooper()
                                )
                            } else {
                                hasLocation = false
                                toast("授权失败")
                            }
                        }
                } else {
                    locationManager!!.requestSingleFreshLocation(
                        null,
                        this,
                        Looper.getMainLooper()
                    )
                    binding.hotLl.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Registers the activity as the map's location source and camera listener, and obtains the
     * location manager. Enabling my-location afterwards makes the map use this activity's activate
     * and deactivate.
     */
    private fun initLocation() {
        binding.mapView.map.setLocationSource(this)
        binding.mapView.map.setOnCameraChangeListener(this)
        locationManager = TencentLocationManager.getInstance(this)
        binding.mapView.map.isMyLocationEnabled = true
        binding.mapView.map.mapType = 1000
        val mUiSettings = binding.mapView.map.uiSettings
        mUiSettings.isCompassEnabled = true
        mUiSettings.isZoomGesturesEnabled = true
        mUiSettings.isMyLocationButtonEnabled = true
        val myLocationStyle = MyLocationStyle()
        // Centres the custom navigation icon on the reported point.
        myLocationStyle.anchor(0.5f, 0.5f)
        myLocationStyle.icon(BitmapDescriptorFactory.fromResource(R.mipmap.navigation))
        myLocationStyle.myLocationType(0)
        binding.mapView.map.setMyLocationStyle(myLocationStyle)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView?.onResume()
    }

    /**
     * Stops location updates while paused, in addition to forwarding the lifecycle call to the map
     * view as every callback here does.
     */
    override fun onPause() {
        super.onPause()
        binding.mapView?.onPause()
        locationManager?.removeUpdates(this)
    }

    override fun onStop() {
        super.onStop()
        binding.mapView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView?.onDestroy()
    }

    /**
     * Stores the map's listener and recreates the manager if deactivate cleared it. A location
     * request is sent only when no position was passed in. Return codes 1, 2 and 3 show a toast;
     * any other value shows nothing.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        locationChangedListener = listener
        locationManager = locationManager ?: TencentLocationManager.getInstance(this)
        // start location
        if (position == null) {
            val error = locationManager!!.requestSingleFreshLocation(
                null,
                this,
                Looper.getMainLooper()
            )
            when (error) {
                1 -> Toast.makeText(this, "设备缺少使用腾讯定位服务需要的基本条件", Toast.LENGTH_SHORT)
                    .show()
                2 -> Toast.makeText(
                    this,
                    "manifest 中配置的 key 不正确",
                    Toast.LENGTH_SHORT
                ).show()
                3 -> Toast.makeText(
                    this,
                    "自动加载libtencentloc.so失败",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun deactivate() {
        // After this, locationManager stays null until initLocation or activate runs again.
        locationManager?.removeUpdates(this)
        locationManager = null
        locationRequest = null
        locationChangedListener = null
    }

    /**
     * Ignores readings that carry an error or arrive while no listener is registered. On success
     * it reverse-geocodes the point, updates both city labels when the reading names a city, and
     * records mLatlng. It then passes a platform Location to the map's listener.
     */
    override fun onLocationChanged(
        location: TencentLocation,
        error: Int,
        reason: String?
    ) {
        if (error == TencentLocation.ERROR_OK && locationChangedListener != null) {
            // 定位成功
            val newLocation = Location(location.provider)
            newLocation.latitude = location.latitude
            newLocation.longitude = location.longitude
            newLocation.accuracy = location.accuracy
            newLocation.bearing = location.bearing
            geo2address(LatLng(location.latitude, location.longitude))
            if (location.city != null) {
                binding.cityTv.text = location.city
                binding.unLocationTv.text = location.city
            }
            mLatlng = LatLng(location.latitude, location.longitude)
            locationChangedListener?.onLocationChanged(newLocation)
        }
    }

    /**
     * Only logs. Status codes 0 to 5 get a description; any other code logs with an empty one.
     */
    override fun onStatusUpdate(
        name: String?,
        status: Int,
        desc: String?
    ) {
        var statusDesc = ""
        when (status) {
            0 -> statusDesc = "模块关闭"
            1 -> statusDesc = "模块开启"
            2 -> statusDesc = "权限被禁止"
            3 -> statusDesc = "GPS可用，代表GPS开关打开，且搜星定位成功"
            4 -> statusDesc = "GPS不可用，可能 gps 权限被禁止或无法成功搜星"
            5 -> statusDesc = "位置信息开关关闭，在android M系统中，此时禁止进行wifi扫描"
        }
        Log.e("location", "location status:$name, $desc $statusDesc")
    }

    /**
     * Requests up to 20 suggestions for keyword, limited to the region named in cityTv and biased
     * toward mLatlng when it is known.
     */
    private fun getKeyWord(keyword: String) {
        if (mPage == 1) {
            keywordList.clear()
        }
        val search = TencentSearch(this)
        val param = SuggestionParam()
        param.keyword(keyword).region(binding.cityTv.text.toString())
        if (mLatlng != null) {
            param.location(mLatlng)
        }
        param.pageSize(20)
        param.pageIndex(mPage)
        search.suggestion(param, object : HttpResponseListener<BaseObject> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(p0: Int, p1: BaseObject?) {
                // Drops replies for text the user has since changed, so a slower, older reply
                // cannot overwrite newer results.
                if (keyword != binding.searchEt.text.toString()) return
                if (mPage == 1) keywordList.clear()
                if (p1 != null) {
                    val data = p1 as SuggestionResultObject
                    // A null or empty reply leaves the list empty; a failure keeps the current list.
                    // Visibility follows whether the list is empty.
                    if (data.data != null && data.data.isNotEmpty()) {
                        keywordList.addAll(data.data)
                    }
                }
                keywordAdapter?.data = keywordList
                keywordAdapter?.notifyDataSetChanged()
                if (keywordList.isEmpty()) {
                    binding.keywordRv.visibility = View.GONE
                } else {
                    binding.keywordRv.visibility = View.VISIBLE
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onFailure(p0: Int, p1: String?, p2: Throwable?) {
                keywordAdapter?.data = keywordList
                keywordAdapter?.notifyDataSetChanged()
                if (keywordList.isEmpty()) {
                    binding.keywordRv.visibility = View.GONE
                } else {
                    binding.keywordRv.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Clears the POI list at once, then asks for up to 20 POIs within a 5000 radius of latLng in
     * the listed categories. The adapter is refreshed only when the reply comes back.
     */
    private fun geo2address(latLng: LatLng) {
        addressList.clear()
        geoRequestPoint = latLng
        TencentSearch(this).geo2address(
            Geo2AddressParam(latLng).getPoi(true).setPoiOptions(
                Geo2AddressParam.PoiOptions()
                    .setRadius(5000)
                    .setCategorys("公司企业,运动健身,文化场馆,教育学校,户外活动")
                    .setPageIndex(1)
                    .setPageSize(20)
                    .setPolicy(1)
            ),
            object : HttpResponseListener<BaseObject> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(p0: Int, p1: BaseObject?) {
                    // Reference comparison: only the reply to the latest call is applied, even if
                    // an earlier call used equal coordinates.
                    if (latLng !== geoRequestPoint) return
                    addressList.clear()
                    if (p1 != null) {
                        val res: Geo2AddressResultObject = p1 as Geo2AddressResultObject
                        if (res.result != null) {
                            if (res.result.pois != null && res.result.pois.isNotEmpty()) {
                                // geoAddress is replaced only when POIs came back, so an empty
                                // reply keeps the previous one while addressList stays empty.
                                geoAddress = res.result
                                addressList.addAll(res.result.pois)
                            }
                        }
                        // The city label follows the reverse-geocoded city when it is non-blank,
                        // so panning into another city renames it.
                        if (res.result != null && res.result.ad_info != null) {
                            if (!res.result.ad_info.city.isNullOrBlank()) {
                                binding.cityTv.text = res.result.ad_info.city
                            }
                        }
                    }
                    addressAdapter?.data = addressList
                    addressAdapter?.notifyDataSetChanged()
                }

                override fun onFailure(p0: Int, p1: String?, p2: Throwable?) {
                    // A failure on the current request shows the list empty, because geo2address
                    // already cleared it.
                    if (latLng !== geoRequestPoint) return
                    addressAdapter?.data = addressList
                    addressAdapter?.notifyDataSetChanged()
                }

            }
        )
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {

    }

    /**
     * Every settled camera move, including those from picks and from initData, makes the new
     * centre both the suggestion bias and the POI search origin.
     */
    override fun onCameraChangeFinished(cameraPosition: CameraPosition?) {
        if (cameraPosition != null) {
            mLatlng = cameraPosition.target
            val latLng = cameraPosition.target
            geo2address(
                latLng!!
            )
        }
    }

    /**
     * Fetches hot cities once, bound to the activity lifetime so the subscription is disposed on
     * destroy. Only a reply with code 0 and non-empty data is used; failures are ignored.
     */
    private fun getListHot(){
        RetrofitFactory.getFactory().createService().listHot()
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespHotCityBean?>(this) {
                override fun onSuccess(t: RespHotCityBean?) {
                    if (t?.code == 0) {
                        if(t.data != null && t.data.isNotEmpty()){
                            hotCityList.clear()
                            hotCityList.addAll(t.data)
                            // hotCityList also backs the click handler, which indexes it by the
                            // clicked position.
                            hotCityAdapter?.addData(hotCityList)
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                }

            })
    }

    /**
     * Fetches the province list with the same rules: bound to destroy, used only for code 0 with
     * non-empty data, and failures ignored.
     */
    private fun getCityProvince(){
        val apiService = RetrofitFactory.getFactory().createService()
        apiService.getCityProvince()
            .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespCityBean>(this) {
                override fun onSuccess(t: RespCityBean?) {
                    if (t?.code == 0) {
                        if(t.data != null && t.data.isNotEmpty()){
                            provideList.clear()
                            provideList.addAll(t.data)
                            // Each province carries its own citys list, which the nested grid
                            // shows when the row is bound.
                            provideAdapter?.addData(provideList)
                        }
                    }
                }
                override fun onFail(e: ApiException?) {
                }
            })
    }
}
