/*
 * Shows five resume-list tabs under a header that filters them by one job post, and keeps badges
 * on the first two tabs. getPostList loads the posts into list and resets the filter to all posts.
 * showPostPop lets the user pick a post or clear the choice. The chosen id lives in jobId. Each
 * change posts a PostChooseEvent over EventBus for the list pages, then getBMessageCount refreshes
 * the badges for that id. Posts are fetched again whenever the fragment becomes visible, and badge
 * counts whenever it resumes.
 */
package com.bellevex.teacherjobs.fragments.tob

import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseFragment
import com.bellevex.teacherjobs.databinding.FragmentTobResumeBinding
import com.bellevex.teacherjobs.entity.BaseBean
import com.bellevex.teacherjobs.entity.BaseListBean
import com.bellevex.teacherjobs.entity.InterviewPostListBean
import com.bellevex.teacherjobs.entity.MessageCountBean
import com.bellevex.teacherjobs.event.MessageCountEvent
import com.bellevex.teacherjobs.event.PostChooseEvent
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.ChoosPostListPop
import com.bellevex.teacherjobs.views.loadingview.CustomWaitDialog
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class TabResumeFragment : BaseFragment<FragmentTobResumeBinding>(){
    private var mTabSize = 0
    private val mTitle = mutableListOf("教师人才库", "对我感兴趣", "已邀约", "已收藏", "不合适")
    private var mFragments: MutableList<Fragment>? = null
    private var customeDialog: CustomWaitDialog?=null
    private var popWindow:ChoosPostListPop?=null
    /**
     * Records from the last load that ran with no post chosen. The popup reads this list, and its
     * isSelect flags are changed in place to mark the choice.
     */
    private var list:MutableList<InterviewPostListBean>?=null
    /**
     * Id of the chosen post. An empty string means all posts.
     */
    private var jobId = ""
    override fun initData() {
    }

    override fun initView() {
        customeDialog = CustomWaitDialog(activity)
        getPostList()
    }

    override fun initListener() {
        binding.textResumeTop.setOnClickListener(this)
        mTabSize = mTitle.size
        mFragments = ArrayList()
        // Pages are built with the jobId held at this moment. Later changes reach them only
        // through PostChooseEvent.
        for (i in 0 until mTabSize) {
            mFragments!!.add(ResumeListFragment.newInstance(i,jobId))
        }
        // Keeps all five pages alive so none reloads on swipe.
        binding.vpResume.offscreenPageLimit = mFragments!!.size
        binding.tabResume.setViewPager(binding.vpResume, mTitle.toTypedArray(), activity, mFragments as ArrayList<Fragment>)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.text_resume_top->{
                showPostPop()
            }
        }
    }

    override fun initImmersionBar() {

    }
    /**
     * Refetches posts each time the fragment is shown. The safe call on customeDialog inside
     * getPostList matters because this hook can run before initView has created the dialog.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            getPostList()
        }
    }
    private fun getPostList() {
        // The dialog is dismissed first in both onSuccess and onFail, so it closes whatever the
        // reply's code is.
        customeDialog?.show()
        val service = RetrofitFactory.getFactory().createService()
        service.getInterviewPostListPage(999,-1,1)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseBean<BaseListBean<InterviewPostListBean>>>(activity){
                    override fun onSuccess(t: BaseBean<BaseListBean<InterviewPostListBean>>?) {
                        customeDialog?.dismiss()
                        if (t != null && t.code == 0){
                            if (t.data.records.isNotEmpty()){
                                // When a post is already chosen, a non-empty reply changes
                                // nothing: list keeps the earlier records and the choice stays. A
                                // blank but non-empty jobId is reset to "" here.
                                if (jobId.isBlank()){
                                    binding.layoutEmpty.visibility = View.GONE
                                    list = t.data.records
                                    jobId = ""
                                    binding.textResumeTop.text = "全部岗位"
                                    // Refreshes badges for all posts.
                                    getBMessageCount(jobId)
                                }
                            }else{
                                // An empty result clears the filter, tells the lists when one was
                                // set, and shows the empty layout. The earlier contents of list
                                // are kept.
                                if (jobId.isNotEmpty()) {
                                    jobId = ""
                                    EventBus.getDefault().post(PostChooseEvent(jobId))
                                    getBMessageCount(jobId)
                                }
                                binding.textResumeTop.text = "全部岗位"
                                binding.layoutEmpty.visibility = View.VISIBLE
                            }
                        }
                    }

                    override fun onFail(e: ApiException?) {
                        customeDialog?.dismiss()
                    }

                })

    }
    private fun showPostPop(){
        // A new popup is built on each open from the current list, so its rows show the isSelect
        // flags left by earlier picks.
        popWindow = ChoosPostListPop(requireActivity(),list,object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Clearing all flags first leaves only the picked row marked. For example, picking
                // row 2 after row 0 clears row 0 and sets row 2.
                for (i in 0 until list!!.size){
                    list!![i].isSelect = false
                }
                jobId = list!![position].id
                list!![position].isSelect = true
                binding.textResumeTop.text = list!![position].name
                // Tells the list pages about the new id, then refreshes the badges for it.
                EventBus.getDefault().post(PostChooseEvent(jobId))
                getBMessageCount(jobId)
                popWindow?.dismiss()
            }

        },object : View.OnClickListener{
            // The second listener clears the choice by turning off all flags and setting jobId to
            // empty. It then posts the same event and badge refresh as a pick, using the empty id.
            override fun onClick(view: View?) {
                if (list != null && list!!.size > 0){
                    for (i in 0 until list!!.size){
                        list!![i].isSelect = false
                    }
                }
                jobId = ""
                binding.textResumeTop.text = "全部岗位"
                EventBus.getDefault().post(PostChooseEvent(jobId))
                getBMessageCount(jobId)
                popWindow?.dismiss()
            }

        })
        // Anchored to the top of the window and pushed down by the header's height in pixels.
        popWindow?.showAtLocation(binding.layoutResumeTop, Gravity.TOP,0,binding.layoutResumeTop.height)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the badges on each resume with the current filter, so counts changed while
        // away show on return.
        getBMessageCount(jobId)
    }
    /**
     * The parameter shadows the jobId field. Every caller here passes the field itself, so the two
     * agree.
     */
    private fun getBMessageCount(jobId:String) {
        val service = RetrofitFactory.getFactory().createService()
        service.getMessageNum(jobId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseBean<MessageCountBean.BMessage>>(activity) {
                    override fun onSuccess(t: BaseBean<MessageCountBean.BMessage>?) {
                        if (t != null && t.code == 0) {
                            // Posts both counts over EventBus for other subscribers, then sets the
                            // badges: tab 0 follows talentNum and tab 1 follows packMe. For
                            // example, talentNum 4 and packMe 0 show a dot on tab 0 and clear tab
                            // 1.
                            EventBus.getDefault().post(MessageCountEvent.BMessage(t.data.talentNum, t.data.packMe))
                            if (t.data.talentNum > 0) {
                                binding.tabResume.showDot(0)
                            } else {
                                binding.tabResume.hideMsg(0)
                            }
                            if (t.data.packMe > 0) {
                                binding.tabResume.showDot(1)
                            } else {
                                binding.tabResume.hideMsg(1)
                            }
                        }
                    }

                    // A failed count request leaves the badges as they were.
                    override fun onFail(e: ApiException?) {
                    }

                })
    }
}
