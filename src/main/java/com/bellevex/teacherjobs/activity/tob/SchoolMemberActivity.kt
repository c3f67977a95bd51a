/*
 * Shows the members of one school as a paged list with pull-to-refresh and load-more. initView
 * injects schoolId from the launching intent and builds the list adapter, initListener ties the
 * refresh layout's two gestures to getSchoolMember, and initData starts the first refresh. Each
 * response is appended to membersList, which is then handed to the adapter again. mPage tracks the
 * page last requested and is stepped back when a load-more fails, so the same page is asked for
 * next time.
 */
package com.bellevex.teacherjobs.activity.tob

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivitySchoolMemberBinding
import com.bellevex.teacherjobs.databinding.ItemTeacherMemberBinding
import com.bellevex.teacherjobs.entity.RefreshState
import com.bellevex.teacherjobs.entity.RespMemberBean
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.smartRefreshLayout.api.RefreshLayout
import com.bellevex.teacherjobs.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchoolMemberActivity : BaseBindingActivity<ActivitySchoolMemberBinding>() {

    @JvmField
    var schoolId = ""
    var membersAdapter: BaseBindingQuickAdapter<RespMemberBean.Data.Record, ItemTeacherMemberBinding>? = null
    /**
     * 1-based page number sent with each request; refresh resets it to 1 and load-more raises it
     * before the call.
     */
    private var mPage = 1
    /**
     * Collects every record loaded since the last refresh; this same list is assigned to the
     * adapter after each response.
     */
    private var membersList = ArrayList<RespMemberBean.Data.Record>()
    override fun initView() {
        // Must run before initData so the first request already uses the injected schoolId.
        ARouter.getInstance().inject(this)
        val membersRv = binding.memberRv
        membersRv.layoutManager = LinearLayoutManager(this)
        membersAdapter = object : BaseBindingQuickAdapter<RespMemberBean.Data.Record, ItemTeacherMemberBinding>() {
            override fun convert(holder: BaseBindingHolder, data: RespMemberBean.Data.Record) {
                val itemBinding = holder.viewBinding as ItemTeacherMemberBinding
                GlideImageLoader().displayCircleCrop(this@SchoolMemberActivity, data.photo ?: "", itemBinding.photoIv)
                itemBinding.nameTv.text = data.name ?: ""
                itemBinding.tagTv.text = data.typePostDesc ?: ""
                // Only the exact value "1" hides the post tag; null or any other value shows it.
                if (data.okChallenge == "1") {
                    itemBinding.postTagTv.visibility = View.GONE
                } else {
                    itemBinding.postTagTv.visibility = View.VISIBLE
                }
            }
        }
        membersRv.adapter = membersAdapter
        // The content view shows at first; the empty view replaces it only after a refresh that
        // returns no records or fails.
        binding.loadingLayout.showContent()
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getSchoolMember(RefreshState.REFRESH)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getSchoolMember(RefreshState.LOADMORE)
            }
        })
    }

    override fun initData() {
        getSchoolMember(RefreshState.REFRESH)
    }

    override fun onClick(v: View?) {
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.backIv -> {
                finish()
            }
        }
    }

    /**
     * A refresh clears the list and restarts at page 1, while load-more asks for the next page.
     * Example: refresh gets page 1, two load-mores ask for pages 2 and 3, and if page 3 fails
     * mPage goes back to 2.
     */
    private fun getSchoolMember(state: RefreshState) {
        if (state == RefreshState.REFRESH) {
            membersList?.clear()
            membersAdapter?.notifyDataSetChanged()
            mPage = 1
        } else {
            mPage++
        }
        // Requests pages of 20 on the IO thread and handles the result on the main thread;
        // bindUntilEvent drops the result once the activity is destroyed.
        RetrofitFactory.getFactory().createService().getSchoolMember(schoolId, "20", mPage.toString())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespMemberBean>(this@SchoolMemberActivity) {

                override fun onSuccess(t: RespMemberBean?) {
                    // A null response, a missing code or a non-zero code counts as an error: the
                    // server message is shown if present, and a failed load-more gives back its
                    // page number.
                    if (t == null || t.code == null || t.code != 0) {
                        if (t != null && !t.message.isNullOrBlank()) toast(t.message!!)
                        if (state == RefreshState.LOADMORE) mPage--
                    } else {
                        if (!t.data?.records.isNullOrEmpty()) {
                            membersList?.addAll(t.data!!.records!!)
                            binding.loadingLayout.showContent()
                        } else {//空页面
                            // An empty load-more leaves the list and view as they are; only an
                            // empty refresh switches to the empty view.
                            if (state == RefreshState.REFRESH) binding.loadingLayout.showEmpty()
                        }
                    }
                    // Runs for error codes too, so the list is redrawn whether or not records were
                    // added.
                    membersAdapter!!.data = membersList
                    membersAdapter!!.notifyDataSetChanged()
                    if (state == RefreshState.REFRESH) {//刷新完成
                        binding.refreshLayout.finishRefresh()
                    } else {
                        // Marks no more data only when the response has a data object with no
                        // records; a null response or null data ends the load-more normally.
                        if (t?.data != null && (t.data?.records == null || t.data?.records!!.isEmpty())) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                }

                override fun onFail(e: ApiException) {
                    // A failed refresh shows the empty view over the list that was already
                    // cleared; a failed load-more keeps the loaded rows and gives back its page
                    // number.
                    if (state == RefreshState.REFRESH) {
                        binding.refreshLayout.finishRefresh()
                        binding.loadingLayout.showEmpty()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                        mPage--
                    }
                    membersAdapter!!.data = membersList
                    membersAdapter!!.notifyDataSetChanged()
                }

            })
    }
}
