/*
 * Screen where the user writes or edits a self-introduction, with a horizontal list of sample
 * texts that can be tapped to fill the input. ARouter injection in initView sets introduction,
 * which initData uses to prefill the input before it loads job types; the first job type's id then
 * loads the samples into informationList. Saving, from the save button or the exit dialog, sends
 * the text with updateUseAbout; on code 0 it posts an AddInformationEvent with the text and closes
 * the screen. All requests stop when the activity is destroyed.
 */
package com.bellevex.teacherjobs.activity.toc

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivityAddInformationBinding
import com.bellevex.teacherjobs.databinding.ItemInformationBinding
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespUserInformationBean
import com.bellevex.teacherjobs.entity.RespUserJobTypeListBean
import com.bellevex.teacherjobs.event.AddInformationEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.dialog.InformationDialog
import com.bellevex.teacherjobs.views.loadingview.CustomWaitDialog
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class AddInformationActivity : BaseBindingActivity<ActivityAddInformationBinding>(), View.OnClickListener {

    /**
     * Set by ARouter injection from the launching Intent's "introduction" extra, so it only holds
     * a value after initView has run inject.
     */
    @JvmField
    var introduction = ""

    private var informationAdapter: BaseBindingQuickAdapter<RespUserInformationBean.Data, ItemInformationBinding>? = null
    private val informationList = mutableListOf<RespUserInformationBean.Data>()
    private var informationDialog: InformationDialog? = null
    private var customeDialog: CustomWaitDialog? = null

    override fun initView() {
        // Must run before initData reads introduction, otherwise the prefill step sees an empty
        // string and skips.
        ARouter.getInstance().inject(this)
        customeDialog = CustomWaitDialog(this)
        binding.informationRv.layoutManager =
            LinearLayoutManager(this).apply { this.orientation = LinearLayoutManager.HORIZONTAL }
        informationAdapter =
            object : BaseBindingQuickAdapter<RespUserInformationBean.Data, ItemInformationBinding>() {
                override fun convert(
                    holder: BaseBindingHolder,
                    item: RespUserInformationBean.Data
                ) {
                    val viewBinding = (holder.getViewBinding() as ItemInformationBinding)
                    // Only the first sample card shows the divider view.
                    if (holder.layoutPosition == 0) {
                        viewBinding.lineView.visibility = View.VISIBLE
                    } else {
                        viewBinding.lineView.visibility = View.GONE
                    }
                    // A null sample name still gives the fixed prefix followed by nothing.
                    viewBinding.titleTv.text = "示例身份：${item.name ?: ""}"
                    viewBinding.contentTv.text = item.content ?: ""
                }
            }
        binding.informationRv.adapter = informationAdapter

    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.saveTv.setOnClickListener(this)
        binding.informationEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Save looks active only for non-blank text, so input of only spaces leaves it
                // unselected. The counter counts every character, spaces included, e.g. "abc "
                // shows 4/200.
                binding.saveTv.isSelected = !binding.informationEt.text.isNullOrBlank()
                binding.numberTv.text = "${binding.informationEt.text.toString().length}/200"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // The adapter must already exist here; if it were null, the safe call would attach no
        // listener and taps would do nothing.
        informationAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Replaces the whole input with the tapped sample, using the same list the adapter
                // shows.
                binding.informationEt.setText(informationList[position].content)
            }
        })

    }

    override fun initData() {
        if (!introduction.isNullOrBlank()) {
            binding.informationEt.setText( introduction)
            // Keeps the save state and the counter in step with the prefilled text, in the same
            // way the text watcher does.
            binding.saveTv.isSelected = !binding.informationEt.text.isNullOrBlank()
            binding.numberTv.text = "${binding.informationEt.text.toString().length}/200"

        }
        // Focus the input and open the keyboard once the screen has settled
        Handler().postDelayed({
            binding.informationEt.isFocusable = true
            binding.informationEt.isFocusableInTouchMode = true
            binding.informationEt.requestFocus()
            binding.informationEt.setSelection(binding.informationEt.text.toString().length)
            ToolUtils.ShowKeyboard(binding.informationEt)
        }, 800)
        getUserJobTypeList()
    }

    override fun onClick(view: View?) {
        // The keyboard is hidden before either action runs.
        ToolUtils.HideKeyboard(view)
        when (view?.id) {
            R.id.backIv -> {
                // Empty or blank input leaves at once; otherwise the user must choose in the
                // dialog.
                if (binding.informationEt.text.isNullOrBlank()) {
                    finish()
                } else {
                    showInformationDialog()
                }
            }
            R.id.saveTv -> {
                // Blank input is never sent; a toast is shown instead.
                if (binding.informationEt.text.isNullOrBlank()) {
                    toast("个人简介内容不可为空")
                } else {
                    updateUseAbout(binding.informationEt.text.toString())
                }
            }
        }
    }

    private fun showInformationDialog() {
        // Stops a second dialog from opening over one already shown; otherwise a new dialog
        // replaces the old reference each time.
        if (null != informationDialog && informationDialog!!.isShowing) {
            return
        }
        informationDialog = InformationDialog(this, object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    R.id.cancelTv -> {
                        // Cancel discards the text and leaves the screen.
                        informationDialog!!.dismiss()
                        finish()
                    }
                    R.id.closeIv -> {
                        informationDialog!!.dismiss()
                    }
                    R.id.saveTv -> {
                        // The dialog stays open here; the success branch of updateUseAbout
                        // dismisses it.
                        updateUseAbout(binding.informationEt.text.toString())
                    }
                }
            }
        })
        informationDialog!!.show()
    }

    private fun getUserJobTypeList() {
        RetrofitFactory.getFactory().createService()
            .getUserJobTypeList()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespUserJobTypeListBean>(this) {
                override fun onSuccess(t: RespUserJobTypeListBean?) {
                    if (t != null && t.code == 0) {
                        // Only the first job type is used. An empty list, a null first entry or a
                        // blank id ends here, and no samples are loaded.
                        if (null != t.data && t.data!!.isNotEmpty() && null != t.data!![0]) {
                            if (!t.data!![0]!!.jobTypeId.isNullOrBlank()) {
                                getAboutList(t.data!![0]!!.jobTypeId)
                            }
                        }
                    }
                }

                // Failures are ignored, so the sample list just stays empty.
                override fun onFail(e: ApiException?) {
                }

            })
    }

    private fun getAboutList(jobTypeId: String?) {
        RetrofitFactory.getFactory().createService()
            .getAboutList(jobTypeId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespUserInformationBean>(this) {
                override fun onSuccess(t: RespUserInformationBean?) {
                    if (t != null && t.code == 0 && null != t.data) {
                        // Appends to the existing list, and the adapter is pointed at that same
                        // list, so the positions used in item clicks match what is shown.
                        informationList.addAll(t.data!!)
                        informationAdapter!!.data = informationList
                        informationAdapter!!.notifyDataSetChanged()

                    } else {
                        // With a null response, t?.message is null, so no toast is shown; a
                        // non-zero code only shows a toast if the server sent a message.
                        if (!t?.message.isNullOrEmpty()) {
                            toast(t!!.message!!)
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                }

            })
    }

    /**
     * The system back button works the same way as the on-screen back icon.
     */
    override fun onBackPressed() {
        if (binding.informationEt.text.isNullOrBlank()) {
            finish()
        } else {
            showInformationDialog()
        }
    }

    private fun updateUseAbout(about: String) {
        // The wait dialog is dismissed on both the success and the failure path below.
        customeDialog?.show()
        RetrofitFactory.getFactory().createService()
            .updateUseAbout(App.instance.userDetailBean?.id, App.instance.userDetailBean?.appUserId, about)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this) {
                override fun onSuccess(t: RespBaseInfo?) {
                    if (t != null && t.code == 0) {
                        // The event carries the input's current text when the response arrives,
                        // not the about argument.
                        EventBus.getDefault().post(AddInformationEvent(binding.informationEt.text.toString()))
                        informationDialog?.dismiss()
                        finish()
                    } else {
                        if (!t?.message.isNullOrEmpty()) {
                            toast(t!!.message!!)
                        }
                    }
                    // Runs after both branches, so the wait dialog also closes when the server
                    // rejects the save.
                    customeDialog?.dismiss()

                }

                override fun onFail(e: ApiException?) {
                    customeDialog?.dismiss()
                }

            })
    }

}
