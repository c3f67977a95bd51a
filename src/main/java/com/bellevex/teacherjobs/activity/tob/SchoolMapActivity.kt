/*
 * Shows a school on a Tencent map. The launcher passes a "lat,lng" location string and an address
 * text as route extras, which initView injects before it sets up the map and the location manager.
 * initData then asks for one fresh device fix, moves the camera to the school 1.2 seconds later
 * and shows the address. The activity acts as the map's location source, so activate and
 * deactivate start and drop fix requests, and onLocationChanged passes each good fix to the map's
 * listener. The Go button hands the same location string to any installed app that opens geo:
 * URIs.
 */
package com.bellevex.teacherjobs.activity.tob

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivitySchoolMapBinding
import com.bellevex.teacherjobs.utils.ToolUtils
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle

/**
 * 学校位置
 */

class SchoolMapActivity : BaseBindingActivity<ActivitySchoolMapBinding>(),
    LocationSource,TencentLocationListener, TencentMap.OnCameraChangeListener {
    /**
     * Created in initLocation, and created again by activate after deactivate has cleared it;
     * initData dereferences it with !!, so initLocation must run first.
     */
    private var locationManager: TencentLocationManager? = null
    private var locationRequest: TencentLocationRequest? = null
    /**
     * Set by the map through activate and cleared by deactivate; onLocationChanged forwards a fix
     * only while it is set.
     */
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Holds whichever came last: the latest device fix or the camera target after a finished
     * camera move.
     */
    private var mLatlng: LatLng? = null
    @JvmField
   var  detailedAddress:String=""
    /**
     * Read as "latitude,longitude", e.g. "31.23,121.47"; it is used both to centre the camera and
     * as the body of the geo: URI.
     */
    @JvmField
    var  location:String=""
    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar?.reset()?.init()
    }

    override fun initView() {
        // Injection comes before anything else, so location and detailedAddress already hold the
        // extras when initData reads them.
        ARouter.getInstance().inject(this)
        initLocation()
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.tvGo.setOnClickListener(this)
    }

    override fun initData() {
            // Asks for one fix on the main looper; the result arrives in onLocationChanged, which
            // uses it only if the map has already called activate.
            locationManager!!.requestSingleFreshLocation(null,this, Looper.getMainLooper())
          // Handler() binds to the current thread's looper, so the camera move runs on this thread
          // 1200 ms after the fix request above.
          Handler().postDelayed({
              // A missing or malformed location (a preview passes "") leaves the camera where it is.
              val latLng = location.split(",").mapNotNull { it.toDoubleOrNull() }
              // For "31.23,121.47" the list is [31.23, 121.47] and the camera moves there; one
              // unparsable part or a third number gives a size other than 2 and skips the move.
              if (latLng.size == 2) binding.mapView.map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(latLng[0], latLng[1])))
          },1200)
        // This is set at once, well before the delayed camera move.
        binding.addressCityTv.text= detailedAddress
    }

    override fun onClick(v: View?) {
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.backIv -> {
                finish()
            }
            R.id.tvGo -> {
                // The string is used as it stands, so "31.23,121.47" gives geo:31.23,121.47, and
                // an empty location gives a bare geo: URI.
                val uri: Uri = Uri.parse("geo:$location")
                val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
                // resolveActivity returns null when no installed app handles the intent;
                // startActivity would otherwise throw ActivityNotFoundException.
                if (intent.resolveActivity(this.getPackageManager()) == null) {
                    Toast.makeText(this, "请先安装第三方导航软件", Toast.LENGTH_SHORT)
                        .show()
                    return
                } else {
                    startActivity(intent)
                }
            }
            else -> {}
        }
    }

    private fun initLocation() {
        // From here on the map gets its location through this activity's activate and deactivate.
        binding.mapView.map.setLocationSource(this)
        binding.mapView.map.setOnCameraChangeListener(this)
        locationManager =TencentLocationManager.getInstance(this)
        binding.mapView.map.isMyLocationEnabled = true
        binding.mapView.map.mapType = 1000
        val uiSettings = binding.mapView.map.uiSettings
        uiSettings.isCompassEnabled = true
        uiSettings.isZoomGesturesEnabled = true
        uiSettings.setMyLocationButtonEnabled(true)

        //设置定位图标
        val myLocationStyle = MyLocationStyle()
        // Centres the icon on the reported point.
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

    override fun onPause() {
        super.onPause()
        binding.mapView?.onPause()
        // Stops pending fix updates for this listener while the activity is paused.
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

    //激活定位，
    override fun activate(p0: LocationSource.OnLocationChangedListener?) {
        locationChangedListener = p0
        locationManager = locationManager ?: TencentLocationManager.getInstance(this)
        // The return code tells whether the request was accepted: 0 shows nothing, 1 to 3 show the
        // matching toast, and any other code is ignored.
        val error = locationManager!!.requestSingleFreshLocation(null, this, Looper.getMainLooper())
        when (error) {
            0 -> {

            }
            1 -> {
                Toast.makeText(this, "设备缺少使用腾讯定位服务需要的基本条件", Toast.LENGTH_SHORT).show()
            }
            2 -> {
                Toast.makeText(this, "manifest 中配置的 key 不正确", Toast.LENGTH_SHORT).show()
            }
            3 -> {
                Toast.makeText(this, "自动加载libtencentloc.so失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun deactivate() {
        locationManager?.removeUpdates(this)
        // After this, activate gets locationManager again before its !!.
        locationManager = null
        locationRequest = null
        locationChangedListener =null
    }


    /**
     * Only ERROR_OK fixes are used; every other error code is dropped silently.
     */
    override fun onLocationChanged(tencentLocation: TencentLocation, error: Int, reason: String?) {
        //定位回调
        when (error) {
            TencentLocation.ERROR_OK -> {
                if (locationChangedListener != null) {
                    // Copies the Tencent fix into a platform Location, which is the type the map's
                    // listener takes.
                    val location = Location(tencentLocation.getProvider())
                    //设置经纬度以及精度
                    location.setLatitude(tencentLocation.getLatitude())
                    location.setLongitude(tencentLocation.getLongitude())
                    location.setAccuracy(tencentLocation.getAccuracy())
                    location.setBearing(tencentLocation.getBearing())
                    //缓存lastLocation
                    mLatlng = LatLng(tencentLocation.latitude, tencentLocation.longitude)
                    // Passes the fix on to the map's listener.
                    locationChangedListener?.onLocationChanged(location)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Only logs the status. Codes 0 to 5 get a message text from the when below, and any other
     * code logs an empty text.
     */
    override fun onStatusUpdate(arg0: String?, arg1: Int, arg2: String?) {
        var status: String? = null
        when (arg1) {
            0 -> status = "模块关闭"
            1 -> status = "模块开启"
            2 -> status = "权限被禁止"
            3 -> status = "GPS可用，代表GPS开关打开，且搜星定位成功"
            4 -> status = "GPS不可用，可能 gps 权限被禁止或无法成功搜星"
            5 -> status = "位置信息开关关闭，在android M系统中，此时禁止进行wifi扫描"
            else -> status = ""
        }
        Log.e("location", "location status:$arg0, $arg2 $status")
    }

    override fun onCameraChangeFinished(p0: CameraPosition?) {
        if (p0 != null) {
            // Overwrites mLatlng with the camera centre, so after a pan it holds the map centre
            // instead of the device fix.
            mLatlng = p0.target
        }
    }


    /**
     * Positions during a move are ignored; only the finished position in onCameraChangeFinished is
     * kept.
     */
    override fun onCameraChange(p0: CameraPosition?) {

    }
}
