/*
 * Shows one tab of a paged list of delivery messages, loaded from the server by the tab index
 * passed in the fragment arguments. initView builds the row adapter and the empty view, then
 * triggers a refresh. Refresh and load-more both go through getDMessageCount, which replaces or
 * appends rows according to the shared isReFresh flag and enables or disables load-more by
 * comparing pages loaded with the reported total. The page and isReFresh fields must be set before
 * each request, because the response callback reads them. EventBus events rebuild the empty view
 * after login or reload the list, and tapping a row marks it read before opening its detail
 * screen.
 */
package com.bellevex.teacherjobs.fragments.toc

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
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.base.BaseFragment
import com.bellevex.teacherjobs.databinding.FragmentDeliveryMessageListBinding
import com.bellevex.teacherjobs.databinding.ItemDeliveryListBinding
import com.bellevex.teacherjobs.entity.BaseBean
import com.bellevex.teacherjobs.entity.BaseListBean
import com.bellevex.teacherjobs.entity.DeliveryMessageListBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.event.CleanAllMessageEvent
import com.bellevex.teacherjobs.event.LoginSuccessEvent
import com.bellevex.teacherjobs.event.MessageEvent
import com.bellevex.teacherjobs.utils.ButtonUtils
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.smartRefreshLayout.api.RefreshLayout
import com.bellevex.teacherjobs.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment passes itself to the refresh layout as its refresh/load-more listener and to the
 * adapter as its item click listener.
 */
