/*
 * Lets the user build a grid of up to nine school photo URLs, upload new ones, preview them and
 * save the list to the server. photoList is the shared state: the URLs supplied by the intent,
 * followed by an "addIv" sentinel while there are fewer than nine photos. The adapter renders that
 * same list instance. Tapping the sentinel asks for permissions and opens the picker, and
 * onActivityResult passes the chosen file to ossTokenGet. ossTokenGet fetches temporary
 * credentials and hands them to uploadPhoto, which puts the file to OSS and then swaps the
 * sentinel for the new URL on the main thread. Saving joins the entries that are not the sentinel
 * with commas and sends them with schoolId.
 */
package com.bellevex.teacherjobs.activity.tob

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.github.ielse.imagewatcher.ImageWatcherHelper
import com.bellevex.teacherjobs.Glide.GlideEngine
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.Glide.GlideSimpleLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivitySchoolPhotoBinding
import com.bellevex.teacherjobs.databinding.ItemSchoolPhotoBinding
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespOssTokenBean
import com.bellevex.teacherjobs.event.RefreshEditSchoolEvent
import com.bellevex.teacherjobs.utils.CLog
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.decoration.DividerGridItemDecoration
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.permissionx.guolindev.PermissionX
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.Executors

/**
 * 学校图片设置
 */
class AddSchoolPhotoActivity : BaseBindingActivity<ActivitySchoolPhotoBinding>(), OnItemClickListener {
    /**
     * 学校图片列表
     */
    @JvmField
    var photoList: ArrayList<String> = ArrayList()

    /**
     * Filled from the intent by ARouter injection and sent unchanged with the photo string when
     * saving.
     */
    @JvmField
    var schoolId: String = ""

    /**
     * Full-screen viewer that onItemClick uses to preview the tapped photo among all the URLs that
     * are not the sentinel.
     */
    private var iwHelper: ImageWatcherHelper? = null

    /**
     * onItemClick indexes photoList with the adapter position, so the adapter's data and photoList
     * must stay in the same order.
     */
    var photoAdapter: BaseBindingQuickAdapter<String, ItemSchoolPhotoBinding>? = null

    /**
     * 子线程
     */
    private val mSingleThreadService = Executors.newSingleThreadExecutor()

