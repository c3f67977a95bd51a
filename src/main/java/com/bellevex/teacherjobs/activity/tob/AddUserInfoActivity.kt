/*
 * Screen for adding or editing one contact's name and phone. ARouter injection in initView fills
 * the mode flags and the contact being edited from intent extras, and edit mode pre-fills the two
 * fields. Text watchers on both fields keep the save button enabled only for a non-empty name and
 * a valid mobile number. Saving either posts a new contact to the server and broadcasts
 * AddUserEvent, or goes through updateContact, which sends an UpdataUserEvent or a server update
 * depending on isSave. The screen closes on success.
 */
package com.bellevex.teacherjobs.activity.tob

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityAddUserInfoBinding
import com.bellevex.teacherjobs.entity.BaseBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.event.AddUserEvent
import com.bellevex.teacherjobs.event.UpdataUserEvent
import com.bellevex.teacherjobs.utils.PhoneUtil
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.ApiService
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.dialog.BaseCancelSureDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * 添加用户信息
 * */
class AddUserInfoActivity : BaseBindingActivity<ActivityAddUserInfoBinding>(),
    View.OnClickListener {
    // Filled from intent extras by AddUserInfoActivity$$ARouter$$Autowired
    @JvmField
    var isAdd: Boolean = false

    /**
     * When false, an edit is only handed back through EventBus instead of being sent to the
     * server; see updateContact.
     */
    @JvmField
    var isSave: Boolean = true

    @JvmField
    var userName: String = ""

    @JvmField
    var userPhone: String = ""

    /**
     * Server id of the contact being edited, sent with the update request.
     */
    @JvmField
    var updateId: String = ""

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.reset()?.init()
    }

    override fun initData() {

    }

    override fun initView() {
        // Must run before the fields are read. Missing extras leave the defaults, so with no
        // extras the screen opens in edit mode with empty fields.
        ARouter.getInstance().inject(this)
        binding.textTitle.text = if (isAdd) "添加联系人" else "编辑联系人"
        if (!isAdd) {
            binding.etName.setText(userName)
            binding.etPhone.setText(userPhone)
        }
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.etName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-checks the save button on every change to either field.
                checkBtn()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.etPhone.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkBtn()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun onClick(v: View?) {
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.backIv -> {
                if (isAdd) {
                    finish()
                } else {
                    // In edit mode, leaving with both fields equal to the values passed in closes
                    // at once. Any change asks for confirmation first, and the dialog's sure
                    // button saves via updateContact.
                    if (binding.etName.text.toString() == userName && binding.etPhone.text.toString() == userPhone) {
                        finish()
                    } else {
                        showViewSureDialog()
                    }

                }

            }
            R.id.tvSave -> {
                if (isAdd) {
                    addContact()
                } else {
                    // Unchanged fields save directly. Changed fields go through the confirmation
                    // dialog, whose sure button also calls updateContact.
                    if (binding.etName.text.toString() == userName && binding.etPhone.text.toString() == userPhone) {
                        updateContact()
                    } else {
                        showViewSureDialog()
                    }
                }
            }
        }
    }

    private fun addContact() {
        // Creates the contact with the typed name, the phone and the fixed value 2. The chain is
        // disposed when the activity is destroyed, runs on the io scheduler and delivers on the
        // main thread.
        RetrofitFactory.getFactory().createService().addContact(
            binding.etName.text.toString(),
            binding.etPhone.text.toString(),
            2
        )
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseBean<String>>(this) {
                override fun onSuccess(t: BaseBean<String>?) {
                    if (t != null) {
                        // Only code 0 counts as success: the returned data is broadcast in
                        // AddUserEvent and the screen closes. Any other code leaves it open.
                        if (t.code == 0) {
                            EventBus.getDefault().post(AddUserEvent(t.data))
                            finish()
                        }
                    }
                }

                // This override does nothing, so the screen stays open with the input kept.
                override fun onFail(e: ApiException?) {

                }
            })
    }

    /**
     * Kept so that a second tap does not stack another dialog while one is already showing.
     */
    private var cancelSureDialog: BaseCancelSureDialog? = null
    private fun updateContact() {
        // With isSave false, the edited values go back through EventBus without a request, and the
        // screen closes at once.
        if (!isSave) {
            EventBus.getDefault().post(
                UpdataUserEvent(
                    binding.etName.text.toString(),
                    binding.etPhone.text.toString()
                )
            )
            finish()
        } else {
            RetrofitFactory.getFactory().createService().updateContact(
                binding.etName.text.toString(),
                binding.etPhone.text.toString(),
                updateId,
                2
            )
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<RespBaseInfo>(this) {
                    override fun onSuccess(t: RespBaseInfo?) {
                        if (t != null) {
                            if (t.code == 0) {
                                finish()
                            }
                        }
                    }

                    override fun onFail(e: ApiException?) {

                    }
                })
        }
    }

    /**
     * Example: the name "A" with an empty phone gives isPhone false, so the button is disabled. A
     * phone is checked with PhoneUtil.isMobileNO only when it is non-empty.
     */
    private fun checkBtn() {
        val isName = !TextUtils.isEmpty(binding.etName.text.toString())
        var isPhone = false

        if (!TextUtils.isEmpty(binding.etPhone.text.toString())) {
            isPhone = PhoneUtil.isMobileNO(binding.etPhone.text.toString())
        }
        binding.tvSave.isSelected = isName && isPhone
        binding.tvSave.isEnabled = isName && isPhone
    }

    private fun showViewSureDialog() {
        // Returns early if the dialog is already on screen; otherwise a fresh dialog replaces the
        // old reference.
        if (cancelSureDialog != null) {
            if (cancelSureDialog!!.isShowing) {
                return
            }
        }
        cancelSureDialog =
            BaseCancelSureDialog(this, "提示", "联系人发生修改，是否保存当前信息", object :
                BaseCancelSureDialog.OnCancelSureListener {
                override fun clickSure() {
                    updateContact()
                }

            })
        cancelSureDialog!!.show()
    }
}
