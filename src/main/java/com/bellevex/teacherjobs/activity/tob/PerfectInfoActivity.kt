/*
 * Collects a profile made of an avatar URL, a real name, a school and one post type, then opens
 * the next screen with those values. Post options come from a dictionary request into postList and
 * appear in a 3-column grid where a tap leaves exactly one entry checked. The avatar is either a
 * preset URL or a camera or gallery image that is cropped, compressed, then uploaded to OSS with
 * an STS token fetched first; the result lands in photoUrl. School name and id arrive through a
 * JobSchoolEvent on EventBus. changeNextColor runs after every input change, so the next button's
 * selected state shows whether all four fields are filled.
 */
package com.bellevex.teacherjobs.activity.tob

import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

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
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivityPerfectInfoBinding
import com.bellevex.teacherjobs.databinding.ItemPostBinding
import com.bellevex.teacherjobs.entity.RespBaseStateBean
import com.bellevex.teacherjobs.entity.RespOssTokenBean
import com.bellevex.teacherjobs.event.JobSchoolEvent
import com.bellevex.teacherjobs.utils.CLog
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.decoration.GridItemDecoration
import com.bellevex.teacherjobs.views.dialog.ChooseDefaultPhotoDialog
import com.bellevex.teacherjobs.views.dialog.ChoosePhotoDialog
import com.bellevex.teacherjobs.views.loadingview.CustomWaitDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.permissionx.guolindev.PermissionX
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executors

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Relies on initView running before initListener, because initListener dereferences postAdapter
 * with !!.
 */
class PerfectInfoActivity : BaseBindingActivity<ActivityPerfectInfoBinding>() {

    /**
     * Stays null until initView assigns it; later calls use ?. or !! on it.
     */
    private var postAdapter: BaseBindingQuickAdapter<RespBaseStateBean.Data, ItemPostBinding>? = null
    /**
     * Is handed to the adapter as its data at 410, so the isCheck flags set here drive what
     * convert draws. After any grid tap, at most one entry has isCheck set.
     */
    private var postList = mutableListOf<RespBaseStateBean.Data>()   //数据

    private var choosePhotoDialog: ChoosePhotoDialog? = null  //选择相册 or 相机
    private var chooseDefaultPhotoDialog : ChooseDefaultPhotoDialog? = null   //选择默认头像
    /**
     * Stays on screen from the OSS token request until the upload succeeds or fails.
     */
    private var customeDialog : CustomWaitDialog? = null

    /**
     * Stays empty until a preset avatar is picked or an upload succeeds; while it is blank, the
     * next step is refused.
     */
    var photoUrl = ""               //头像链接


    /**
     * Set only by onJobSchoolEvent. A blank value at submit time sends the user to SettledActivity
     * instead of ConfirmSchoolActivity.
     */
    private var schoolId = ""
    private var schoolName = ""

    //创建线程池
    private val mSingleThreadService = Executors.newSingleThreadExecutor()

    override fun initView() {
        // Registration is needed for onJobSchoolEvent to receive school picks; onDestroy
        // unregisters, keeping the pair balanced.
        EventBus.getDefault().register(this)

        customeDialog = CustomWaitDialog(this)

        // Three posts per row, with a 10 dp gap converted to pixels for the decoration.
        binding.postRv.layoutManager = GridLayoutManager(this,3)
        binding.postRv.addItemDecoration(GridItemDecoration(ToolUtils.dip2px(this,10f)))
        // Styles each post label only from its item's isCheck flag, so redrawing after a flag
        // change is enough to move the highlight.
        postAdapter = object : BaseBindingQuickAdapter<RespBaseStateBean.Data, ItemPostBinding>(){
            override fun convert(holder: BaseBindingHolder, item: RespBaseStateBean.Data) {
                var viewBinding = holder.getViewBinding() as ItemPostBinding
                viewBinding.titleTv.text = item.dictValue ?: ""

                // Both branches set typeface, background and color, because a recycled holder
                // keeps the previous item's styling unless each property is reset.
                if (item.isCheck){
                    viewBinding.titleTv.typeface = Typeface.DEFAULT_BOLD
                    viewBinding.titleTv.setBackgroundResource(R.drawable.shape_ellipse_stroke_4c6ef4_bg_f1f4fe_4dp)
                    viewBinding.titleTv.setTextColor(ContextCompat.getColor(this@PerfectInfoActivity,R.color.color_4c6ef4))
                } else {
                    viewBinding.titleTv.typeface = Typeface.DEFAULT
                    viewBinding.titleTv.setBackgroundResource(R.drawable.shape_ellipse_solid_f8f8f8_4dp)
                    viewBinding.titleTv.setTextColor(ContextCompat.getColor(this@PerfectInfoActivity,R.color.color_333333))
                }
            }

        }
        binding.postRv.adapter = postAdapter

    }

