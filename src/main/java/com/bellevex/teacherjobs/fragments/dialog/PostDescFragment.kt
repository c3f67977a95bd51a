/*
 * A dialog that loads post description templates for the relationId passed in its arguments and
 * shows one template at a time. The user can cycle through the templates, and the content on
 * screen is handed to other screens over EventBus. initData reads the argument and starts the
 * request. The success callback fills decList and renders the entry at selectPosition. The click
 * handler either moves selectPosition forward or posts the content text as a CopyPostDecEvent and
 * then dismisses.
 */
package com.bellevex.teacherjobs.fragments.dialog

import android.os.Bundle
import android.view.View
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseDialogFragment
import com.bellevex.teacherjobs.databinding.FragmentPostDescBinding
import com.bellevex.teacherjobs.entity.RespPostTemplateBean
import com.bellevex.teacherjobs.event.CopyPostDecEvent
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class PostDescFragment: BaseDialogFragment<FragmentPostDescBinding>(), View.OnClickListener {
    var relationId = ""
    /**
     * Index into decList of the template on screen; it wraps back to 0 after the last entry.
     */
    var selectPosition = 0

    var decList = mutableListOf<RespPostTemplateBean.Data>()

    fun newInstance(relationId: String): PostDescFragment{
        val fragment = PostDescFragment()
        val bundle = Bundle()
        // initData reads this key back and falls back to an empty string when the key is absent.
        bundle.putString("relationId", relationId)
        fragment.arguments = bundle
        return fragment
    }
    override fun initListener() {
        binding.tvChange.setOnClickListener(this)
        binding.tvCopy.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvChange -> {
                // With nothing loaded (request pending, failed or returned no entries), there is
                // nothing to cycle to.
                if (decList.isEmpty()) return
                // Example with three templates: repeated taps move the position 0, 1, 2, then back
                // to 0.
                if(selectPosition < decList.size -1){
                    selectPosition+=1
                }else{
                    selectPosition = 0
                }
                binding.nameTv.text = decList[selectPosition].name?:""
                binding.contentTv.text = decList[selectPosition].content?:""
            }
            R.id.tvCopy -> {
                // Sends the text as displayed rather than reading decList, so this also works
                // while decList is empty.
                EventBus.getDefault().post(CopyPostDecEvent(binding.contentTv.text.toString()))
                dismiss()
            }
        }
    }

    override fun initData() {
        relationId = requireArguments().getString("relationId", "")

        getTemplateList()
    }

    private fun getTemplateList() {
        // Requests the templates with a fixed second argument of "1". bindUntilEvent drops the
        // subscription when the fragment is destroyed. Results arrive on the main thread, so the
        // callbacks can touch the binding.
        RetrofitFactory.getFactory()
            .createService()
            .getTemplateList(relationId,"1")
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespPostTemplateBean>(activity) {
                override fun onSuccess(t: RespPostTemplateBean?) {
                    // Only a non-null, non-empty list replaces decList; a missing or empty list
                    // leaves the current entries and display unchanged.
                    if (t != null && t.data?.isNotEmpty() == true) {
                        decList.clear()
                        decList.addAll(t.data)
                        binding.nameTv.text = decList[selectPosition].name?:""
                        binding.contentTv.text = decList[selectPosition].content?:""
                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })
    }

    override fun initView() {
    }


}
