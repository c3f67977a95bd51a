/*
 * Lets the user report a job or a job's publisher by picking one reason from a single-choice list,
 * writing a description and attaching up to six photos. initView builds the reason list and the
 * photo grid, initListener wires the clicks and the character counter, and initData parses the
 * injected params JSON to choose the title, the reason set and the target id. Each picked photo
 * passes from onActivityResult to ossTokenGet, which fetches temporary storage credentials, and
 * then to uploadPhoto, which stores the file and adds its public URL to pictureList. Sending
 * checks the input, then posts the joined URLs, the text and the checked reason to one of two
 * endpoints chosen by the title text; a success shows a dialog that closes the screen.
 */
package com.bellevex.teacherjobs.activity.tob

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseArray
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.github.ielse.imagewatcher.ImageWatcherHelper
import com.bellevex.teacherjobs.Glide.GlideEngine
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.Glide.GlideSimpleLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.adapter.baseAdapter.BaseRecyclerAdapter
import com.bellevex.teacherjobs.adapter.baseAdapter.SmartViewHolder
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivityFeedbackBinding
import com.bellevex.teacherjobs.databinding.ItemFeedbackBinding
import com.bellevex.teacherjobs.entity.FeedBackBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespOssTokenBean
import com.bellevex.teacherjobs.utils.CLog
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.decoration.DividerGridItemDecoration
import com.bellevex.teacherjobs.views.dialog.FeedBackSureDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import org.json.JSONObject

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 *
 * @desc  举报
 */
class FeedBackActivity : BaseBindingActivity<ActivityFeedbackBinding>() {

    // Filled in by ARouter injection
    @JvmField
    var params: String = ""

    /**
     * Target id of the report, read from the "id" key of params in initData. It stays empty when
     * params is blank, is not valid JSON or lacks that key, and an empty id is still sent.
     */
    var id: String = ""

    /**
     * Adapter for the reason rows. It is given feedBackList in initData, and each row shows
     * hintName with a checked or unchecked icon.
     */
    private var feedBackAdapter: BaseBindingQuickAdapter<FeedBackBean, ItemFeedbackBinding>? = null

    private var pictureAdapter: BaseRecyclerAdapter<String>? = null

    /**
     * Full-screen image viewer that opens when an already uploaded photo in the grid is tapped.
     */
    private var iwHelper: ImageWatcherHelper? = null

    /**
     * Reason entries behind feedBackAdapter. The row click handler leaves at most one entry
     * checked, and both send paths read the hintName of the checked entry.
     */
    var feedBackList = mutableListOf<FeedBackBean>()

    /**
     * Holds the last confirm dialog, so showFeedBackSureDialog can tell whether one is already on
     * screen.
     */
    private var sureDialog: FeedBackSureDialog? = null