    override fun initListener() {
        // The activity itself is the click listener, so all four views go through onClick below
        // and are told apart by id.
        binding.backIv.setOnClickListener(this)
        binding.headerIv.setOnClickListener(this)
        binding.nextTv.setOnClickListener(this)
        binding.schoolLl.setOnClickListener(this)


        binding.nameEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Rechecks the next button on every keystroke, so clearing the name turns it back off
            // at once.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                changeNextColor()
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        // Single choice: only the tapped position i stays checked. For example, tapping index 2 of
        // four posts leaves false, false, true, false. The whole list is redrawn because the
        // earlier selection could be any row.
        postAdapter!!.setOnItemClickListener { adapter, view, i ->
            for (index in postList.indices){
                postList[index].isCheck = index == i
            }
            postAdapter!!.notifyDataSetChanged()
            changeNextColor()
        }
    }

    /**
     * Only the post list is fetched on start; avatar, name and school start empty.
     */
    override fun initData() {
        getPostList()
    }

    override fun onClick(v: View?) {
        // Hides the keyboard on every click, before the id is checked.
        ToolUtils.HideKeyboard(v)
        when(v?.id){
            R.id.backIv ->{
                finish()
            }

            R.id.headerIv ->{
                showPhotoDialog()
            }

            // Passes the current school text so the next screen can show it; the chosen school
            // comes back through JobSchoolEvent, not an activity result.
            R.id.schoolLl ->{   //营业执照全称
                ARouter.getInstance().build("/app/main/tob/AddJobSchoolActivity")
                    .withString("schoolName",binding.schoolTv.text.toString())
                    .navigation()
            }

            R.id.nextTv ->{
                // Runs the same checks in the same order as changeNextColor, but each missing
                // field gets its own toast and stops the submit.
                if (photoUrl.isBlank()){
                    toast("请上传头像")
                    return
                }
                if (binding.nameEt.text.toString().isBlank()){
                    toast("请填写真实姓名")
                    return
                }
                if (binding.schoolTv.text.toString().isBlank()){
                    toast("请与营业执照的全称一致")
                    return
                }

                // Takes the dictKey of the last checked entry, which is the only one after a grid
                // tap; a checked entry with a null dictKey throws here.
                var typePost = ""
                for (bean in postList){
                    if (bean.isCheck) typePost = bean.dictKey!!
                }
                if (typePost.isBlank()){
                    toast("请选择职务")
                    return
                }

                binding.nextTv.isSelected = true
                // With no schoolId, the name, avatar and post go to SettledActivity; with an id,
                // ConfirmSchoolActivity gets the id but not the name.
                if (schoolId.isBlank()){
                    ARouter.getInstance().build("/app/main/tob/SettledActivity")
                        .withString("schoolName",schoolName)
                        .withString("schoolId",schoolId)
                        .withString("photoUrl",photoUrl)
                        .withString("name",binding.nameEt.text.toString())
                        .withString("typePost",typePost)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/app/main/tob/ConfirmSchoolActivity")
                        .withString("schoolId",schoolId)
                        .withString("photoUrl",photoUrl)
                        .withString("name",binding.nameEt.text.toString())
                        .withString("typePost",typePost)
                        .navigation()
                }
            }

        }
    }

    /**
     * 下一步的逻辑
     */
    internal fun changeNextColor(){
        // Clears the state first, so any early return below leaves the button unselected; only
        // passing every check selects it again.
        binding.nextTv.isSelected = false

        if (photoUrl.isBlank()){
            return
        }

        if (binding.nameEt.text.toString().isBlank()){
            return
        }

        if (binding.schoolTv.text.toString().isBlank()){
            return
        }

        var typePost = ""
        for (bean in postList){
            if (bean.isCheck) typePost = bean.dictKey!!
        }
        if (typePost.isBlank()){
            return
        }
        binding.nextTv.isSelected = true
    }

