/*
 * Lets the user edit a job-description text of up to a displayed 5000 characters and hands it back
 * through an EventBus PostDescEvent. The text is accepted only when it has at least 10 characters.
 * The ARouter inject call in initView fills relationId and postDesc from the intent, and initData
 * reads both fields to prefill the editor and decide on the preview controls. The screen stays
 * registered on EventBus from initView until onDestroy, so a CopyPostDecEvent can replace the text
 * at any time. Back goes through a confirm dialog that can either discard the text or save it
 * under the same length rule.
 */
package com.bellevex.teacherjobs.activity.tob

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityAddPostDescBinding
import com.bellevex.teacherjobs.entity.RespPostTemplateBean
import com.bellevex.teacherjobs.event.CopyPostDecEvent
import com.bellevex.teacherjobs.event.PostDescEvent
import com.bellevex.teacherjobs.fragments.dialog.PostDescFragment
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.dialog.PostDescCancelSureDialog
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddPostDescActivity :
    BaseBindingActivity<ActivityAddPostDescBinding>(),
    View.OnClickListener {
    @JvmField
    var relationId =""
    /**
     * Holds the initial description from the intent, used once in initData to prefill the editor.
     */
    @JvmField
    var postDesc =""
    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar?.reset()?.init()
    }

    override fun initView() {
        // Registering here and unregistering in onDestroy keeps onCopyPostDecEvent receiving
        // events for the whole life of the screen.
        EventBus.getDefault().register(this)
        ARouter.getInstance().inject(this);

    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.ivSee.setOnClickListener(this)
        binding.tvSee.setOnClickListener(this)
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's full text rather than the change range, so pasting or deleting
                // gives the right total. For example, 120 characters shows "120/5000".
                binding.tvNum.text = "${binding.etContent.text.toString().length}/5000"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }


    override fun initData() {
        // A whitespace-only postDesc is treated as absent, so "   " leaves the editor empty.
        binding.etContent.setText(if(postDesc.isBlank())"" else postDesc)
        binding.tvNum.text = "${binding.etContent.text.toString().length}/5000"
        // With no post type, the preview controls are forced visible. Otherwise their visibility
        // waits on the template response.
        if(relationId.isBlank()){
            binding.ivSee.visibility = View.VISIBLE
            binding.tvSee.visibility = View.VISIBLE
        }else{
            getTemplateList()
        }


    }

    override fun onClick(p0: View?) {
        // The keyboard is hidden for every click before the view id is dispatched.
        ToolUtils.HideKeyboard(p0)
        when(p0?.id){
            R.id.backIv->{
                showBackSureDialog()
            }
            R.id.ivSee,R.id.tvSee->{
                if(relationId.isBlank()){
                    toast("请先选择岗位类型")
                }else{
                    val postDescFragment = PostDescFragment().newInstance(relationId)
                    postDescFragment.show(supportFragmentManager,"PostDescFragment")
                }
            }
            R.id.tvSave->{
                // The length counts every character, including spaces. 9 characters are rejected
                // and 10 are accepted. clickSure repeats this rule, so change both together.
                if(binding.etContent.text.toString().length < 10){
                    toast("岗位描述内容不得少于10个字")
                }else{
                    EventBus.getDefault().post(PostDescEvent(binding.etContent.text.toString()))
                    finish()
                }

            }
        }

    }

    /**
     * Only toggles the preview controls; the response body itself is not used.
     * bindUntilEvent(DESTROY) ends the subscription on destroy, so onSuccess does not touch
     * binding afterwards.
     */
    private fun getTemplateList() {
        RetrofitFactory.getFactory().createService()
            .getTemplateList(relationId, "1")
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespPostTemplateBean?>(this) {
                override fun onSuccess(t: RespPostTemplateBean?) {
                    if (t!=null&&!t.data.isNullOrEmpty()){
                        binding.ivSee.visibility = View.VISIBLE
                        binding.tvSee.visibility = View.VISIBLE
                    }else{
                        binding.ivSee.visibility = View.GONE
                        binding.tvSee.visibility = View.GONE
                    }
                }
                override fun onFail(e: ApiException) {
                }

            })
    }

    private var backDialog: PostDescCancelSureDialog? = null

    private fun showBackSureDialog() {
        // Returns early if a back dialog is already showing, so repeated back taps don't stack
        // dialogs.
        if(backDialog!=null&& backDialog?.isShowing!!){
            return
        }
        backDialog = PostDescCancelSureDialog(
            this@AddPostDescActivity,
            "提示",
            "岗位描述还没有保存，返回将丢失当前已编辑的内容",
            "继续返回",
            "保存信息",
            object : PostDescCancelSureDialog.OnCancelSureListener {
                override fun clickCancel() {
                    super.clickCancel()
                    // Closes without posting anything, so the edited text is dropped.
                    finish()
            }
            override fun clickSure() {
                // Saving from the dialog uses the same 10-character minimum. If the text is too
                // short, the toast shows and the screen stays open.
                if(binding.etContent.text.toString().length < 10){
                    toast("岗位描述内容不得少于10个字")
                }else{
                    EventBus.getDefault().post(PostDescEvent(binding.etContent.text.toString()))
                    finish()
                }
            }
        })
        backDialog?.show()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun  onCopyPostDecEvent(event: CopyPostDecEvent){
        binding.etContent.setText(event.dec)

    }
    override fun onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy()
    }
}