class DeliveryMessageListFragment : BaseFragment<FragmentDeliveryMessageListBinding>(),
    OnRefreshLoadMoreListener, OnItemClickListener {
    /**
     * Null until initView creates it, so every use goes through a safe call or a non-null
     * assertion.
     */
    private var adapter: BaseBindingQuickAdapter<DeliveryMessageListBean, ItemDeliveryListBinding>? =
        null
    /**
     * Tab index from the arguments, expected 0 to 3; it picks the row caption and is sent to the
     * server as mCurrTab + 1, so tab 0 requests type 1.
     */
    private var mCurrTab = 0
    /**
     * One-based page number: loadData resets it to 1, onLoadMore raises it, and loadFail lowers it
     * again after a failed load-more.
     */
    private var page = 1
    private var pageSize = 10
    private var isReFresh = false

    override fun initImmersionBar() {}
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * mCurrTab is read before the adapter is built because convert uses it for every row; the
     * EventBus registration made here is undone in onDestroy.
     */
    override fun initView() {
        if (arguments != null) {
            mCurrTab = requireArguments().getInt(ARG_PARAM1)
        }
        EventBus.getDefault().register(this)
        val rvDelivery = binding!!.rvDelivery
        val layoutManager = LinearLayoutManager(activity)
        rvDelivery.layoutManager = layoutManager
        rvDelivery.isNestedScrollingEnabled = false
        rvDelivery.setHasFixedSize(true)
        adapter =
            object :
                BaseBindingQuickAdapter<DeliveryMessageListBean, ItemDeliveryListBinding>() {
                override fun convert(
                    helper: BaseBindingHolder,
                    item: DeliveryMessageListBean
                ) {
                    // The binding is cast as nullable and then asserted non-null on first use.
                    val viewBinding = helper.viewBinding as ItemDeliveryListBinding?
                    if (item.company != null && !TextUtils.isEmpty(item.company.logo)) {
                        GlideImageLoader().displayRoundedCornersTransformation(
                            activity!!, viewBinding!!.imageDelivery, item.company.logo,
                            5f, RoundedCornersTransformation.CornerType.ALL
                        )
                    }
                    viewBinding!!.textJob.text = item.jobName
                    viewBinding.tvCompany.text = item.companyAbbreviation
                    viewBinding.tvCompanyType.text = item.natureDesc
                    // Each tab shows its own timestamp with its own phrase, and an empty timestamp
                    // gives an empty caption; a tab outside 0 to 3 leaves the text as it was.
                    when (mCurrTab) {
                        0 -> {
                            viewBinding.tvCityArea.text =
                                if (TextUtils.isEmpty(item.time1)) "" else
                                    "投递于 " + ToolUtils.dateToMd(
                                        item.time1
                                    )

                        }
                        1 -> {
                            viewBinding.tvCityArea.text =
                                if (TextUtils.isEmpty(item.time2)) "" else ToolUtils.dateToMd(
                                    item.time2
                                ) + " 您的简历被查看"
                        }
                        2 -> {
                            viewBinding.tvCityArea.text =
                                if (TextUtils.isEmpty(item.time3)) "" else ToolUtils.dateToMd(
                                    item.time3
                                ) + " 向您发起了面试邀约"
                        }
                        3 -> {

                            viewBinding.tvCityArea.text =
                                if (TextUtils.isEmpty(item.time4)) "" else ToolUtils.dateToMd(
                                    item.time4
                                ) + " 您的简历被标记为不合适"
                        }
                    }
                    // Rows with state 3 or 4 show the stopped-recruiting label in grey instead of
                    // a salary.
                    if (item.state == 3 || item.state == 4) {
                        viewBinding.textStatusPrice.text = "停止招聘"
                        viewBinding.textStatusPrice.setTextColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.color_bebebe
                            )
                        )
                    } else {
                        // A payMax of "0", null or blank gives the 面议 label; otherwise payMin "8"
                        // and payMax "12" give "8-12k", and with payNum 13 the line below makes it
                        // "8-12k·13薪".
                        val price = if (TextUtils.equals(
                                "0",
                                item.payMax
                            )
                        ) "面议" else if (item.payMax == null || item.payMax.isBlank()) "面议" else "${item.payMin}-${item.payMax}k"
                        viewBinding.textStatusPrice.text =
                            if (price != "面议") "$price·${item.payNum}薪" else "面议"
                        viewBinding.textStatusPrice.setTextColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.color_5370EC
                            )
                        )
                    }
                    // The status marker is shown only for type 2, and the divider only when cread
                    // equals 2.
                    viewBinding.textStatusD.visibility =
                        if (item.type == 2) View.VISIBLE else View.GONE
                    viewBinding.lineSort.visibility =
                        if (item.cread != 2) View.GONE else View.VISIBLE
                }
            }
        binding!!.rvDelivery.adapter = adapter
        adapter?.setOnItemClickListener(this)
        // With no stored token the empty view carries a button that opens login; otherwise the
        // plain empty layout is used.
        if (SPUtils.getStringPreference(requireActivity(), "slswApp", "token", "").isNullOrBlank()
        ) {
            val view = LayoutInflater.from(binding!!.rvDelivery.context)
                .inflate(R.layout.message_empty_no_view, binding!!.rvDelivery, false)
            val emptyGoTv = view.findViewById<TextView>(R.id.empty_go_tv)
            emptyGoTv.setOnClickListener {
                App.getInstance().goToLogin(0, null)
            }
            adapter?.setEmptyView(view)
        } else {
            adapter?.setEmptyView(R.layout.message_empty_view)

        }
        binding!!.srlDelivery.setOnRefreshLoadMoreListener(this)
        // autoRefresh calls onRefresh, so the first load starts here; onResume also calls
        // loadData, so a second request can follow right after.
        binding!!.srlDelivery.autoRefresh()

    }

    /**
     * After login only the empty view is swapped for the logged-in one; the list itself is not
     * reloaded here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(loginSuccessEvent: LoginSuccessEvent) {
        adapter?.setOnItemClickListener(this)
        if (SPUtils.getStringPreference(requireActivity(), "slswApp", "token", "").isNullOrBlank()
        ) {
            val view = LayoutInflater.from(binding!!.rvDelivery.context)
                .inflate(R.layout.message_empty_no_view, binding!!.rvDelivery, false)
            val emptyGoTv = view.findViewById<TextView>(R.id.empty_go_tv)
            emptyGoTv.setOnClickListener {
                App.getInstance().goToLogin(0, null)
            }
            adapter?.setEmptyView(view)
        } else {
            adapter?.setEmptyView(R.layout.message_empty_view)

        }
    }


    /**
     * Without a stored token no request is made and only the refresh indicators are stopped;
     * otherwise the request runs on the io scheduler, reports on the main thread and is dropped
     * when the fragment is destroyed.
     */
    private fun getDMessageCount() {
        if (SPUtils.getStringPreference(requireActivity(), "slswApp", "token", "").isNullOrBlank()
        ) {
            //未登录
            stopRefreshAndLoadMore()
        } else {
            RetrofitFactory.getFactory().createService()
                .getDMessagePage(
                    pageSize, page,
                    mCurrTab + 1
                )
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object :
                        BaseObserver<BaseBean<BaseListBean<DeliveryMessageListBean?>?>>(
                            activity
                        ) {
                        // Only code 0 changes the list; any other code just stops the indicators
                        // and leaves page and rows unchanged.
                        override fun onSuccess(baseBeanBaseListBean: BaseBean<BaseListBean<DeliveryMessageListBean?>?>?) {
                            if (baseBeanBaseListBean != null && baseBeanBaseListBean.code == 0) {
                                if (baseBeanBaseListBean.data.records
                                        .isNotEmpty()
                                ) {
                                    if (isReFresh) {
                                        getRefresh(
                                            baseBeanBaseListBean.data.records as MutableList<DeliveryMessageListBean>
                                        )
                                    } else {
                                        getLoadMore(
                                            baseBeanBaseListBean.data.records as MutableList<DeliveryMessageListBean>
                                        )
                                    }
                                    // Paging ends once the rows requested reach the total: with
                                    // pageSize 10 and page 2, a total of 15 gives 20 >= 15 and
                                    // disables load-more, while a total of 25 keeps it enabled.
                                    if (pageSize * page >= baseBeanBaseListBean.data
                                            .total!!
                                    ) {
                                        cannotLoadMore()
                                    } else {
                                        canLoadMore()
                                    }
                                } else {
                                    // An empty refresh goes through getRefresh, so the shown list is
                                    // cleared and the empty view appears. An empty load-more stops paging.
                                    if (isReFresh) {
                                        getRefresh(
                                            baseBeanBaseListBean.data.records as MutableList<DeliveryMessageListBean>
                                        )
                                    } else {
                                        cannotLoadMore()
                                        stopRefreshAndLoadMore()
                                    }
                                }
                            } else {
                                stopRefreshAndLoadMore()
                            }
                        }

                        // A failed request rolls back page for load-more and stops the indicators.
                        override fun onFail(e: ApiException?) {
                            loadFail(isReFresh)
                        }
                    })
        }
    }

    /**
     * The item is read before the double-click guard, so the guard only decides whether
     * readMessageD runs.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as DeliveryMessageListBean
        if (ButtonUtils.isFastDoubleClick()) {
            return
        }
        readMessageD(item.id)
    }

    /**
     * Marks the message read on the server, then opens the detail route with the id and tab only
     * when the reply has code 0; failures are ignored.
     */
    private fun readMessageD(id: String) {
        RetrofitFactory.getFactory().createService()
            .readMessageD(id)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo?>(activity) {
                override fun onSuccess(respBaseInfo: RespBaseInfo?) {
                    if (respBaseInfo != null && respBaseInfo!!.code == 0) {
                        ARouter.getInstance().build("/app/main/toc/MessageDetailActivity")
                            .withString("interviewId", id)//面试详情
                            .withInt("currTab", mCurrTab)
                            .navigation()
                    }
                }

                override fun onFail(e: ApiException?) {
                }
            })
    }

    /**
     * Each resume reloads from page 1, replacing whatever pages were loaded.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun initListener() {}

    /**
     * 下拉刷新控制
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh goes through loadData, which resets paging to page 1.
        loadData()

    }

    /**
     * 上拉加载控制
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is raised before the request; if it fails, loadFail lowers it again so the same
        // page is asked for next time.
        page++
        isReFresh = false
        getDMessageCount()
    }

    /**
     * Clears the shown rows, installs the new list and posts a MessageEvent on every refresh,
     * including one that returned no rows.
     */
    fun getRefresh(bean: MutableList<DeliveryMessageListBean>?) {
        val adapter = adapter
        val data = adapter?.data
        data!!.clear()
        adapter?.notifyDataSetChanged()
        adapter?.setNewInstance(bean)
        stopRefreshAndLoadMore()
        //发送EventBus
        EventBus.getDefault().post(MessageEvent())
    }

    /**
     * Appends the page to the existing rows; a null list throws at the assertion.
     */
    fun getLoadMore(bean: MutableList<DeliveryMessageListBean>?) {
        val adapter = adapter
        val data = adapter?.data
        data!!.addAll(bean!!)
        adapter?.notifyDataSetChanged()
        stopRefreshAndLoadMore()
    }

    fun canLoadMore() {
        binding.srlDelivery.setEnableLoadMore(true)
    }

    /**
     * Disables load-more and shows the bottom marker, which loadData hides again on the next
     * refresh.
     */
    fun cannotLoadMore() {
        binding.srlDelivery.setEnableLoadMore(false)
        binding.ivBottom.visibility = View.VISIBLE
    }

    /**
     * Both indicators are finished whichever one is running, so callers need not know which
     * started the request.
     */
    private fun stopRefreshAndLoadMore() {
        binding.srlDelivery.finishRefresh()
        binding.srlDelivery.finishLoadMore()
    }

    /**
     * Only load-more failures roll back the page: a failed request for page 3 sets it back to 2,
     * so the next pull asks for page 3 again.
     */
    fun loadFail(isRefresh: Boolean) {
        if (!isRefresh) {
            page--
        }
        stopRefreshAndLoadMore()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCleanAllMessageEvent(cleanAllMessageEvent: CleanAllMessageEvent) {
        // Only an event with pos 0 reloads this list.
        if (cleanAllMessageEvent.pos == 0) {
            loadData()
        }

    }

    /**
     * The bottom marker is hidden and page and isReFresh are set before the request, because the
     * response handler reads both fields.
     */
    private fun loadData() {
        binding.ivBottom.visibility = View.GONE
        page = 1
        isReFresh = true
        getDMessageCount()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView so the destroyed fragment no longer receives
        // events.
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {}
    override fun onClick(v: View) {}

    companion object {
        /**
         * Argument key under which newInstance stores the tab index and initView reads it.
         */
        private const val ARG_PARAM1 = "delivery_curr_tab"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment DeliveryMessageListFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int): DeliveryMessageListFragment {
            // The tab index goes into the arguments bundle, where initView reads it back.
            val fragment = DeliveryMessageListFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
