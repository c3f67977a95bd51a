/*
 * Shows one paged list of job posts; the tab index, state and companyOtherJob filter come from the
 * arguments set by newInstance. A refresh or load-more gesture sets mPage and isReFresh, then
 * getPostList fetches that page. Its callback either replaces or appends rows, and it enables or
 * disables further loading from the total count. Each row builds its own horizontal button list
 * from mCurrTab; the buttons open the publish or share screens through ARouter, or confirm a
 * delete or republish in a dialog. Delete success and the three EventBus events all reset to page
 * 1 and reload, so the fragment stays registered on EventBus from initView until onDestroy.
 */
package com.bellevex.teacherjobs.fragments.tob

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.base.BaseFragment
import com.bellevex.teacherjobs.databinding.FragmentPostListBinding
import com.bellevex.teacherjobs.databinding.ItemPostListBinding
import com.bellevex.teacherjobs.entity.DictBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespPostListBean
import com.bellevex.teacherjobs.event.DelPostEvent
import com.bellevex.teacherjobs.event.PublishPostSuccessEvent
import com.bellevex.teacherjobs.event.UpdatePostStateEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.dialog.BaseCancelSureDialog
import com.bellevex.teacherjobs.views.smartRefreshLayout.api.RefreshLayout
import com.bellevex.teacherjobs.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Acts as its own refresh/load-more listener and row click listener, so the refresh layout and
 * adapter call back into the overrides below.
 */
class PostListFragment : BaseFragment<FragmentPostListBinding>(), OnRefreshLoadMoreListener, OnItemClickListener {


    /**
     * Outer list adapter, created in initView; it is null before that, which is why the result
     * handlers use safe calls.
     */
    private var adapter: BaseBindingQuickAdapter<RespPostListBean.Data.Record, ItemPostListBinding>? = null
    /**
     * Delete confirmation dialog, kept so that a second tap while it is showing does not open
     * another.
     */
    private var cancelSureDialog: BaseCancelSureDialog? = null
    /**
     * Set just before each request and read when the response arrives: true replaces the rows,
     * false appends them and lets a failure roll mPage back.
     */
    private var isReFresh = false
    /**
     * Tab index from the arguments; it decides the title fallback, which columns show and the
     * buttons per row (0 to 4), and it is passed as jobType when opening details.
     */
    var mCurrTab = 0
    private var publishDialog: BaseCancelSureDialog? = null
    /**
     * One-based page number; reset to 1 on every refresh and raised by one per load-more.
     */
    private var mPage = 1
    /**
     * Rows per request; also used with mPage to decide whether all rows are loaded.
     */
    private var mPageSize = 20
    /**
     * Filters sent unchanged with each list request, read from the arguments.
     */
    private var state = ""
    private var companyOtherJob = ""
    /**
     * Dictionary entries that map a record's experience and education keys to display text; they
     * stay empty until initData finds the stored dictionary JSON.
     */
    var experienceList: List<DictBean> = ArrayList()
    var educationList: List<DictBean> = ArrayList()


    override fun initListener() {

    }

    override fun onClick(view: View) {

    }

