/*
 * Exposes a React Native native module that lets JavaScript screens drive the Android app.
 * jumpToVc turns a path prefix into an ARouter route, a system intent, an EventBus post or a
 * WeChat SDK request, and falls back to a generic React Native host screen. back, hudShow and the
 * offset flag act on whatever AppManager reports as the top activity. saveData, deleteData and
 * getData share one SPUtils preference store named slswApp, so a key written by one is read by the
 * others. Most methods move onto the UI queue thread before touching activities, toasts or
 * storage, while postNotificationParams and tokenInvalid run on the calling thread.
 */
package com.bellevex.teacherjobs.utils.rn

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.Settings
import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.activity.rn.RNPackageActivity
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.event.MainTabEvent
import com.bellevex.teacherjobs.event.RnPublishPostEvent
import com.bellevex.teacherjobs.utils.AppManager
import com.bellevex.teacherjobs.utils.CLog
import com.bellevex.teacherjobs.utils.ToastUtil
import com.bellevex.teacherjobs.utils.Util
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Holds no state of its own; every call reads shared singletons such as App, AppManager, ARouter
 * and EventBus, so results depend on the current activity stack and login data.
 */
class RNConnectManager(reactContext: ReactApplicationContext?) :
    ReactContextBaseJavaModule(reactContext) {
    /**
     * JavaScript reaches this module as NativeModules.RNConnectManager, so changing this string
     * breaks every JS caller.
     */
    override fun getName(): String {
        return "RNConnectManager"
    }

    /***
     * rn跳转原生TOB模块
     */
    @ReactMethod
    fun jumpToVc(offset: Double, path: String, params: String) {
        // Routing is decided by path prefix in a fixed order, and only the first match runs.
        // params is a JSON string that each branch parses for its own keys, using empty strings
        // for missing keys.
        CLog.e("RNConnectManager", "offset:" + offset + "--path:" + path + "--params:" + params)
        // React methods run on the native-modules thread, so starting activities, finishing
        // screens and showing toasts are posted to the UI thread instead.
        reactApplicationContext.runOnUiQueueThread {
            // Captured before any branch runs, so the offset check at the end finishes the screen
            // that was on top when the call arrived, not one opened here.
            val activity = AppManager.getInstance().topActivity
            // Blank params are turned into an empty string for this route only; the other routes
            // pass params through unchanged.
            if (path.startsWith("app:SelectedJobAddress") == true) {
                ARouter.getInstance().build("/app/main/tob/ChooseSchoolMapActivity")
                    .withString("moduleName", "teacherjobs")
                    .withString("path", path)
                    .withString("params", if (params.isNullOrBlank()) "" else params)
                    .navigation()
            } else if (path.startsWith("app:SelectedPurposeArea") == true) {
                ARouter.getInstance().build("/app/main/rn/ChooseAreaActivity")
                    .withString("moduleName", "teacherjobs")
                    .withString("path", path)
                    .withString("params", params)
                    .navigation()
            } else if (path.startsWith("app:SelectedPurposePost") == true) {
                ARouter.getInstance().build("/app/main/rn/ChoosePostActivity")
                    .withString("moduleName", "teacherjobs")
                    .withString("path", path)
                    .withString("params", params)
                    .navigation()
            } else if (path.startsWith("app:SelectedWorkStatus") == true) {
                ARouter.getInstance().build("/app/main/rn/ChooseWorkStatusActivity")
                    .withString("moduleName", "teacherjobs")
                    .withString("path", path)
                    .withString("params", params)
                    .navigation()
            } else if (path.startsWith("app:Login") == true) {
                App.getInstance().goToLogin(2, null)
            } else if (path.startsWith("app:ReportPage") == true) { //前往反馈页面
                ARouter.getInstance().build("/app/main/tob/FeedBackActivity")
                    .withString("params", params)
                    .navigation()
            }
            else if(path.startsWith("app:PublishPost") == true){
                // Nothing is opened here; the publish flow is left to whichever subscriber handles
                // RnPublishPostEvent.
                EventBus.getDefault().post(com.bellevex.teacherjobs.event.RnPublishPostEvent())
            }
            else if(path.startsWith("app:InviteInterview") == true){
                var resumeId = ""
                var studentName = ""
                var jobId = ""
                var id = ""
                // Malformed params are logged and leave all four values empty, yet the interview
                // screen below still opens. Example: {"resumeId":"7","name":"x"} gives interviewId
                // 7 and interviewUserName x, with empty jobId and id.
                try {
                    val jsonObject = JSONObject(params)
                    resumeId = if(jsonObject.has("resumeId")) jsonObject.getString("resumeId") else ""
                    studentName = if(jsonObject.has("name")) jsonObject.getString("name") else ""
                    jobId = if(jsonObject.has("interviewerJobsId")) jsonObject.getString("interviewerJobsId") else ""
                    id = if(jsonObject.has("id")) jsonObject.getString("id") else ""
                }
                catch(e: Exception){
                    e.printStackTrace()
                }

                ARouter.getInstance()
                    .build("/app/main/tob/InviteInterviewActivity")
                    .withString("interviewId", resumeId)
                    .withString("interviewUserName", studentName)
                    .withString("jobId", jobId)
                    .withString("id", id)
                    .navigation()
            }
            else if(path.startsWith("app:Call") == true){
                var phone = ""
                try {
                    val jsonObject = JSONObject(params)
                    phone = if(jsonObject.has("phone")) jsonObject.getString("phone") else ""
                }
                catch(e: Exception){
                    e.printStackTrace()
                }
                // ACTION_DIAL only fills in the dialer and needs no call permission; with no phone
                // key the URI is a bare tel:.
                val intent =Intent ( Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phone")
                // NEW_TASK is needed because the intent is started from the application context
                // rather than from an activity.
                intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK)
                App.getInstance().startActivity(intent)
            }
            else if(path.startsWith("app:ResetCertification") == true){
                ARouter.getInstance().build("/app/main/toc/AuthenticationActivity").navigation()
            }
            else if(path.startsWith("app:NotiSetting") == true){
                // Opens the system app-details screen for this package name, from which the user
                // reaches the app's settings.
                val uri = Uri.parse("package:" + "com.bellevex.teacherjobs")
                val settingIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                App.getInstance().startActivity(settingIntent)
            }
            else if(path.startsWith("app:ResetCertification") == true){
                ARouter.getInstance().build("/app/main/toc/AuthenticationActivity").navigation()
            }
            else if(path.startsWith("app:MyResume") == true){
                ARouter.getInstance().build("/app/main/toc/MineResumeActivity").navigation()
            }
            else if(path.startsWith("app:JobManage") == true) {
                // Closes the current screen and leaves tab switching to the MainTabEvent
                // subscriber, which receives index 1.
                AppManager.getInstance().topActivity.finish()
                EventBus.getDefault().post(MainTabEvent(1))
            }
            else if(path.startsWith("app:DeliveryDetails") == true) {
                // Unlike the interview branch, navigation sits inside the try, so malformed params
                // open nothing. A missing deliveryId still opens the detail screen on tab 0 with
                // an empty id.
                try {
                    val jsonObject = JSONObject(params)
                    var deliveryId = if(jsonObject.has("deliveryId")) jsonObject.getString("deliveryId") else ""

                    ARouter.getInstance()
                        .build("/app/main/toc/MessageDetailActivity")
                        .withInt("currTab", 0)
                        .withString("interviewId", deliveryId)
                        .navigation()
                }
                catch(e: Exception){
                    e.printStackTrace()
                }
            }
            else if(path.startsWith("app:ToMapView") == true) {
                // Both values are passed on as the raw strings found in params, and bad JSON opens
                // nothing.
                try {
                    val jsonObject = JSONObject(params)
                    var detailedAddress = if(jsonObject.has("detailedAddress")) jsonObject.getString("detailedAddress") else ""
                    var location = if(jsonObject.has("location")) jsonObject.getString("location") else ""

                    ARouter.getInstance()
                        .build("/app/main/tob/SchoolMapActivity")
                        .withString("location", location)
                        .withString("detailedAddress", detailedAddress)
                        .navigation()
                }
                catch(e: Exception){
                    e.printStackTrace()
                }
            }
            else if(path.startsWith("app:ToMiniProgramOperators") == true) { //运营微信小程序
                // This branch must stay ahead of app:ToMiniProgram. startsWith would also match
                // app:ToMiniProgramOperators there, so swapping the two would send operator links
                // down the generic branch.
                val gh_id = "YOUR_MINI_PROGRAM_ID"
                val prePath = "pagemarket/qrCode/index?id="
                // wxApi is asserted non-null, so App must have created it before any WeChat route
                // is called. Without WeChat installed, only a toast is shown.
                if (App.getInstance().wxApi!!.isWXAppInstalled()) {
                    val miniProgramReq = WXLaunchMiniProgram.Req().apply {
                        userName = gh_id  // 填小程序原始id
                        // Example: adminUserId 42 gives the path pagemarket/qrCode/index?id=42.
                        // With no user details loaded, the path ends in id=.
                        this.path = "${prePath}${App.getInstance().userDetailBean?.adminUserId ?: ""}"        //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
                    }
                    val api = App.getInstance().wxApi!!
                    api.sendReq(miniProgramReq)
                } else {
                    ToastUtil.showShort(App.getInstance(), "请安装微信")
                }
            }
            else if(path.startsWith("app:ToMiniProgram") == true) { //跳转小程序
                try {
                    val jsonObject = JSONObject(params)
                    // Params without a path key do nothing at all, not even the toast.
                    if(jsonObject.has("path")) {
                        val minPath = jsonObject.getString("path")

                        val gh_id = "YOUR_MINI_PROGRAM_ID"
                        if (App.getInstance().wxApi!!.isWXAppInstalled()) {
                            val miniProgramReq = WXLaunchMiniProgram.Req().apply {
                                userName = gh_id  // 填小程序原始id
                                this.path = minPath        //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
                            }
                            val api = App.getInstance().wxApi!!
                            api.sendReq(miniProgramReq)
                        } else {
                            ToastUtil.showShort(App.getInstance(), "请安装微信")
                        }
                    }
                }
                catch(e: Exception){
                    e.printStackTrace()
                }
            }
            else if(path.startsWith("app:ShareToMiniProgram") == true) { //分享到小程序
                var id = ""
                var type = ""
                var title = ""
                try {
                    val jsonObject = JSONObject(params)
                    id = if (jsonObject.has("id")) jsonObject.getString("id") else ""
                    type = if (jsonObject.has("type")) jsonObject.getString("type") else ""
                    title = if (jsonObject.has("title")) jsonObject.getString("title") else ""
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Only types 1, 2 and 3 do anything; any other or missing type falls through
                // silently. Types 1 and 2 hand sharing to dedicated screens, while 3 builds the
                // WeChat message here.
                when (type) {
                    "1" -> {   //职位分享
                        ARouter.getInstance().build("/app/main/toc/SharePostActivity")
                            .withString("id", id)
                            .navigation()
                    }
                    "2" -> {  //学校详情
                        ARouter.getInstance().build("/app/main/toc/ShareSchoolDetailActivity")
                            .withString("id", id)
                            .navigation()
                    }
                    "3" -> {  //简历
                        if (App.getInstance().wxApi!!.isWXAppInstalled()) {
                            //初始化一个WXMiniProgramObject，填写xcx信息
                            val miniProgramObj = WXMiniProgramObject().apply {
                                webpageUrl = "http://www.qq.com" // 兼容低版本的网页链接
                                miniprogramType = 0 // 正式版:0，测试版:1，体验版:2
                                userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始id
                                // The resume id comes from the user data held by App, not from
                                // params. A blank id leaves the query as id=.
                                this.path =
                                    "pagePersonal/resumePreview/index?id=${if (App.getInstance().userId_2.isNullOrBlank()) "" else App.getInstance().userId_2}" // 小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                            }
                            // 用WXMiniProgramObject对象初始化一个WXMediaMessage对象，填写标题、描述
                            val msg = WXMediaMessage(miniProgramObj).apply {
                                this.title = title
                                description = ""
                                // The icon is decoded, scaled to 250 by 200, and the full-size
                                // copy is recycled right after scaling, because only the scaled
                                // bitmap is encoded into thumbData.
                                val thumb = BitmapFactory.decodeResource(App.getInstance().resources, R.drawable.icon_share_teacherea)
                                val thumbBmp = Bitmap.createScaledBitmap(thumb, 250, 200, true)
                                thumb.recycle()
                                thumbData = Util.bmpToByteArray(thumbBmp, true)  // 小程序消息封面图片
                            }
                            val req = SendMessageToWX.Req().apply {
                                // The timestamp suffix gives each request its own transaction
                                // string, so a WeChat response can be matched to the request that
                                // caused it.
                                transaction = "miniProgram${System.currentTimeMillis()}"
                                message = msg
                                scene = SendMessageToWX.Req.WXSceneSession  // 会话
                            }
                            App.getInstance().wxApi!!.sendReq(req)
                        } else {
                            ToastUtil.showShort(App.getInstance(), "请安装微信")
                        }
                    }
                }
            }
            else {
                // Any path not matched above is treated as a React Native page and opened in the
                // generic host screen under module teacherjobs, with path and params forwarded as
                // given.
                ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                    .withString("moduleName", "teacherjobs")
                    .withString("path", path)
                    .withString("params", params)
                    .navigation()
            }
            // An offset of -1 also closes the calling screen, so the new page replaces it. toInt
            // truncates, so -1.0 and -1.9 both match, while 0 or positive values keep the caller
            // open.
            if (offset.toInt() == -1) {
                activity.finish()
            }
        }
    }

    /**
     * 返回
     */
    @ReactMethod
    fun back(toRoot: Boolean) {
        // With toRoot, the top screen is closed, and then the tob MainActivity is checked before
        // the toc one, so the tob screen wins if both are in the stack. If neither exists, only
        // the finish happens.
        reactApplicationContext.runOnUiQueueThread {
            if (toRoot) {
                val activity = AppManager.getInstance()
                activity.topActivity.finish()
                //回到主页
                if (AppManager.getInstance()
                        .isActivityExist(com.bellevex.teacherjobs.activity.tob.MainActivity::class.java)
                ) {
                    // CLEAR_TOP with SINGLE_TOP pops every activity above the existing
                    // MainActivity and reuses that instance instead of creating a new one.
                    ARouter.getInstance().build("/app/main/tob/MainActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation()
                } else if (AppManager.getInstance()
                        .isActivityExist(com.bellevex.teacherjobs.activity.toc.MainActivity::class.java)
                ) {
                    ARouter.getInstance().build("/app/main/toc/MainActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation()
                }
            } else {
                val activity = AppManager.getInstance()
                activity.topActivity.finish()
            }
        }
    }

    /**
     * 离线存储数据
     *
     * @param key 键
     * @param value 值
     */
    @ReactMethod
    fun saveData(key: String, value: String) {
        reactApplicationContext.runOnUiQueueThread {
            // Values are always stored as strings, so JS must serialise anything else before
            // saving.
            SPUtils.setStringPreferences(App.getInstance(), "slswApp", key, value)
        }
    }

    /**
     * 根据key清除数据
     *
     * @param key 键
     */
    @ReactMethod
    fun deleteData(key: String) {
        reactApplicationContext.runOnUiQueueThread {
            // Deletion writes an empty string rather than removing the key, so a later getData for
            // it returns an empty string.
            SPUtils.setStringPreferences(App.getInstance(), "slswApp", key, "")
        }
    }

    /**
     * 根据key获取数据
     *
     * @param key 键
     */
    @ReactMethod
    fun getData(key: String, callback: Callback) {
        reactApplicationContext.runOnUiQueueThread {
            // currentType falls back to C when it is unset or blank: a stored "" gives C and a
            // stored "B" gives B. Other keys return the stored string, with an empty default.
            if(key == "currentType")
            {
                var currentType = SPUtils.getStringPreference(App.getInstance(), "slswApp", key, "")
                if(currentType == null || currentType.isBlank())
                    callback.invoke("C")
                else
                    callback.invoke(SPUtils.getStringPreference(App.getInstance(), "slswApp", key, ""))
            }
            else
                callback.invoke(SPUtils.getStringPreference(App.getInstance(), "slswApp", key, ""))
        }
    }

    /**
     * 轻提示
     *
     * @param info 提示文字
     */
    @ReactMethod
    fun toastShow(info: String, duration: Double) {
        reactApplicationContext.runOnUiQueueThread {
            // duration arrives as a JS number, so it is a Double here, and ToastUtil.show decides
            // how it maps to display time.
            ToastUtil.show(info, duration)
        }
    }

    /**
     * 遮罩
     *
     * @param isShow 是否显示
     */
    @ReactMethod
    fun hudShow(isShow: Boolean) {
        reactApplicationContext.runOnUiQueueThread {
            // The top activity must be an RNPackageActivity or a BaseBindingActivity, since any
            // other type makes the cast throw. The class name is matched by substring to choose
            // between the two casts.
            if (isShow) {
                val activity = AppManager.getInstance().topActivity
                val activityName = activity.localClassName
                if (activityName.contains("RNPackageActivity") == true) {
                    (activity as RNPackageActivity).show()
                } else {
                    (activity as BaseBindingActivity<*>).show()
                }
            } else {
                val activity = AppManager.getInstance().topActivity
                val activityName = activity.localClassName
                if (activityName.contains("RNPackageActivity") == true) {
                    (activity as RNPackageActivity).dismiss()
                } else {
                    (activity as BaseBindingActivity<*>).dismiss()
                }
            }
        }
    }

    /**
     * Forwards a JS map to the event manager held by App's React package, turning every value into
     * a string. A number 3 comes out of toHashMap as a Double and is sent as 3.0. Runs on the
     * calling thread, and both myReactPackage and its rcEventManager are asserted non-null.
     */
    @ReactMethod
    fun postNotificationParams(params: ReadableMap) {
        val paramsObj = Arguments.createMap()
        val hashMap = params.toHashMap()
        for (data in hashMap.entries) {
            paramsObj.putString(data.key, data.value.toString())
        }
        val reactPackage = App.getInstance().myReactPackage!!
        val rcEventManager = reactPackage.rcEventManager!!
        rcEventManager.sendEvent(paramsObj)
    }

    /**
     * token失效跳转登录页面
     */
    @ReactMethod
    fun tokenInvalid() {
        // Runs directly on the calling thread and passes 401 to App's login restart, which decides
        // what happens next.
        App.getInstance().startToLogin(401)
    }

}
