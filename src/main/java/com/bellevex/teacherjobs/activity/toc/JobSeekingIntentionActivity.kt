/*
 * Runs a screen where the user sets three job-seeking choices (work city, subjects and job status)
 * before moving on. The rows live in intentionList, and the chosen ids are kept in provinceId,
 * cityId, subjectId and workStatusId. On start the screen loads the company count and the user's
 * city. When App.instance.userDetailBean is set, it also loads job types and the resume base from
 * the server; otherwise it restores cached choices from shared preferences. Tapping a row or the
 * go button opens a dialog fragment, whose result comes back as an EventBus event on the main
 * thread; the handler either applies the choice directly or reloads it from the server. Every
 * update edits the rows in place and then calls notifyDataSetChanged.
 */
package com.bellevex.teacherjobs.activity.toc

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivityJobSeekingIntentionBinding
import com.bellevex.teacherjobs.databinding.ItemIntentionBinding
import com.bellevex.teacherjobs.entity.IntentionBean
import com.bellevex.teacherjobs.entity.PurposeInfo
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespBaseStateBean
import com.bellevex.teacherjobs.entity.RespSchoolNumBean
import com.bellevex.teacherjobs.entity.RespToBMainBean
import com.bellevex.teacherjobs.entity.RespUserCityBean
import com.bellevex.teacherjobs.entity.RespUserJobTypeListBean
import com.bellevex.teacherjobs.entity.UserResumeBaseBean
import com.bellevex.teacherjobs.event.UpdateUserCityEvent
import com.bellevex.teacherjobs.event.UpdateUserEvent
import com.bellevex.teacherjobs.event.UpdateUserSubjectEvent
import com.bellevex.teacherjobs.fragments.dialog.ChooseCityFragment
import com.bellevex.teacherjobs.fragments.dialog.ChoosePostTypeFragment
import com.bellevex.teacherjobs.fragments.dialog.ChooseWorkStateFragment
import com.bellevex.teacherjobs.utils.http.ApiService
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class JobSeekingIntentionActivity : BaseBindingActivity<ActivityJobSeekingIntentionBinding>() {
    /**
     * Created in initView. setIntentionListData dereferences it with !!, so initView must run
     * before initData or that call throws.
     */
    private var intentionAdapter: BaseBindingQuickAdapter<IntentionBean, ItemIntentionBinding>? = null
    /**
     * Holds the three rows added by setIntentionListData: index 0 is the city, 1 the subjects and
     * 2 the work status. The click handlers and every fetch callback reach the rows by these fixed
     * indices.
     */
    var intentionList = mutableListOf<IntentionBean>()
    /**
     * Districts currently chosen, handed to ChooseCityFragment together with provinceId and
     * cityId. It is filled from the server, from the cached address_list preference or from an
     * UpdateUserCityEvent. showUnLoginData replaces the list instance instead of clearing it.
     */
    var addressList = arrayListOf<RespUserCityBean.Data.UserCityDistrictVo>()

    var provinceId = "" //是选项的省份
    var cityId = ""//是选项的城市
    var subjectId = "" //课程id
    /**
     * dictKey of the matched work status, set only in getDictionariesList. It is passed to
     * ChooseWorkStateFragment and stays empty until a dictionary entry matches.
     */
    var workStatusId = ""

    override fun initImmersionBar() {
        super.initImmersionBar()
        //状态栏深色字体
        mImmersionBar?.reset()?.statusBarDarkFont(true)?.fitsSystemWindows(false)?.init()
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        binding.intentionRv.layoutManager = LinearLayoutManager(this)
        intentionAdapter = object : BaseBindingQuickAdapter<IntentionBean, ItemIntentionBinding>() {
            override fun convert(holder: BaseBindingHolder, item: IntentionBean) {
                // The holder's viewBinding is cast directly, so the item layout must produce an
                // ItemIntentionBinding or this throws ClassCastException.
                val binding = holder.viewBinding as ItemIntentionBinding
                binding.contentTv.text = item.content
                // Both branches set the name text, the arrow, the red marker and the text colour.
                // Because of this, a recycled holder never keeps the look of the row it showed
                // before.
                if (item.checked) {
                    binding.nameTv.text = item.selectName
                    binding.arrowTv.visibility = View.GONE
                    binding.redIv.visibility = View.GONE
                    binding.nameTv.setTextColor(
                        ContextCompat.getColor(
                            this@JobSeekingIntentionActivity,
                            R.color.color_4c6ef4
                        )
                    )
                } else {
                    binding.nameTv.text = item.hintName
                    binding.arrowTv.visibility = View.VISIBLE
                    binding.redIv.visibility = View.VISIBLE
                    binding.nameTv.setTextColor(
                        ContextCompat.getColor(
                            this@JobSeekingIntentionActivity,
                            R.color.color_333333
                        )
                    )
                }
            }
        }

        binding.intentionRv.adapter = intentionAdapter
    }

    /**
     * All of these requests are asynchronous and may finish in any order. Each callback writes
     * only its own row, so their order does not change the result. When logged in, the work status
     * needs a second call, which getUserResumeBase chains after its own reply.
     */
    override fun initData() {
        setIntentionListData()
        getCompanyNum()
        getUserCity()
        if (App.instance.userDetailBean != null) {
            getUserJobTypeList()
            getUserResumeBase()
        }else{
            //未登录部分数据直接加载
            showUnLoginData()
        }
    }

    /**
     * Row taps and the go button open the same dialogs with the same current ids, so a row can be
     * edited again after it has been checked.
     */
    override fun initListener() {
        binding.goTv.setOnClickListener(this)
        binding.LlBack.setOnClickListener(this)
        binding.recruitIv.setOnClickListener(this)
        intentionAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Positions match intentionList indices; a tap on any other position does nothing.
                when (position) {
                    0 -> {
                        // newInstance is called on a new fragment and returns the fragment to
                        // show; the tag names it in the fragment manager.
                        ChooseCityFragment().newInstance(
                            provinceId,
                            cityId, addressList
                        )
                            .show(
                                supportFragmentManager,
                                "ChooseCityFragment"
                            )
                    }
                    1 -> {
                        ChoosePostTypeFragment().newInstance(
                            subjectId, 0
                        )
                            .show(
                                supportFragmentManager,
                                "ChooseSubjectFragment"
                            )
                    }
                    2 -> {
                        ChooseWorkStateFragment().newInstance(
                            workStatusId
                        )
                            .show(
                                supportFragmentManager,
                                "ChooseWorkStateFragment"
                            )
                    }
                }
            }
        })
    }

    override fun onClick(v: View?) {
        // v!! throws on a null view. The listener is attached only to the three views set in
        // initListener.
        when (v!!.id) {
            R.id.LlBack -> {
                //退出登录
                App.instance.loginOut()
            }
            R.id.goTv -> {
                when {
                    // The rows are checked in order, so the user is sent to the first unfilled
                    // one. For example, with the city checked and both the subjects and the status
                    // unchecked, a tap opens ChoosePostTypeFragment.
                    !intentionList[0].checked -> {
                        //城市
                        ChooseCityFragment().newInstance(
                            provinceId,
                            cityId, addressList
                        )
                            .show(
                                supportFragmentManager,
                                "ChooseCityFragment"
                            )
                    }
                    !intentionList[1].checked -> {
                        //学科
                        ChoosePostTypeFragment().newInstance(subjectId, 0)
                            .show(
                                supportFragmentManager,
                                "ChooseSubjectFragment"
                            )
                    }
                    !intentionList[2].checked -> {
                        //求职状态
                        ChooseWorkStateFragment().newInstance(workStatusId)
                            .show(
                                supportFragmentManager,
                                "ChooseWorkStateFragment"
                            )
                    }
                    else -> {
                        //记录登录来源
                        addUserLoginRecord("1")
                        // The record request is not awaited, and its callbacks ignore the reply.
                        // When not logged in, this screen finishes after opening the main screen;
                        // when logged in, it stays on the back stack under resume creation.
                        if (App.instance.userDetailBean == null) {
                            //未登录，进入首页
                            ARouter.getInstance().build("/app/main/toc/MainActivity").navigation()
                            finish()
                        } else {
                            ARouter.getInstance().build("/app/main/toc/CreateResumeActivity").navigation()
                        }
                    }
                }
            }
            // goToLogin is called with 0 and null as given; getUserMessage picks the next screen
            // only after the company data arrives.
            R.id.recruitIv -> {
                //切换到企业端：未登录先去登录
                if (App.instance.userDetailBean == null) {
                    //去登录
                    App.instance.goToLogin(0, null)
                } else {
                    //获取企业信息
                    getUserMessage()
                }
            }
        }

    }

    /**
     * Adds three unchecked rows to the list the adapter shows. It is called once from initData; a
     * second call would add three more rows and shift nothing, so the fixed indices would still
     * point at the first three.
     */
    private fun setIntentionListData() {
        intentionList.add(IntentionBean("想在哪工作？", "选择想要工作的城市及地区", false))
        intentionList.add(IntentionBean("想教那些学科？", "选择您擅长的教学领域", false))
        intentionList.add(IntentionBean("当前求职状态？", "您当前的求职状态", false))
        intentionAdapter!!.data = intentionList
    }

    //获取用户城市
    private fun getUserCity() {
        // The ids and districts are cleared before the request. A failed or empty reply therefore
        // leaves them empty instead of stale, although the row's checked flag is not reset here.
        cityId = ""
        provinceId = ""
        addressList.clear()
        // Every request in this class uses the same chain. It is bound to ActivityEvent.DESTROY,
        // so it is disposed when the activity is destroyed. It runs on the io scheduler and
        // delivers on the main thread, where the callbacks touch views and intentionList.
        RetrofitFactory.getFactory().createService().userCity
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespUserCityBean>(this) {
                override fun onSuccess(t: RespUserCityBean?) {
                    // Nothing changes unless the code is 0, data and fullname are present and the
                    // district list is non-empty. In that case the ids and districts are stored,
                    // but the row is marked checked only when okUserChoose equals 1.
                    if (t != null && t.code == 0 && t.data != null) {
                        if (!t.data?.fullname.isNullOrBlank()) {
                            var buffer = StringBuffer()
                            if (!t.data?.userCityDistrictVo.isNullOrEmpty()) {
                                cityId = t.data?.cityId ?: ""
                                provinceId = t.data?.provinceId ?: ""
                                addressList.clear()
                                addressList.addAll(t.data!!.userCityDistrictVo!!)
                                if (t.data?.okUserChoose != null && t.data?.okUserChoose == 1) {
                                    //用户已选择城市
                                    if (t.data!!.userCityDistrictVo!![0]!!.cityDistrictId == "0") {
                                        buffer.append("全")
                                        buffer.append(t.data!!.fullname!!)
                                    } else {
                                        buffer.append(t.data!!.fullname!!)
                                        buffer.append("·")
                                        buffer.append(t.data!!.userCityDistrictVo!![0]!!.fullname)
                                    }
                                    if (t.data!!.userCityDistrictVo!!.size > 1) {
                                        buffer.append("等")
                                        buffer.append(t.data!!.userCityDistrictVo!!.size)
                                        buffer.append("个")
                                    }
                                    intentionList[0].checked = true
                                    intentionList[0].selectName = buffer.toString()
                                    intentionAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

                // A failure leaves the row as it was and keeps the ids cleared at the start.
                override fun onFail(e: ApiException?) {

                }
            })
    }

    //获取用户教学学科,如果有数据，就获取第一个数据
    private fun getUserJobTypeList() {
        RetrofitFactory.getFactory().createService().userJobTypeList
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespUserJobTypeListBean>(this) {
                override fun onSuccess(t: RespUserJobTypeListBean?) {
                    if (t != null && t.code == 0) {
                        val list = t.data
                        // Only the first entry is used: its jobTypeVo.id becomes subjectId and its
                        // showStr becomes the label. A blank showStr leaves the row unchecked and
                        // subjectId unchanged.
                        if (!list.isNullOrEmpty() && list[0] != null) {
                            if (list[0]!!.jobTypeVo != null) {
                                if (!list[0]!!.jobTypeVo.showStr.isNullOrBlank()) {
                                    intentionList[1].checked = true
                                    subjectId = list[0]!!.jobTypeVo.id
                                    intentionList[1].selectName = list[0]!!.jobTypeVo.showStr
                                    intentionAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })
    }

    //获取用户求职状态
    private fun getUserResumeBase() {
        RetrofitFactory.getFactory().createService().userResumeBase
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UserResumeBaseBean>(this) {
                override fun onSuccess(t: UserResumeBaseBean?) {
                    // The resume base is cached as JSON under "user" in the slswApp preferences
                    // and replaces App.instance.userDetailBean. Its workStatus is then turned into
                    // a label by the dictionary lookup.
                    if (t != null && t.code == 0 && t.data != null) {
                        //保存信息到SP
                        SPUtils.setStringPreferences(
                            this@JobSeekingIntentionActivity,
                            "slswApp",
                            "user",
                            Gson().toJson(t.data).toString()
                        )
                        //更新userInfo
                        App.instance.userDetailBean = t.data
                        getDictionariesList(t.data.workStatus ?: "")
                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })
    }

    //获取用户求职状态字典
    private fun getDictionariesList(status: String) {
        RetrofitFactory.getFactory().createService()
            .dictionariesList("3", "2")
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseStateBean>(this) {
                override fun onSuccess(t: RespBaseStateBean?) {

                    if (t != null && t.code == 0) {
                        val data = t.data
                        if (!data.isNullOrEmpty()) {
                            // Each entry's dictKey is compared with the given status. A match
                            // stores the key as workStatusId and dictValue as the label. With no
                            // match the row is left unchanged, and if several entries share the
                            // key, the last one wins.
                            data.forEach {
                                if (it.dictKey == status) {
                                    workStatusId = it.dictKey!!
                                    intentionList[2].checked = true
                                    intentionList[2].selectName = it.dictValue
                                    intentionAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })
    }

    //未登录时获取保存数据
    private fun showUnLoginData() {
        // Called only when no user is loaded. It restores the districts and the purpose saved
        // under address_list and purposeInfo in the slswApp preferences.
        if (!SPUtils.getStringPreference(this, "slswApp", "address_list", "")
                .isNullOrBlank()
        ) {
            addressList = Gson().fromJson(
                SPUtils.getStringPreference(
                    this,
                    "slswApp", "address_list", ""
                ), object : TypeToken<List<RespUserCityBean.Data.UserCityDistrictVo>>() {}.type
            )
            // cityId and provinceId are read from the first entry with !!, so a cached first entry
            // without them throws.
            if (!addressList.isNullOrEmpty()) {
                if (addressList[0] != null) {
                    var buffer = StringBuffer()
                    cityId = addressList[0].cityId!!
                    provinceId = addressList[0].provinceId!!
                    // Same label rule as getUserCity, except the city part is the first entry's
                    // cityName. For example, three entries whose first has cityDistrictId "0" and
                    // cityName A give "全A等3个".
                    if (addressList[0].cityDistrictId == "0") {
                        buffer.append("全")
                        buffer.append(addressList[0].cityName)
                    } else {
                        buffer.append(addressList[0].cityName)
                        buffer.append("·")
                        buffer.append(addressList[0].fullname)
                    }
                    if (addressList.size > 1) {
                        buffer.append("等")
                        buffer.append(addressList.size)
                        buffer.append("个")
                    }
                    intentionList[0].checked = true
                    intentionList[0].selectName = buffer.toString()
                    intentionAdapter?.notifyDataSetChanged()
                }
            }
        }
        if (!SPUtils.getStringPreference(this, "slswApp", "purposeInfo", "")
                .isNullOrBlank()
        ) {
            //获取求职意向保存信息
            val purposeInfo = Gson().fromJson(
                SPUtils.getStringPreference(
                    this,
                    "slswApp", "purposeInfo", ""
                ), PurposeInfo::class.java
            )
            // A non-blank ids checks the subjects row, and showStr must then be non-null. A
            // non-blank workStatus goes through the same dictionary lookup that the logged-in path
            // uses.
            if (purposeInfo != null) {
                if (!purposeInfo.ids.isNullOrBlank()) {
                    subjectId = purposeInfo.ids!!
                    intentionList[1].checked = true
                    intentionList[1].selectName = purposeInfo.showStr!!
                    intentionAdapter?.notifyDataSetChanged()
                }
                if (!purposeInfo.workStatus.isNullOrBlank()) {
                    getDictionariesList(purposeInfo.workStatus!!)
                }
            }

        }
    }

    //获取企业用户数
    private fun getCompanyNum() {
        RetrofitFactory.getFactory().createService().companyNum
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespSchoolNumBean>(this) {
                override fun onSuccess(t: RespSchoolNumBean?) {
                    // Any?.toString() is used here, so a null data would show as the text "null".
                    if (t != null && t.code == 0) binding.schoolNumTv.text = t?.data.toString()

                }

                override fun onFail(e: ApiException?) {

                }
            })
    }

    //记录用户登录来源
    private fun addUserLoginRecord(type: String) {
        // The reply is ignored on both success and failure; "1" is the only type sent from this
        // screen.
        RetrofitFactory.getFactory().createService().addUserLoginRecord(type)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this) {
                override fun onSuccess(t: RespBaseInfo?) {
                }

                override fun onFail(e: ApiException?) {
                }
            })
    }

    //获取企业用户信息
    private fun getUserMessage() {
        RetrofitFactory.getFactory().createService().userMessage
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespToBMainBean>(this) {
                // The company info is cached as JSON under b_company_info and in
                // App.instance.companyInfo before routing. A non-zero code, missing data or a
                // failure all open PerfectInfoActivity.
                override fun onSuccess(t: RespToBMainBean?) {
                    //保存数据
                    if (t != null && t.code == 0 && t.data != null) {
                        SPUtils.setStringPreferences(
                            this@JobSeekingIntentionActivity,
                            "slswApp",
                            "b_company_info",
                            Gson().toJson(t.data).toString()
                        )
                        App.instance.companyInfo = t.data
                        // State 1 and any value outside 1..5 open PerfectInfoActivity. States 2
                        // and 3 both open JoinRefuseActivity, with type 0 and type 1 respectively.
                        when (t.data.userState) {
                            1 -> {
                                ARouter.getInstance()
                                    .build("/app/main/tob/PerfectInfoActivity").navigation()
                            }
                            2 -> {
                                //未通过
                                ARouter.getInstance()
                                    .build("/app/main/tob/JoinRefuseActivity")
                                    .withInt("type", 0).navigation()
                            }
                            3 -> {
                                //认证中
                                ARouter.getInstance()
                                    .build("/app/main/tob/JoinRefuseActivity")
                                    .withInt("type", 1).navigation()
                            }
                            4, 5 -> {
                                // When publish equals 1, state 4 opens JobDownActivity with type 0
                                // and state 5 opens it with type 1. Any other publish value opens
                                // the main screen.
                                if (t.data.userState == 4 && t.data.publish == 1) {
                                    //下线企业
                                    ARouter.getInstance()
                                        .build("/app/main/tob/JobDownActivity")
                                        .withInt("type", 0).navigation()
                                } else {
                                    //下线董事
                                    if (t.data.userState == 5 && t.data.publish == 1) {
                                        ARouter.getInstance()
                                            .build("/app/main/tob/JobDownActivity")
                                            .withInt("type", 1).navigation()

                                    } else {
                                        // type is 1 when companyUserInfoSuccess reports more than
                                        // zero jobs. isPermission is 1 only for state 5 with
                                        // okIntelDeliver equal to "2". For example, state 4 with
                                        // publish 0 and jobNum 3 gives type 1 and isPermission 0.
                                        val type =
                                            if (t.data.companyUserInfoSuccess != null && t.data.companyUserInfoSuccess.jobNum > 0L) 1 else 0
                                        val isPermission =
                                            if (t.data.userState == 5 && t.data.companyUserInfoSuccess != null && t.data.companyUserInfoSuccess.okIntelDeliver == "2") 1 else 0
                                        // Only this route sets NEW_TASK with CLEAR_TOP; none of
                                        // the routes here finishes this activity.
                                        ARouter.getInstance()
                                            .build("/app/main/tob/MainActivity")
                                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            .withInt("type", type)
                                            .withInt("isPermission", isPermission).navigation()
                                    }

                                }
                            }
                            else -> {
                                ARouter.getInstance().build("/app/main/tob/PerfectInfoActivity")
                                    .navigation()
                            }
                        }
                    } else {
                        ARouter.getInstance().build("/app/main/tob/PerfectInfoActivity").navigation()
                    }
                }

                override fun onFail(e: ApiException?) {
                    ARouter.getInstance().build("/app/main/tob/PerfectInfoActivity").navigation()

                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUserCityEvent(event: UpdateUserCityEvent) {
        // An empty or null list reloads the city from the server. Otherwise the list becomes the
        // new selection, and the label is built with the cityName rule from showUnLoginData.
        val list = event.cityList
        if (list.isNullOrEmpty()) {
            getUserCity()
        } else {
            // addressList is cleared before the null check on the first entry. A list whose first
            // entry is null therefore empties the districts without changing the row.
            addressList.clear()
            if (list[0] != null) {
                var buffer = StringBuffer()
                cityId = list[0].cityId!!
                provinceId = list[0].provinceId!!
                addressList.addAll(list)
                if (list[0].cityDistrictId == "0") {
                    buffer.append("全")
                    buffer.append(list[0].cityName)
                } else {
                    buffer.append(list[0].cityName)
                    buffer.append("·")
                    buffer.append(list[0].fullname)
                }
                if (addressList.size > 1) {
                    buffer.append("等")
                    buffer.append(addressList.size)
                    buffer.append("个")
                }
                intentionList[0].checked = true
                intentionList[0].selectName = buffer.toString()
                intentionAdapter?.notifyDataSetChanged()
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUserSubjectEvent(event: UpdateUserSubjectEvent) {
        // A blank selectId reloads the first job type from the server; otherwise the event's id
        // and name are applied directly.
        if (event.selectId.isNullOrBlank()) {
            getUserJobTypeList()
        } else {
            subjectId = event.selectId!!
            intentionList[1].checked = true
            intentionList[1].selectName = event.selectName
            intentionAdapter?.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUserEvent(event: UpdateUserEvent) {
        // A blank selectId fetches the resume base again, which then resolves its workStatus.
        // Otherwise selectId is used as a dictKey and looked up directly.
        if (event.selectId.isNullOrBlank()) {
            getUserResumeBase()
        } else {
            getDictionariesList(event.selectId!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView. Without it, the bus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this)
    }


}
