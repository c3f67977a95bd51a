/*
 * Lets the signed-in user complete a job-seeker profile (avatar, expected salary, introduction,
 * education, work and certificates) and decides whether saving may proceed. initData draws the
 * avatar from App.instance.userDetailBean and starts three independent requests: the degree
 * dictionary, the resume and the certificate list. Their main-thread callbacks refill the shared
 * lists that back the three adapters, and educationStringList is read inside the education adapter
 * to label rows. A new avatar passes through a chain: photo dialog, then PictureSelector, then
 * onActivityResult, then ossTokenGet, then uploadPhoto on a single-thread executor, then
 * updateUserPhoto back on the main thread. Edits made in other screens come back as EventBus
 * events, and setSaveColor recomputes saveTv's selected state after each change.
 */
package com.bellevex.teacherjobs.activity.toc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.Glide.GlideEngine
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivityPerfectInformationBinding
import com.bellevex.teacherjobs.databinding.ItemPerfectCertificateBinding
import com.bellevex.teacherjobs.databinding.ItemPerfectEducationBinding
import com.bellevex.teacherjobs.databinding.ItemPerfectWorkBinding
import com.bellevex.teacherjobs.entity.CertificateItemBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespBaseStateBean
import com.bellevex.teacherjobs.entity.RespOssTokenBean
import com.bellevex.teacherjobs.entity.ResumeBean
import com.bellevex.teacherjobs.event.AddInformationEvent
import com.bellevex.teacherjobs.event.RefreshInformationEvent
import com.bellevex.teacherjobs.utils.ButtonUtils
import com.bellevex.teacherjobs.utils.CLog
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.ApiService
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.FlowLayoutManager
import com.bellevex.teacherjobs.views.decoration.FlowItemDecoration
import com.bellevex.teacherjobs.views.dialog.ChoosePhotoDialog
import com.bellevex.teacherjobs.views.dialog.ChooseSalaryWheelViewDialog
import com.bellevex.teacherjobs.views.loadingview.CustomWaitDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.permissionx.guolindev.PermissionX
import com.trello.rxlifecycle2.android.ActivityEvent
import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Implements View.OnClickListener so that every row registered in initListener is handled by one
 * `when` on the view id in onClick.
 */
class PerfectInformationActivity : BaseBindingActivity<ActivityPerfectInformationBinding>(), View.OnClickListener {

    /**
     * Upload work is queued here and runs one task at a time. onDestroy shuts it down, and after
     * that uploadPhoto returns without doing anything.
     */
    private val mSingleThreadService: ExecutorService = Executors.newSingleThreadExecutor() //创建一个线程池

    /**
     * This list is the same object that getMyResume hands to educationAdapter as its data. Item
     * taps index into it by position, and both completeness checks require it to be non-empty.
     */
    private var educationList: MutableList<ResumeBean.Data.EducationExperience> = mutableListOf()
    /**
     * Holds degree dictionary entries from getEducationList. The education adapter's convert reads
     * them to turn item.degree into a display label.
     */
    private var educationStringList: MutableList<RespBaseStateBean.Data> = mutableListOf()
    /**
     * Backing list for workAdapter, which is cleared and refilled by getMyResume. Work item taps
     * index into it by position.
     */
    private var workList: MutableList<ResumeBean.Data.WorkExperience> = mutableListOf()
    /**
     * Holds only the certificates whose choose flag is 1, as filtered in getCertificateList.
     */
    private var certificateList: MutableList<CertificateItemBean.Data> = mutableListOf()

    /**
     * The adapters are created in initView. initListener dereferences them with !!, so it must run
     * after initView.
     */
    private var educationAdapter: BaseBindingQuickAdapter<ResumeBean.Data.EducationExperience, ItemPerfectEducationBinding>? =
        null
    private var workAdapter: BaseBindingQuickAdapter<ResumeBean.Data.WorkExperience, ItemPerfectWorkBinding>? = null
    private var certificateAdapter: BaseBindingQuickAdapter<CertificateItemBean.Data, ItemPerfectCertificateBinding>? =
        null