    /**
     * 选择照片
     */
    private fun showPhotoDialog() {
        // Skips the call while a dialog is still showing, so taps never stack two dialogs;
        // otherwise a fresh dialog instance is built each time.
        if (choosePhotoDialog?.isShowing != true) {
            choosePhotoDialog = ChoosePhotoDialog(this,true,object : View.OnClickListener{
                override fun onClick(v: View?) {
                    when (v!!.id) {
                        R.id.cancelTv -> {
                            choosePhotoDialog!!.dismiss()
                        }
                        // Opens the preset picker and closes this dialog; the preset sets photoUrl
                        // directly, with no upload.
                        R.id.defaultTv ->{    //默认头像
                            showDefaultPhotoDialog()
                            choosePhotoDialog!!.dismiss()
                        }
                        R.id.takePhotoTv -> {  //拍照
                            // The camera needs the camera permission plus storage access. Denied
                            // permissions first get an explanation dialog, then a dialog pointing
                            // to system settings.
                            PermissionX.init(this@PerfectInfoActivity)
                                    .permissions(
                                            android.Manifest.permission.CAMERA,
                                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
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
                                            //动态获取权限成功
                                            PictureSelector.create(this@PerfectInfoActivity)
                                                    .openCamera(PictureMimeType.ofImage())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .isCamera(true)
                                                    .isGif(true)
                                                    .isPreviewImage(false)
                                                    .isSingleDirectReturn(true)
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .withAspectRatio(1, 1)
                                                    .freeStyleCropMode(0)
                                                    .circleDimmedLayer(true)
                                                    .setCircleDimmedColor(ContextCompat.getColor(this@PerfectInfoActivity,R.color.color_000000))
                                                    .setCircleDimmedBorderColor(ContextCompat.getColor(this@PerfectInfoActivity,R.color.color_f8f8f8))
                                                    .setCircleStrokeWidth(1)
                                                    .showCropGrid(false)
                                                    .showCropFrame(false)
                                                    .rotateEnabled(true)
                                                    .isEnableCrop(true)
                                                    .isDragFrame(true)
                                                    .isCompress(true)    //是否压缩
                                                    .minimumCompressSize(300) // 小于多少kb的图片不压缩
                                                    .scaleEnabled(true)
                                                    .renameCompressFile("IMG_" + System.currentTimeMillis() + ".png")
                                                    .forResult(PictureConfig.CHOOSE_REQUEST)
                                            // The dialog closes only once the selector is
                                            // launched; on denial it stays open so the user can
                                            // pick another source.
                                            choosePhotoDialog!!.dismiss()
                                        } else {
                                            toast("授权失败")
                                        }
                                    }
                        }

                        // The gallery asks only for storage permissions, without the camera one.
                        R.id.albumTv -> { //选择相册
                            PermissionX.init(this@PerfectInfoActivity)
                                    .permissions(
                                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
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
                                            //动态获取权限成功
                                            PictureSelector.create(this@PerfectInfoActivity)
                                                    .openGallery(PictureMimeType.ofImage())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .isCamera(false)
                                                    .isGif(true)
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .withAspectRatio(1, 1)
                                                    .freeStyleCropMode(0)
                                                    .circleDimmedLayer(true)
                                                    .setCircleDimmedColor(ContextCompat.getColor(this@PerfectInfoActivity,R.color.color_000000))
                                                    .setCircleDimmedBorderColor(ContextCompat.getColor(this@PerfectInfoActivity,R.color.color_f8f8f8))
                                                    .setCircleStrokeWidth(1)
                                                    .showCropGrid(false)
                                                    .isPreviewImage(false)
                                                    .isSingleDirectReturn(true)
                                                    .showCropFrame(false)
                                                    .rotateEnabled(true)
                                                    .isEnableCrop(true)
                                                    .isDragFrame(true)
                                                    .isCompress(true)    //是否压缩
                                                    .minimumCompressSize(300) // 小于多少kb的图片不压缩
                                                    .scaleEnabled(true)
                                                    .renameCompressFile("IMG_" + System.currentTimeMillis() + ".png")
                                                    .forResult(PictureConfig.CHOOSE_REQUEST)
                                            choosePhotoDialog!!.dismiss()
                                        } else {
                                            toast("授权失败")
                                        }

                                    }
                        }
                    }
                }
            })

