/*
 * Runs the recruiter's profile edit form. initView fills the fields from the launching intent and
 * splits the stored phone into its parts. initData loads the duty choices and marks the one
 * matching typePost. The avatar dialog sets photoUrl either to a default picture or, after a pick,
 * to the URL of an upload. save validates the form and sends it in one call. The fields photoUrl,
 * typePost and id carry state between these steps and are what save sends.
 */
package com.bellevex.teacherjobs.activity.tob

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bellevex.teacherjobs.Glide.GlideEngine
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivityEditMineBinding
import com.bellevex.teacherjobs.databinding.ItemPostBinding
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespBaseStateBean
import com.bellevex.teacherjobs.entity.RespOssTokenBean
import com.bellevex.teacherjobs.event.EditMineSuccessEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.decoration.GridItemDecoration
import com.bellevex.teacherjobs.views.dialog.ChooseDefaultPhotoDialog
import com.bellevex.teacherjobs.views.dialog.ChoosePhotoDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.permissionx.guolindev.PermissionX
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Edits the recruiter's own card from the Mine tab: avatar, name, the school's phone (area code,
 * number, extension) and duty, saved with editCompanyMember; then EditMineSuccessEvent.
 * Extras (route /app/main/tob/EditMineActivity): userPhoto, userName, tel, id, typePost, companyId.
 */
class EditMineActivity : BaseBindingActivity<ActivityEditMineBinding>() {

    /**
     * Grid adapter of duty chips. initView sets it, and initListener needs it, which works because
     * initListener runs after initView.
     */
    private var postAdapter: BaseBindingQuickAdapter<RespBaseStateBean.Data, ItemPostBinding>? = null
    /**
     * Backs postAdapter. After a tap exactly one entry has isCheck set; after loading, the entries
     * whose dictKey equals typePost are checked.
     */
    private val postList = mutableListOf<RespBaseStateBean.Data>()
    private var choosePhotoDialog: ChoosePhotoDialog? = null
    private var chooseDefaultPhotoDialog: ChooseDefaultPhotoDialog? = null
    /**
     * Avatar URL sent on save. While it is blank, saving stops at the first check.
     */
    private var photoUrl = ""
    /**
     * Member id from the intent, passed back unchanged as editCompanyMember's first argument.
     */
    private var id = ""
    /**
     * dictKey of the chosen duty. It starts as the intent's value and changes on each chip tap.
     */
    private var typePost = ""

    override fun initView() {
        id = intent.getStringExtra("id") ?: ""
        typePost = intent.getStringExtra("typePost") ?: ""
        photoUrl = intent.getStringExtra("userPhoto") ?: ""
        binding.nameEt.setText(intent.getStringExtra("userName") ?: "")
        // The school phone is kept as "area-number-extension".
        val tel = (intent.getStringExtra("tel") ?: "").split("-")
        // getOrElse leaves missing parts empty. For example, "0571-8888888" fills the area code
        // and number and leaves the extension blank. A missing extra splits to [""], so all three
        // fields stay blank.
        binding.phoneOneEt.setText(tel.getOrElse(0) { "" })
        binding.phoneTwoEt.setText(tel.getOrElse(1) { "" })
        binding.phoneThreeEt.setText(tel.getOrElse(2) { "" })
        // A blank photo keeps the layout's own header image.
        if (photoUrl.isNotBlank()) GlideImageLoader().displayCircleCrop(this, photoUrl, binding.headerIv)

        binding.postRv.layoutManager = GridLayoutManager(this, 3)
        // Puts 10dp gaps between chips, converted to pixels.
        binding.postRv.addItemDecoration(GridItemDecoration(ToolUtils.dip2px(this, 10f)))
        postAdapter = object : BaseBindingQuickAdapter<RespBaseStateBean.Data, ItemPostBinding>() {
            override fun convert(holder: BaseBindingHolder, item: RespBaseStateBean.Data) {
                val viewBinding = holder.viewBinding
                viewBinding.titleTv.text = item.dictValue ?: ""
                // A checked chip shows bold text, a stroked background and the accent text colour.
                // An unchecked chip gets a flat background and normal text.
                viewBinding.titleTv.typeface = if (item.isCheck) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                viewBinding.titleTv.setBackgroundResource(
                    if (item.isCheck) R.drawable.shape_ellipse_stroke_4c6ef4_bg_f1f4fe_4dp else R.drawable.shape_ellipse_solid_f8f8f8_4dp)
                viewBinding.titleTv.setTextColor(ContextCompat.getColor(this@EditMineActivity,
                    if (item.isCheck) R.color.color_4c6ef4 else R.color.color_333333))
            }
        }
        binding.postRv.adapter = postAdapter
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.headerIv.setOnClickListener(this)
        binding.saveTv.setOnClickListener(this)
        // initView has already run at this point, so postAdapter is set.
        postAdapter!!.setOnItemClickListener { _, _, i ->
            for (index in postList.indices) postList[index].isCheck = index == i
            typePost = postList[i].dictKey ?: ""
            // Refreshes the whole list, because any chip's look may have changed.
            postAdapter!!.notifyDataSetChanged()
        }
    }

