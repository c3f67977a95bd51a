/*
 * Collects a school's settlement application: short name, school type, address, ID card photos,
 * licence photos, logo and a phone number, then posts it to the server. Text values come back from
 * other screens as EventBus events. Each photo goes through PermissionX, PictureSelector, an STS
 * token request and an OSS upload on a single-thread executor, and the resulting URL lands in the
 * field chosen by type. checkEmptyData(false) runs after every change to switch the Next button's
 * selected state, while checkEmptyData(true) also marks missing items and calls saveSchool when
 * nothing is missing.
 */
package com.bellevex.teacherjobs.activity.tob

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bellevex.teacherjobs.Glide.GlideEngine
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivitySettledBinding
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespBaseStateBean
import com.bellevex.teacherjobs.entity.RespOssTokenBean
import com.bellevex.teacherjobs.event.ChooseAddressEvent
import com.bellevex.teacherjobs.event.SchoolAbEvent
import com.bellevex.teacherjobs.event.SchoolTypeEvent
import com.bellevex.teacherjobs.utils.CLog
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.dialog.ChooseSchoolTypeDialog
import com.bellevex.teacherjobs.views.loadingview.CustomWaitDialog
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.permissionx.guolindev.PermissionX
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SettledActivity : BaseBindingActivity<ActivitySettledBinding>(), View.OnClickListener {
    /**
     * Created in initView, so it is null before then. It is shown by ossTokenGet and stays up
     * until the token request fails or the upload callbacks dismiss it.
     */
    internal var customeDialog: CustomWaitDialog? = null

    /**
     * Picks the slot for the next uploaded photo: 0 ID front, 1 ID reverse, 2 yyFront, 3
     * yyReverse, 4 schoolLogo. onClick sets it before setPhoto, but the upload success callback
     * reads it only when the upload finishes, so its value at that moment decides the slot.
     */
    internal var type = 0

    /**
     * Only onChooseAddressEvent fills the address fields. onClick sends them back to the address
     * picker so it can reopen with the previous choice, and saveSchool posts every one of them
     * except selectAddressCompanyName.
     */
    private var codeArea = ""
    private var codeCity = ""
    private var codeProvince = ""
    private var detailedAddress = ""
    private var houseNum = ""
    private var licence = ""
    private var licencePhoto = ""
    private var locationCodes = ""
    private var locationName = ""
    private var nameArea = ""
    private var nameCity = ""
    private var nameProvince = ""
    private var selectAddressCompanyName = ""
    /**
     * Holds the dictKey of the chosen school type, set in onSchoolTypeEvent, while schoolTypeTv
     * shows the matching dictValue.
     */
    private var nature = ""
    private var position = ""
    /**
     * Rebuilt on every checkEmptyData call as area-number-extension. Empty parts leave bare
     * separators: with "021" and "1234567" and no extension it becomes "021-1234567-", and with
     * all three empty it is "--".
     */
    private var tel = ""

    /**
     * Runs OSS client setup and the start of each upload off the main thread, one task at a time.
     * onDestroy shuts it down, and after that uploadPhoto returns without doing anything.
     */
    private val mSingleThreadService: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Filled by getTypeList and handed to the type dialog. It stays empty until a successful
     * response arrives, and a failed request leaves it empty.
     */
    private var typeList = ArrayList<RespBaseStateBean.Data>()

    /**
     * These five fields hold the uploaded image URLs, with "" meaning no image. The delete
     * handlers reset them to "", checkEmptyData tests them for blank, and saveSchool posts them.
     */
    internal var idCardFront = ""//身份证正面
    internal var idCardReverse = ""//身份证反面
    internal var yyFront = ""//营业执照
    internal var yyReverse = ""//办学许可
    internal var schoolLogo = ""

    @JvmField
    public var schoolId = ""
    @JvmField
    public var schoolName = ""
    @JvmField
    public var photoUrl = ""
    @JvmField
    public var name = ""
    @JvmField
    public var typePost = ""

    override fun initView() {
        EventBus.getDefault().register(this)
        customeDialog = CustomWaitDialog(this)
        // Overwrites the five public fields from the launch extras through the generated syringe.
        ARouter.getInstance().inject(this)
    }

    /**
     * Every clickable view routes to onClick. The three phone fields re-run checkEmptyData(false)
     * on each edit so the Next button follows the typing.
     */
    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.typeLl.setOnClickListener(this)
        binding.schoolLl.setOnClickListener(this)
        binding.addressLl.setOnClickListener(this)
        binding.idCardFrontDeleteIv.setOnClickListener(this)
        binding.idCardReverseDeleteIv.setOnClickListener(this)
        binding.yyDeleteIv.setOnClickListener(this)
        binding.bxDeleteIv.setOnClickListener(this)
        binding.idCardFrontIv.setOnClickListener(this)
        binding.idCardReverseIv.setOnClickListener(this)
        binding.yyIv.setOnClickListener(this)
        binding.bxIv.setOnClickListener(this)
        binding.nextTv.setOnClickListener(this)
        binding.ivSchool.setOnClickListener(this)
        binding.schoolDeleteIv.setOnClickListener(this)
        binding.phoneOneEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkEmptyData(false)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.phoneTwoEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkEmptyData(false)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.phoneThreeEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkEmptyData(false)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

    }

    /**
     * Expects schoolName to be injected already; otherwise the label shows "". It also prefetches
     * the school types so the type dialog has options.
     */
    override fun initData() {
        binding.schoolTv.text = schoolName
        getTypeList()
    }

    override fun onClick(p0: View?) {
        // Closes the soft keyboard before handling any click.
        ToolUtils.HideKeyboard(p0)
        when (p0?.id) {
            //返回键
            R.id.backIv -> {
                finish()
            }
            //简称
            R.id.schoolLl -> {
                // Passes the current short name as "content" so the next screen can prefill it.
                // The edited value comes back as a SchoolAbEvent, not as an activity result.
                ARouter.getInstance().build("/app/main/tob/AbbreviationSchoolActivity")
                    .withString("content",binding.schoolAbTv.text.toString()).navigation()
            }
            //性质
            R.id.typeLl -> {
                showSchoolTypeDialog()
            }
            //机构地址
            R.id.addressLl -> {
                // Sends the whole current address state so the picker can restore it. The picker's
                // answer arrives as a ChooseAddressEvent.
                ARouter.getInstance().build("/app/main/tob/ChooseSchoolAddressActivity")
                    .withString("codeArea",codeArea)
                    .withString("codeCity",codeCity)
                    .withString("codeProvince",codeProvince)
                    .withString("nameArea",nameArea)
                    .withString("nameCity",nameCity)
                    .withString("nameProvince",nameProvince)
                    .withString("position",position)
                    .withString("detailedAddress",detailedAddress)
                    .withString("houseNum",houseNum)
                    .withString("locationCodes",locationCodes)
                    .withString("selectAddressCompanyName",selectAddressCompanyName)
                    .withString("locationName",locationName)
                    .navigation()
            }
            //删除身份证正面
            R.id.idCardFrontDeleteIv -> {
                // Each delete handler clears its URL to "" so checkEmptyData counts that image as
                // missing again, restores the placeholder and hides the delete icon.
                idCardFront = ""
                binding.idCardFrontIv.setImageResource(R.drawable.icon_sfzzm)
                binding.idCardFrontDeleteIv.visibility = View.GONE
            }
            //删除身份证反面
            R.id.idCardReverseDeleteIv -> {
                idCardReverse = ""
                binding.idCardReverseIv.setImageResource(R.drawable.icon_sfzfm)
                binding.idCardReverseDeleteIv.visibility = View.GONE
            }
            //删除营业执照
            R.id.yyDeleteIv -> {
                yyFront = ""
                binding.yyIv.setImageResource(R.drawable.icon_yezz)
                binding.yyDeleteIv.visibility = View.GONE
            }
            R.id.bxDeleteIv -> {
                // The bxIv slot is stored in yyReverse, which is paired with yyFront in
                // checkEmptyData.
                yyReverse = ""
                binding.bxIv.setImageResource(R.drawable.icon_bxxk)
                binding.bxDeleteIv.visibility = View.GONE
            }
            R.id.schoolDeleteIv -> {
                schoolLogo = ""
                binding.ivSchool.setImageResource(R.drawable.icon_school_logo_bg)
                binding.schoolDeleteIv.visibility = View.GONE
            }
            //身份证正面
            R.id.idCardFrontIv -> {
                // type must be set before setPhoto, because the chain setPhoto, onActivityResult,
                // ossTokenGet, uploadPhoto carries no slot of its own.
                type = 0
                setPhoto()
            }
            //身份证反面
            R.id.idCardReverseIv -> {
                type = 1
                setPhoto()
            }
            //营业执照
            R.id.yyIv -> {
                type = 2
                setPhoto()
            }
            //办学许可
            R.id.bxIv -> {
                type = 3
                setPhoto()
            }
            R.id.ivSchool -> {
                type = 4
                setPhoto()
            }
            //下一步
            R.id.nextTv -> {
                checkEmptyData(true)
            }
        }
    }

    /**
     * Asks for camera and storage permissions and shows PermissionX's explanation and settings
     * dialogs for refusals. The picker opens only when every permission is granted, and its result
     * returns through onActivityResult with CHOOSE_REQUEST.
     */
    private fun setPhoto() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "${getString(R.string.app_name)}需要使用读写文件权限",
                    "确定",
                    "取消"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "在设置-应用-${getString(R.string.app_name)}权限中开启读写文件权限，以正常使用设置头像功能中的图片查看和选择能力",
                    "去设置",
                    "取消"
                )
            }
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    // Single selection with compression on and cropping off. onActivityResult
                    // reads compressPath and falls back to path when compressPath is null.
                    PictureSelector.create(this@SettledActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(1)
                        .isCamera(true)
                        .isGif(true)
                        .imageEngine(GlideEngine.createGlideEngine() as ImageEngine)
                        .freeStyleCropMode(0)
                        .circleDimmedLayer(false)
                        .setCircleDimmedColor(ContextCompat.getColor(this, R.color.color_000000))
                        .setCircleDimmedBorderColor(
                            ContextCompat.getColor(
                                this,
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
                        .renameCompressFile("IMG_${System.currentTimeMillis()}.png")
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                } else {
                    // Shown when any requested permission was refused.
                    toast("授权失败")
                }
            }
    }

    /**
     * Counts missing or invalid items; Next is selected only when the count is 0. With isCheck
     * true it also turns the empty hints red or swaps in highlighted images, and a count of 0
     * triggers saveSchool. schoolLogo is never checked, so the logo is optional.
     */
    internal fun checkEmptyData(isCheck: Boolean) {
        var count = 0
        // Each blank item adds one. For example, a blank short name and a missing ID reverse give
        // a count of 2, and Next stays unselected.
        if (binding.schoolAbTv.text.toString().isNullOrBlank()) {
            if (isCheck) {
                binding.schoolAbTv.setHintTextColor(
                    ContextCompat.getColor(this, R.color.color_ff6555)
                )
            }
            count++
        }
        if (binding.schoolTypeTv.text.toString().isNullOrBlank()) {
            if (isCheck) {
                binding.schoolTypeTv.setHintTextColor(
                    ContextCompat.getColor(this, R.color.color_ff6555)
                )
            }
            count++
        }

        if (binding.addressTv.text.toString().isNullOrBlank()) {
            if (isCheck) {
                binding.addressTv.setHintTextColor(
                    ContextCompat.getColor(this, R.color.color_ff6555)
                )
            }
            count++
        }
        if (idCardFront.isNullOrBlank()) {
            if (isCheck) {
                binding.idCardFrontIv.setImageResource(R.drawable.icon_empty_idcard_one)
            }
            count++
        }
        if (idCardReverse.isNullOrBlank()) {
            if (isCheck) {
                binding.idCardReverseIv.setImageResource(R.drawable.icon_sfzfmh)
            }
            count++
        }
        // Either image is enough, and only both missing adds one. yyFront set with yyReverse empty
        // adds nothing.
        if (yyFront.isNullOrBlank() && yyReverse.isNullOrBlank()) {
            if (isCheck) {
                binding.yyIv.setImageResource(R.drawable.icon_yyzzh)
                binding.bxIv.setImageResource(R.drawable.icon_bxxkh)
            }
            count++
        }
        // 电话各段依次校验，遇到第一个不合格的即停止
        run phone@{
            if (!binding.phoneOneEt.text.isNullOrBlank()) {
                if (binding.phoneOneEt.text.toString().length < 3) {
                    if (isCheck) {
                        toast("区号不能少于3位")
                    }
                    count++
                    return@phone
                }
            }
            if (!binding.phoneTwoEt.text.isNullOrBlank()) {
                if (binding.phoneTwoEt.text.toString().length < 7) {
                    if (isCheck) {
                        toast("电话不能少于7位")
                    }
                    count++
                    return@phone
                }
            }
            if (!binding.phoneThreeEt.text.isNullOrBlank()) {
                if (binding.phoneThreeEt.text.toString().isEmpty()) {
                    if (isCheck) {
                        toast("分机号不能少于1位")
                    }
                    count++
                }
            }
        }
        // tel is built even when checks fail, so it always matches the current text.
        tel = binding.phoneOneEt.text.toString() + "-" +
                binding.phoneTwoEt.text.toString() + "-" +
                binding.phoneThreeEt.text.toString()
        // The selected state of nextTv is the only signal that the form is complete; clicking it
        // still runs the full check.
        binding.nextTv.isSelected = count == 0
        // Saving happens only on a real Next click, never on the passive checks that follow edits
        // or events.
        if (count == 0 && isCheck) {
            //保存数据
            saveSchool()
        }
    }

    /**
     * Replaces typeList only when the response has code 0 and non-empty data. Failures are ignored
     * silently, and bindUntilEvent drops the response if the activity is destroyed first.
     */
    private fun getTypeList() {
        RetrofitFactory.getFactory().createService()
            .dictionariesList("5", "2")
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseStateBean>(this) {
                override fun onSuccess(t: RespBaseStateBean?) {
                    if (t != null) {
                        if (t.code == 0) {
                            if (!t.data.isNullOrEmpty()) {
                                typeList.clear()
                                typeList.addAll(t.data!!)
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                }
            })
    }

    /**
     * Fetches temporary STS credentials for each upload. The wait dialog shown here is dismissed
     * by onFail, by a non-zero code or by the upload callbacks.
     */
    private fun ossTokenGet(filePath: String) {
        // The dialog is shown before the request so it covers both the token fetch and the upload.
        customeDialog?.show()
        RetrofitFactory.getFactory().createService()
            .ossTokenGet("0")
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespOssTokenBean>(this) {
                override fun onSuccess(t: RespOssTokenBean?) {
                    // Dismisses only when no upload will follow. With code 0 the dialog stays up
                    // until uploadPhoto's callbacks close it.
                    if (t == null || t.code != 0) customeDialog?.dismiss()
                    if (t != null) {
                        if (t.code == 0) {
                            val accessKeyId = t.data.accessKeyId
                            val accessKeySecret = t.data.accessKeySecret
                            val securityToken = t.data.securityToken
                            val bucketName = t.data.bucketName
                            uploadPhoto(
                                filePath,
                                accessKeyId,
                                accessKeySecret,
                                securityToken,
                                bucketName
                            )
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                    // A failed token request ends the chain here: no upload starts and the slot
                    // keeps its old value.
                    toast("获取上传信息失败")
                    customeDialog?.dismiss()
                }
            })
    }

    /**
     * Builds a fresh OSS client with the temporary STS credentials for each upload and uploads the
     * file under "android/photo/" plus its file name. For example, "/sdcard/Pictures/IMG_1.png"
     * becomes "android/photo/IMG_1.png", so files with the same name map to the same key.
     */
    fun uploadPhoto(
        filePath: String,
        AccessKeyId: String,
        AccessKeySecret: String,
        SecurityToken: String,
        bucketName: String
    ) {
        // A token answer already queued for the main thread can still arrive after onDestroy.
        if (mSingleThreadService.isShutdown) return
        mSingleThreadService.execute(object : Runnable {
            override fun run() {
                //make sure use OSSLog.enableLog() at the beginning
                val conf = ClientConfiguration()
                // Connection and socket timeouts are 60000 ms each, with up to 5 concurrent
                // requests and 2 retries after an error.
                conf.connectionTimeout = 60000
                conf.socketTimeout = 60000
                conf.maxConcurrentRequest = 5
                conf.maxErrorRetry = 2
                //open log
                OSSLog.enableLog()

                /**
                 * 使用STS上传的方法；accessKeyId, accessKeySecret, securityToken为STS生成的参数
                 */
                val credentialProvider =
                    OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken)
                // The endpoint comes from a string resource, and the bucket comes from the token
                // response.
                val oss = OSSClient(
                    applicationContext,
                    getString(R.string.oss_endpoint),
                    credentialProvider,
                    conf
                )
                //upload a file
                val index = filePath.lastIndexOf("/")
                // When there is no "/", lastIndexOf gives -1 and substring(0) keeps the whole path
                // as the name.
                val name = filePath.substring(index + 1)
                val put = PutObjectRequest(
                    bucketName,
                    "android/photo/${name}",
                    filePath
                )
                // Results are posted through runOnUiThread, so this code does not rely on the
                // callback's thread for view or field updates.
                oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(
                        request: PutObjectRequest,
                        result: PutObjectResult
                    ) {
                        runOnUiThread {
                            // The value of type at completion, not at click time, chooses which
                            // field and view receive the URL.
                            when (type) {
                                0 -> {
                                    val name1 = filePath.substring(filePath.lastIndexOf("/") + 1)
                                    // The URL is built for the same key the upload used, and it is
                                    // what saveSchool later posts.
                                    val url = oss.presignPublicObjectURL(
                                        bucketName,
                                        "android/photo/$name1"
                                    )
                                    idCardFront = url
                                    val loader = GlideImageLoader()
                                    loader.displayRoundedCornersTransformation(
                                        this@SettledActivity,
                                        binding.idCardFrontIv, idCardFront,
                                        8f, RoundedCornersTransformation.CornerType.ALL
                                    )
                                    binding.idCardFrontDeleteIv.visibility = View.VISIBLE
                                }
                                1 -> {
                                    val name1 = filePath.substring(filePath.lastIndexOf("/") + 1)
                                    val url = oss.presignPublicObjectURL(
                                        bucketName,
                                        "android/photo/$name1"
                                    )
                                    idCardReverse = url
                                    val loader = GlideImageLoader()
                                    loader.displayRoundedCornersTransformation(
                                        this@SettledActivity,
                                        binding.idCardReverseIv, idCardReverse,
                                        8f, RoundedCornersTransformation.CornerType.ALL
                                    )
                                    binding.idCardReverseDeleteIv.visibility = View.VISIBLE
                                }
                                2 -> {
                                    val name1 = filePath.substring(filePath.lastIndexOf("/") + 1)
                                    val url = oss.presignPublicObjectURL(
                                        bucketName,
                                        "android/photo/$name1"
                                    )
                                    yyFront = url
                                    val loader = GlideImageLoader()
                                    loader.displayRoundedCornersTransformation(
                                        this@SettledActivity,
                                        binding.yyIv, yyFront,
                                        8f, RoundedCornersTransformation.CornerType.ALL
                                    )
                                    binding.yyDeleteIv.visibility = View.VISIBLE
                                }
                                3 -> {
                                    val name1 = filePath.substring(filePath.lastIndexOf("/") + 1)
                                    val url = oss.presignPublicObjectURL(
                                        bucketName,
                                        "android/photo/$name1"
                                    )
                                    yyReverse = url
                                    val loader = GlideImageLoader()
                                    loader.displayRoundedCornersTransformation(
                                        this@SettledActivity,
                                        binding.bxIv, yyReverse,
                                        8f, RoundedCornersTransformation.CornerType.ALL
                                    )
                                    binding.bxDeleteIv.visibility = View.VISIBLE
                                }
                                4 -> {
                                    val name1 = filePath.substring(filePath.lastIndexOf("/") + 1)
                                    val url = oss.presignPublicObjectURL(
                                        bucketName,
                                        "android/photo/$name1"
                                    )
                                    schoolLogo = url
                                    val loader = GlideImageLoader()
                                    loader.displayRoundedCornersTransformation(
                                        this@SettledActivity,
                                        binding.ivSchool, schoolLogo,
                                        8f, RoundedCornersTransformation.CornerType.ALL
                                    )
                                    binding.schoolDeleteIv.visibility = View.VISIBLE
                                }
                            }
                            // Re-runs the passive check so Next reflects the new image, then
                            // closes the dialog opened in ossTokenGet.
                            checkEmptyData(false)
                            customeDialog?.dismiss()
                        }
                    }

                    // Closes the dialog and shows a toast on the UI thread. Service error details
                    // are logged straight from the callback thread, and the slot keeps its
                    // previous value.
                    override fun onFailure(
                        request: PutObjectRequest,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        clientException?.printStackTrace()
                        runOnUiThread {
                            customeDialog?.dismiss()
                            toast("上传图片失败")
                        }
                        if (serviceException != null) {
                            // 服务异常
                            CLog.e("ErrorCode", serviceException.errorCode)
                            CLog.e("RequestId", serviceException.requestId)
                            CLog.e("HostId", serviceException.hostId)
                            CLog.e("RawMessage", serviceException.rawMessage)
                        }
                    }
                })
            }
        })
    }

    /**
     * Posts every collected value, with the short name taken from schoolAbTv. The arguments are
     * positional, so their order must match the service method's parameters exactly. On code 0 it
     * opens the success screen with CLEAR_TOP and NEW_TASK; otherwise it shows the server message
     * if there is one. onFail does nothing.
     */
    private fun saveSchool(){
        RetrofitFactory.getFactory().createService()
            .saveSchool(binding.schoolAbTv.text.toString(),codeArea,codeCity,codeProvince,schoolName,detailedAddress,
                houseNum,idCardReverse,idCardFront,yyReverse,yyFront,
            locationCodes,locationName,name,nameArea,nameCity,nameProvince,nature,photoUrl,position,typePost,tel,schoolLogo)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this) {
                override fun onSuccess(t: RespBaseInfo?) {
                    if(t != null){
                        if(t.code == 0){
                            ARouter.getInstance().build("/app/main/tob/SettledSchoolSuccessActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation()
                        }else{
                            if(!t.message.isNullOrBlank()){
                                toast(t.message!!)
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                }
            })
    }

    /**
     * A new dialog is built on each open, using the current typeList and current label as the
     * preselection. The guard stops a second copy while one is showing, and the choice returns as
     * a SchoolTypeEvent.
     */
    private var chooseSchoolTypeDialog: ChooseSchoolTypeDialog? = null
    private fun showSchoolTypeDialog() {
        if (chooseSchoolTypeDialog?.isShowing == true) return
        chooseSchoolTypeDialog = ChooseSchoolTypeDialog(this, typeList, binding.schoolTypeTv.text.toString())
        chooseSchoolTypeDialog?.show()
    }

    /**
     * MAIN thread mode lets the handlers touch views directly whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSchoolAbEvent(event: SchoolAbEvent) {
        // A null name is ignored, so the previous short name stays in place.
        if (event.schoolAbName != null) {
            binding.schoolAbTv.text = event.schoolAbName
            checkEmptyData(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSchoolTypeEvent(event: SchoolTypeEvent) {
        if (event.data != null) {
            binding.schoolTypeTv.text = event.data!!.dictValue
            // The !! throws a NullPointerException if the chosen entry has no dictKey.
            nature = event.data!!.dictKey!!
            checkEmptyData(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseAddressEvent(event: ChooseAddressEvent) {
        codeArea = event.codeArea
        codeCity = event.codeCity
        codeProvince = event.codeProvince
        nameArea = event.nameArea
        nameCity = event.nameCity
        nameProvince = event.nameProvince
        position = event.position
        detailedAddress = event.detailedAddress
        houseNum = event.houseNum
        locationCodes = event.locationCodes
        locationName = event.locationName
        selectAddressCompanyName = event.selectAddressCompanyName
        binding.addressTv.text = detailedAddress
        checkEmptyData(false)
    }

    //处理照片选择结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes are handled the same way, and cancelled picks are ignored. Only the
        // first item is read, which matches single-selection mode; an empty list would throw.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val tempFileList: List<LocalMedia> =
                        PictureSelector.obtainMultipleResult(data)
                    val filePath = tempFileList[0].compressPath ?: tempFileList[0].path
                    ossTokenGet(filePath)
                }
                PictureConfig.REQUEST_CAMERA -> {
                    val tempFileList: List<LocalMedia> =
                        PictureSelector.obtainMultipleResult(data)
                    val filePath = tempFileList[0].compressPath ?: tempFileList[0].path
                    ossTokenGet(filePath)
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregistering stops events reaching a destroyed activity, and dismissing avoids a leaked
        // dialog window. shutdown refuses new uploads but lets a running task finish.
        EventBus.getDefault().unregister(this)
        customeDialog?.dismiss()
        mSingleThreadService.shutdown()
        super.onDestroy()
    }

}