            // Builds the dialog above and then shows it.
            choosePhotoDialog?.show()
        }

    }

    /**
     * 选择默认头像
     */
    internal fun showDefaultPhotoDialog(){
        // Ignores the call while the preset dialog is already showing.
        if (chooseDefaultPhotoDialog != null && chooseDefaultPhotoDialog!!.isShowing) return

        chooseDefaultPhotoDialog = ChooseDefaultPhotoDialog(this,object : View.OnClickListener{
            override fun onClick(v: View?) {
                when(v!!.id){
                    R.id.boyIv ->{
                        // A preset avatar is used as-is: photoUrl gets the fixed URL, the button
                        // is rechecked, and the image is drawn circle-cropped.
                        photoUrl = "https://cdn.example/na%403x.png"
                        changeNextColor()
                        GlideImageLoader().displayCircleCrop(this@PerfectInfoActivity,photoUrl,binding.headerIv)
                        chooseDefaultPhotoDialog!!.dismiss()
                    }

                    R.id.cancelTv ->{
                        chooseDefaultPhotoDialog!!.dismiss()
                    }

                    R.id.girlIv ->{
                        // Same steps as the other preset, with its own fixed URL.
                        photoUrl = "https://cdn.example/nv%403x.png"
                        changeNextColor()
                        GlideImageLoader().displayCircleCrop(this@PerfectInfoActivity,photoUrl,binding.headerIv)
                        chooseDefaultPhotoDialog!!.dismiss()
                    }
                }
            }

        })
        chooseDefaultPhotoDialog!!.show()
    }

    /**
     * 获取意向岗位数据
     */
    private fun getPostList() {
        // bindUntilEvent drops the subscription on DESTROY, so a late answer never touches a
        // destroyed activity; the request runs on io, and results arrive on the main thread.
        RetrofitFactory.getFactory().createService().dictionariesList("2","2")
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseObserver<RespBaseStateBean?>(this){
                override fun onSuccess(t: RespBaseStateBean?) {
                    t?.apply {
                        code?.apply {
                            // Only a code of 0 with non-empty data replaces the list. Any other
                            // answer leaves the grid as it was, which on first load means empty,
                            // and shows no message.
                            if (this == 0 && t.data != null && t.data.isNotEmpty()) {
                                postList.clear()
                                postList.addAll(t.data)
                                // Assigns the same list object, so later isCheck changes in
                                // postList are what the adapter draws.
                                postAdapter?.data = postList
                                postAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }

                // Failures show nothing, and the grid stays as it was.
                override fun onFail(e: ApiException?) {
                }
            })
    }

    /**
     * 获取秘钥
     */
    private fun ossTokenGet(filePath: String){
        // The wait dialog covers both this request and the upload; each failure path below and the
        // upload callbacks dismiss it.
        customeDialog?.apply {
            show()
        }
        // Fetches STS credentials for the upload; they are used once, and a new token is requested
        // for every picked image.
        RetrofitFactory.getFactory().createService().ossTokenGet("0")
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseObserver<RespOssTokenBean?>(this){
                override fun onSuccess(t: RespOssTokenBean?) {
                    t?.apply {
                        // A code of 0 hands the credentials and bucket to uploadPhoto; any other
                        // code just closes the wait dialog, with no toast.
                        if (this.code == 0){
                            uploadPhoto(
                                    filePath,
                                    this.data.accessKeyId,
                                    this.data.accessKeySecret,
                                    this.data.securityToken,
                                    this.data.bucketName
                            )
                        } else {
                            customeDialog?.dismiss()
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                    toast("获取上传信息失败")
                    customeDialog?.apply {
                        dismiss()
                    }
                }
            })

    }

    /**
     * 上传图片方法
     * @param filePath       文件地址
     * @param accessKeyId    oss相关参数
     * @param accessKeySecret
     * @param securityToken
     * @param bucketName
     */
    fun uploadPhoto(filePath: String, accessKeyId: String, accessKeySecret: String, securityToken: String, bucketName: String) {
        // A fresh client is built for each upload. Timeouts are 60 × 1000 = 60000 ms, and a failed
        // request is retried up to 2 more times.
        // A token answer already queued for the main thread can still arrive after onDestroy.
        if (mSingleThreadService.isShutdown) return
        // The single-thread executor builds clients and starts uploads one at a time, in pick
        // order, off the main thread.
        mSingleThreadService.execute {
            val conf = ClientConfiguration()
            conf.connectionTimeout = 60 * 1000
            conf.socketTimeout = 60 * 1000
            conf.maxConcurrentRequest = 5
            conf.maxErrorRetry = 2
            // Turns on OSS SDK logging for this upload.
            OSSLog.enableLog()

            val credentialProvider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
            // The endpoint comes from a string resource, and the credentials come from the token
            // answer.
            val oss: OSSClient = OSSClient(applicationContext, getString(R.string.oss_endpoint), credentialProvider, conf)

            // Keeps only the file name after the last slash. For example, "/sdcard/x/IMG_1.png"
            // becomes "android/photo/IMG_1.png"; a path with no slash gives -1 + 1 = 0, so the
            // whole path is kept.
            val objectKey = "android/photo/" + filePath.substring(filePath.lastIndexOf("/") + 1)
            val put = PutObjectRequest(bucketName, objectKey, filePath)
            // Upload results arrive on an SDK callback thread, not the main thread.
            oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    // Moves to the main thread before changing photoUrl or views.
                    runOnUiThread {
                        // Rebuilds the same key as objectKey to get the object's public URL, so
                        // the two expressions must stay identical or the avatar points elsewhere.
                        val url = oss.presignPublicObjectURL(bucketName, "android/photo/" + filePath.substring(filePath.lastIndexOf("/") + 1))
                        photoUrl = url

                        GlideImageLoader().displayCircleCrop(this@PerfectInfoActivity,photoUrl,binding.headerIv)

                        customeDialog?.apply {
                            dismiss()
                        }

                        changeNextColor()
                    }
                }

                // Either exception may be null: clientException covers local or network errors,
                // and serviceException covers errors returned by OSS.
                override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                    clientException?.apply {
                        this.printStackTrace()
                    }

                    // The wait dialog and toast run on the main thread, while logging stays on the
                    // callback thread.
                    runOnUiThread {
                        customeDialog?.apply {
                            dismiss()
                        }
                        toast("上传图片失败")
                    }


                    // Logs the server's error code, request id, host id and raw message for
                    // diagnosis.
                    serviceException?.apply {
                        CLog.e("ErrorCode", this.errorCode)
                        CLog.e("RequestId", this.requestId)
                        CLog.e("HostId", this.hostId)
                        CLog.e("RawMessage", this.rawMessage)
                    }

                }
            })
        }


    }


    /**
     * Cancelled or failed picks return nothing else, so nothing happens and the current avatar
     * stays.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {

            when (requestCode) {
                // Single selection mode means only entry 0 is read. compressPath is null when no
                // compressed copy was made, so the original path is uploaded instead.
                PictureConfig.CHOOSE_REQUEST -> {   //选择照片回调

                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)

                    //压缩路径
                    val compressPath = selectList[0].compressPath ?: selectList[0].path

                    ossTokenGet(compressPath)
                }

                // Handled exactly like CHOOSE_REQUEST: the first result is uploaded through a
                // fresh token request.
                PictureConfig.REQUEST_CAMERA -> {    //头像图片回调
                    val selectList = PictureSelector.obtainMultipleResult(data)

                    //压缩路径
                    val compressPath = selectList[0].compressPath ?: selectList[0].path

                    ossTokenGet(compressPath)

                }
            }
        }
    }

    /**
     * MAIN thread mode makes the view updates below run on the UI thread, whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJobSchoolEvent(event : JobSchoolEvent){
        // An event without schoolBean keeps the previous school, but the button is still
        // rechecked.
        if (event.schoolBean != null){
            binding.schoolTv.text = event.schoolBean.companyName ?: ""
            schoolName = event.schoolBean.companyName ?: ""
            schoolId = event.schoolBean.companyId ?: ""
        }
        changeNextColor()
    }

    /**
     * shutdown blocks new upload tasks, and the isShutdown check in uploadPhoto skips late token
     * answers; a task already queued still runs.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        customeDialog?.dismiss()
        mSingleThreadService.shutdown()
        super.onDestroy()
    }
}