    /**
     * Rebuilt on each showPhotoDialog call; the field is only reused to check whether a dialog is
     * already showing.
     */
    internal var choosePhotoDialog: ChoosePhotoDialog? = null
    private var chooseSalaryDialog: ChooseSalaryWheelViewDialog? = null
    /**
     * Loading dialog that stays up across the whole avatar chain (token, upload, profile update)
     * and during updateUserPay. Every end branch of those calls dismisses it.
     */
    internal var customeDialog: CustomWaitDialog? = null

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Switches to dark status-bar icons and turns off fitsSystemWindows, so the layout draws
        // under the status bar.
        mImmersionBar?.reset()?.statusBarDarkFont(true)?.fitsSystemWindows(false)?.init()
    }

    override fun initView() {
        customeDialog = CustomWaitDialog(this@PerfectInformationActivity)
        // Registration lets onAddInformationEvent and onRefreshInformationEvent receive events;
        // onDestroy unregisters.
        EventBus.getDefault().register(this)

        binding.educationRv.layoutManager = LinearLayoutManager(this@PerfectInformationActivity)
        educationAdapter =
            object : BaseBindingQuickAdapter<ResumeBean.Data.EducationExperience, ItemPerfectEducationBinding>() {
                override fun convert(holder: BaseBindingHolder, item: ResumeBean.Data.EducationExperience) {
                    val itemBinding = holder.viewBinding as ItemPerfectEducationBinding
                    itemBinding.schoolTv.text = item.schoolName ?: ""
                    // Kotlin string concatenation turns a null startTime or endTime into the text
                    // "null"; for example, "2018" and "2022" give "2018-2022".
                    itemBinding.timeTv.text = item.startTime + "-" + item.endTime
                    itemBinding.contentTv.text = item.achieve ?: ""

                    // The degree label comes from the dictionary in educationStringList, which
                    // loads asynchronously. The label is cleared, then set only when an entry's
                    // dictKey equals item.degree.
                    itemBinding.typeTv.text = ""
                    // The loop does not stop at the first match, so if two entries share a
                    // dictKey, the last one's dictValue is shown. If the dictionary has not loaded
                    // yet, the label stays empty until getEducationList notifies the adapter.
                    for (data: RespBaseStateBean.Data in educationStringList) {
                        if (data.dictKey == item.degree) {
                            itemBinding.typeTv.text = data.dictValue
                        }
                    }
                }
            }
        binding.educationRv.adapter = educationAdapter

        binding.workRv.layoutManager = LinearLayoutManager(this@PerfectInformationActivity)
        workAdapter = object : BaseBindingQuickAdapter<ResumeBean.Data.WorkExperience, ItemPerfectWorkBinding>() {
            override fun convert(holder: BaseBindingHolder, item: ResumeBean.Data.WorkExperience) {
                val itemBinding = holder.viewBinding as ItemPerfectWorkBinding
                itemBinding.schoolTv.text = item.companyName ?: ""
                itemBinding.timeTv.text = item.startTime + "-" + item.endTime
                itemBinding.contentTv.text = item.achieve ?: ""
            }
        }
        binding.workRv.adapter = workAdapter

        // A flow layout lets certificate tags wrap across lines. The spacing is 15dp, converted to
        // pixels with dip2px for the current screen density.
        binding.certificateRv.layoutManager = FlowLayoutManager()
        binding.certificateRv.addItemDecoration(FlowItemDecoration(ToolUtils.dip2px(this@PerfectInformationActivity, 15f)))
        certificateAdapter =
            object : BaseBindingQuickAdapter<CertificateItemBean.Data, ItemPerfectCertificateBinding>() {
                override fun convert(holder: BaseBindingHolder, item: CertificateItemBean.Data) {
                    val itemBinding = holder.viewBinding as ItemPerfectCertificateBinding
                    itemBinding.titleTv.text = item.name
                }
            }
        binding.certificateRv.adapter = certificateAdapter
    }

    override fun initListener() {
        binding.LlBack.setOnClickListener(this@PerfectInformationActivity)
        binding.returnTv.setOnClickListener(this@PerfectInformationActivity)
        binding.headerLl.setOnClickListener(this@PerfectInformationActivity)
        binding.salaryLl.setOnClickListener(this@PerfectInformationActivity)
        binding.saveTv.setOnClickListener(this@PerfectInformationActivity)
        binding.introductionLl.setOnClickListener(this@PerfectInformationActivity)
        binding.educationLl.setOnClickListener(this@PerfectInformationActivity)
        binding.workLl.setOnClickListener(this@PerfectInformationActivity)
        binding.certificateLl.setOnClickListener(this@PerfectInformationActivity)

        // Passes the tapped entry as a Parcelable under "educationExperience" so the edit screen
        // can prefill. The position is valid because educationList is the adapter's own data list.
        educationAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                ARouter.getInstance().build("/app/main/toc/AddEducationActivity")
                    .withParcelable("educationExperience", educationList[position]).navigation()
            }
        })

        // Same pattern for work entries, with the Parcelable key "workBean" and an index into
        // workList.
        workAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                ARouter.getInstance().build("/app/main/toc/AddWorkActivity")
                    .withParcelable("workBean", workList[position]).navigation()
            }
        })
    }

    override fun initData() {
        // The avatar is drawn only when a user is cached and its avatar URL is non-blank;
        // otherwise headerIv keeps whatever the layout gives it.
        if (App.instance.userDetailBean != null && !App.instance.userDetailBean!!.avatar.isNullOrBlank()) {
            GlideImageLoader().displayCircleCrop(
                this@PerfectInformationActivity,
                App.instance.userDetailBean!!.avatar,
                binding.headerIv
            )
        }

        // The three requests run with no ordering between them. Degree labels may arrive after the
        // resume, which is why getEducationList refreshes the education adapter on its own.
        getEducationList(null)
        getMyResume()
        getCertificateList()
    }

    override fun onClick(view: View?) {
        // Hides the soft keyboard before any click action so that it does not stay open over the
        // next screen or dialog.
        ToolUtils.HideKeyboard(view)

        when (view?.id) {
            R.id.LlBack -> {
                // Back only closes this screen, while returnTv first opens the main screen and
                // then finishes.
                finish()
            }

            R.id.returnTv -> {
                ARouter.getInstance().build("/app/main/toc/MainActivity").navigation()
                finish()
            }

            R.id.headerLl -> {
                showPhotoDialog()
            }

            R.id.salaryLl -> {
                showSalaryDialog()
            }

            R.id.introductionLl -> {
                // Sends the current introduction text so the editor can prefill it. The edited
                // text returns through AddInformationEvent, not through an activity result.
                ARouter.getInstance().build("/app/main/toc/AddInformationActivity")
                    .withString("introduction", binding.introductionTv.text.toString()).navigation()
            }

            R.id.educationLl -> {
                // Opens the editor with no extras, unlike item taps, which pass an existing entry.
                ARouter.getInstance().build("/app/main/toc/AddEducationActivity").navigation()
            }

            R.id.workLl -> {
                ARouter.getInstance().build("/app/main/toc/AddWorkActivity").navigation()
            }

            R.id.certificateLl -> {
                ARouter.getInstance().build("/app/main/toc/AddCertificateActivity").navigation()
            }

            R.id.saveTv -> {
                // Drops a second tap that comes too quickly, as judged by ButtonUtils, so the main
                // screen is not opened twice.
                if (ButtonUtils.isFastDoubleClick()) {
                    return
                }

                // checkEmptyData reports its result only through saveTv.isSelected, and the next
                // line reads that state as a pass/fail flag.
                checkEmptyData()
                if (!binding.saveTv.isSelected) return
                ARouter.getInstance().build("/app/main/toc/MainActivity").navigation()
                finish()
            }
        }
    }

    //验证是否可以完善
    private fun checkEmptyData() {
        // Starts from unselected so that any early return leaves saving blocked. The checks run in
        // order: avatar, salary, introduction, education. The first one that fails shows its toast
        // and stops, so the user sees one message at a time. Work and certificates are not
        // checked.
        binding.saveTv.isSelected = false

        // The avatar check only runs when a user is cached; with a null userDetailBean this check
        // passes.
        if (App.instance.userDetailBean != null && App.instance.userDetailBean!!.avatar.isNullOrBlank()) {
            toast("请上传头像")
            return
        }
        if (binding.salaryTv.text.isNullOrBlank()) {
            toast("请选择期望薪资")
            return
        }
        if (binding.introductionTv.text.isNullOrBlank()) {
            toast("请填写个人简历")
            return
        }
        if (educationList.isEmpty()) {
            toast("请填写教育经历")
            return
        }

        binding.saveTv.isSelected = true
    }

    internal fun setSaveColor() {
        // Runs the same four checks as checkEmptyData but shows no toasts; it only updates the
        // button's selected look after data changes. The two methods must be kept in step, or the
        // button's look and the save result will disagree.
        binding.saveTv.isSelected = false

        if (App.instance.userDetailBean != null && App.instance.userDetailBean!!.avatar.isNullOrBlank()) {
            return
        }
        if (binding.salaryTv.text.isNullOrBlank()) {
            return
        }
        if (binding.introductionTv.text.isNullOrBlank()) {
            return
        }
        if (educationList.isEmpty()) {
            return
        }

        binding.saveTv.isSelected = true
    }

    private fun showPhotoDialog() {
        // Stops a second dialog from being stacked over one that is already visible. A fresh
        // dialog and listener are built on every call.
        if (choosePhotoDialog != null && choosePhotoDialog!!.isShowing) {
            return
        }

        choosePhotoDialog = ChoosePhotoDialog(this, false, object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    R.id.albumTv -> {
                        // Both storage permissions must be granted for the album. Any denial
                        // shows a toast and leaves the dialog open.
                        PermissionX.init(this@PerfectInformationActivity)
                            .permissions(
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
                            .request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    // Gallery path: one image, no camera entry, a 1:1 circular
                                    // crop, and compression. The result comes back in
                                    // onActivityResult under PictureConfig.CHOOSE_REQUEST.
                                    PictureSelector.create(this@PerfectInformationActivity)
                                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                        .selectionMode(PictureConfig.SINGLE)//单选PictureConfig.SINGLE  多选PictureConfig.MULTIPLE
                                        .isCamera(false) // 是否显示拍照按钮 ture or false
                                        .withAspectRatio(1, 1)   // 1:1 裁剪  也可以设置比例：3:4
                                        .freeStyleCropMode(0)
                                        .circleDimmedLayer(true) //是否裁剪为圆
                                        .setCircleDimmedColor(
                                            ContextCompat.getColor(
                                                this@PerfectInformationActivity,
                                                R.color.color_000000
                                            )
                                        )
                                        .setCircleDimmedBorderColor(
                                            ContextCompat.getColor(
                                                this@PerfectInformationActivity,
                                                R.color.color_f8f8f8
                                            )
                                        )
                                        .setCircleStrokeWidth(1)
                                        .showCropGrid(false) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                        .isGif(true)// 是否显示gif图片
                                        .isPreviewImage(false)
                                        .isSingleDirectReturn(true)//单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                                        .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                        .rotateEnabled(true) // 裁剪是否可旋转图片
                                        .isEnableCrop(true)//是否裁剪
                                        .isDragFrame(true)
                                        .isCompress(true)// 是否压缩
                                        .minimumCompressSize(300)// 小于多少kb的图片不压缩
                                        .scaleEnabled(true) // 裁剪是否可放大缩小图片
                                        .renameCompressFile("IMG_" + System.currentTimeMillis() + ".png")//压缩图片名
                                        .forResult(PictureConfig.CHOOSE_REQUEST)
                                    // The dialog closes only after the picker has been launched.
                                    // On denial it stays open so the user can try the other
                                    // option.
                                    choosePhotoDialog!!.dismiss()
                                } else {
                                    toast("授权失败")
                                }
                            }
                    }

                    R.id.takePhotoTv -> {
                        PermissionX.init(this@PerfectInformationActivity)
                            .permissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .onExplainRequestReason { scope, deniedList ->
                                scope.showRequestReasonDialog(
                                    deniedList,
                                    "${getString(R.string.app_name)}需要使用相机、读写文件权限",
                                    "确定",
                                    "取消"
                                )
                            }
                            .onForwardToSettings { scope, deniedList ->
                                scope.showForwardToSettingsDialog(
                                    deniedList,
                                    "在设置-应用-${getString(R.string.app_name)}权限中开启相机、读写文件权限，以正常使用拍照功能",
                                    "去设置",
                                    "取消"
                                )
                            }
                            .request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    // The camera path also asks for PictureConfig.CHOOSE_REQUEST,
                                    // and onActivityResult treats CHOOSE_REQUEST and
                                    // REQUEST_CAMERA the same way. In both cases the file ends up
                                    // in ossTokenGet.
                                    PictureSelector.create(this@PerfectInformationActivity)
                                        .openCamera(PictureMimeType.ofImage())
                                        .selectionMode(PictureConfig.SINGLE)
                                        .isCamera(true)
                                        .isGif(true)// 是否显示gif图片
                                        .isPreviewImage(false)
                                        .isSingleDirectReturn(true)
                                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                        .withAspectRatio(1, 1)   // 1:1 裁剪  也可以设置比例：3:4
                                        .freeStyleCropMode(0)
                                        .circleDimmedLayer(true) //是否裁剪为圆
                                        .setCircleDimmedColor(
                                            ContextCompat.getColor(
                                                this@PerfectInformationActivity,
                                                R.color.color_000000
                                            )
                                        )
                                        .setCircleDimmedBorderColor(
                                            ContextCompat.getColor(
                                                this@PerfectInformationActivity,
                                                R.color.color_f8f8f8
                                            )
                                        )
                                        .setCircleStrokeWidth(1)
                                        .showCropGrid(false) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                        .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                        .rotateEnabled(true) // 裁剪是否可旋转图片
                                        .isEnableCrop(true)//是否裁剪
                                        .isDragFrame(true)
                                        .isCompress(true)// 是否压缩
                                        .minimumCompressSize(300)// 小于多少kb的图片不压缩
                                        .scaleEnabled(true) // 裁剪是否可放大缩小图片
                                        .renameCompressFile("IMG_" + System.currentTimeMillis() + ".png")//压缩图片名
                                        .forResult(PictureConfig.CHOOSE_REQUEST)
                                    choosePhotoDialog!!.dismiss()
                                } else {
                                    toast("授权失败")
                                }
                            }
                    }

                    R.id.cancelTv -> {
                        // Cancel only closes the dialog; no permission is requested.
                        choosePhotoDialog!!.dismiss()
                    }
                }
            }

        })
        choosePhotoDialog!!.show()
    }

    private fun showSalaryDialog() {
        // Like the photo dialog, this prevents stacking and builds a new dialog on each call.
        if (chooseSalaryDialog != null && chooseSalaryDialog!!.isShowing) {
            return
        }

        // The dialog is given the current salary text so it can start from the value already
        // shown.
        chooseSalaryDialog = ChooseSalaryWheelViewDialog(
            this@PerfectInformationActivity,
            binding.salaryTv.text.toString(),
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    when (view.id) {
                        R.id.cancelTv -> {
                            chooseSalaryDialog!!.dismiss()
                        }

                        R.id.sureTv -> {
                            // The choice is applied when it is "面议" or max is strictly greater
                            // than min. If they are equal or reversed, nothing happens and the
                            // dialog stays open.
                            if (chooseSalaryDialog!!.getSalaryMaxNum() == "面议" || Integer.parseInt(chooseSalaryDialog!!.getSalaryMaxNum()) > Integer.parseInt(
                                    chooseSalaryDialog!!.getSalaryMinNum()
                                )
                            ) {
                                // The label shows the dialog's combined text, while the server
                                // gets the separate min and max. updateUserPay maps "面议" to "0"
                                // for each of them.
                                binding.salaryTv.text = chooseSalaryDialog!!.getSalaryNum()
                                // Salary is saved to the server right away, independent of saveTv.
                                updateUserPay(
                                    chooseSalaryDialog!!.getSalaryMinNum(),
                                    chooseSalaryDialog!!.getSalaryMaxNum()
                                )
                                chooseSalaryDialog!!.dismiss()
                            }
                        }
                    }
                }
            })
        chooseSalaryDialog!!.show()
    }

    //获取上传token
    private fun ossTokenGet(filePath: String) {
        // Shown here and kept open through the upload and the profile update that follow. It is
        // dismissed in ossTokenGet's own failure branches or later in the chain.
        customeDialog?.show()
        // The response carries temporary upload credentials and the bucket name used by
        // uploadPhoto.
        RetrofitFactory.getFactory().createService().ossTokenGet("0")
            .compose { upstream -> upstream.compose(bindUntilEvent(ActivityEvent.DESTROY)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespOssTokenBean>(this@PerfectInformationActivity) {
                override fun onSuccess(resp: RespOssTokenBean?) {
                    // Only code 0 continues to the upload. Any other code closes the loading
                    // dialog without a message.
                    if (null != resp && resp.code == 0) {
                        // Passes the key id, secret, security token and bucket straight to
                        // uploadPhoto. The dialog stays visible.
                        uploadPhoto(
                            filePath,
                            resp.data.accessKeyId,
                            resp.data.accessKeySecret,
                            resp.data.securityToken,
                            resp.data.bucketName
                        )
                    } else {
                        customeDialog?.dismiss()
                    }
                }

                // A transport or API failure shows a toast and ends the chain here.
                override fun onFail(e: ApiException) {
                    toast("获取上传信息失败")
                    customeDialog?.dismiss()
                }
            })
    }

    //上传图片
    fun uploadPhoto(
        filePath: String,
        AccessKeyId: String,
        AccessKeySecret: String,
        SecurityToken: String,
        bucketName: String
    ) {
        // Uploads run one at a time on a single background thread, so the network setup and the
        // PUT stay off the main thread.
        // A token answer already queued for the main thread can still arrive after onDestroy.
        if (mSingleThreadService.isShutdown) return
        // Runs the whole client setup and the put request on the executor thread.
        mSingleThreadService.execute {
            // Both the connection and socket timeouts are 60 seconds (60 * 1000 ms), with up to 5
            // concurrent requests and 2 retries on error.
            val conf = ClientConfiguration()
            conf.connectionTimeout = 60 * 1000
            conf.socketTimeout = 60 * 1000
            conf.maxConcurrentRequest = 5
            conf.maxErrorRetry = 2

            OSSLog.enableLog()
            // Builds the signer from the temporary credentials returned by ossTokenGet, so each
            // upload uses the token from its own request.
            val provider =
                OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken)
            // A new client is created for each upload, using the endpoint from string resources
            // and the application context.
            val oss =
                OSSClient(applicationContext, getString(R.string.oss_endpoint), provider, conf)

            // 构造请求
            val put = PutObjectRequest(
                bucketName, /* OSS 中的 bucketName */
                "android/photo/" + filePath.substring(filePath.lastIndexOf("/") + 1)/* 上传到 OSS 中的 objectName*/,
                filePath/* 本地文件地址 */
            )

            // The object key is "android/photo/" plus the file name after the last slash; for
            // example, /x/y/IMG_1.png becomes android/photo/IMG_1.png. Two files with the same
            // name get the same key. The SDK calls back off the main thread, hence the
            // runOnUiThread calls below.
            oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    runOnUiThread {
                        // Builds the public URL of the object just written, using the same key as
                        // the put. That URL becomes the user's avatar in updateUserPhoto.
                        updateUserPhoto(
                            oss.presignPublicObjectURL(
                                bucketName + "",
                                "android/photo/" + filePath.substring(filePath.lastIndexOf("/") + 1) /* 上传到 OSS 中的 objectName*/
                            )
                        )
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // On failure the loading dialog is closed and a toast is shown on the main
                    // thread. The details are logged, and nothing continues to updateUserPhoto.
                    clientException?.printStackTrace()
                    runOnUiThread {
                        customeDialog?.dismiss()
                        toast("上传图片失败")
                    }

                    // A server-side error carries these identifying fields, which go to the log
                    // only.
                    serviceException?.apply {
                        CLog.e("ErrorCode", errorCode)
                        CLog.e("RequestId", requestId)
                        CLog.e("HostId", hostId)
                        CLog.e("RawMessage", rawMessage)
                    }
                }
            })
        }
    }

    //获取我的简历
    private fun getMyResume() {
        // Each request builds its service through RetrofitFactory and casts it to ApiService to
        // reach the endpoint methods.
        val apiService = RetrofitFactory.getFactory().createService() as ApiService
        apiService.getMyResume()
            .compose { upstream -> upstream.compose(bindUntilEvent(ActivityEvent.DESTROY)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResumeBean>(this) {
                override fun onSuccess(resp: ResumeBean?) {
                    // Only the first resume in data is used. A missing, empty or non-zero response
                    // falls through to the message toast.
                    if (null != resp && resp.code == 0 && resp.data != null && resp.data.isNotEmpty() && resp.data[0] != null) {
                        // Salary is shown only when payMax is present, formatted as "min-maxk".
                        // For example, payMin "5" and payMax "8" give "5-8k"; "0"/"0" is "面议".
                        if (!resp.data[0].payMax.isNullOrBlank()) {
                            binding.salaryTv.text = if (resp.data[0].payMin == "0" && resp.data[0].payMax == "0") "面议" else resp.data[0].payMin + "-" + resp.data[0].payMax + "k"
                        }
                        // A blank introduction hides the text view instead of clearing it;
                        // otherwise the view is shown with the server text.
                        if (resp.data[0].userAbout.isNullOrBlank()) {
                            binding.introductionTv.visibility = View.GONE
                        } else {
                            binding.introductionTv.visibility = View.VISIBLE
                            binding.introductionTv.text = resp.data[0].userAbout
                        }
                        // The same list instance is cleared and refilled, then set as adapter
                        // data, so educationList and the adapter always refer to one list.
                        educationList.clear()
                        if (resp.data[0].educationExperiences.isNullOrEmpty()) {
                            educationAdapter?.data = educationList
                            educationAdapter?.notifyDataSetChanged()
                            // An empty education list hides the RecyclerView while the adapter
                            // still holds the empty list.
                            binding.educationRv.visibility = View.GONE
                        } else {
                            educationList.addAll(resp.data[0].educationExperiences)
                            educationAdapter?.data = educationList
                            educationAdapter?.notifyDataSetChanged()
                            binding.educationRv.visibility = View.VISIBLE
                        }
                        // The work list follows the same clear, refill and show-or-hide steps as
                        // education.
                        workList.clear()
                        if (resp.data[0].workExperiences.isNullOrEmpty()) {
                            workAdapter?.data = workList
                            workAdapter?.notifyDataSetChanged()
                            binding.workRv.visibility = View.GONE
                        } else {
                            workList.addAll(resp.data[0].workExperiences)
                            workAdapter?.data = workList
                            workAdapter?.notifyDataSetChanged()
                            binding.workRv.visibility = View.VISIBLE
                        }

                        // Re-evaluates the save state now that the salary, introduction and
                        // education fields are loaded.
                        setSaveColor()
                    } else {
                        // On a non-success response, the server's message is toasted only when it
                        // is non-empty.
                        if (null != resp && !resp.message.isNullOrEmpty()) {
                            toast(resp.message!!)
                        }
                    }
                }

                // Failures leave the screen showing whatever it already had.
                override fun onFail(e: ApiException) {

                }
            })
    }

    //修改用户头像
    internal fun updateUserPhoto(url: String) {
        val apiService = RetrofitFactory.getFactory().createService() as ApiService
        // Both ids are taken from the cached user and may be null if no user is cached.
        apiService.updateUserPhoto(App.instance.userDetailBean?.id, App.instance.userDetailBean?.appUserId, url)
            .compose { upstream -> upstream.compose(bindUntilEvent(ActivityEvent.DESTROY)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this@PerfectInformationActivity) {
                override fun onSuccess(resp: RespBaseInfo?) {
                    if (null != resp && resp.code == 0) {
                        // Shows the new avatar only after the server accepts it.
                        GlideImageLoader().displayCircleCrop(
                            this@PerfectInformationActivity,
                            url,
                            binding.headerIv
                        )

                        if (App.instance.userDetailBean != null) {
                            // Updates the cached user's avatar and writes the whole user as JSON
                            // to preferences file "slswApp", key "user", so the cache and the
                            // stored copy agree.
                            App.instance.userDetailBean!!.avatar = url
                            SPUtils.setStringPreferences(
                                this@PerfectInformationActivity,
                                "slswApp",
                                "user",
                                Gson().toJson(App.instance.userDetailBean).toString()
                            )
                        }

                        // Now that the avatar is non-blank, the first completeness check can pass.
                        setSaveColor()
                    } else {
                        if (null != resp && !resp.message.isNullOrEmpty()) {
                            toast(resp.message!!)
                        }
                    }
                    // Closing the dialog here, for both success and error codes, ends the chain
                    // that ossTokenGet began.
                    customeDialog?.dismiss()
                }

                override fun onFail(e: ApiException) {
                    customeDialog?.dismiss()
                }
            })
    }

    //修改用户薪资
    private fun updateUserPay(payMin: String, payMax: String) {
        customeDialog?.show()
        val apiService = RetrofitFactory.getFactory().createService() as ApiService
        // "面议" is sent as "0" for either bound; for example, min "5" and max "面议" are sent as "5"
        // and "0". getMyResume shows "面议" only when both values come back as "0".
        apiService.updateUserPay(App.instance.userDetailBean?.id, App.instance.userDetailBean?.appUserId, if (payMin == "面议") "0" else payMin, if (payMax == "面议") "0" else payMax)
            .compose { upstream -> upstream.compose(bindUntilEvent(ActivityEvent.DESTROY)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this@PerfectInformationActivity) {
                override fun onSuccess(resp: RespBaseInfo?) {
                    // Only a non-zero code with a message gives feedback; success is silent.
                    if (null != resp && resp.code != 0) {
                        if (!resp.message.isNullOrEmpty()) {
                            toast(resp.message!!)
                        }
                    }
                    customeDialog?.dismiss()
                }

                override fun onFail(e: ApiException) {
                    customeDialog?.dismiss()
                }
            })
    }

    //获取学历列表
    private fun getEducationList(degreeId: String?) {
        val apiService = RetrofitFactory.getFactory().createService() as ApiService
        // The response's dictKey/dictValue pairs become the degree lookup read by the education
        // adapter.
        apiService.dictionariesList("6", "2")
            .compose { upstream -> upstream.compose(bindUntilEvent(ActivityEvent.DESTROY)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseStateBean>(this@PerfectInformationActivity) {
                override fun onSuccess(resp: RespBaseStateBean?) {
                    if (null != resp && resp.code == 0) {
                        // An empty or missing data list keeps the previous dictionary.
                        if (!resp.data.isNullOrEmpty()) {
                            educationStringList.clear()
                            educationStringList.addAll(resp.data)
                            // Rebinds the education rows so degree labels appear even when the
                            // resume loaded first.
                            educationAdapter?.notifyDataSetChanged()
                        }
                    }
                }

                override fun onFail(e: ApiException) {
                }
            })
    }

    //获取证书列表
    private fun getCertificateList() {
        val apiService = RetrofitFactory.getFactory().createService() as ApiService
        apiService.getCertificateList(App.instance.userDetailBean?.id)
            .compose { upstream -> upstream.compose(bindUntilEvent(ActivityEvent.DESTROY)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CertificateItemBean>(this@PerfectInformationActivity) {
                override fun onSuccess(resp: CertificateItemBean?) {
                    if (null != resp && resp.code == 0) {
                        // Missing or empty data leaves certificateList and its adapter as they
                        // were.
                        if (!resp.data.isNullOrEmpty()) {
                            certificateList.clear()
                            for (data: CertificateItemBean.Data in resp.data) {
                                // Only entries with choose equal to 1 are shown.
                                if (data.choose == 1) {
                                    certificateList.add(data)
                                }
                            }
                            certificateAdapter?.data = certificateList
                            certificateAdapter?.notifyDataSetChanged()
                        }
                    }
                }

                override fun onFail(e: ApiException) {
                }
            })
    }

    // 处理回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed picker returns here without starting an upload.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                // 结果回调
                val selectList = PictureSelector.obtainMultipleResult(data)
                // Uses the compressed file when compressPath is set and falls back to the original
                // path when it is null. Only the first selection is read, matching the
                // single-selection mode.
                val filePath = selectList[0].compressPath ?: selectList[0].path//path
                ossTokenGet(filePath)
            }

            // Handled the same way as a gallery pick: the first result's file goes to ossTokenGet.
            PictureConfig.REQUEST_CAMERA -> {
                // 结果回调
                val selectList = PictureSelector.obtainMultipleResult(data)
                val filePath = selectList[0].compressPath ?: selectList[0].path//path

                ossTokenGet(filePath)
            }
        }
    }

    //接收个人简介更新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddInformationEvent(event: AddInformationEvent) {
        // The text from the editor is shown directly, with no reload, and then the save state is
        // recomputed.
        binding.introductionTv.visibility = View.VISIBLE
        binding.introductionTv.text = event.information
        setSaveColor()
    }

    //接收更新简历信息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshInformationEvent(event: RefreshInformationEvent) {
        // Reruns initData, which redraws the avatar and re-requests the dictionary, resume and
        // certificates.
        initData()
    }

    override fun onDestroy() {
        // Dismisses the loading dialog before the window goes away.
        customeDialog?.dismiss()
        // shutdown rejects new tasks but lets a queued upload finish. uploadPhoto checks
        // isShutdown so it does not submit after this point.
        mSingleThreadService.shutdown()
        super.onDestroy()
        // Unregisters from EventBus so the destroyed activity gets no further events.
        EventBus.getDefault().unregister(this@PerfectInformationActivity)
    }
}