    /**
     * Runs the upload setup off the main thread, one task at a time. It is shut down in onDestroy;
     * a task already queued still finishes, but later calls to uploadPhoto return without queuing
     * anything.
     */
    private val mSingleThreadService: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Backing list of the photo grid: uploaded image URLs in the order they were added, followed
     * by the "addIv" placeholder while fewer than six photos are present, for example [url1, url2,
     * addIv].
     */
    private var pictureList = ArrayList<String>()

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.reset()?.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        mSingleThreadService.shutdown()
    }

    override fun initView() {
        // Fills params from the intent extras through the generated Autowired class; initData then
        // parses that value.
        ARouter.getInstance().inject(this)
        iwHelper = ImageWatcherHelper.with(this, GlideSimpleLoader())

        binding.rvReason.layoutManager = LinearLayoutManager(this)

        feedBackAdapter = object : BaseBindingQuickAdapter<FeedBackBean, ItemFeedbackBinding>() {
            override fun convert(holder: BaseBindingHolder, item: FeedBackBean) {

                // The checked flag alone decides the icon, so any change to the flags needs a
                // notify before the rows show it.
                val itemBinding = holder.getViewBinding<ItemFeedbackBinding>()
                itemBinding.tvName.text = item.hintName
                if (item.checked) {
                    itemBinding.ivSelect.setImageResource(R.drawable.icon_feedback_check)
                } else {
                    itemBinding.ivSelect.setImageResource(R.drawable.icon_feedback_uncheck)
                }

            }

        }
        binding.rvReason.adapter = feedBackAdapter

        // The grid is bound to pictureList itself, so changes made to the list appear once refresh
        // is called with it.
        pictureAdapter = object : BaseRecyclerAdapter<String>(pictureList, R.layout.item_feedback_picture_add, null) {
            override fun onBindViewHolder(holder: SmartViewHolder?, model: String, position: Int) {

                // The placeholder cell shows the add icon and hides its delete button, and
                // INVISIBLE views take no clicks. Every other cell loads its URL with 5-unit
                // rounded corners and shows the delete button.
                if (model == "addIv") {
                    holder?.image(R.id.pictureIv, R.drawable.icon_add_feedback)
                    holder?.findViewById(R.id.deleteIv)!!.visibility = View.INVISIBLE
                } else {
                    GlideImageLoader().displayRoundedCornersTransformation(this@FeedBackActivity, holder?.findViewById(R.id.pictureIv) as ImageView, model, 5F, RoundedCornersTransformation.CornerType.ALL)
                    holder?.findViewById(R.id.deleteIv)!!.visibility = View.VISIBLE
                }

                // Deleting removes the cell at this position and then adds the placeholder back if
                // the list has fewer than six entries and none of them is the placeholder. For
                // example, deleting one of six photos leaves five photos plus the placeholder, so
                // the grid still has six cells.
                holder?.findViewById(R.id.deleteIv)!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        pictureList.removeAt(position)
                        var isHaveAdd = false
                        if (pictureList.size < 6) {
                            for (item in pictureList) {
                                if (item == "addIv")
                                    isHaveAdd = true
                            }
                            if (!isHaveAdd) {
                                pictureList.add("addIv")
                            }
                        }

                        refresh(pictureList)
                    }

                })

                // Tapping the add cell asks for permissions and opens the picker; tapping a photo
                // opens the viewer.
                holder?.findViewById(R.id.pictureIv)!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (model == "addIv") {
                            ToolUtils.HideKeyboard(holder?.findViewById(R.id.pictureIv))
                            // The picker opens only when all three permissions are granted. The
                            // explain and settings callbacks show dialogs that list only the
                            // denied permissions, and a partial grant ends in the failure toast.
                            PermissionX.init(this@FeedBackActivity).permissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ).onExplainRequestReason { scope: ExplainScope, deniedList: List<String> ->
                                scope.showRequestReasonDialog(
                                    deniedList,
                                    "${getString(R.string.app_name)}需要使用读写文件权限",
                                    "确定",
                                    "取消"
                                )
                            }.onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                                scope.showForwardToSettingsDialog(
                                    deniedList, "在设置-应用-${getString(R.string.app_name)}权限中开启读写文件权限，以正常使用设置头像功能中的图片查看和选择能力", "去设置", "取消"
                                )
                            }.request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    // Opens a picker for one image with the camera option and
                                    // compression on and cropping off. The chosen file comes back
                                    // through onActivityResult under CHOOSE_REQUEST.
                                    PictureSelector.create(this@FeedBackActivity)
                                        .openGallery(PictureMimeType.ofImage())
                                        .selectionMode(PictureConfig.SINGLE)
                                        .isCamera(true)
                                        .isGif(true)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .freeStyleCropMode(0)
                                        .circleDimmedLayer(false)
                                        .setCircleDimmedColor(ContextCompat.getColor(this@FeedBackActivity, R.color.color_000000))
                                        .setCircleDimmedBorderColor(ContextCompat.getColor(this@FeedBackActivity, R.color.color_f8f8f8))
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
                                    toast("授权失败")
                                }
                            }
                        } else {
                            // Builds the viewer's input: the tapped ImageView keyed by its adapter
                            // position, and the URIs of every entry except the placeholder. The
                            // placeholder is only ever added at the end of the list, so the photo
                            // indexes match the adapter positions.
                            val views = SparseArray<ImageView>()
                            var imageView = holder?.findViewById(R.id.pictureIv) as ImageView
                            views.put(position, imageView)
                            val imgs: MutableList<Uri> = ArrayList()
                            for (item in pictureList) {
                                if (item != "addIv") {
                                    imgs.add(Uri.parse(item))
                                }
                            }

                            // The viewer starts its transition from the tapped ImageView and pages
                            // through imgs.
                            iwHelper!!.show(imageView, views, imgs)
                        }
                    }
                })
            }
        }

        // The grid has four columns, so the six photos plus the add cell wrap onto a second row.
        binding.rvPicture.layoutManager = GridLayoutManager(this, 4)
        binding.rvPicture.addItemDecoration(DividerGridItemDecoration.Builder(this)
            .setHorizontalSpan(R.dimen.ucrop_size_dot_scale_text_view)
            .setVerticalSpan(R.dimen.ucrop_padding_crop_frame)
            .setColorResource(R.color.white)
            .setShowLastLine(true)
            .build())

        binding.rvPicture.adapter = pictureAdapter
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.tvSend.setOnClickListener(this)
        // Single choice: the tapped row becomes checked and every other row is cleared, then the
        // whole list is redrawn. Tapping a row that is already checked leaves it checked.
        feedBackAdapter!!.setOnItemClickListener { adapter, view, position ->

            for (i in 0 until feedBackList.size) {
                feedBackList[i].checked = i == position
            }
            // Redraws every row, because the row that was cleared can be anywhere in the list.
            feedBackAdapter!!.notifyDataSetChanged()
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against 200; for example, 37 typed characters display
                // "37/200".
                binding.tvNumber.text = binding.etContent.text.toString().length.toString() + "/200"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun initData() {
        // A parse failure is only printed, and id keeps its previous value.
        if (params.isNotBlank()) {
            try {
                val json = JSONObject(params)
                if (json.has("id")) {
                    id = json.getString("id")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Type "1" sets the job title and the job reasons, and any other type sets the publisher
        // title and its reasons. If params is not blank but has no "type" key or does not parse,
        // no reasons are added, so the reason check stops every send.
        if (params.isNotBlank()) {
            try {
                val json = JSONObject(params)
                if (json.has("type")) {
                    if (json.getString("type") == "1") {
                        binding.tvTitle.text = "举报岗位"
                        feedBackList.add(FeedBackBean("岗位虚假", false))
                        feedBackList.add(FeedBackBean("扣押证件", false))
                        feedBackList.add(FeedBackBean("收取费用", false))
                        feedBackList.add(FeedBackBean("诱导进行国家不允许的培训内容", false))
                        feedBackList.add(FeedBackBean("其它违规行为", false))
                    } else {
                        binding.tvTitle.text = "举报岗位招聘者"
                        feedBackList.add(FeedBackBean("色情", false))
                        feedBackList.add(FeedBackBean("骚扰", false))
                        feedBackList.add(FeedBackBean("中介/猎头", false))
                        feedBackList.add(FeedBackBean("不文明语言", false))
                        feedBackList.add(FeedBackBean("其它违规行为", false))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // With no params the job reasons are shown with the first one already checked. The
            // title is not set here, so it keeps whatever text the layout gives it.
            feedBackList.add(FeedBackBean("岗位虚假", true))
            feedBackList.add(FeedBackBean("扣押证件", false))
            feedBackList.add(FeedBackBean("收取费用", false))
            feedBackList.add(FeedBackBean("诱导进行国家不允许的培训内容", false))
            feedBackList.add(FeedBackBean("其它违规行为", false))
        }

        // The adapter takes feedBackList itself, so the click handler's changes to the checked
        // flags reach the rows.
        feedBackAdapter!!.setNewInstance(feedBackList)
        feedBackAdapter?.notifyDataSetChanged()

        // Seeds the grid with only the placeholder on first load, so the add cell appears.
        if(pictureList.isEmpty()){
            pictureList.add("addIv")
            pictureAdapter!!.refresh(pictureList)
        }

    }

    override fun onClick(v: View?) {
        // The keyboard is hidden before any action, including back.
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.backIv -> {
                finish()
            }

            R.id.tvSend -> {
                // Checks run in a fixed order, reason first and then description. Each failure
                // shows a toast and reveals its hint views; a hint stays visible once shown.
                var isCheck = false
                for (i in 0 until feedBackList.size) {
                    if (feedBackList[i].checked) {
                        isCheck = true
                    }
                }
                if (!isCheck) {
                    toast("请选择举报原因")
                    binding.tvReasonHint.visibility = View.VISIBLE
                    binding.ivReasonHint.visibility = View.VISIBLE
                    return
                }

                if (binding.etContent.text.toString().isBlank()) {
                    toast("请详细描述举报内容")
                    binding.tvReasonEditHint.visibility = View.VISIBLE
                    binding.ivReasonEditHint.visibility = View.VISIBLE
                    return
                }

                // The endpoint depends on the title text set in initData. Only "举报岗位", the title
                // for type "1", goes to the job report; every other title, including the layout's
                // own text, goes to the publisher report.
                if (binding.tvTitle.text.toString() == "举报岗位") {
                    addJobToReport()
                } else {
                    addPublishUserToReport()
                }
            }
        }
    }

    /**
     * Shows the loading indicator and requests temporary storage credentials on an IO thread. The
     * request is dropped when the activity is destroyed. On a reply with code 0 the indicator
     * stays up and uploadPhoto takes over dismissing it; any other reply, or an error, dismisses
     * it here with a toast.
     */
    private fun ossTokenGet(filePath: String) {
        show()
        RetrofitFactory.getFactory().createService().ossTokenGet("0")
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespOssTokenBean>(this) {
                override fun onSuccess(resp: RespOssTokenBean?) {
                    if (resp != null && resp.code == 0) {
                        val accessKeyId = resp.data.accessKeyId
                        val accessKeySecret = resp.data.accessKeySecret
                        val securityToken = resp.data.securityToken
                        val bucketName = resp.data.bucketName
                        uploadPhoto(filePath, accessKeyId, accessKeySecret, securityToken, bucketName)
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
     * Builds a storage client from the temporary credentials and uploads the file under
     * "android/feedback/" plus the file's last path segment; for example, "/a/b/IMG_1.png" becomes
     * the key "android/feedback/IMG_1.png". The client is set up on mSingleThreadService, the put
     * runs asynchronously, and both callbacks move to the main thread before they touch the views
     * or pictureList.
     */
    fun uploadPhoto(filePath: String, AccessKeyId: String, AccessKeySecret: String, SecurityToken: String, bucketName: String) {

        // A token answer already queued for the main thread can still arrive after onDestroy.
        if (mSingleThreadService.isShutdown) return
        mSingleThreadService.execute(object : Runnable {
            override fun run() {
                // Each request gets a 60-second connection timeout and a 60-second socket timeout,
                // at most 5 requests run at once, and a failed request is retried up to 2 times.
                val conf = ClientConfiguration()
                conf.connectionTimeout = 60 * 1000 // 连接超时
                conf.socketTimeout = 60 * 1000 // socket超时
                conf.maxConcurrentRequest = 5 // 最大并发请求数
                conf.maxErrorRetry = 2 // 失败后最大重试次数

                OSSLog.enableLog()

                val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken)
                // A new client is built for every upload, so each one uses the credentials from
                // its own token request.
                val oss = OSSClient(applicationContext, getString(R.string.oss_endpoint), credentialProvider, conf)

                // Keeps everything after the last "/". For a path with no slash, lastIndexOf
                // returns -1 and the whole path is used.
                val suffix = filePath.substring(filePath.lastIndexOf("/") + 1)
                val key = "android/feedback/$suffix"

                //简单上传代码
                val put = PutObjectRequest(bucketName, key, filePath)

                oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        // Everything in this callback runs on the main thread, so pictureList is
                        // changed only there.
                        runOnUiThread {
                            dismiss()
                            // The public URL is built from the same key the upload used. This URL,
                            // not the local path, is what pictureList stores and what the report
                            // sends.
                            val electPhoto = oss.presignPublicObjectURL(bucketName, "android/feedback/" + filePath.substring(filePath.lastIndexOf("/") + 1))

                            runOnUiThread(object : Runnable {
                                override fun run() {
                                    if (pictureList.size > 7) {
                                        return
                                    }

                                    // Six photos leave no "addIv" placeholder and no room: a photo
                                    // from an upload started before then is not added.
                                    if (pictureList.lastOrNull() != "addIv") {
                                        toast("最多上传6张图片")
                                        return
                                    }
                                    // Replace the trailing "addIv" placeholder with the uploaded photo
                                    pictureList.removeAt(pictureList.size - 1)
                                    pictureList.add(electPhoto)
                                    // The placeholder is added back only when there are fewer than
                                    // six photos; for example, [u1..u5, addIv] becomes [u1..u6],
                                    // which has no add cell.
                                    if (pictureList.size < 6) {
                                        pictureList.add("addIv")
                                    }
                                    pictureAdapter!!.refresh(pictureList)
                                }
                            })

                            dismiss()
                        }
                    }

                    // Either exception can be null. The client exception is printed, the indicator
                    // is dismissed and a toast is shown on the main thread, and the service
                    // exception's details are logged.
                    override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                        clientExcepion?.printStackTrace()
                        runOnUiThread {
                            dismiss()
                            toast("上传图片失败")
                        }
                        if (serviceException != null) {
                            // 服务异常。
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns a result other than RESULT_OK and is ignored here. Both the
        // picker result and the camera result use the first selected item.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // 取压缩后的路径
                    val compressPath = selectList[0].compressPath ?: selectList[0].path
                    ossTokenGet(compressPath)
                }

                PictureConfig.REQUEST_CAMERA -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // 取压缩后的路径
                    val compressPath = selectList[0].compressPath ?: selectList[0].path
                    ossTokenGet(compressPath)
                }
            }
        }
    }

    private fun showFeedBackSureDialog() {
        // Returns early while a dialog is already showing, so a second success does not open
        // another one.
        if (sureDialog?.isShowing == true) {
            return
        }
        // Confirming dismisses the dialog and finishes the activity; the dialog has no other
        // listener here.
        sureDialog = FeedBackSureDialog(this, object : FeedBackSureDialog.OnCancelSureListener {
            override fun clickSure() {
                sureDialog!!.dismiss()
                finish()
            }

        })
        sureDialog!!.show()
    }

    /**
     * Joins every photo URL except the placeholder with commas, takes the hintName of the checked
     * reason, and posts them together with id and the description text. The trailing comma is cut
     * before sending, so "u1,u2," becomes "u1,u2", and a report with no photos sends an empty
     * string.
     */
    private fun addPublishUserToReport(){
        val imagesStr = StringBuffer()

        if(pictureList.isNotEmpty()) {
            for (i in 0 until pictureList.size) {
                if (pictureList[i] != "addIv") {
                    imagesStr.append(pictureList[i])
                    imagesStr.append(",")
                }
            }
        }
        var reportType = ""
        // If more than one entry were checked, the last one would win; the row click handler
        // leaves only one checked.
        for (i in 0 until feedBackList.size) {
            if (feedBackList[i].checked) {
                reportType = feedBackList[i].hintName!!
            }
        }

        RetrofitFactory.getFactory().createService().addPublishUserToReport(id,if(imagesStr.toString().isNotBlank()) imagesStr.substring(0,imagesStr.toString().length-1) else "",binding.etContent.text.toString(),reportType)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object:BaseObserver<RespBaseInfo>(this){
                // Any reply that reaches onSuccess opens the confirm dialog; the reply's code is
                // not checked here.
                override fun onSuccess(resp: RespBaseInfo?) {
                    showFeedBackSureDialog()
                }
                // Nothing is done here, so after a failure the user stays on the filled-in form.
                override fun onFail(e: ApiException?) {

                }
            })
    }

    /**
     * Same assembly as addPublishUserToReport, with the same comma trimming and reason lookup, but
     * the result is posted to the job report endpoint.
     */
    private fun addJobToReport(){
        val imagesStr = StringBuffer()

        if(pictureList.isNotEmpty()) {
            for (i in 0 until pictureList.size) {
                if (pictureList[i] != "addIv") {
                    imagesStr.append(pictureList[i])
                    imagesStr.append(",")
                }
            }
        }
        var reportType = ""
        for (i in 0 until feedBackList.size) {
            if (feedBackList[i].checked) {
                reportType = feedBackList[i].hintName!!
            }
        }

        RetrofitFactory.getFactory().createService().addJobToReport(id,if(imagesStr.toString().isNotBlank()) imagesStr.substring(0,imagesStr.toString().length-1) else "",binding.etContent.text.toString(),reportType)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object:BaseObserver<RespBaseInfo>(this){
                // As with the publisher report, any reply that reaches onSuccess opens the confirm
                // dialog without checking its code.
                override fun onSuccess(resp: RespBaseInfo?) {
                    showFeedBackSureDialog()
                }
                override fun onFail(e: ApiException?) {

                }
            })
    }
}
