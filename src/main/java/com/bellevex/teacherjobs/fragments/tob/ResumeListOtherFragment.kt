/*
 * Shows one tab of paged resume entries for a job, choosing the request by the tab number and the
 * job id passed in through newInstance. The pull-to-refresh layout drives paging: onRefresh and
 * onLoadMore set page and isReFresh, then getData sends the request matching currTab. Each reply
 * handler either replaces or appends the adapter data, depending on isReFresh, and then turns
 * load-more on or off against the reported total. A PostChooseEvent posted on the EventBus swaps
 * the job id and reloads from page 1.
 */
package com.bellevex.teacherjobs.fragments.tob

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.base.BaseFragment
import com.bellevex.teacherjobs.databinding.FragmentResumeListOtherBinding
import com.bellevex.teacherjobs.databinding.ItemResumeListOtherBinding
import com.bellevex.teacherjobs.entity.BaseBean
import com.bellevex.teacherjobs.entity.BaseListBean
import com.bellevex.teacherjobs.entity.InterviewListBean
import com.bellevex.teacherjobs.event.PostChooseEvent
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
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
 * Acts as its own refresh/load-more listener and item-click listener, so the adapter and the
 * refresh layout call straight back into this fragment.
 */
class ResumeListOtherFragment : BaseFragment<FragmentResumeListOtherBinding>(),
    OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * Read from the arguments in initView; only the values 2, 3 and 4 have a matching request in
     * getData.
     */
    private var currTab: Int? = null   //当前是哪一个 tab
    private var listResume: MutableList<InterviewListBean>? = null
    private var jobId: String? = null

    //刷新加载逻辑
    private var page = 1
    /**
     * Together with page it decides whether more pages remain; see the total check in the reply
     * handlers.
     */
    private var pageSize = 10
    /**
     * Read when a reply arrives, not when its request is sent, so it reflects the mode of the
     * latest onRefresh, onLoadMore or job-change call.
     */
    private var isReFresh = false
    private var isRead: String = ""

    private var adapter: BaseBindingQuickAdapter<InterviewListBean, ItemResumeListOtherBinding>? =
        null

    companion object {
        /**
         * The two bundle keys must stay identical to the ones read back in initView.
         */
        @JvmStatic
        fun newInstance(currTab: Int, jobId: String) = ResumeListOtherFragment().apply {
            arguments = Bundle().apply {
                putInt("resume_other_curr_tab", currTab)
                putString("resume_other_curr_id", jobId)
            }
        }
    }

    override fun initImmersionBar() {}

    override fun initData() {}

    /**
     * Arguments are read before autoRefresh, because autoRefresh leads to onRefresh and then
     * getData, which needs currTab and jobId to be set already.
     */
    override fun initView() {
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        arguments?.let {
            currTab = it.getInt("resume_other_curr_tab")
            jobId = it.getString("resume_other_curr_id")
        }
        binding.rvResume.layoutManager = LinearLayoutManager(activity)
        binding.rvResume.isNestedScrollingEnabled = false
        binding.rvResume.setHasFixedSize(true)
        adapter = object :
            BaseBindingQuickAdapter<InterviewListBean, ItemResumeListOtherBinding>() {
            override fun convert(
                holder: BaseBindingHolder,
                item: InterviewListBean
            ) {
                // A new label list is built on every bind; the click handler below compares
                // against these exact strings, so the labels and the when branch must stay in
                // step.
                val buttonList = mutableListOf("查看简历", "拨打电话")
                holder.viewBinding.rcvResumeList.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true)
                holder.viewBinding.rcvResumeList.isNestedScrollingEnabled = false
                holder.viewBinding.rcvResumeList.setHasFixedSize(true)
                holder.viewBinding.rcvResumeList.adapter =
                    object : BaseQuickAdapter<String, BaseViewHolder>(
                        R.layout.item_resume_button,
                        buttonList
                    ) {
                        override fun convert(holder: BaseViewHolder, item: String) {
                            holder.setText(R.id.text_resume_button, item)
                            holder.getView<TextView>(R.id.text_resume_button)
                                .setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        when (item) {
                                            "查看简历" -> {
                                                ARouter.getInstance()
                                                    .build("/app/main/tob/ViewResumeActivity")
                                                    .navigation()
                                            }
                                        }
                                    }
                                })
                        }
                    }
            }
        }
        binding.rvResume.adapter = adapter
        adapter?.setOnItemClickListener(this)
        // When a refresh sets an empty list, the adapter shows this layout instead of rows.
        adapter?.setEmptyView(R.layout.load_empty_view)
        binding.srlResume.setOnRefreshLoadMoreListener(this)
        binding.srlResume.autoRefresh()
    }

    override fun initListener() {}

    override fun onClick(v: View?) {}

    /**
     * Picks one endpoint per tab; all three share the same paging and reply handling.
     */
    private fun getData() {
        when (currTab) {
            2 -> {
                getUserCMessageInteractive()
            }
            3 -> {
                getUserCMessagePack()
            }
            4 -> {
                getListPageNew1()
            }
        }

    }

    /**
     * 分页获取简历列表（tab 4）
     */
    private fun getListPageNew1() {
        // Passes pageSize, page and jobId as they are at call time, plus a fixed last argument.
        RetrofitFactory.getFactory().createService()
            .getListPageNew1(pageSize, page, jobId, "1")
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseBean<BaseListBean<InterviewListBean>>>(activity) {
                override fun onSuccess(bean: BaseBean<BaseListBean<InterviewListBean>>?) {
                    // Only code 0 changes the list; any other code goes through the failure path.
                    when (bean?.code) {
                        0 -> {
                            // A successful load-more reply with no records goes through the failure
                            // path, so the page number is rolled back and the spinner stops, while
                            // the list shown stays as it was. An empty refresh clears the list.
                            if (bean.data.records.isEmpty() && !isReFresh) {
                                loadFail(isReFresh)
                            } else {
                                if (isReFresh) getRefresh(bean.data.records)
                                else getLoadMore(bean.data.records)
                                // Example: with pageSize 10 and total 25, page 2 gives 20 < 25, so
                                // load-more stays on; page 3 gives 30 ≥ 25, so it is turned off.
                                if (pageSize * page >= bean.data.total!!) cannotLoadMore()
                                else canLoadMore()
                            }
                        }
                        else -> loadFail(isReFresh)
                    }
                }

                override fun onFail(e: ApiException?) {
                    loadFail(isReFresh)
                }
            })
    }

    /**
     * 分页获取简历列表（tab 2）
     */
    private fun getUserCMessageInteractive() {
        // Same request shape and reply handling as the tab 4 call, using the tab 2 endpoint.
        RetrofitFactory.getFactory().createService()
            .getUserCMessageInteractive(pageSize, page, jobId)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseBean<BaseListBean<InterviewListBean>>>(activity) {
                override fun onSuccess(bean: BaseBean<BaseListBean<InterviewListBean>>?) {
                    when (bean?.code) {
                        0 -> {
                            // An empty load-more page is treated as a failure here as well, which
                            // rolls page back by one.
                            if (bean.data.records.isEmpty() && !isReFresh) {
                                loadFail(isReFresh)
                            } else {
                                if (isReFresh) getRefresh(bean.data.records)
                                else getLoadMore(bean.data.records)
                                // Uses the same rule as tab 4: load-more is turned off once
                                // pageSize × page reaches the total.
                                if (pageSize * page >= bean.data.total!!) cannotLoadMore()
                                else canLoadMore()
                            }
                        }
                        else -> loadFail(isReFresh)
                    }
                }

                override fun onFail(e: ApiException?) {
                    loadFail(isReFresh)
                }
            })
    }

    /**
     * 分页获取简历列表（tab 3）
     */
    private fun getUserCMessagePack() {
        // Same request shape and reply handling as the tab 4 call, using the tab 3 endpoint.
        RetrofitFactory.getFactory().createService()
            .getUserCMessagePack(pageSize, page, jobId)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseBean<BaseListBean<InterviewListBean>>>(activity) {
                override fun onSuccess(bean: BaseBean<BaseListBean<InterviewListBean>>?) {
                    when (bean?.code) {
                        0 -> {
                            if (bean.data.records.isEmpty() && !isReFresh) {
                                loadFail(isReFresh)
                            } else {
                                if (isReFresh) getRefresh(bean.data.records)
                                else getLoadMore(bean.data.records)
                                if (pageSize * page >= bean.data.total!!) cannotLoadMore()
                                else canLoadMore()
                            }
                        }
                        else -> loadFail(isReFresh)
                    }
                }

                override fun onFail(e: ApiException?) {
                    loadFail(isReFresh)
                }
            })
    }

    /*********************** 刷新加载 ***********************/
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 and marking a refresh makes the reply replace the list instead of
        // appending to it.
        page = 1
        isReFresh = true
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is raised before the request; loadFail lowers it again if the request
        // fails, so the next load-more asks for the same page.
        page++
        isReFresh = false
        getData()
    }

    /**
     * Replaces the whole adapter data set with the new page, then stops whichever spinner is
     * running.
     */
    fun getRefresh(bean: MutableList<InterviewListBean>?) {
        adapter?.setNewInstance(bean)
        adapter?.notifyDataSetChanged()
        stopRefreshAndLoadMore()
    }

    fun getLoadMore(bean: MutableList<InterviewListBean>?) {
        // Appends the page after the rows already shown.
        adapter?.addData(bean!!)
        stopRefreshAndLoadMore()
    }

    //可以上拉加载
    fun canLoadMore() {
        binding.srlResume.setEnableLoadMore(true)
    }

    //不可以上拉加载
    fun cannotLoadMore() {
        // Disables pull-up loading, so onLoadMore is not triggered until canLoadMore is called
        // again.
        binding.srlResume.setEnableLoadMore(false)
    }

    private fun stopRefreshAndLoadMore() {
        // Both finish calls are made every time, so one helper serves both refresh and load-more
        // replies.
        binding.srlResume.finishRefresh()
        binding.srlResume.finishLoadMore()
    }

    fun loadFail(isRefresh: Boolean) {
        // Only load-more needs its increment undone; a refresh already set page to 1.
        if (!isRefresh) page--
        stopRefreshAndLoadMore()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * ToB 收到切换 选中岗位的 eventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCleanAllMessageEvent(event: PostChooseEvent) {
        Log.e("选中岗位", event.id)
        // The new job id is used by the next request, which reloads from page 1 and replaces
        // the list.
        jobId = event.id
        // These are the same steps onRefresh takes, but getData is called directly rather than
        // through the refresh layout.
        page = 1
        isReFresh = true
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the subscriber registered in initView so the bus no longer delivers
        // PostChooseEvent to a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }
}