    override fun initView() {
        // Registered here and unregistered in onDestroy, so the three @Subscribe handlers below
        // reload the list while the fragment exists.
        EventBus.getDefault().register(this)

        arguments?.let {
            mCurrTab = it.getInt("resume_curr_tab")
            // The string template turns a missing argument into the text null rather than a Kotlin
            // null, so these fields are never null.
            state = "${it.getString("state")}"
            companyOtherJob = "${it.getString("companyOtherJob")}"
        }

        val layoutManager = LinearLayoutManager(activity)
        binding.rvPost.let {
            it.layoutManager = layoutManager
            it.isNestedScrollingEnabled = false
            it.setHasFixedSize(true)
        }
        adapter = object : BaseBindingQuickAdapter<RespPostListBean.Data.Record, ItemPostListBinding>() {
            override fun convert(
                holder: BaseBindingHolder,
                item: RespPostListBean.Data.Record
            ) {
                // The cast is needed because the base holder exposes the binding under a general
                // type; the adapter is typed with ItemPostListBinding.
                val itemPostBinding = holder.viewBinding as ItemPostListBinding

                // Avatar and publisher name are hidden first and re-shown only for tab 4, because
                // row views are recycled and a reused view would otherwise keep them visible.
                itemPostBinding.ivUserPhoto.visibility = View.GONE
                itemPostBinding.tvUserName.visibility = View.GONE
                itemPostBinding.textPostTitle.text = item.name

                // Tab 1 rows without a name get a placeholder title built from the label and the
                // insert date, formatted by ToolUtils.dateToMDHS.
                if (item.name.isNullOrBlank() && mCurrTab == 1) {
                    itemPostBinding.textPostTitle.text = "待发布岗位" + ToolUtils.dateToMDHS(item.insertDate)
                }
                // The delivery count and its label appear only on tab 0; other tabs use INVISIBLE,
                // so the views still take up their space in the row.
                if (mCurrTab == 0) {
                    itemPostBinding.textPostNumber.visibility = View.VISIBLE
                    itemPostBinding.textPostRole.visibility = View.VISIBLE
                    itemPostBinding.textPostNumber.text = item.numDelivery
                } else {
                    itemPostBinding.textPostNumber.visibility = View.INVISIBLE
                    itemPostBinding.textPostRole.visibility = View.INVISIBLE
                }

                var experience = ""//经验
                var education = ""//学历
                // Linear scan of the dictionary; if several entries share the key, the last match
                // wins, and no match leaves the text blank.
                experienceList.forEach {
                    if (item.experience == it.dictKey) {
                        experience = it.dictValue ?: ""
                    }
                }
                educationList.forEach {
                    if (item.education == it.dictKey) {
                        education = it.dictValue ?: ""
                    }
                }
                // Joins city, experience, education and pay with pipes, and blank lookups show the
                // 不限 label. Pay shows the 面议 label when payMin is blank or "0"; otherwise, for
                // example, payMin 8, payMax 12 and payNum 13 give 8k~12k·13薪. The trailing spaces
                // are part of the text.
                itemPostBinding.textPostStatus.text = item.nameCity +
                        " | ${if (experience.isBlank()) "不限" else experience}" +
                        " | ${if (education.isBlank()) "不限" else education}" +
                        " | ${if (item.payMin.isNullOrBlank() || item.payMin == "0") "面议" else "${item.payMin}k~${item.payMax}k·${item.payNum}薪"}" +
                        "               "

                //设置按钮
                val listButton = ArrayList<String>()
                // Button labels per tab; a tab outside 0 to 4 gets an empty list and so no
                // buttons. The click handler below dispatches on these same label strings, so a
                // label must match in both places.
                when (mCurrTab) {
                    0 -> {
                        listButton.add("复制岗位")
                        listButton.add("分享岗位")
                    }
                    1 -> {
                        listButton.add("删除")
                        listButton.add("编辑岗位")
                    }
                    2 -> {
                        listButton.add("再次发布")
                    }
                    3 -> {
                        listButton.add("删除")
                        listButton.add("编辑模版")
                        listButton.add("使用模版")
                    }
                    4 -> {
                        listButton.add("复制岗位")
                        // Only tab 4 shows who published the post, with a circle-cropped photo, or
                        // the default logo when the photo is blank.
                        itemPostBinding.ivUserPhoto.visibility = View.VISIBLE
                        itemPostBinding.tvUserName.visibility = View.VISIBLE
                        itemPostBinding.tvUserName.text = item.publishName
                        if (item.publishPhoto.isNullOrBlank()) {
                            itemPostBinding.ivUserPhoto.setImageResource(R.drawable.icon_default_user_logo)
                        } else {
                            GlideImageLoader().displayCircleCrop(activity, item.publishPhoto, itemPostBinding.ivUserPhoto)
                        }
                    }
                }

                // A reversed horizontal layout draws item 0 at the right edge. Combined with
                // asReversed below, tab 3's buttons read 删除, 编辑模版, 使用模版 from left to right, kept
                // against the right side of the row.
                val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true)
                itemPostBinding.rcvPostList.let {
                    it.layoutManager = layoutManager
                    it.isNestedScrollingEnabled = false
                    it.setHasFixedSize(true)
                }
                // A new inner adapter and layout manager are built on every bind of the row; the
                // click lambdas capture this item, so each button acts on the record it was bound
                // with.
                val adapter = object :
                    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_resume_button, listButton.asReversed()) {
                    override fun convert(holder: BaseViewHolder, itemBean: String) {
                        holder.setText(R.id.text_resume_button, itemBean)
                        holder.getView<TextView>(R.id.text_resume_button).setOnClickListener {
                            when (itemBean) {
                                "编辑岗位" -> {
                                    // Editing, copying and the template actions all open the same
                                    // publish screen and differ only by the jobType number passed
                                    // with the record id.
                                    ARouter.getInstance().build("/app/main/tob/PublishPostActivity")
                                        .withInt("jobType", 1)//修改
                                        .withString("id", item.id) //ID
                                        .navigation()
                                }
                                "编辑模版" -> {
                                    ARouter.getInstance().build("/app/main/tob/PublishPostActivity")
                                        .withInt("jobType", 5)//修改
                                        .withString("id", item.id) //ID
                                        .navigation()
                                }
                                "复制岗位" -> {
                                    ARouter.getInstance().build("/app/main/tob/PublishPostActivity")
                                        .withInt("jobType", 2)//复制
                                        .withString("id", item.id) //ID
                                        .navigation()
                                }
                                "再次发布" -> {
                                    // Republish and delete go through a confirmation dialog
                                    // instead of acting at once.
                                    showPublishDialog(item.id)
                                }
                                "删除" -> {
                                    showViewSureDialog(item.id)
                                }
                                "使用模版" -> {
                                    ARouter.getInstance().build("/app/main/tob/PublishPostActivity")
                                        .withInt("jobType", 4)//模版
                                        .withString("id", item.id) //ID
                                        .navigation()
                                }
                                "分享岗位" -> {
                                    ARouter.getInstance().build("/app/main/tob/SharePostActivity")
                                        .withString("id", item.id) //ID
                                        .navigation()
                                }
                            }
                        }
                    }
                }
                itemPostBinding.rcvPostList.adapter = adapter

            }
        }
        // Tapping a row itself opens the detail screen through onItemClick; the buttons inside the
        // row handle their own clicks.
        binding.rvPost.adapter = adapter
        adapter?.setOnItemClickListener(this)
        // The empty view appears whenever the adapter holds no rows, for example after a refresh
        // returns an empty list.
        adapter?.setEmptyView(R.layout.load_empty_view)
        binding.srlPost.setOnRefreshLoadMoreListener(this)
        binding.srlPost.autoRefresh()
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        // Reads the stored dictionary JSON; keys "7" and "6" of that object are parsed into the
        // experience and education lists. org.json's get throws if either key is missing, and a
        // blank preference leaves both lists empty.
        val companyCode = SPUtils.getStringPreference(App.instance, "slswApp", "dicts", "")
        if (!companyCode.isNullOrBlank()) {
            val jsonObject = JSONObject(companyCode)
            experienceList = Gson().fromJson(
                jsonObject.get("7").toString(),
                object : TypeToken<List<DictBean>>() {

                }.type
            )
            educationList = Gson().fromJson(
                jsonObject.get("6").toString(),
                object : TypeToken<List<DictBean>>() {

                }.type
            )
        }
        // Loads whatever page and mode the fields currently hold; on first creation that is page 1
        // with isReFresh false, so the rows are appended to the empty adapter.
        getPostList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        isReFresh = true
        getPostList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Moves to the next page before requesting it; loadFail moves it back if the request fails
        // or returns no rows.
        mPage += 1
        isReFresh = false
        getPostList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Opens details with the current tab as jobType and the id of the tapped record, read from
        // the adapter's data by position.
        ARouter.getInstance().build("/app/main/tob/PostDetailActivity")
            .withInt("jobType", mCurrTab)
            .withString("id", (adapter.data as MutableList<RespPostListBean.Data.Record>)[position].id)
            .navigation()
    }


    @SuppressLint("CheckResult")
    private fun getPostList() {
        // The request is disposed at fragment DESTROY, runs on the IO scheduler and delivers on
        // the main thread, where the adapter and refresh layout can be touched.
        RetrofitFactory.getFactory().createService()
            .getPostList(mPageSize.toString(), mPage.toString(), state, companyOtherJob)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespPostListBean>(activity) {
                override fun onSuccess(t: RespPostListBean?) {
                    // Only code 0 counts as success; any other code or a null body goes to
                    // loadFail, just like a network error.
                    if (t != null && t.code == 0) {
                        if (isReFresh) {
                            getRefresh(t.data.records)
                        } else {
                            getLoadMore(t.data.records)
                        }
                        if (t.data.records.isNotEmpty()) {
                            // All rows count as loaded once page times size reaches the total.
                            // With size 20, page 3 and total 45, 60 >= 45 disables load-more; page
                            // 2 gives 40 < 45 and keeps it enabled.
                            if ((mPageSize * mPage >= t.data.total)) {
                                cannotLoadMore()
                            } else {
                                canLoadMore()
                            }
                        } else {
                            // A successful but empty page is treated as a failure, so a load-more
                            // that returns nothing rolls mPage back.
                            loadFail(isReFresh)
                        }
                    } else {
                        loadFail(isReFresh)
                    }
                }

                override fun onFail(e: ApiException?) {
                    loadFail(isReFresh)
                }

            })
    }

    @SuppressLint("CheckResult")
    private fun delJob(id: String) {
        // On success it reloads page 1 itself, so the deleted row disappears; on an error code,
        // the server message is shown only when it is not blank.
        RetrofitFactory.getFactory().createService()
            .delJob(id)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(activity) {
                override fun onSuccess(t: RespBaseInfo?) {
                    if (t != null && t.code == 0) {
                        toast("删除成功")
                        mPage = 1
                        isReFresh = true
                        getPostList()
                    } else {
                        t?.let {
                            if (!it.message.isNullOrBlank()) {
                                toast(it.message)
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                    // Only stops the spinners; the list and page stay as they were.
                    stopRefreshAndLoadMore()
                }

            })

    }

    @SuppressLint("CheckResult")
    private fun updateState(id: String, state: String) {
        RetrofitFactory.getFactory().createService()
            .updateState(id,state)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(activity) {
                override fun onSuccess(t: RespBaseInfo?) {
                    if (t != null && t.code == 0) {
                        // Posting the event triggers onUpdatePostStateEvent in every registered
                        // PostListFragment, including this one, so each list reloads page 1.
                        EventBus.getDefault().post(UpdatePostStateEvent())
                        toast("修改成功")
                    } else {
                        t?.let {
                            if (!it.message.isNullOrBlank()) {
                                toast(it.message)
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException?) {

                }

            })

    }

    /**
     * Stops both spinners. After a failed load-more, the page number is stepped back so the next
     * load-more asks for the same page again; a failed refresh stays on page 1.
     */
    fun loadFail(isRefresh: Boolean) {
        if (!isRefresh) {
            mPage--
        }
        stopRefreshAndLoadMore()
    }

    fun getRefresh(bean: MutableList<RespPostListBean.Data.Record>) {
        // Replaces all rows with the new page.
        adapter?.setNewInstance(bean)
        adapter?.notifyDataSetChanged()
        stopRefreshAndLoadMore()
    }

    fun getLoadMore(bean: List<RespPostListBean.Data.Record>) {
        // Appends the page below the existing rows.
        adapter?.addData(bean)
        stopRefreshAndLoadMore()
    }

    fun canLoadMore() {
        binding.srlPost.setEnableLoadMore(true)
    }

    fun cannotLoadMore() {
        binding.srlPost.setEnableLoadMore(false)
    }

    /**
     * Both finish calls are made because callers do not track which gesture is running.
     */
    private fun stopRefreshAndLoadMore() {
        binding.srlPost.finishRefresh()
        binding.srlPost.finishLoadMore()
    }

    /**
     * Ignores the call while a previous republish dialog is still showing; otherwise it builds a
     * fresh dialog bound to this id. Confirming sends state "1" through updateState.
     */
    fun showPublishDialog(id: String) {
        if (publishDialog != null) {
            if (publishDialog!!.isShowing) {
                return
            }
        }

        publishDialog = BaseCancelSureDialog(requireActivity(), "提示", "是否确认再次发布该岗位", object : BaseCancelSureDialog.OnCancelSureListener{
            override fun clickSure() {
                updateState(id,"1")
            }
        })
        publishDialog?.show()
    }

    /**
     * Same guard as showPublishDialog; confirming deletes the job with this id.
     */
    fun showViewSureDialog(id: String) {
        if (cancelSureDialog != null) {
            if (cancelSureDialog!!.isShowing) {
                return
            }
        }
        cancelSureDialog = BaseCancelSureDialog(requireActivity(), "提示", "是否确认删除岗位？", object : BaseCancelSureDialog.OnCancelSureListener{
            override fun clickSure() {
                delJob(id)
            }
        })
        cancelSureDialog?.show()
    }

    /**
     * All three event handlers reset to page 1 in replace mode and reload, whichever screen posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePostStateEvent(event: UpdatePostStateEvent) {
        mPage = 1
        isReFresh = true
        getPostList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDelPostEvent(event: DelPostEvent) {
        mPage = 1
        isReFresh = true
        getPostList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishPostSuccessEvent(event: PublishPostSuccessEvent) {
        mPage = 1
        isReFresh = true
        getPostList()
    }

    override fun initImmersionBar() {

    }

    /**
     * Unregistering here matches the register call in initView and stops events from reaching a
     * destroyed fragment.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        /**
         * 新实例
         */
        @JvmStatic
        fun newInstance(param1: Int, state: String, companyOtherJob: String) =
            PostListFragment().apply {
                // These keys must match the ones read in initView; param1 becomes mCurrTab.
                arguments = Bundle().apply {
                    putInt("resume_curr_tab", param1)
                    putString("state", state)
                    putString("companyOtherJob", companyOtherJob)
                }
            }

    }
}
