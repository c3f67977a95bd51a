/*
 * Lets the user submit a teaching certificate record made of the name from their resume profile, a
 * certificate number, an ID card number and the URL of an uploaded certificate photo. Tapping the
 * photo area asks for permissions and opens the picker. The chosen path goes from onActivityResult
 * to ossTokenGet, which fetches temporary credentials, and then to uploadPhoto, which sends the
 * file to OSS on a single background thread and stores the resulting URL in certificateUrl. On
 * submit, the two numbers are checked and posted with that URL, and the server's code decides
 * whether the screen closes, a mini program dialog opens or a message is shown. A progress
 * indicator is opened by show() in ossTokenGet and closed by dismiss() on the later success and
 * failure paths.
 */
package com.bellevex.teacherjobs.activity.toc

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.Glide.GlideEngine
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityAuthenticationBinding
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespOssTokenBean
import com.bellevex.teacherjobs.entity.UserResumeBaseBean
import com.bellevex.teacherjobs.fragments.dialog.ChooseTeacherFragment
import com.bellevex.teacherjobs.utils.CLog
import com.bellevex.teacherjobs.utils.IdcardValidator
import com.bellevex.teacherjobs.utils.ToastUtil
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.ApiService
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.dialog.ChooseAuthenticationDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.permissionx.guolindev.PermissionX
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

public class AuthenticationActivity : BaseBindingActivity<ActivityAuthenticationBinding>() {
    /**
     * Kept as a field so showAuthenticationDialog can skip a second dialog while one is showing,
     * and so both button handlers can dismiss it.
     */
    var authenticationDialog: ChooseAuthenticationDialog? = null
    /**
     * Filled from the resume profile; submission reads binding.tvName instead of this field.
     */
    var userName = ""
    /**
     * Stays empty until an upload succeeds, and addUserCertificateRecord sends whatever it holds
     * at submit time.
     */
    var certificateUrl = ""
    override fun initView() {

    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar?.reset()?.init()
    }

