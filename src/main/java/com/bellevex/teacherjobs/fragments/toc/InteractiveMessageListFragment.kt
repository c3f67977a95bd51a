/*
 * Shows one tab of interactive message records as a paged, pull-to-refresh list, fetched through
 * the Retrofit service and drawn by a binding adapter that initView builds. Every full reload goes
 * through loadData, which resets page to 1 and sets isReFresh. onLoadMore increases page and
 * clears that flag. getIMessageCount then sends the response to getRefresh or getLoadMore
 * according to the flag, and turns load-more on or off from the reported total. The fragment
 * registers with EventBus in initView and unregisters in onDestroy. It reloads on
 * CleanAllMessageEvent with pos 1 and rebuilds the empty view on LoginSuccessEvent. Tapping a row
 * first marks it read on the server and only then navigates.
 */
package com.bellevex.teacherjobs.fragments.toc

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.base.BaseFragment
import com.bellevex.teacherjobs.databinding.FragmentInteractiveMessageListBinding
import com.bellevex.teacherjobs.databinding.ItemInteractiveListBinding
import com.bellevex.teacherjobs.entity.BaseBean
import com.bellevex.teacherjobs.entity.BaseListBean
import com.bellevex.teacherjobs.entity.InteractiveMessageListBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.event.CleanAllMessageEvent
import com.bellevex.teacherjobs.event.LoginSuccessEvent
import com.bellevex.teacherjobs.event.MessageEvent
import com.bellevex.teacherjobs.utils.ButtonUtils
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.smartRefreshLayout.api.RefreshLayout
import com.bellevex.teacherjobs.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is its own refresh/load-more listener and its own row click listener, so the
 * SmartRefreshLayout and adapter callbacks all land in the methods below.
 */
