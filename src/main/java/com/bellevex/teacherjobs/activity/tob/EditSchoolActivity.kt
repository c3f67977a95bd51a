/*
 * Shows and edits a school's profile. On start it loads the school detail from the server and
 * fills the name, abbreviation, type, address, introduction, logo and welfare label. It also keeps
 * the introduction, welfare selections and photo URLs in fields that it hands to the other editing
 * screens it opens via ARouter. Changing the logo runs a chain: a permission request, a single
 * image pick, a request for temporary OSS credentials, an upload on a single-thread executor, and
 * then an update call that stores the new public URL. The show() before the credential request is
 * paired with dismiss() when the credentials or upload fail and after the update answer. A
 * RefreshEditSchoolEvent on EventBus reloads the detail, and onDestroy unregisters the bus and
 * shuts the executor down.
 */
package com.bellevex.teacherjobs.activity.tob

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.Glide.GlideEngine
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityEditSchoolBinding
import com.bellevex.teacherjobs.entity.DictBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespOssTokenBean
import com.bellevex.teacherjobs.entity.RespSchoolDetailBean
import com.bellevex.teacherjobs.entity.WelfareListBean.Data
import com.bellevex.teacherjobs.event.RefreshEditSchoolEvent
import com.bellevex.teacherjobs.utils.CLog
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.trello.rxlifecycle2.android.ActivityEvent
import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Acts as the click listener for every row registered in initListener, dispatching by view id in
 * onClick.
 */
class EditSchoolActivity : BaseBindingActivity<ActivityEditSchoolBinding>() {

    // 由 ARouter 从 Intent extras 注入
    @JvmField
    var schoolId = ""

    /**
     * Mirrors the profile text from the last detail load, so AddSchoolInformationActivity opens
     * with the current text.
     */
    var introduction = ""

    /**
     * Holds the logo URL most recently accepted by updateCompanyLogo.
     */
    var schoolLogo = ""

    /**
     * Parsed from the cached dictionary under key "5" in initData; stays empty when no
     * dictionaries are cached.
     */
    private var natureList: MutableList<DictBean> = ArrayList()

    /**
     * Rebuilt on each detail load with one selected Data per welfare, then handed to
     * AddSchoolWelfareActivity as a parcelable list.
     */
    var selectWelfareList: ArrayList<Data> = arrayListOf()

    /**
     * Photo URLs split from the comma-joined photos field; cleared and refilled on each detail
     * load.
     */
    var photoList: ArrayList<String> = arrayListOf()


    override fun initImmersionBar() {
        super.initImmersionBar()
        // reset() drops any earlier immersion settings before init() applies them.
        mImmersionBar?.reset()?.init()
    }

    override fun initView() {
        // Fills schoolId from the Intent extras through the generated injector.
        ARouter.getInstance().inject(this)
        // Registration is what lets onRefreshEditSchoolEvent receive posts; onDestroy undoes it.
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.llIntroduce.setOnClickListener(this)
        binding.llLogo.setOnClickListener(this)
        binding.llWelfare.setOnClickListener(this)
        binding.llPicture.setOnClickListener(this)
    }

    override fun initData() {
        // Overwrites the injected schoolId with the logged-in company's id, or with empty when
        // companyInfo or company is null, so every later request uses this value.
        schoolId = App.instance.companyInfo?.company?.id ?: ""
        // Dictionaries are cached as one JSON object string; a null or blank value means there is
        // nothing to parse and natureList stays empty.
        val dictsStr = SPUtils.getStringPreference(App.instance, "slswApp", "dicts", "")
        if (!dictsStr.isNullOrBlank()) {
            // When the cache is non-blank, key "5" must be present, since JSONObject.get throws on
            // a missing key.
            val jsonObject = JSONObject(dictsStr)
            val natureType: MutableList<DictBean> = Gson().fromJson(
                jsonObject.get("5").toString(),
                object : TypeToken<List<DictBean>>() {}.type
            )
            natureList = natureType
        }
        // Loads the detail that fills the views and the fields passed to the editing screens.
        getCompanyMessage()
    }

