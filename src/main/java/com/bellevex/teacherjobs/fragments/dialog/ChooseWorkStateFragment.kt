/*
 * Shows a single-choice dialog of work states fetched from the dictionary service and delivers the
 * chosen key to one destination. Factory arguments carry the current key plus either a return path
 * or an edit-resume flag, and initData copies them into fields before fetching. Item taps move the
 * check mark and set selectId. Confirm then routes it: into shared preferences when no user detail
 * is loaded, to the React Native event manager when path is set, onto EventBus when editing a
 * resume, or to the server otherwise. With path set, dismissing also finishes the host activity.
 */
package com.bellevex.teacherjobs.fragments.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils

import com.facebook.react.bridge.Arguments
import com.google.gson.Gson
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.base.BaseDialogFragment
import com.bellevex.teacherjobs.databinding.FragmentChooseWorkStateBinding
import com.bellevex.teacherjobs.databinding.ItemWorkStateBinding
import com.bellevex.teacherjobs.entity.PurposeInfo
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespBaseStateBean
import com.bellevex.teacherjobs.event.EditResumeWorkStatusEvent
import com.bellevex.teacherjobs.event.UpdateUserEvent
import com.bellevex.teacherjobs.utils.ToastUtil
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.FragmentEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class ChooseWorkStateFragment : BaseDialogFragment<FragmentChooseWorkStateBinding>(),
    View.OnClickListener {

    /**
     * Created in initView and null before then, hence the safe calls.
     */
    private var workAdapter: BaseBindingQuickAdapter<RespBaseStateBean.Data, ItemWorkStateBinding>? =
        null
    /**
     * After loading, this same list object becomes the adapter's data, so isCheck changes made
     * here show after notifyDataSetChanged.
     */
    var workList: MutableList<RespBaseStateBean.Data> = ArrayList()
    /**
     * Dictionary key of the chosen state. Blank means nothing is chosen, which keeps the confirm
     * button unselected and blocks confirming.
     */
    var selectId: String = ""

    //path：返回时的界面
    var path: String = ""
    //是否从编辑个人信息界面跳转过来
    var isFromEditResume:Boolean = false



    /**
     * Without a path or flag, both keep their defaults, so confirming goes to the server update or
     * to the preferences branch.
     */
    fun newInstance(workStatusId: String): ChooseWorkStateFragment {
        val chooseExchangeFragment = ChooseWorkStateFragment()
        val args = Bundle()
        args.putString("workStatusId", workStatusId)
        chooseExchangeFragment.arguments = args
        return chooseExchangeFragment
    }

    /**
     * A non-blank path makes confirm send the result to React Native and makes dismiss finish the
     * activity.
     */
    fun newInstance(path: String, workStatusId: String): ChooseWorkStateFragment {
        val chooseExchangeFragment = ChooseWorkStateFragment()
        val args = Bundle()
        args.putString("path", path)
        args.putString("workStatusId", workStatusId)
        chooseExchangeFragment.arguments = args
        return chooseExchangeFragment
    }
    fun newInstance(isFromEditResume: Boolean,workStatusId: String): ChooseWorkStateFragment {
        val chooseExchangeFragment = ChooseWorkStateFragment()
        val args = Bundle()
        args.putBoolean("isFromEditResume", isFromEditResume)
        args.putString("workStatusId", workStatusId)
        chooseExchangeFragment.arguments = args
        return chooseExchangeFragment
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        binding.workRv.layoutManager = LinearLayoutManager(activity)
        workAdapter = object :
            BaseBindingQuickAdapter<RespBaseStateBean.Data, ItemWorkStateBinding>() {
            override fun convert(
                holder: BaseBindingHolder,
                item: RespBaseStateBean.Data
            ) {
                // A row's check icon comes only from isCheck, so the list must be rebound after
                // that flag changes.
                val binding = holder.getViewBinding<ItemWorkStateBinding>()
                binding.titleTv.text = item.dictValue ?:""
                if (item.isCheck) {
                    binding.stateIv.setImageResource(R.drawable.icon_check)
                } else {
                    binding.stateIv.setImageResource(R.drawable.icon_un_check)
                }
            }
        }
        binding.workRv.adapter = workAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        binding.cancelTv.setOnClickListener(this)
        binding.sureTv.setOnClickListener(this)
        // Single choice: the loop checks only the tapped row and unchecks the rest. For example,
        // tapping position 1 of three rows leaves rows 0 and 2 unchecked and takes row 1's
        // dictKey. A null dictKey yields a blank selectId, which leaves confirm unselected.
        workAdapter?.setOnItemClickListener { adapter, view, position ->
            for (i in workList.indices) {
                if (i == position) {
                    selectId = workList[i].dictKey ?:""
                    workList[i].isCheck = true
                } else {
                    workList[i].isCheck = false
                }
            }
            workAdapter?.notifyDataSetChanged()
            binding.sureTv.isSelected = selectId.isNotBlank()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancelTv -> {
                this.dismiss()
            }

            R.id.sureTv -> {
                if (selectId.isBlank()) {
                    ToastUtil.showShort(requireActivity(), "请选择当前求职状态")
                    return
                }

                // Without a loaded user detail, the choice is broadcast and kept locally instead
                // of being saved to the server.
                if(App.instance.userDetailBean==null){
                    EventBus.getDefault().post(UpdateUserEvent(selectId))
                    // When no purposeInfo JSON is stored yet, a new record holding only the work
                    // status is written. Otherwise the stored record is parsed and only its
                    // workStatus is replaced, so its other fields are kept.
                    if(SPUtils.getStringPreference(requireActivity(), "slswApp", "purposeInfo", "").isNullOrBlank()){
                        val preferenceInfo = PurposeInfo(
                            "",
                            "",
                            "",
                            "",
                            "",
                            selectId
                        )
                        val  gson =  Gson()
                        SPUtils.setStringPreferences(requireActivity(),
                            "slswApp",
                            "purposeInfo",
                            gson.toJson(preferenceInfo)
                        )
                    }else{
                        val gson = Gson()
                        val purposeInfo = gson.fromJson(SPUtils.getStringPreference(requireActivity(), "slswApp", "purposeInfo", ""), PurposeInfo::class.java)
                        purposeInfo.workStatus = selectId
                        SPUtils.setStringPreferences(requireActivity(),
                            "slswApp",
                            "purposeInfo",
                            gson.toJson(purposeInfo)
                        )

                    }


                    this.dismiss()
                    return
                }

                // The order of checks matters: a set path wins over isFromEditResume, and the
                // server is called only when both are unset.
                if (path.isNotBlank()) {
                    //将结果返回界面
                    App.instance.myReactPackage?.run {
                        this.rcEventManager?.run {
                            val writableMap = Arguments.createMap()
                            writableMap.putString("type", "purpusWorkStatus")
                            // params is a JSON-shaped string built by concatenation with selectId
                            // under id; for example, a key of 2 gives {"id":2}.
                            var newId = "{\"id\":" + selectId + "}"
                            writableMap.putString("params", newId)
                            this.sendEvent(writableMap)

                        }
                    }
                    this.dismiss()
                } else {
                    if(isFromEditResume){
                        EventBus.getDefault().post(EditResumeWorkStatusEvent(selectId))
                        this.dismiss()
                    }else{
                        // The dialog stays open until the server replies with success.
                        updateUserResumeBase()
                    }

                }

            }

        }
    }

    override fun initData() {
        if (arguments != null) {
            // A missing key falls back to its default, so a missing path stays blank and the flag
            // stays false.
            selectId = requireArguments().getString("workStatusId", "")
            path = requireArguments().getString("path", "")
            isFromEditResume =  requireArguments().getBoolean("isFromEditResume", false)
            binding.sureTv.isSelected = selectId.isNotBlank()
        }
        // The list is fetched after selectId is read, so the matching row can be pre-checked when
        // the list arrives.
        getDictionariesList()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getDictionariesList() {
        // The request is bound to the fragment's DESTROY event, so it is disposed when the
        // fragment is destroyed. The call runs on the IO scheduler and its results arrive on the
        // main thread.
        RetrofitFactory.getFactory().createService()
            .dictionariesList("3", "2")
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseStateBean?>(activity) {
                override fun onSuccess(t: RespBaseStateBean?) {
                    // Only a code of 0 with a non-empty data list replaces workList; any other
                    // reply, or a failure, leaves the current rows untouched.
                    if (t != null && t.code == 0) {
                        //获取成功
                        if (!t.data.isNullOrEmpty()) {
                            workList.clear()
                            workList.addAll(t.data!!)

                            for (data in workList) {
                                // Pre-checks the row whose key equals selectId; for example,
                                // selectId 2 among keys 1, 2 and 3 checks only the second row.
                                if (data.dictKey == selectId) {
                                    data.isCheck = true
                                }
                            }

                            workAdapter?.data = workList
                            workAdapter?.notifyDataSetChanged()
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateUserResumeBase() {
        // Disabled while the request is in flight to block repeat submissions; both callbacks
        // enable it again.
        binding.sureTv.isEnabled = false
        RetrofitFactory.getFactory().createService()
            .updateUserResumeBase(selectId)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo?>(activity) {

                override fun onSuccess(t: RespBaseInfo?) {
                    if (t != null && t.code == 0) {
                        // Posted without a key, unlike the no-user branch in onClick, which passes
                        // selectId.
                        EventBus.getDefault().post(UpdateUserEvent())
                        dismiss()
                    } else {
                        if (!t?.message.isNullOrBlank()) {
                            ToastUtil.showShort(activity!!, t?.message)
                        }
                    }
                    binding.sureTv.isEnabled = true
                }

                override fun onFail(e: ApiException?) {
                    binding.sureTv.isEnabled = true
                }
            })
    }

    /**
     * Every dismiss in this class, including cancel and the success paths, comes through here.
     * dismissAllowingStateLoss lets it run after state is saved, and a non-blank path also
     * finishes the host activity.
     */
    override fun dismiss() {
        if (path.isNotBlank()) {
            this.dismissAllowingStateLoss()
            requireActivity().finish()

        } else {
            this.dismissAllowingStateLoss()
        }
    }


}