    override fun initData() {
        // Loads the duty choices on the io scheduler and delivers the result on the main thread.
        // bindUntilEvent(DESTROY) drops the response if the screen is destroyed first.
        RetrofitFactory.getFactory().createService().dictionariesList("2", "2")
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseStateBean?>(this) {
                override fun onSuccess(t: RespBaseStateBean?) {
                    // A non-zero code or an empty list leaves the grid empty. save then stops at
                    // the duty check unless typePost came with the intent.
                    if (t?.code == 0 && !t.data.isNullOrEmpty()) {
                        postList.clear()
                        postList.addAll(t.data)
                        // Preselects the duty passed in. If typePost matches no entry, nothing is
                        // checked, but typePost still holds the old key.
                        postList.forEach { it.isCheck = it.dictKey == typePost }
                        // The adapter is given postList itself, so the isCheck changes made in the
                        // tap listener show on notifyDataSetChanged.
                        postAdapter?.data = postList
                        postAdapter?.notifyDataSetChanged()
                    }
                }

                // Nothing is done here on failure, and the grid stays as it was.
                override fun onFail(e: ApiException?) {
                }
            })
    }

    override fun onClick(v: View?) {
        // Hides the keyboard on any tap before acting on it.
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.backIv -> finish()
            R.id.headerIv -> showPhotoDialog()
            R.id.saveTv -> save()
        }
    }

    private fun save() {
        val name = binding.nameEt.text.toString()
        val one = binding.phoneOneEt.text.toString()
        val two = binding.phoneTwoEt.text.toString()
        // Checks run in order, and the first failure shows its toast and stops save. The order is
        // avatar, name, area code of at least 3 characters, number of at least 7, then duty. The
        // two phone checks apply only when those fields are filled, so empty phone parts pass.
        when {
            photoUrl.isBlank() -> return toast("请上传头像")
            name.isBlank() -> return toast("请填写真实姓名")
            one.isNotBlank() && one.length < 3 -> return toast("区号不能少于3位")
            two.isNotBlank() && two.length < 7 -> return toast("电话不能少于7位")
            typePost.isBlank() -> return toast("请选择职务")
        }
        // Rebuilt in the area-number-extension form that initView splits. For example, "010",
        // "1234567" and "" give "010-1234567-". With all three empty the result is "--".
        val tel = one + "-" + two + "-" + binding.phoneThreeEt.text.toString()
        RetrofitFactory.getFactory().createService().editCompanyMember(id, name, photoUrl, tel, typePost)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this) {
                override fun onSuccess(t: RespBaseInfo?) {
                    // Only code 0 counts as saved. Any other code, or a null response, shows the
                    // server's message and keeps the form open.
                    if (t?.code == 0) {
                        EventBus.getDefault().post(EditMineSuccessEvent())
                        finish()
                    } else {
                        toast(t?.message)
                    }
                }

                override fun onFail(e: ApiException?) {
                }
            })
    }

    /** Camera, album or one of the default avatars, as on the profile screen. */
    private fun showPhotoDialog() {
        // A second tap while the dialog is showing does nothing.
        if (choosePhotoDialog?.isShowing == true) return
        choosePhotoDialog = ChoosePhotoDialog(this, true, View.OnClickListener { v ->
            when (v!!.id) {
                R.id.cancelTv -> choosePhotoDialog!!.dismiss()
                R.id.defaultTv -> {
                    choosePhotoDialog!!.dismiss()
                    // The default-avatar dialog is built anew each time and closes after any tap
                    // on it, whether a picture was chosen or not.
                    chooseDefaultPhotoDialog = ChooseDefaultPhotoDialog(this, View.OnClickListener { d ->
                        when (d!!.id) {
                            // Default avatars are fixed URLs set directly, with no upload.
                            R.id.boyIv -> setPhoto("https://cdn.example/na%403x.png")
                            R.id.girlIv -> setPhoto("https://cdn.example/nv%403x.png")
                        }
                        chooseDefaultPhotoDialog!!.dismiss()
                    })
                    chooseDefaultPhotoDialog!!.show()
                }
                R.id.takePhotoTv, R.id.albumTv -> {
                    // Camera and album both request the camera and storage permissions together.
                    // Any refusal stops with a toast.
                    val camera = v.id == R.id.takePhotoTv
                    PermissionX.init(this)
                        .permissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request { allGranted, _, _ ->
                            if (!allGranted) return@request toast("授权失败")
                            // Opens a single-image, compressed pick. The result returns through
                            // onActivityResult under CHOOSE_REQUEST.
                            val selector = PictureSelector.create(this)
                            (if (camera) selector.openCamera(PictureMimeType.ofImage()) else selector.openGallery(PictureMimeType.ofImage()))
                                .selectionMode(PictureConfig.SINGLE)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isCompress(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST)
                            // The choice dialog closes only after permissions are granted and the
                            // picker is launched. On refusal it stays open.
                            choosePhotoDialog!!.dismiss()
                        }
                }
            }
        })
        choosePhotoDialog!!.show()
    }

    private fun setPhoto(url: String) {
        photoUrl = url
        GlideImageLoader().displayCircleCrop(this, photoUrl, binding.headerIv)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code is ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Selection mode is single, so the first result is the pick.
            val media = PictureSelector.obtainMultipleResult(data)[0]
            // Uses the compressed file, or the original path when compressPath is null.
            upload(media.compressPath ?: media.path)
        }
    }

    /** Uploads the picked photo with the server's temporary credentials and keeps its public URL. */
    private fun upload(filePath: String) {
        // The loading dialog stays up through both the credential request and the upload. Each
        // callback below dismisses it.
        show()
        // The response supplies temporary access keys, a security token and the bucket name for
        // the upload.
        RetrofitFactory.getFactory().createService().ossTokenGet("0")
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespOssTokenBean?>(this) {
                override fun onSuccess(t: RespOssTokenBean?) {
                    // A null response or a non-zero code ends the wait with no message and keeps
                    // the current avatar.
                    if (t?.code != 0) return dismiss()
                    // A new client is built for each upload from the short-lived credentials, so
                    // nothing is reused between picks.
                    val oss = OSSClient(applicationContext, getString(R.string.oss_endpoint),
                        OSSStsTokenCredentialProvider(t.data.accessKeyId, t.data.accessKeySecret, t.data.securityToken),
                        ClientConfiguration())
                    // The object key is the file name under android/photo/. For example,
                    // /sdcard/x/abc.jpg becomes android/photo/abc.jpg, so two files with the same
                    // name share one key.
                    val key = "android/photo/" + filePath.substring(filePath.lastIndexOf("/") + 1)
                    oss.asyncPutObject(PutObjectRequest(t.data.bucketName, key, filePath),
                        object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                            // runOnUiThread moves the result onto the main thread before any view
                            // or dialog is touched.
                            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) = runOnUiThread {
                                dismiss()
                                // Keeps the bucket's public URL for key, built by the client, as
                                // the new photoUrl.
                                setPhoto(oss.presignPublicObjectURL(t.data.bucketName, key))
                            }

                            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) =
                                runOnUiThread {
                                    dismiss()
                                    toast("上传图片失败")
                                }
                        })
                }

                // When the credential request fails, the wait ends with a toast and no upload is
                // tried.
                override fun onFail(e: ApiException?) {
                    dismiss()
                    toast("获取上传信息失败")
                }
            })
    }
}