    override fun onClick(view: View?) {
        // Hides the keyboard before handling any click, including the back button.
        ToolUtils.HideKeyboard(view)
        when (view?.id) {
            R.id.backIv -> {
                finish()
            }
            R.id.llLogo -> {
                setPhoto()
            }
            R.id.llWelfare -> {
                // Passes the current selections so the welfare screen starts from them; any
                // RefreshEditSchoolEvent then reloads this screen.
                ARouter.getInstance().build("/app/main/tob/AddSchoolWelfareActivity")
                    .withString("schoolId", schoolId)
                    .withParcelableArrayList("selectWelfareList", selectWelfareList)
                    .navigation()
            }
            R.id.llIntroduce -> {
                ARouter.getInstance().build("/app/main/tob/AddSchoolInformationActivity")
                    .withString("schoolId", schoolId)
                    .withString("introduction", introduction)
                    .navigation()
            }
            R.id.llPicture -> {
                ARouter.getInstance().build("/app/main/tob/AddSchoolPhotoActivity")
                    .withString("schoolId", schoolId)
                    .withStringArrayList("photoList", photoList)
                    .navigation()
            }
        }
    }


    /**
     * 选择学校Logo图片
     */
    private fun setPhoto() {
        // Asks for camera and both storage permissions together; the picker opens only when all
        // three are granted, otherwise a toast shows the escaped message.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .onExplainRequestReason { scope: ExplainScope, deniedList: MutableList<String> ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.app_name) + "\u9700\u8981\u4f7f\u7528\u8bfb\u5199\u6587\u4ef6\u6743\u9650",
                    "\u786e\u5b9a", "\u53d6\u6d88"
                )
            }
            .onForwardToSettings { scope: ForwardScope, deniedList: MutableList<String> ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "\u5728\u8bbe\u7f6e-\u5e94\u7528-" + getString(R.string.app_name) + "\u6743\u9650\u4e2d\u5f00\u542f\u8bfb\u5199\u6587\u4ef6\u6743\u9650\uff0c\u4ee5\u6b63\u5e38\u4f7f\u7528\u8bbe\u7f6e\u5934\u50cf\u529f\u80fd\u4e2d\u7684\u56fe\u7247\u67e5\u770b\u548c\u9009\u62e9\u80fd\u529b",
                    "\u53bb\u8bbe\u7f6e", "\u53d6\u6d88"
                )
            }
            .request { allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String> ->
                if (allGranted) {
                    // Single-image gallery pick with no camera, crop or preview, compressed with
                    // minimumCompressSize 300; the result returns through onActivityResult with
                    // CHOOSE_REQUEST.
                    PictureSelector.create(this@EditSchoolActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(false)
                        .isGif(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .freeStyleCropMode(0)
                        .circleDimmedLayer(false)
                        .setCircleDimmedColor(ContextCompat.getColor(this@EditSchoolActivity, R.color.color_000000))
                        .setCircleDimmedBorderColor(
                            ContextCompat.getColor(
                                this@EditSchoolActivity,
                                R.color.color_f8f8f8
                            )
                        )
                        .setCircleStrokeWidth(1)
                        .showCropGrid(true)
                        .isPreviewImage(false)
                        .isSingleDirectReturn(true)
                        .showCropFrame(false)
                        .rotateEnabled(true)
                        .isEnableCrop(false)
                        .isDragFrame(true)
                        .isCompress(true)
                        .minimumCompressSize(300)
                        .scaleEnabled(true)
                        .renameCompressFile("IMG_" + System.currentTimeMillis() + ".png")
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                } else {
                    toast("\u6388\u6743\u5931\u8d25")
                }
            }
    }

    /**
     * Fetches the school detail for schoolId, with network work on io and results on the main
     * thread; the subscription is disposed at DESTROY, so no view is touched after the screen is
     * gone.
     */
    private fun getCompanyMessage() {
        RetrofitFactory.getFactory()
            .createService()
            .getCompanyMessage(schoolId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespSchoolDetailBean?>(this) {
                override fun onSuccess(respSchoolDetailBean: RespSchoolDetailBean?) {
                    // Only code 0 with non-null data updates the views; any other answer just
                    // toasts a non-blank server message.
                    if (respSchoolDetailBean != null && respSchoolDetailBean.code == 0
                        && respSchoolDetailBean.data != null
                    ) {
                        val bean = respSchoolDetailBean.data!!
                        binding.tvSchoolName.text = bean.fullName ?: ""
                        binding.tvSchoolAbbName.text = bean.name ?: ""
                        binding.tvSchoolType.text = bean.nature ?: ""
                        binding.tvSchoolAddress.text = bean.address ?: ""
                        binding.tvIntroduce.text = bean.profile ?: ""
                        introduction = bean.profile ?: ""

                        // A null or blank photo URL falls back to the bundled placeholder logo.
                        if (bean.photo.isNullOrBlank()) {
                            binding.ivLogo.setImageResource(R.drawable.icon_school_logo)
                        } else {
                            GlideImageLoader().displayCircleCrop(
                                this@EditSchoolActivity,
                                bean.photo,
                                binding.ivLogo
                            )
                        }
                        // Cleared first so that a reload triggered by RefreshEditSchoolEvent does
                        // not duplicate entries.
                        selectWelfareList.clear()
                        if (!bean.welfares.isNullOrEmpty()) {
                            // welfareIds and welfares are parallel lists. For example, ids "3,7"
                            // with names [A, B] become Data(true, "3", A) and Data(true, "7", B).
                            // The loop follows the welfares count, and welfareIds must be non-null
                            // whenever welfares is non-empty.
                            if (bean.welfareIds!!.contains(",")) {
                                val welfareArray = bean.welfareIds!!.split(",")
                                for (i in bean.welfares!!.indices) {
                                    selectWelfareList.add(
                                        Data(
                                            true,
                                            welfareArray[i],
                                            bean.welfares!![i]
                                        )
                                    )
                                }
                            } else {
                                // Without a comma, the whole welfareIds string is the single id,
                                // paired with the first name.
                                selectWelfareList.add(
                                    Data(
                                        true,
                                        bean.welfareIds,
                                        bean.welfares!![0]
                                    )
                                )
                            }
                            // Joins the names with "+" and no trailing separator, so [A, B, C]
                            // gives "A+B+C".
                            val itemTitle = StringBuilder()
                            for (i in selectWelfareList.indices) {
                                itemTitle.append(selectWelfareList[i].name)
                                if (i != selectWelfareList.size - 1) {
                                    itemTitle.append("+")
                                }
                            }
                            binding.tvWelfare.text = itemTitle.toString()
                        }else{
                            // Clears the label so that a reload after every welfare is removed
                            // shows nothing.
                            binding.tvWelfare.text = ""
                        }

                        photoList.clear()
                        if (!bean.photos.isNullOrEmpty()) {
                            // For example, photos "a.png,b.png" becomes two entries, while a
                            // single URL without commas is added as it is.
                            if (bean.photos!!.contains(",")) {
                                photoList.addAll(bean.photos!!.split(","))
                            } else {
                                photoList.add(bean.photos!!)
                            }
                        }

                    } else if (respSchoolDetailBean != null) {
                        if (!respSchoolDetailBean.message.isNullOrBlank()) {
                            toast(respSchoolDetailBean.message.toString())
                        }
                    }
                }

                override fun onFail(apiException: ApiException?) {

                }
            })
    }

    /**
     * Both picker request codes take the first selected item and prefer the compressed file path
     * over the original.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, so a cancelled pick starts no upload.
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val resultBean = PictureSelector.obtainMultipleResult(data)[0]
                    val imgPath = resultBean.compressPath ?: resultBean.path
                    ossTokenGet(imgPath)
                }
                PictureConfig.REQUEST_CAMERA -> {
                    val resultBean = PictureSelector.obtainMultipleResult(data)[0]
                    val imgPath = resultBean.compressPath ?: resultBean.path
                    ossTokenGet(imgPath)
                }
            }
        }
    }

    /**
     * Shows progress, then requests temporary OSS credentials. On code 0 it passes the key id,
     * secret, security token and bucket to uploadPhoto; a bad code or a failed request toasts and
     * dismisses instead.
     */
    private fun ossTokenGet(filePath: String) {
        show()
        RetrofitFactory.getFactory()
            .createService()
            .ossTokenGet("0")
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespOssTokenBean?>(this) {
                override fun onSuccess(respOssTokenBean: RespOssTokenBean?) {
                    if (respOssTokenBean != null && respOssTokenBean.code == 0) {
                        val bean = respOssTokenBean.data
                        val accessKeyId = bean.accessKeyId
                        val accessKeySecret = bean.accessKeySecret
                        val securityToken = bean.securityToken
                        val bucketName = bean.bucketName
                        uploadPhoto(filePath, accessKeyId, accessKeySecret, securityToken, bucketName)
                    } else {
                        toast("\u83b7\u53d6\u4e0a\u4f20\u4fe1\u606f\u5931\u8d25")
                        dismiss()
                    }
                }

                override fun onFail(apiException: ApiException?) {
                    toast("\u83b7\u53d6\u4e0a\u4f20\u4fe1\u606f\u5931\u8d25")
                    dismiss()
                }
            })
    }

    /**
     * One background thread runs each upload setup in turn; onDestroy shuts it down.
     */
    private val mSingleThreadService: ExecutorService = Executors.newSingleThreadExecutor()

    fun uploadPhoto(
        filePath: String,
        accessKeyId: String,
        accessKeySecret: String,
        securityToken: String,
        bucketName: String
    ) {
        // A token answer already queued for the main thread can still arrive after onDestroy.
        if (mSingleThreadService.isShutdown) return
        // Builds a fresh OSS client for each upload from the STS credentials just received, so
        // every upload uses the token fetched for it.
        mSingleThreadService.execute {
            val conf = ClientConfiguration()
            // Timeouts are in milliseconds: 60 * 1000 = 60000, one minute.
            conf.connectionTimeout = 60 * 1000 // 设置全局网络连接超时时间
            conf.socketTimeout = 60 * 1000 // 设置全局socket超时时间
            conf.maxConcurrentRequest = 5 // 设置最大并发请求数
            conf.maxErrorRetry = 2 // 设置失败请求重试次数
            // 开启 OSS SDK 日志
            OSSLog.enableLog()
            val credentialProvider: OSSCredentialProvider =
                OSSStsTokenCredentialProvider(
                    accessKeyId,
                    accessKeySecret,
                    securityToken
                )
            val oss = OSSClient(applicationContext, getString(R.string.oss_endpoint), credentialProvider, conf)

            // The object key keeps only the file name, so "/storage/x/IMG_1.png" becomes
            // "android/school/IMG_1.png"; two files with the same name map to the same key.
            val path = "android/school/" + filePath.substring(filePath.lastIndexOf("/") + 1)
            val put = PutObjectRequest(bucketName, path, filePath)
            // The put starts asynchronously, and both callbacks switch to the UI thread with
            // runOnUiThread before touching views or starting requests.
            oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    runOnUiThread {
                        // Builds the public, unsigned URL for the same key, and that URL is what
                        // the server stores as the logo.
                        val url = oss.presignPublicObjectURL(
                            bucketName,
                            "android/school/" + filePath.substring(filePath.lastIndexOf("/") + 1)
                        )
                        updateCompanyLogo(url)
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // A client error only prints its stack trace, while service error details are
                    // logged below after the toast is queued.
                    clientException?.printStackTrace()
                    runOnUiThread {
                        dismiss()
                        toast("\u4e0a\u4f20\u56fe\u7247\u5931\u8d25")
                    }
                    if (null != serviceException) {
                        CLog.e("ErrorCode", serviceException.errorCode)
                        CLog.e("RequestId", serviceException.requestId)
                        CLog.e("HostId", serviceException.hostId)
                        CLog.e("RawMessage", serviceException.rawMessage)
                    }
                }
            })
        }
    }

    /**
     * 更新学校Logo
     */
    private fun updateCompanyLogo(logo: String) {
        // Stores the uploaded URL as the school logo. On code 0 it keeps the URL in schoolLogo and
        // shows it circle-cropped; otherwise it toasts any server message. Success and failure
        // both end with dismiss(), closing the progress opened in ossTokenGet.
        RetrofitFactory.getFactory()
            .createService()
            .updateCompanyLogo(schoolId, logo)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo?>(this) {
                override fun onSuccess(respStringBean: RespBaseInfo?) {
                    if (respStringBean != null && respStringBean.code == 0) {
                        schoolLogo = logo
                        GlideImageLoader().displayCircleCrop(this@EditSchoolActivity, logo, binding.ivLogo)
                    } else if (respStringBean != null) {
                        if (!respStringBean.message.isNullOrEmpty()) {
                            toast(respStringBean.message.toString())
                        }
                    }
                    dismiss()
                }

                override fun onFail(apiException: ApiException?) {
                    dismiss()
                }
            })
    }


    /**
     * Runs on the main thread so the reload can start from the UI; any post of
     * RefreshEditSchoolEvent refreshes the views and the fields passed to the editing screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEditSchoolEvent(event: RefreshEditSchoolEvent) {
        getCompanyMessage()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // shutdown lets a running upload setup finish but rejects new tasks, which is why
        // uploadPhoto checks isShutdown first.
        mSingleThreadService.shutdown()
    }

}