class InteractiveMessageListFragment : BaseFragment<FragmentInteractiveMessageListBinding>(),
    OnRefreshLoadMoreListener, OnItemClickListener {

    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
            InteractiveMessageListFragment().apply {
                arguments = Bundle().apply {
                    putInt("iteminteractive_curr_tab", param1)
                }
            }
    }

    /**
     * Holds 0 until initView reads the arguments. getInt also yields 0 when the key is absent.
     */
    private var mCurrTab: Int? = 0
    /**
     * Stays null until initView runs, which is why onLoginSuccessEvent checks it before use.
     */
    private var adapter: BaseBindingQuickAdapter<InteractiveMessageListBean, ItemInteractiveListBinding>? =
        null
    /**
     * One-based page number. loadData resets it, onLoadMore increases it, and a failed or empty
     * load-more steps it back.
     */
    private var page: Int = 1
    private var pageSize: Int = 10
    /**
     * True while the pending request is a full reload. onSuccess reads it to choose between
     * replacing and appending rows.
     */
    private var isReFresh: Boolean = false
    private var listResume: List<InteractiveMessageListBean>? = null

    override fun initView() {
        // Read before any request, because getIMessageCount uses mCurrTab with a non-null
        // assertion.
        arguments?.run {
            mCurrTab = getInt("iteminteractive_curr_tab")
        }
        // Needed for the two @Subscribe methods. It is paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        with(binding.rvInteractive) {
            layoutManager = LinearLayoutManager(activity)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            this@InteractiveMessageListFragment.adapter =
                object : BaseBindingQuickAdapter<InteractiveMessageListBean, ItemInteractiveListBinding>() {
                    @SuppressLint("SetTextI18n")
                    override fun convert(
                        holder: BaseBindingHolder, item: InteractiveMessageListBean,
                    ) {
                        // The holder exposes a general binding, so it is cast to the row binding
                        // type before its views are used.
                        with(holder.viewBinding as ItemInteractiveListBinding) {
                            textJob.text = item.jobName
                            tvCompany.text = item.companyAbbreviation
                            tvCompanyType.text = item.natureDesc
                            val address: String = item.nameCity + item.nameArea
                            textArea.text = address
                            // Uses activity!!, so rows must only be bound while the fragment is
                            // attached.
                            GlideImageLoader().displayCircleCrop(
                                activity!!, item.photo,
                                imageLeader
                            )
                            textJobName.text = item.userBName + "·" + item.typePost
                            // States "3" and "4" show fixed grey text in place of a salary, and
                            // the salary fields are not read.
                            if (item.state == "3" || item.state == "4") {
                                textStatusPrice.text = "停止招聘"
                                textStatusPrice.setTextColor(
                                    ContextCompat.getColor(
                                        activity!!,
                                        R.color.color_bebebe
                                    )
                                )
                            } else {
                                // Example: payMin "8" and payMax "12" give "8-12k". If payMax is
                                // "0", null or blank, the result is "面议".
                                val price = if (!TextUtils.equals(
                                        "0",
                                        item.payMax
                                    )
                                ) {
                                    if (!item.payMax.isNullOrBlank()) {
                                        item.payMin + "-" + item.payMax + "k"
                                    } else {
                                        "面议"
                                    }
                                } else {
                                    "面议"
                                }
                                // Example: "8-12k" with payNum "13" becomes "8-12k·13薪". The "面议"
                                // case adds no pay count.
                                textStatusPrice.text =
                                    if (price == "面议") {
                                        "面议"
                                    } else {
                                        price + "·" + item.payNum + "薪"
                                    }
                                textStatusPrice.setTextColor(
                                    ContextCompat.getColor(
                                        activity!!,
                                        R.color.color_5370EC
                                    )
                                )
                            }
                            // When operation is 1, the date is followed by a viewed or collected
                            // phrase, chosen by whether interactive is 1. Any other operation gets
                            // the invitation phrase. In both cases an empty insertDate leaves the
                            // text blank.
                            textCheckStatus.text = if (item.operation == 1) {
                                if (!TextUtils.isEmpty(item.insertDate)) {
                                    (ToolUtils.dateToMd(item.insertDate) + "  通过该岗位，" +
                                            if (item.interactive == 1) "查看了您" else "收藏了您")
                                } else {
                                    ""
                                }
                            } else {
                                if (!TextUtils.isEmpty(item.insertDate)) {
                                    (ToolUtils.dateToMd(item.insertDate) + "  邀请您投递该岗位")
                                } else {
                                    ""
                                }
                            }
                            // lineSort shows only when cread is exactly 2.
                            lineSort.visibility = if (item.cread == 2) View.VISIBLE else View.GONE
                            // This listener sits on layoutNitice only, not on the whole row.
                            // Example: roleId 42 builds the params {"roleId":"42"} by string
                            // concatenation.
                            layoutNitice.setOnClickListener {
                                ARouter
                                    .getInstance()
                                    .build("/app/main/rn/RNPackageActivity")
                                    .withString("moduleName", "teacherjobs")
                                    .withString("path", "JobRecruitDetail")
                                    .withString("params", "{\"roleId\":\"" + item.roleId + "\"}")
                                    .navigation()
                            }
                            // Builds up to three tags, always in the order duties, education,
                            // experience, and skips any that are empty.
                            val arrayList = arrayListOf<String>()
                            if (!TextUtils.isEmpty(item.jobDuties_2)) {
                                arrayList.add(item.jobDuties_2)
                            }
                            if (!TextUtils.isEmpty(item.education_2)) {
                                arrayList.add(item.education_2)
                            }
                            if (!TextUtils.isEmpty(item.experience_2)) {
                                arrayList.add(item.experience_2)
                            }

                            // Each bind creates a new horizontal adapter over that row's own tag
                            // list, so recycled rows never keep another item's tags.
                            with(rcvList) {
                                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                                isNestedScrollingEnabled = false
                                setHasFixedSize(true)
                                adapter =
                                    object : BaseQuickAdapter<String, BaseViewHolder>(
                                        R.layout.item_message_status, arrayList
                                    ) {
                                        override fun convert(holder: BaseViewHolder, item: String) {
                                            holder.setText(R.id.text_button, item)
                                        }
                                    }
                            }
                        }
                    }
                }.apply {
                    // Row clicks go to onItemClick. The layoutNitice listener inside the row is
                    // separate from this one.
                    setOnItemClickListener(this@InteractiveMessageListFragment)
                }
            adapter = this@InteractiveMessageListFragment.adapter
            // The default "" makes a missing token count as blank. A blank token picks an empty
            // view with a login button; otherwise the plain empty layout is used.
            val isToken = SPUtils.getStringPreference(requireActivity(), "slswApp", "token", "")
            if (isToken.isNullOrBlank()) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.message_empty_no_view, this, false)
                view.findViewById<TextView>(R.id.empty_go_tv).setOnClickListener {
                    App.getInstance().goToLogin(0, null)
                }
                this@InteractiveMessageListFragment.adapter!!.setEmptyView(view)
            } else {
                this@InteractiveMessageListFragment.adapter!!.setEmptyView(R.layout.message_empty_view)
            }
        }
        // autoRefresh fires onRefresh, which calls loadData for the first page.
        binding.srlInteractive.setOnRefreshLoadMoreListener(this)
        binding.srlInteractive.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        // Repeats the empty-view choice from initView, so the login prompt follows the current
        // token after login. It does nothing if initView has not yet built the adapter.
        if (adapter != null) {
            adapter!!.setOnItemClickListener(this@InteractiveMessageListFragment)
            val isToken = SPUtils.getStringPreference(requireActivity(), "slswApp", "token", "")
            if (isToken.isNullOrBlank()) {
                val view = LayoutInflater.from(binding.rvInteractive.context)
                    .inflate(R.layout.message_empty_no_view, binding.rvInteractive, false)
                view.findViewById<TextView>(R.id.empty_go_tv).setOnClickListener {
                    App.getInstance().goToLogin(0, null)
                }
                adapter!!.setEmptyView(view)
            } else {
                adapter!!.setEmptyView(R.layout.message_empty_view)
            }
        }
    }

    private fun getIMessageCount() {
        val isToken = SPUtils.getStringPreference(requireActivity(), "slswApp", "token", "")
        // With no token, no request is sent. The refresh and load-more indicators are still
        // finished so they do not keep spinning.
        if (isToken.isNullOrBlank()) {
            stopRefreshAndLoadMore()
        } else {
            // The server takes the tab as mCurrTab + 1. bindUntilEvent(DESTROY) ends the
            // subscription when the fragment is destroyed, so late responses never touch the
            // binding.
            RetrofitFactory.getFactory().createService()
                .getIMessagePage(pageSize, page, mCurrTab!! + 1)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    BaseObserver<BaseBean<BaseListBean<InteractiveMessageListBean>>>(activity) {
                    override fun onSuccess(t: BaseBean<BaseListBean<InteractiveMessageListBean>>?) {
                        if (t != null) {
                            if (t.code == 0) {
                                if (t.data.records.isNotEmpty()) {
                                    if (isReFresh) {
                                        getRefresh(t.data.records)
                                    } else {
                                        getLoadMore(t.data.records)
                                    }
                                    // Example: pageSize 10, page 3 and total 25 give 30 >= 25, so
                                    // load-more is disabled. With total 31 it stays enabled.
                                    if (pageSize * page >= t.data.total!!) {
                                        cannotLoadMore()
                                    } else {
                                        canLoadMore()
                                    }
                                } else {
                                    // An empty refresh replaces the adapter data and posts
                                    // MessageEvent. An empty load-more keeps the shown items, steps
                                    // the page back and turns load-more off.
                                    if (isReFresh) {
                                        getRefresh(t.data.records)
                                    } else {
                                        page--
                                        cannotLoadMore()
                                        stopRefreshAndLoadMore()
                                    }
                                }
                            } else {
                                // A non-zero code keeps the current rows and page and only stops
                                // the indicators, even for a load-more.
                                stopRefreshAndLoadMore()
                            }
                        } else {
                            stopRefreshAndLoadMore()
                        }
                    }

                    override fun onFail(e: ApiException?) {
                        // Passes the flag as it stands when the failure arrives. loadFail uses it
                        // to decide whether to roll the page back.
                        loadFail(isReFresh)
                    }

                })
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The entity is read before the double-click check. When isFastDoubleClick returns true,
        // the method returns and no read request is sent.
        val entity = adapter.data[position] as InteractiveMessageListBean
        if (ButtonUtils.isFastDoubleClick()) {
            return
        }
        // The state is passed along so the success callback can pick the destination page.
        readMessageI(entity.id, entity.jobId, entity.company.id, entity.state)
    }

    /**
     * Navigation happens only after the read call returns code 0. A null bean, a non-zero code or
     * a failure leaves the user on the list.
     */
    private fun readMessageI(id: String, jobId: String, companyId: String, state: String) {
        RetrofitFactory.getFactory().createService()
            .readMessageI(id)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(activity) {
                override fun onSuccess(bean: RespBaseInfo?) {
                    if (bean != null && bean.code == 0) {
                        // For states "3" and "4", the closed-post page opens with no params.
                        if (state == "3" || state == "4") {
                            ARouter
                                .getInstance()
                                .build("/app/main/rn/RNPackageActivity")
                                .withString("moduleName", "teacherjobs")
                                .withString("path", "ClosePostInfoPage")
                                .navigation()
                        } else {
                            // Example: jobId "7" and companyId "9" produce the params
                            // {"jobId":"7", "companyId":"9"}.
                            ARouter
                                .getInstance()
                                .build("/app/main/rn/RNPackageActivity")
                                .withString("moduleName", "teacherjobs")
                                .withString("path", "PostDetail")
                                .withString(
                                    "params",
                                    "{\"jobId\":\"" + jobId + "\", \"companyId\":\"" + companyId + "\"}"
                                )
                                .navigation()
                        }
                    }
                }

                // Failures are swallowed here: no navigation and no message.
                override fun onFail(e: ApiException?) {

                }
            })
    }

    /**
     * The method is left empty. All view setup happens in initView.
     */
    override fun onClick(v: View) {
    }

    /**
     * Listeners are attached in initView, so nothing is done here.
     */
    override fun initListener() {
    }

    /**
     * Data loading runs through autoRefresh, onResume and loadData, not through this method.
     */
    override fun initData() {
    }

    /**
     * The method is left empty and sets nothing.
     */
    override fun initImmersionBar() {
    }

    /**
     * Every return to the foreground reloads page 1 and drops any extra pages that load-more had
     * added.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * Pull-to-refresh uses the same path as every other full reload.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is increased before the request. loadFail or an empty result steps it back.
        page += 1
        isReFresh = false
        getIMessageCount()
    }

    /**
     * 刷新加载
     */
    fun getRefresh(
        bean: List<InteractiveMessageListBean>?
    ) {
        // Clears the old rows and then installs the new list, so a refresh always replaces the
        // content instead of merging with it.
        adapter?.data!!.clear()
        adapter?.notifyDataSetChanged()
        adapter?.setNewInstance(bean as MutableList<InteractiveMessageListBean>?)
        stopRefreshAndLoadMore()
        // MessageEvent is posted only after a refresh (empty or not), never after load-more.
        EventBus.getDefault().post(MessageEvent())
    }

    /**
     * 加载更多
     */
    fun getLoadMore(
        bean: List<InteractiveMessageListBean>?
    ) {
        // Appends to the rows already shown. bean!! relies on the caller passing the non-empty
        // records list.
        adapter?.data!!.addAll(bean!!)
        adapter?.notifyDataSetChanged()
        stopRefreshAndLoadMore()
    }

    fun canLoadMore() {
        binding.srlInteractive.setEnableLoadMore(true)
    }

    /**
     * Disabling load-more also shows ivBottom. loadData hides it again on the next reload.
     */
    fun cannotLoadMore() {
        binding.srlInteractive.setEnableLoadMore(false)
        binding.ivBottom.visibility = View.VISIBLE
    }

    /**
     * Finishes both indicators, because callers do not track which one is active.
     */
    private fun stopRefreshAndLoadMore() {
        binding.srlInteractive.finishRefresh()
        binding.srlInteractive.finishLoadMore()
    }

    /**
     * The page is rolled back only for a failed load-more, so the next pull asks for the same page
     * again. A failed refresh keeps page 1.
     */
    fun loadFail(isRefresh: Boolean) {
        if (!isRefresh) {
            page--
        }
        stopRefreshAndLoadMore()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCleanAllMessageEvent(event: CleanAllMessageEvent) {
        // Only an event with pos 1 reloads this list. Other values are ignored.
        if (event.pos == 1) {
            loadData()
        }
    }

    private fun loadData() {
        // Hides the bottom marker before reloading. cannotLoadMore may show it again once the
        // response arrives.
        binding.ivBottom.visibility = View.GONE
        page = 1
        isReFresh = true
        getIMessageCount()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so no events reach a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }


}
