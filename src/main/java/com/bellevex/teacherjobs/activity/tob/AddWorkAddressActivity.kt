/*
 * Lets a user create, edit or delete one work address and reports the result through EventBus. The
 * launching intent supplies an optional existing address and an interview flag. initData copies
 * that address into the activity's string fields, and those fields are the state that every save
 * path sends. A place picked on the map screen comes back as a MapAddressEvent that overwrites
 * those fields, while the door number is read from the edit text only at save time. Saving either
 * posts the address locally (interview mode) or calls the add or update service, chosen by whether
 * id is blank.
 */
package com.bellevex.teacherjobs.activity.tob

import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityAddWorkAddressBinding
import com.bellevex.teacherjobs.entity.PostAddressBean
import com.bellevex.teacherjobs.entity.PostAddressUpdateBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespDelAddressBean
import com.bellevex.teacherjobs.entity.SelectLatLngBean
import com.bellevex.teacherjobs.event.AddPostAddressEvent
import com.bellevex.teacherjobs.event.DelPostAddressEvent
import com.bellevex.teacherjobs.event.MapAddressEvent
import com.bellevex.teacherjobs.event.PostAddressEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.dialog.BaseCancelSureDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddWorkAddressActivity : BaseBindingActivity<ActivityAddWorkAddressBinding>() {

    /**
     * Existing address passed in the intent; null means a new address is being created. It is a
     * plain field so the injector can assign it directly.
     */
    @JvmField
    var addressBean: PostAddressBean.Data? = null

    /**
     * When true, saving builds the address locally and posts it instead of calling the server, and
     * the delete action is hidden.
     */
    @JvmField
    var isInterView: Boolean = false //面试时选择面试地址

    /**
     * Server id of the address. Blank selects addPostAddress on save; non-blank selects
     * updatePostAddress and is the id that delete sends.
     */
    var id: String = ""
    var codeArea: String = ""
    var codeCity: String = ""
    var codeProvince: String = ""
    var nameArea: String = ""
    var nameCity: String = ""
    var nameProvince: String = ""
    /**
     * JSON text with latitude, longitude and text keys. It is built in onMapAddressEvent and
     * parsed back into SelectLatLngBean when the map screen is reopened.
     */
    var position: String = ""
    var detailedAddress: String = ""
    var doorplate: String = ""
    /**
     * Comma-joined province, city and area codes, e.g. "110000,110100,110105".
     */
    var locationCodes: String = ""
    var locationName: String = ""


    /**
     * Each dialog is kept so that a second click while it is showing does not open another copy.
     */
    private var backDialog: BaseCancelSureDialog? = null
    private var backUnDoorDialog: BaseCancelSureDialog? = null
    private var delAddressDialog: BaseCancelSureDialog? = null

    var selectAddressCompanyName: String = ""

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.reset()?.init()
    }

    override fun initView() {
        // Fills addressBean and isInterView from the intent. initData reads both, so this
        // injection has to happen before it.
        ARouter.getInstance().inject(this)
        // Needed to receive MapAddressEvent; balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.tvAddressHint.setOnClickListener(this)
        binding.tvAddress.setOnClickListener(this)
        binding.tvDecHint.setOnClickListener(this)
        binding.tvDec.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
    }

    override fun initData() {
        if (addressBean == null) {
            binding.tvDelete.visibility = View.GONE
            binding.tvSelectTitle.text = "新增工作地址"
        } else {
            // Deleting is not offered in interview mode, even for an existing address.
            binding.tvDelete.visibility = if (isInterView) View.GONE else View.VISIBLE
            binding.tvSelectTitle.text = "编辑工作地址"

            // From here on the fields are the working state: map picks overwrite them and every
            // save reads them, while addressBean itself is not read again.
            id = addressBean?.id ?: ""
            codeArea = addressBean?.codeArea ?: ""
            codeCity = addressBean?.codeCity ?: ""
            codeProvince = addressBean?.codeProvince ?: ""
            nameArea = addressBean?.nameArea ?: ""
            nameCity = addressBean?.nameCity ?: ""
            nameProvince = addressBean?.nameProvince ?: ""
            position = addressBean?.position ?: ""
            detailedAddress = addressBean?.detailedAddress ?: ""
            doorplate = addressBean?.doorplate ?: ""
            locationCodes = addressBean?.locationCodes ?: ""
            locationName = addressBean?.locationName ?: ""
            binding.tvAddress.text = "${nameProvince}${nameCity}${nameArea}"
            binding.tvDec.text = detailedAddress
            binding.etNumber.setText(doorplate)
            // isSelected only styles the save button; the save click makes its own checks on
            // codeArea and the door number.
            binding.tvSave.isSelected =
                !(binding.tvAddress.text.isNullOrBlank() || binding.tvDec.text.isNullOrBlank())
        }
    }

    override fun onClick(v: View?) {
        // Runs for every click, so the keyboard from the door-number field is closed before any
        // dialog or navigation.
        ToolUtils.HideKeyboard(v)

        when (v?.id) {
            R.id.backIv -> {
                // No area code means nothing was picked, so leaving loses nothing. Otherwise, a
                // blank door number leads to the leave-without-saving dialog and a filled one
                // leads to the save prompt.
                if (codeArea.isNullOrBlank()) {
                    finish()
                } else {
                    if (binding.etNumber.text.toString().isNullOrBlank()) {
                        showBackUnDoorDialog()

                    } else {
                        showBackDialog()
                    }
                }
            }

            R.id.tvDelete -> {
                showDelAddressDialog()
            }

            R.id.tvAddressHint, R.id.tvAddress -> {
                // Opens the map picker with the current position JSON so it can start at the saved
                // point; the pick comes back through onMapAddressEvent.
                ARouter.getInstance()
                    .build("/app/main/tob/ChooseSchoolMapActivity").withParcelable(
                        "position",
                        Gson().fromJson(position, SelectLatLngBean::class.java)
                    )
                    .navigation()
            }

            R.id.tvDecHint, R.id.tvDec -> {
                // The detailed address is only set by a map pick, so tapping it before an area is
                // chosen just prompts to pick the area first.
                if (codeArea.isNullOrBlank()) {
                    toast("请完善工作地址")
                }
            }


            R.id.tvSave -> {
                if (codeArea.isNullOrBlank()) {
                    toast("工作地址不能为空")
                    return
                } else if (binding.etNumber.text.toString().isNullOrBlank()) {
                    // A missing door number turns its hint red and stops the save without a toast.
                    binding.etNumber.setHintTextColor(
                        ContextCompat.getColor(
                            this@AddWorkAddressActivity,
                            R.color.color_ff6555
                        )
                    )
                } else {
                    // Interview mode hands the address back through PostAddressEvent and closes,
                    // with no network call.
                    if (isInterView) {
                        doorplate = binding.etNumber.text.toString()
                        val result = PostAddressBean.Data(
                            false,
                            codeArea,
                            codeCity,
                            codeProvince,
                            "",
                            detailedAddress,
                            doorplate,
                            id,
                            locationCodes,
                            locationName,
                            nameArea,
                            nameCity,
                            nameProvince,
                            position,
                            "",
                            "",
                            "",
                            ""
                        )
                        addressBean = result
                        EventBus.getDefault().post(PostAddressEvent(result))
                        finish()
                    } else {
                        if (id.isNullOrBlank()) {
                            addPostAddress()
                        } else {
                            updatePostAddress()
                        }
                    }
                }
            }
        }
    }

    /**
     * 新增地址
     */
    private fun addPostAddress() {
        // The door number is read here, at save time, because typing in the field does not update
        // doorplate.
        doorplate = binding.etNumber.text.toString()
        // bindUntilEvent disposes the request when the activity is destroyed. The result is
        // observed on the main thread because it shows toasts and finishes the activity.
        RetrofitFactory.getFactory().createService()
            .addPostAddress(
                codeArea,
                codeCity,
                codeProvince,
                detailedAddress,
                doorplate,
                locationCodes,
                locationName,
                nameArea,
                nameCity,
                nameProvince,
                position,
                "2"
            )
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this@AddWorkAddressActivity) {
                override fun onSuccess(t: RespBaseInfo?) {
                    // Only code 0 counts as success; any other code keeps the screen open and
                    // shows the server message if there is one.
                    if (t != null && t.code == 0) {
                        toast("新增成功")
                        // Posted before finish so that subscribers learn an address was added.
                        EventBus.getDefault().post(AddPostAddressEvent())
                        finish()
                    } else if (t != null) {
                        if(!t.message.isNullOrBlank()){
                            toast(t.message)
                        }

                    }
                }

                override fun onFail(e: ApiException?) {

                }

            })
    }

    /**
     * 修改地址
     */
    private fun updatePostAddress() {
        doorplate = binding.etNumber.text.toString()
        RetrofitFactory.getFactory().createService()
            .updatePostAddress(
                id,
                codeArea,
                codeCity,
                codeProvince,
                detailedAddress,
                doorplate,
                locationCodes,
                locationName,
                nameArea,
                nameCity,
                nameProvince,
                position,"2"
            )
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<PostAddressUpdateBean>(this@AddWorkAddressActivity) {
                override fun onSuccess(t: PostAddressUpdateBean?) {
                    if (t != null && t.code == 0) {
                        toast("修改成功")
                        // An update posts the same AddPostAddressEvent as an add, plus a
                        // PostAddressEvent carrying the server's returned address.
                        EventBus.getDefault().post(AddPostAddressEvent())
                        EventBus.getDefault().post(PostAddressEvent(t.data))
                        finish()
                    } else if (t != null) {
                        if(!t.message.isNullOrBlank()){
                            toast(t.message)
                        }

                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })

    }

    /**
     * 删除地址弹窗
     */
    private fun showDelAddressDialog() {
        // A dialog that is already showing is left as it is.
        if (delAddressDialog?.isShowing == true) {

        } else {
            delAddressDialog = BaseCancelSureDialog(this,
                "提示",
                "是否确认删除地址？",
                object : BaseCancelSureDialog.OnCancelSureListener {
                    override fun clickSure() {
                        delPostAddress()
                    }

                    override fun clickCancel() {
                        super.clickCancel()

                    }

                })
            delAddressDialog?.show()
        }
    }


    /**
     * 返回当前信息弹窗
     */
    private fun showBackDialog() {
        if (backDialog?.isShowing == true) {

        } else {
            backDialog = BaseCancelSureDialog(this,
                "提示",
                "是否保存当前内容？",
                object : BaseCancelSureDialog.OnCancelSureListener {
                    override fun clickSure() {
                        // Confirming saves through the same add-or-update choice as the save
                        // button, and the screen closes only if that request succeeds. Cancelling
                        // leaves without saving.
                        if (id.isNullOrBlank()) {
                            addPostAddress()
                        } else {
                            updatePostAddress()
                        }
                    }

                    override fun clickCancel() {
                        super.clickCancel()
                        finish()
                    }

                })
            backDialog?.show()
        }
    }

    /**
     * 同时未填写门牌号时当前信息弹窗
     */
    private fun showBackUnDoorDialog() {
        if (backUnDoorDialog?.isShowing == true) {

        } else {
            backUnDoorDialog = BaseCancelSureDialog(this,
                "提示",
                "未补全地址内容，返回不会保存当前内容，是否返回？",
                object : BaseCancelSureDialog.OnCancelSureListener {
                    // Confirming leaves without saving; cancelling only closes the dialog and
                    // stays on the screen.
                    override fun clickSure() {
                        finish()
                    }

                    override fun clickCancel() {
                        super.clickCancel()
                    }

                })
            backUnDoorDialog?.show()
        }
    }

    /**
     * 删除岗位地址
     */
    private fun delPostAddress() {
        RetrofitFactory.getFactory().createService()
            .delPostAddress(
                id
            )
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespDelAddressBean>(this@AddWorkAddressActivity) {
                override fun onSuccess(t: RespDelAddressBean?) {
                    if (t != null && t.code == 0) {
                        // Code 0 with data 1 means the server refused the delete. The toast asks
                        // the user to change the linked positions' address first, and the screen
                        // stays open.
                        if (t.data == 1) {
                            toast("该职位仍有关联的职位，请先修改职位地址")
                        } else {
                            toast("删除成功")
                            EventBus.getDefault().post(DelPostAddressEvent())
                            finish()
                        }
                    } else if (t != null) {
                        if(!t.message.isNullOrBlank()){
                            toast(t.message)
                        }

                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMapAddressEvent(event: MapAddressEvent) {
        val geoAddress = event.geoAddress
        // A null geoAddress changes no field, but the save button state below is still recomputed.
        geoAddress?.let {
            // ad_info and poi must be non-null here; if either is null, the !! throws.
            val adInfo = it.ad_info!!
            // Province and city codes are adcode prefixes padded with zeros, e.g. adcode "110105"
            // gives "110000" and "110100". adcode needs at least four characters.
            codeProvince = "${adInfo.adcode.substring(0, 2)}0000"
            codeCity = "${adInfo.adcode.substring(0, 4)}00"
            codeArea = adInfo.adcode
            nameArea = adInfo.district
            nameCity = adInfo.city
            nameProvince = adInfo.province

            val poi = event.poi!!
            val latitude = poi.latLng.latitude
            val longitude = poi.latLng.longitude
            // E.g. latitude 39.9 and longitude 116.4 give
            // {"latitude":"39.9","longitude":"116.4","text":...}, with both numbers stored as
            // strings.
            position =
                "{\"latitude\":\"${latitude}\",\"longitude\":\"${longitude}\",\"text\":\"${adInfo.province}${adInfo.city}${adInfo.district}\"}"
            detailedAddress = poi.address
            locationCodes =
                "$codeProvince,$codeCity,$codeArea"
            locationName = "${adInfo.province}${adInfo.city}${adInfo.district}"
            selectAddressCompanyName = event.selectAddressCompanyName
            binding.tvAddress.text = "${nameProvince}${nameCity}${nameArea}"
            binding.tvDec.text = detailedAddress
        }
        binding.tvSave.isSelected =
            !(binding.tvAddress.text.isNullOrBlank() || binding.tvDec.text.isNullOrBlank())
    }

    override fun onDestroy() {
        // Unregistering stops further MapAddressEvent deliveries to this destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