    /**
     * All five views share this activity as their listener, so every tap is routed through onClick
     * by view id.
     */
    override fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.tvSend.setOnClickListener(this)
        binding.ivShow.setOnClickListener(this)
        binding.tvShow.setOnClickListener(this)
        binding.llPhoto.setOnClickListener(this)
    }

    /**
     * The name is loaded once, when the screen starts.
     */
    override fun initData() {
        getUserResumeBase()
    }

    override fun onClick(p0: View?) {
        // The keyboard is hidden before any branch runs, including a tap on the back button.
        ToolUtils.HideKeyboard(p0)
        when (p0?.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.tvSend -> {
                // The certificate number must be exactly 17 characters; for example, 16 or 18
                // characters shows a toast and sends no request.
                if (binding.etCertificateNum.text.toString().length != 17) {
                    toast("请输入正确的证书号码")
                    return
                }
                // Runs only after the certificate check passes, so the user sees one error at a
                // time, for the first field that fails.
                if (!IdcardValidator().isIdcard(binding.etIdCard.text.toString())) {
                    toast("请输入正确的身份证号码")
                    return
                }
                // The photo is not checked here; certificateUrl is posted even when no upload has
                // finished.
                addUserCertificateRecord()
            }
            R.id.ivShow, R.id.tvShow -> {
                ChooseTeacherFragment().newInstance().show(
                    supportFragmentManager,
                    "ChooseTeacherFragment"
                )
            }
            R.id.llPhoto -> {
                // The gallery opens only when every requested permission is granted; otherwise the
                // denied branch shows a toast.
                PermissionX.init(this).permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        getString(R.string.app_name) + "需要使用读写文件权限",
                        "确定",
                        "取消"
                    )
                }.onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "在设置-应用-" + getString(R.string.app_name) + "权限中开启读写文件权限，以正常使用设置头像功能中的图片查看和选择能力",
                        "去设置",
                        "取消"
                    )
                }.request { isGranted, grantedList, deniedList ->
                    if (isGranted) {
                        // Picks a single image, allows the camera, and returns right away because
                        // isSingleDirectReturn is set. Cropping is off and compression is on, and
                        // the result comes back to onActivityResult with CHOOSE_REQUEST.
                        PictureSelector.create(this@AuthenticationActivity)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.SINGLE)
                            .isCamera(true)
                            .isGif(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .freeStyleCropMode(0)
                            .circleDimmedLayer(false)
                            .setCircleDimmedColor(ContextCompat.getColor(this@AuthenticationActivity, (R.color.color_000000)))          ///设置圆形裁剪背景色值
                            .setCircleDimmedBorderColor(ContextCompat.getColor(this@AuthenticationActivity, (R.color.color_f8f8f8)))   ///设置圆形裁剪边框色值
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
                            .forResult(PictureConfig.CHOOSE_REQUEST) //结果回调onActivityResult code
                    } else {
                        toast("授权失败")
                    }
                }
            }
        }
    }

    //添加上传证书记录
    private fun addUserCertificateRecord() {
        // Posts the displayed name, the uploaded photo URL and both typed numbers.
        // bindUntilEvent(DESTROY) disposes the call when the activity is destroyed, so no callback
        // reaches a dead screen.
        RetrofitFactory.getFactory().createService()
            .addUserCertificateRecord(
                binding.tvName.text.toString(),
                certificateUrl,
                binding.etCertificateNum.text.toString(),
                binding.etIdCard.text.toString()
            )
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo?>(this@AuthenticationActivity) {
                // A null response is ignored. Code 0 closes the screen, code 1000 opens the mini
                // program dialog, and any other code shows the server message, but only when it is
                // not blank.
                override fun onSuccess(t: RespBaseInfo?) {
                    t?.let {
                        if (t.code == 0) {
                            finish()
                        } else {
                            if (t.code == 1000) {
                                showAuthenticationDialog()
                            } else {
                                if (t.message?.isNotBlank() == true) {
                                    toast(t.message)
                                }
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })
    }

    //查询个人基本信息
    private fun getUserResumeBase() {
        // Fetches the profile on the io thread and handles the answer on the main thread.
        RetrofitFactory.getFactory().createService()
            .getUserResumeBase()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UserResumeBaseBean?>(this@AuthenticationActivity) {
                override fun onSuccess(t: UserResumeBaseBean?) {
                    t?.let {
                        if (t.code == 0 && t.data != null) {
                            // A null, empty or whitespace-only name becomes "", so a name of "  "
                            // leaves tvName empty.
                            userName = if (t.data.userName.isNullOrBlank()) {
                                ""
                            } else {
                                t.data.userName!!
                            }
                            binding.tvName.text = userName
                        }
                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })
    }

    /**
     * A single thread means uploads run one after another, in the order they were started.
     */
    private val mSingleThreadService: ExecutorService = Executors.newSingleThreadExecutor()

    override fun onDestroy() {
        // shutdown() rejects new tasks but lets a task that is already queued finish; uploadPhoto
        // checks isShutdown so a late token answer doesn't submit one.
        mSingleThreadService.shutdown()
        super.onDestroy()
    }

    /**
     * Uploads the file under the key "android/author/" plus its file name, so
     * "/storage/pics/IMG_1.png" becomes "android/author/IMG_1.png". Two files with the same name
     * land on the same key.
     */
    fun uploadPhoto(
        filePath: String,
        AccessKeyId: String,
        AccessKeySecret: String,
        SecurityToken: String,
        bucketName: String
    ) {
        // The OSS client and credentials are rebuilt for each upload, because each call gets fresh
        // STS credentials from ossTokenGet.
        // A token answer already queued for the main thread can still arrive after onDestroy.
        if (mSingleThreadService.isShutdown) return
        // Client setup and the start of the upload both run on the executor thread, not the main
        // thread.
        mSingleThreadService.execute(object : Runnable {
            override fun run() {
                val conf = ClientConfiguration()
                // Both timeouts are 60 000 ms, which is one minute.
                conf.connectionTimeout = 60 * 1000 // 连接超时，默认15秒。
                conf.socketTimeout = 60 * 1000 // socket超时，默认15秒。
                conf.maxConcurrentRequest = 5 // 最大并发请求数，默认5个。
                conf.maxErrorRetry = 2 // 失败后最大重试次数，默认2次。
                OSSLog.enableLog()
                val credentialProvider: OSSCredentialProvider =
                    OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken)
                // The endpoint comes from a string resource, so it can differ per build without
                // changing this code.
                val oss: OSSClient =
                    OSSClient(applicationContext, getString(R.string.oss_endpoint), credentialProvider, conf)
                // 构造上传请求。
                val put: PutObjectRequest = PutObjectRequest(
                    bucketName,
                    "android/author/" + filePath.substring(filePath.lastIndexOf("/") + 1),
                    filePath
                )
                // The SDK calls these callbacks on its own thread, which is why every change to
                // the UI below goes through runOnUiThread.
                oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        runOnUiThread {
                            // Rebuilds the same key that the put used; if the two key expressions
                            // drift apart, the URL would point at a different object.
                            val url = oss.presignPublicObjectURL(
                                bucketName,
                                "android/author/" + filePath.substring(filePath.lastIndexOf("/") + 1)
                            );
                            // Written on the main thread, the same thread that later reads it on
                            // submit, so no extra locking is needed.
                            certificateUrl = url
                            // This call already runs on the UI thread, so runOnUiThread runs the
                            // block right away, before dismiss().
                            runOnUiThread {
                                GlideImageLoader().displayRoundedCornersTransformation(
                                    this@AuthenticationActivity,
                                    binding.ivPhoto,
                                    certificateUrl,
                                    8f,
                                    RoundedCornersTransformation.CornerType.ALL
                                )
                            }
                            // Closes the progress that ossTokenGet opened.
                            dismiss()
                        }
                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        // 请求异常。
                        clientException?.printStackTrace()
                        // Closes the progress and tells the user the upload failed; certificateUrl
                        // keeps any URL from an earlier successful upload.
                        runOnUiThread {
                            dismiss()
                            toast("上传图片失败")
                        }
                        // Only server-side failures carry these fields, so they are logged only
                        // when a service exception is present.
                        if (serviceException != null) {
                            // 服务异常。
                            CLog.e("ErrorCode", serviceException.getErrorCode())
                            CLog.e("RequestId", serviceException.getRequestId())
                            CLog.e("HostId", serviceException.getHostId())
                            CLog.e("RawMessage", serviceException.getRawMessage())
                        }
                    }
                })
            }
        })
    }

    /**
     * Opens the progress before the request. It is closed by a non-zero code, a failed request, or
     * the end of the upload in uploadPhoto.
     */
    private fun ossTokenGet(filePath: String) {
        show()
        RetrofitFactory.getFactory().createService()
            .ossTokenGet(
                "0"
            )
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<RespOssTokenBean?>(this@AuthenticationActivity) {

                // A null body skips both branches, so the progress opened above stays open in that
                // case.
                override fun onSuccess(t: RespOssTokenBean?) {
                    t?.let {
                        if (t.code == 0) {
                            // The temporary credentials from the server are passed straight to the
                            // OSS upload. A non-zero code only closes the progress.
                            uploadPhoto(
                                filePath,
                                t.data.accessKeyId,
                                t.data.accessKeySecret,
                                t.data.securityToken,
                                t.data.bucketName
                            )
                        } else {
                            dismiss()
                        }
                    }
                }

                // A failed token request never reaches uploadPhoto, so the photo and
                // certificateUrl stay unchanged.
                override fun onFail(e: ApiException?) {
                    toast("获取上传信息失败")
                    dismiss()
                }
            })
    }

    /**
     * Cancelled or failed picker results are ignored, and so is any other request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // CHOOSE_REQUEST matches the forResult code used when the gallery is opened.
                // REQUEST_CAMERA is handled the same way.
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Single selection mode returns one item, so only the first entry is read.
                    val media = selectList[0]
                    // compressPath is used when compression ran; otherwise the original path.
                    val path = media.compressPath ?: media.path
                    // Starts the chain that fetches the token and then uploads the file.
                    ossTokenGet(path)
                }
                PictureConfig.REQUEST_CAMERA -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val media = selectList[0]
                    val path = media.compressPath ?: media.path
                    ossTokenGet(path)
                }
            }
        }
    }

    /**
     * Returns early while a dialog is visible, so repeated 1000 answers don't stack dialogs.
     */
    private fun showAuthenticationDialog() {
        if (authenticationDialog != null && authenticationDialog!!.isShowing) {
            return
        }
        // A fresh dialog is built each time, replacing a previous one that was dismissed.
        authenticationDialog =
            ChooseAuthenticationDialog(this@AuthenticationActivity, object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    when (p0!!.id) {
                        R.id.cancleTv -> {
                            authenticationDialog!!.dismiss()
                        }
                        // Launches the release build of the mini program if the app that hosts it
                        // is installed, or asks the user to install it; the dialog closes in both
                        // cases.
                        R.id.sureTv -> {
                            val api = App.instance.wxApi
                            if (api!!.isWXAppInstalled()) {
                                val req = WXLaunchMiniProgram.Req()
                                req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"
                                // The query carries adminUserId from the cached user details. An
                                // id of 42 gives "...index?id=42", and a missing user or id gives
                                // "...index?id=".
                                req.path =
                                    "pagemarket/qrCode/index?id=${if (App.instance.userDetailBean?.adminUserId == null) "" else App.instance.userDetailBean?.adminUserId}"
                                //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
                                App.instance.wxApi!!.sendReq(req)
                            } else {
                                ToastUtil.showShort(App.instance, "请安装微信")
                            }
                            authenticationDialog!!.dismiss()
                        }
                    }
                }
            })
        authenticationDialog?.show()
    }
}