    /**
     * 设置状态栏样色
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.reset()?.init()
    }

    override fun initView() {
        // Must run before photoList or schoolId is read, because it fills them from the intent
        // through the generated Autowired class.
        ARouter.getInstance().inject(this)
        iwHelper = ImageWatcherHelper.with(this, GlideSimpleLoader())
        // Two columns of photo cells.
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 2)
        binding.rvPhoto.isNestedScrollingEnabled = false
        binding.rvPhoto.setHasFixedSize(true)

        binding.rvPhoto.addItemDecoration(
            DividerGridItemDecoration.Builder(this).setHorizontalSpan(R.dimen.ucrop_padding_crop_frame)
                .setVerticalSpan(R.dimen.ucrop_padding_crop_frame).setColorResource(R.color.white).setShowLastLine(true).build()
        )

        // Each item is either a photo URL or the "addIv" sentinel; the sentinel cell shows the add
        // icon over a plain shape background instead of a loaded image.
        photoAdapter = object : BaseBindingQuickAdapter<String, ItemSchoolPhotoBinding>() {
            override fun convert(holder: BaseBindingHolder, item: String) {
                val bind: ItemSchoolPhotoBinding? = holder.viewBinding as ItemSchoolPhotoBinding?

                if (item == "addIv") {
                    bind!!.ivAdd.visibility = View.VISIBLE
                    bind.ivPhoto.setImageResource(R.drawable.shape_ellipse_solid_f8f8f8_8dp)
                } else {
                    bind!!.ivAdd.visibility = View.GONE
                    // Loads the URL into the cell with a corner radius of 8 on all four corners.
                    GlideImageLoader().displayRoundedCornersTransformation(
                        this@AddSchoolPhotoActivity,
                        bind.ivPhoto,
                        item,
                        8f,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                }
            }
        }

        binding.rvPhoto.adapter = photoAdapter
        photoAdapter?.apply {
            setOnItemClickListener(this@AddSchoolPhotoActivity)
            setEmptyView(R.layout.load_empty_view)
        }
    }

    override fun initListener() {
        // Both clicks go to onClick below, which dispatches on the view id.
        binding.backIv.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The sentinel opens the picker, and any other cell opens the viewer.
        if (photoList[position] == "addIv") {
            // The picker opens only after camera and both storage permissions are all granted; any
            // denial just shows a toast.
            PermissionX.init(this).permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList, getString(R.string.app_name) + "需要使用读写文件权限", "确定", "取消"
                )
            }.onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "在设置-应用-" + getString(R.string.app_name) + "权限中开启读写文件权限，以正常使用设置头像功能中的图片查看和选择能力",
                    "去设置",
                    "取消"
                )
            }.request { allGranted, _, _ ->
                if (allGranted) {
                    // Single-image selection with the camera allowed and cropping turned off;
                    // compression is on, and onActivityResult prefers the compressed path. The
                    // result comes back under CHOOSE_REQUEST.
                    PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).selectionMode(1)
                        .isCamera(true)
                        .isGif(true).imageEngine(GlideEngine.createGlideEngine())
                        .freeStyleCropMode(0)
                        .circleDimmedLayer(false)
                        // 设置圆形裁剪背景色值
                        .setCircleDimmedColor(ContextCompat.getColor(this@AddSchoolPhotoActivity, R.color.color_000000))
                        // 设置圆形裁剪边框色值
                        .setCircleDimmedBorderColor(ContextCompat.getColor(this@AddSchoolPhotoActivity, R.color.color_f8f8f8))
                        // 设置圆形裁剪边框粗细
                        .setCircleStrokeWidth(1)
                        .showCropGrid(true)
                        .isPreviewImage(false)
                        .isSingleDirectReturn(true)
                        .showCropFrame(false)
                        .rotateEnabled(true)
                        .isEnableCrop(false)
                        .isDragFrame(true)
                        // 是否压缩
                        .isCompress(true).minimumCompressSize(300)
                        // 是否可以放大图片
                        .scaleEnabled(true).renameCompressFile("IMG_" + System.currentTimeMillis() + ".png").forResult(PictureConfig.CHOOSE_REQUEST)
                } else toast("授权失败")
            }
        } else {
            // The viewer is given only the tapped cell's ImageView, keyed by its adapter position.
            val sparseArray = SparseArray<ImageView>()
            val imageView: ImageView = adapter.getViewByPosition(position, R.id.ivPhoto) as ImageView
            sparseArray.put(position, imageView)

            // The sentinel, when present, is always the last entry, so skipping it keeps each
            // URI's index equal to its grid position.
            val uriList: ArrayList<Uri> = ArrayList()
            photoList.forEach {
                if (it != "addIv") uriList.add(Uri.parse(it))
            }
            iwHelper!!.show(imageView, sparseArray, uriList)
        }
    }

    override fun initData() {
        // Counted before the sentinel is added, so it shows only real photos: 3 URLs read "3/9",
        // and the list then grows to 4 entries.
        binding.tvNum.text = "已上传${photoList.size}/9张图片"

        // 填充最后一个"添加照片"图标
        if (photoList.isEmpty()) {
            photoList.add("addIv")
        } else {
            if (photoList.size < 9) photoList.add("addIv")
        }
        // The adapter gets the photoList instance itself, so later edits to photoList appear after
        // notifyDataSetChanged.
        photoAdapter!!.setNewInstance(photoList)
        photoAdapter?.notifyDataSetChanged()
    }

    override fun onClick(view: View?) {
        // The keyboard is hidden on every click, before dispatching.
        ToolUtils.HideKeyboard(view)
        when (view?.id) {
            R.id.backIv -> {
                finish()
            }
            R.id.tvSave -> {
                updateCompany()
            }
        }
    }

    /**
     * 获取OSS上传凭证后上传图片
     */
    private fun ossTokenGet(filePath: String) {
        // Both failure paths below call dismiss(); on success, dismissing is left to the upload
        // callbacks.
        show()
        // bindUntilEvent(DESTROY) drops the response if the activity is destroyed first; the
        // request runs on the io scheduler and its result is handled on the main thread.
        RetrofitFactory.getFactory().createService().ossTokenGet("0").compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<RespOssTokenBean>(this@AddSchoolPhotoActivity) {
                override fun onSuccess(resp: RespOssTokenBean?) {
                    // Only code 0 counts as success; its data supplies the temporary key pair, the
                    // security token and the bucket.
                    if (resp != null && resp.code == 0) {
                        uploadPhoto(filePath, resp.data.accessKeyId, resp.data.accessKeySecret, resp.data.securityToken, resp.data.bucketName)
                    } else {
                        toast("获取上传信息失败")
                        dismiss()
                    }
                }

                override fun onFail(e: ApiException?) {
                    toast("获取上传信息失败")
                    dismiss()
                }
            })
    }

    /**
     * The credential arguments come straight from the token response, and filePath is the local
     * file to upload.
     */
    fun uploadPhoto(
        filePath: String,
        AccessKeyId: String,
        AccessKeySecret: String,
        SecurityToken: String,
        bucketName: String
    ) {
        // The single-thread executor runs client setup off the main thread, and queued uploads
        // start one at a time.
        // A token answer already queued for the main thread can still arrive after onDestroy.
        if (mSingleThreadService.isShutdown) return
        mSingleThreadService.execute {
            // Timeouts are in milliseconds, so 60 * 1000 means 60 seconds for both connecting and
            // socket reads.
            val conf = ClientConfiguration()
            conf.connectionTimeout = 60 * 1000
            conf.socketTimeout = 60 * 1000
            conf.maxConcurrentRequest = 5
            conf.maxErrorRetry = 2
            OSSLog.enableLog()
            // A new client is built for every upload from the fresh temporary credentials.
            val stsProvider = OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken)
            val oss = OSSClient(applicationContext, getString(R.string.oss_endpoint), stsProvider, conf)
            // Only the file name is kept, so /a/b/IMG_1.png becomes "android/school/IMG_1.png",
            // and two files with the same name map to one key.
            val objectKey = "android/school/" + filePath.substring(filePath.lastIndexOf("/") + 1)
            val put = PutObjectRequest(bucketName, objectKey, filePath)
            // The callbacks switch to the main thread with runOnUiThread before touching views or
            // photoList.
            oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    runOnUiThread {
                        dismiss()
                        // Builds the public URL for the same key; this URL, not the local path, is
                        // what goes into photoList and is later saved.
                        val electPhoto = oss.presignPublicObjectURL(
                            bucketName,
                            "android/school/" + filePath.substring(filePath.lastIndexOf("/") + 1)
                        )
                        // The outer block already runs on the main thread, so this one runs at
                        // once.
                        runOnUiThread {
                            // A list longer than nine is left unchanged.
                            if (photoList.size > 9) return@runOnUiThread
                            // Nine photos leave no sentinel and no room for another.
                            if (photoList.lastOrNull() != "addIv") {
                                toast("最多上传9张图片")
                                return@runOnUiThread
                            }
                            // For example, ["a","b","addIv"] becomes ["a","b","c"], the count
                            // reads 3/9, and the sentinel is added again because 3 < 9; with eight
                            // photos, the ninth upload leaves nine entries and no sentinel.
                            photoList.removeAt(photoList.size - 1)
                            photoList.add(electPhoto)
                            binding.tvNum.text = "已上传${photoList.size}/9张图片"
                            if (photoList.size < 9) photoList.add("addIv")
                            photoAdapter!!.setNewInstance(photoList)
                            photoAdapter?.notifyDataSetChanged()
                        }
                        dismiss()
                    }
                }

                // Either exception may be null; the user always gets a toast on the main thread,
                // and only the exceptions that are present are logged.
                override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                    clientException?.printStackTrace()
                    runOnUiThread {
                        dismiss()
                        toast("上传图片失败")
                    }
                    // 服务异常
                    if (serviceException != null) {
                        CLog.e("ErrorCode", serviceException.errorCode)
                        CLog.e("RequestId", serviceException.requestId)
                        CLog.e("HostId", serviceException.hostId)
                        CLog.e("RawMessage", serviceException.rawMessage)
                    }
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks do nothing.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // Only the first selected item is used; compressPath is preferred, and path is
                    // the fallback when it is null.
                    val path = PictureSelector.obtainMultipleResult(data)[0].let { it.compressPath ?: it.path }
                    ossTokenGet(path)
                }
                // Handled exactly like CHOOSE_REQUEST: the first result's compressed file is uploaded.
                PictureConfig.REQUEST_CAMERA -> {
                    val path = PictureSelector.obtainMultipleResult(data)[0].let { it.compressPath ?: it.path }
                    ossTokenGet(path)
                }
            }
        }
    }

    private fun updateCompany() {
        // 拼接图片字符串
        val strBuffer: StringBuffer = StringBuffer()
        // Joins the real URLs with commas and no trailing comma: ["a","b","addIv"] gives "a,b",
        // nine photos with no sentinel give all nine, and a grid holding only the sentinel sends
        // an empty string.
        for (i: Int in 0 until photoList.size) {
            if (photoList[i] != "addIv") {
                if (i == photoList.size - 1 || photoList[i + 1] == "addIv") {
                    strBuffer.append(photoList[i])
                } else {
                    strBuffer.append(photoList[i]).append(",")
                }
            }
        }

        // The request is bound to the activity's lifecycle and uses the same schedulers as the
        // token request.
        RetrofitFactory.getFactory().createService()
            .updateCompany(schoolId, strBuffer.toString())
            .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this@AddSchoolPhotoActivity) {
                override fun onSuccess(resp: RespBaseInfo?) {
                    // On code 0, subscribers of RefreshEditSchoolEvent are notified and this
                    // screen closes; otherwise the server message is shown if it is not empty.
                    if (resp != null && resp.code == 0) {
                        EventBus.getDefault().post(RefreshEditSchoolEvent())
                        finish()
                    } else {
                        resp?.message?.let {
                            if (it.isNotEmpty()) toast(it)
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                    toast("保存失败")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // After shutdown, execute would throw RejectedExecutionException, which is why uploadPhoto
        // checks isShutdown first; a task already queued still runs.
        mSingleThreadService.shutdown()
    }
}
