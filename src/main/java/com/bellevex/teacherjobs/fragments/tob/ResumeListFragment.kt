/*
 * Shows one tab of resume entries for a single job as a paged, pull-to-refresh list, with action
 * buttons on each row that call the server or open other screens. currTab comes from the fragment
 * arguments and decides which of five list endpoints getData calls, how rows are coloured and
 * titled, and which buttons each row offers; jobId goes with every list request, and on tab 0 the
 * isRead filter goes too. All loaders share page and isReFresh: a refresh resets page to 1 and
 * replaces the adapter data, a load-more increments page and appends, and a failed load-more steps
 * page back. The call flow chains a hint dialog, a number fetch, a confirm dialog and a dial
 * dialog, then a Handler counts time spent away, so coming back after a long absence offers an
 * interview invite. EventBus events keep the unread-filter label in step and switch the job; the
 * registration made in initView ends in onDestroy.
 */
package com.bellevex.teacherjobs.fragments.tob

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.base.BaseFragment
import com.bellevex.teacherjobs.databinding.FragmentResumeListBinding
import com.bellevex.teacherjobs.databinding.ItemResumeListBinding
import com.bellevex.teacherjobs.entity.BaseBean
import com.bellevex.teacherjobs.entity.BaseListBean
import com.bellevex.teacherjobs.entity.InterviewListBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.event.MessageCountEvent
import com.bellevex.teacherjobs.event.PostChooseEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.dialog.BaseCancelSureDialog
import com.bellevex.teacherjobs.views.dialog.ChoosePhoneDialog
import com.bellevex.teacherjobs.views.dialog.ShowCallPhoneBeforeDialog
import com.bellevex.teacherjobs.views.dialog.ShowCallPhoneHintDialog
import com.bellevex.teacherjobs.views.smartRefreshLayout.api.RefreshLayout
import com.bellevex.teacherjobs.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the refresh and load-more listener for srlResume and as the item-click listener for the
 * list adapter; onClick below handles the filter button wired in initListener.
 */
class ResumeListFragment : BaseFragment<FragmentResumeListBinding>(), OnRefreshLoadMoreListener,
    OnItemClickListener {

    /**
     * Job whose resumes are listed. initView reads it from the arguments, a PostChooseEvent
     * replaces it, and every list request sends it.
     */
    private var jobId: String? = null
    /**
     * Tab index from the arguments, 0 to 4. It chooses the loader in getData, the row colouring,
     * title and buttons in convert, and the type sent to the detail screen. For any other value
     * getData loads nothing.
     */
    var currTab: Int? = null
    /**
     * 1-based page sent to the list endpoints. onRefresh resets it to 1, onLoadMore increments it,
     * and loadFail decrements it after a failed load-more.
     */
    private var page: Int = 1
    /**
     * Rows per request; the loaders also multiply it by page to decide when load-more stops.
     */
    private var pageSize: Int = 10
    private var adapter: BaseBindingQuickAdapter<InterviewListBean, ItemResumeListBinding>? = null
    /**
     * True while the full list is shown and the button offers the unread-only filter; false while
     * isRead is "2" and the button offers to show everything again.
     */
    private var isOnlyRead: Boolean = true
    /**
     * Stays true until getData first runs, so a visibility change that comes before the first load
     * does not start one.
     */
    private var isFirst: Boolean = true
    /**
     * Filter sent only with the tab 0 request: empty for all rows, "2" while the unread-only
     * filter is on.
     */
    private var isRead: String = ""
    /**
     * Holds the last positive talentNum from MessageCountEvent.BMessage; onClick puts it back into
     * the label when the filter is switched off.
     */
    private var unReadNum: Int = 0
    /**
     * Tells a response how to apply its rows: true replaces the adapter data and false appends to
     * it. The call that starts a load sets it, and the response reads it when it arrives.
     */
    private var isReFresh = false
    /**
     * Kept so that a second request while this dialog is showing does nothing.
     */
    private var sureDialog: BaseCancelSureDialog? = null
    private var listResume: MutableList<InterviewListBean>? = null
    /**
     * Candidate whose call button was tapped last; onResume passes it to the interview-invite
     * dialog after a long absence.
     */
    var itemPhone: InterviewListBean? = null
    /**
     * Kept so that a repeat request while the dial dialog is showing is ignored.
     */
    private var callPhone: ChoosePhoneDialog? = null
    private var callPhoneHint: ShowCallPhoneHintDialog? = null
    private var callPhoneBefore: ShowCallPhoneBeforeDialog? = null
    /**
     * Set when the dial button in ChoosePhoneDialog is pressed. onStop starts the away timer only
     * when it is true, and onResume clears it.
     */
    private var isClick = false
    /**
     * Ticks counted by runnable while the screen is away after a call; onResume resets it to 0.
     */
    private var stopTime: Int = 0
    /**
     * Delay in milliseconds between timer ticks, and also before the first tick.
     */
    private var TIME: Long = 1000

    companion object {
        /**
         * 创建ResumeListFragment 参数 currTab和jobId
         * @param currTab 消息中心当前tab 0、全部 1、意向 2、互动 3、投递 4、人才库
         * @param jobId   岗位id
         */
        @JvmStatic
        fun newInstance(currTab: Int, jobId: String) = ResumeListFragment().apply {
            // These keys must match the ones initView reads. currTab is stored as an Int, so if
            // the key is missing it reads back as 0.
            arguments = Bundle().apply {
                putInt("resume_curr_tab", currTab)
                putString("resume_curr_id", jobId)
            }
        }
    }

    /**
     * Sets up in this order: event registration, arguments, list, adapter, then the refresh that
     * loads the first page. The adapter has to be attached before that first response comes back.
     */
    override fun initView() {
        // Registered here and unregistered in onDestroy; the two @Subscribe methods receive events
        // only between those calls.
        EventBus.getDefault().register(this)
        //参数
        arguments?.let {
            currTab = it.getInt("resume_curr_tab")
            jobId = it.getString("resume_curr_id")
        }
        //只有全部筛选只看未读
        binding.textResumeOnlyRead.visibility = if (currTab == 0) View.VISIBLE else View.GONE
        //列表
        binding.rvResume.apply {
            layoutManager = LinearLayoutManager(activity)
            isNestedScrollingEnabled = false
            // With a fixed size set, RecyclerView can skip re-measuring itself when items change.
            setHasFixedSize(true)
        }
        //适配
        adapter = object :
            BaseBindingQuickAdapter<InterviewListBean, ItemResumeListBinding>() {
            // Binds one row. It runs again for every row shown, so all row state, including the
            // button list and its inner adapter, is rebuilt each time.
            override fun convert(
                holder: BaseBindingHolder,
                item: InterviewListBean
            ) {
                val binding = holder.viewBinding
                // On tabs 0 and 1, rows whose isRead is 2 show lineSort and get color_060606 and
                // color_333333 text, and other rows get color_999999. Other tabs keep the colours
                // the layout gives.
                if (currTab == 0 || currTab == 1) {
                    binding.lineSort.visibility =
                        if (item.isRead == 2) View.VISIBLE else View.GONE
                    binding.textResumeName.setTextColor(
                        if (item.isRead == 2) ContextCompat.getColor(activity!!, R.color.color_060606) else
                            ContextCompat.getColor(activity!!, R.color.color_999999)
                    )
                    binding.textResumeAge.setTextColor(
                        if (item.isRead == 2) ContextCompat.getColor(activity!!, R.color.color_333333) else
                            ContextCompat.getColor(activity!!, R.color.color_999999)
                    )
                    binding.textResumeEducation.setTextColor(
                        if (item.isRead == 2) ContextCompat.getColor(activity!!, R.color.color_333333) else
                            ContextCompat.getColor(activity!!, R.color.color_999999)
                    )
                    binding.textResumeYears.setTextColor(
                        if (item.isRead == 2) ContextCompat.getColor(activity!!, R.color.color_333333) else
                            ContextCompat.getColor(activity!!, R.color.color_999999)
                    )
                    binding.textResumeCompany.setTextColor(
                        if (item.isRead == 2) ContextCompat.getColor(activity!!, R.color.color_333333) else
                            ContextCompat.getColor(activity!!, R.color.color_999999)
                    )
                    binding.textResumePost.setTextColor(
                        if (item.isRead == 2) ContextCompat.getColor(activity!!, R.color.color_333333) else
                            ContextCompat.getColor(activity!!, R.color.color_999999)
                    )
                }
                //操作时间
                when (currTab) {
                    // 投递
                    0, 2, 3, 4 -> {
                        // The title is lastUpdateDate, then an action label, then jobName. Tab 1
                        // uses a different label from the others, and any other tab leaves the
                        // title unset.
                        binding.textResumeTitle.text =
                            item.lastUpdateDate + "投递  " + item.jobName
                    }
                    //收藏
                    1 -> {
                        binding.textResumeTitle.text =
                            item.lastUpdateDate + "收藏  " + item.jobName
                    }
                }
                // All five tabs fill the same person fields. age and workExperience are turned
                // into text before the unit suffix is appended.
                if (currTab == 0 || currTab == 1 || currTab == 2 || currTab == 3 || currTab == 4) {
                    binding.textResumeName.text = item.userName
                    binding.textResumeStatus.text = item.workStatusDesc
                    binding.textResumeAge.text = item.age.toString() + "岁"
                    binding.textResumeEducation.text = item.degreeIdDesc
                    binding.textResumeYears.text = item.workExperience.toString() + "年"
                    // Every tab except 1 also shows the certification badge when okAuthentication
                    // is "3". It shows the years-held text when serCertificateRecord and its
                    // holder are both present, and a blank otherwise. Tab 1 gets only the card
                    // icon.
                    if (currTab == 0 || currTab == 2 || currTab == 3 || currTab == 4) {
                        //显示icon
                        binding.textResumeHaveCard.visibility =
                            if (item.flag == 1) View.VISIBLE else View.GONE
                        //认证
                        binding.layoutResumeCheck.visibility =
                            if (item.okAuthentication == "3") View.VISIBLE else View.GONE
                        binding.textYear.text =
                            if (item.serCertificateRecord != null && item.serCertificateRecord.holder != null) {
                                "已持证" + item.serCertificateRecord.holder + "年"
                            } else {
                                ""
                            }
                        // Tapping the badge opens the RN Certification page. Its params JSON is
                        // built by string concatenation around appUserId, with flag fixed at "-1".
                        binding.layoutResumeCheck.setOnClickListener(object :
                            View.OnClickListener {
                            override fun onClick(v: View?) {
                                ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
                                    .withString("moduleName", "teacherjobs")
                                    .withString(
                                        "params",
                                        "{\"appUserId\":\"" + item.appUserId + "\", \"flag\":\"-1\"}"
                                    )
                                    .withString("path", "Certification")
                                    .navigation()

                            }
                        })
                    } else if (currTab == 1) {
                        //显示icon
                        binding.textResumeHaveCard.visibility =
                            if (item.flag == 1) View.VISIBLE else View.GONE
                    }
                    // A null or blank avatar shows the default logo; otherwise GlideImageLoader
                    // loads it circle-cropped into the header.
                    binding.imageResumeHeader.let {
                        if (item.avatar.isNullOrBlank()) {
                            binding.imageResumeHeader.setImageResource(R.drawable.icon_default_user_logo)
                        } else {
                            GlideImageLoader().displayCircleCrop(activity, item.avatar, it)
                        }
                    }
                    // sex 1 picks the man icon; every other value, 0 included, picks the woman
                    // icon.
                    binding.imageResumeSex.setBackgroundResource(if (item.sex == 1) R.drawable.icon_man else R.drawable.icon_woman)
                    binding.textResumeCompany.text =
                        "意向工作地点：" + item.cityName + " | " + item.userAreas
                    binding.textResumePost.text =
                        "意向工作岗位：" + item.userJobs
                }

                //操作按钮
                var data = mutableListOf<String>()
                // Tab 0: a row with isRead 2 gets only the view-resume button, and other rows get
                // invite, call and not-suitable. Tabs 1 to 3: jobDeliver 1 gets only
                // invite-to-apply, otherwise the same three. Tab 4 gets only restore to the talent
                // pool. For example, a tab 2 row with jobDeliver 0 shows three buttons.
                when (currTab) {
                    0 -> {
                        if (item.isRead == 2) {
                            data.add("查看简历")
                        } else {
                            data.add("邀约面试")
                            data.add("拨打电话")
                            data.add("不合适")
                        }
                    }
                    1, 2, 3 -> {
                        if (item.jobDeliver == 1) {
                            data.add("邀请投递")
                        } else {
                            data.add("邀约面试")
                            data.add("拨打电话")
                            data.add("不合适")
                        }
                    }
                    4 -> {
                        data.add("恢复至人才库")
                    }
                }
                binding.rcvResumeList.apply {
                    // Horizontal with reverseLayout set to true, so items are laid out from the
                    // end and the first label added sits at the end edge of the row.
                    layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, true)
                    isNestedScrollingEnabled = false
                    setHasFixedSize(true)
                    // Each bind creates a fresh adapter over this row's own data list.
                    adapter = object :
                        BaseQuickAdapter<String, BaseViewHolder>(
                            R.layout.item_resume_button,
                            data
                        ) {
                        override fun convert(holder: BaseViewHolder, name: String) {
                            holder.setText(R.id.text_resume_button, name)
                            holder.getView<TextView>(R.id.text_resume_button)
                                .setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        // Compares the tapped label with the literals added above;
                                        // item is the row captured by this bind.
                                        when (name) {
                                            //查看简历
                                            "查看简历" -> {
                                                // The view-resume button opens the detail directly,
                                                // without the readResume call that onItemClick makes
                                                // on tab 1.
                                                resumeDetail(item)
                                            }
                                            "邀约面试" -> {
                                                // 邀约面试
                                                ARouter.getInstance()
                                                    .build("/app/main/tob/InviteInterviewActivity")
                                                    .withString("interviewId", item.id)
                                                    .withString("jobId", item.jobId)
                                                    .withString("appUserId", item.appUserId)
                                                    .withString("interviewUserName", item.userName)
                                                    .navigation()
                                            }
                                            "拨打电话" -> {
                                                // 拨打电话
                                                itemPhone = item
                                                //当天第一次点击弹框
                                                if (ToolUtils.isTodayFirstStartApp(activity)) {
                                                    // itemPhone is saved before either path so that
                                                    // onResume can offer the invite later. When
                                                    // ToolUtils.isTodayFirstStartApp returns true, the
                                                    // hint dialog comes first and its confirm button
                                                    // goes on to userBGetPhoneX; otherwise the number is
                                                    // fetched at once.
                                                    showCallPhoneHint(item)
                                                } else {
                                                    userBGetPhoneX(item)
                                                }
                                            }
                                            "不合适" -> {
                                                //不合适
                                                when (currTab) {
                                                    // Tabs 0 to 3 all send type 1. Tab 4 never offers
                                                    // this button, so no branch for it is needed.
                                                    0 -> {
                                                        updateProcess(
                                                            item.appUserId,
                                                            item.jobId,
                                                            1,
                                                            item.userName
                                                        )
                                                    }
                                                    1 -> {
                                                        updateProcess(
                                                            item.appUserId,
                                                            item.jobId,
                                                            1,
                                                            item.userName
                                                        )
                                                    }
                                                    2 -> {
                                                        updateProcess(
                                                            item.appUserId,
                                                            item.jobId,
                                                            1,
                                                            item.userName
                                                        )
                                                    }
                                                    3 -> {
                                                        updateProcess(
                                                            item.appUserId,
                                                            item.jobId,
                                                            1,
                                                            item.userName
                                                        )
                                                    }
                                                }
                                            }
                                            "邀请投递" -> {
                                                //邀请投递
                                                invitation(item.appUserId, item.jobId)
                                            }
                                            "恢复至人才库" -> {
                                                //恢复至人才库
                                                updateProcess(
                                                    item.appUserId,
                                                    item.jobId,
                                                    2,
                                                    item.userName
                                                )
                                            }
                                        }
                                    }
                                })
                        }
                    }
                }
            }
        }
        // The outer adapter is attached before autoRefresh so that the first response has
        // somewhere to go.
        binding.rvResume.adapter = adapter
        adapter?.let {
            it.setOnItemClickListener(this)
            // The adapter shows this layout whenever its data is empty, including after a refresh
            // that returns no records.
            it.setEmptyView(R.layout.load_empty_view)
        }
        //刷新
        binding.srlResume.setOnRefreshLoadMoreListener(this)
        // Starts a refresh through the listener set just above, which is how the first page gets
        // loaded.
        binding.srlResume.autoRefresh()
    }

    /**
     *显示邀约面试
     **/
    private fun showViewSureDialog(item: InterviewListBean) {
        // Returns early while an earlier invite dialog is still showing, so only one is ever open;
        // a dismissed one is replaced by a new instance.
        if (sureDialog != null && sureDialog!!.isShowing) return
        sureDialog = BaseCancelSureDialog(
            requireActivity(),
            "提示",
            "是否邀约该人才进行面试",
            object : BaseCancelSureDialog.OnCancelSureListener {
                // Confirming opens the invite-interview screen with the same extras the row's
                // invite button sends.
                override fun clickSure() {
                    // 邀约面试
                    ARouter.getInstance().build("/app/main/tob/InviteInterviewActivity")
                        .withString("interviewId", item.id)
                        .withString("jobId", item.jobId)
                        .withString("appUserId", item.appUserId)
                        .withString("interviewUserName", item.userName)
                        .navigation()
                }
            }
        )
        sureDialog!!.show()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen starts the away timer only after the dial button was pressed; the
        // first tick comes TIME ms later.
        if (isClick) {
            handler.postDelayed(runnable, TIME)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume from page 1, and the result replaces the list.
        page = 1
        isReFresh = true
        getData()
        // Back after a call: the pending ticks are removed and the flag is cleared, so a later
        // onStop without a new call does not start the timer again.
        if (isClick) {
            isClick = false
            handler.removeCallbacks(runnable)
            // More than 60 ticks opens the invite dialog for itemPhone. For example, 75 ticks
            // opens it and 40 ticks does not; the count resets to 0 either way.
            if (stopTime > 60) {
                showViewSureDialog(itemPhone!!)
            }
            stopTime = 0
        }
    }

    /**
     * 展示拨打电话提示弹框
     */
    internal fun showCallPhoneHint(item: InterviewListBean) {
        // Same guard as the other dialogs: a tap while the hint is showing is ignored.
        if (callPhoneHint != null && callPhoneHint!!.isShowing) return
        callPhoneHint = ShowCallPhoneHintDialog(
            requireActivity(), object : ShowCallPhoneHintDialog.OnCancelSureListener {
                // Confirming moves the call flow on to fetching the number.
                override fun clickSure() {
                    //进入获取手机号
                    userBGetPhoneX(item)
                }

            }
        )
        callPhoneHint!!.show()
    }

    /**
     * 展示拨打电话
     * @param item 手机号
     */
    private fun showCallPhoneBefore(item: String) {
        // item here is the phone number returned by userBGetPhoneX, not a list entry.
        if (callPhoneBefore != null && callPhoneBefore!!.isShowing) return
        callPhoneBefore = ShowCallPhoneBeforeDialog(
            requireActivity(), object : ShowCallPhoneBeforeDialog.OnCancelSureListener {
                // Confirming moves on to the dial dialog for the same number.
                override fun clickSure() {
                    //拨打电话
                    showCallPhone(item)
                }

            }
        )
        callPhoneBefore!!.show()
    }

    /**
     *  获取求职者手机号
     */
    internal fun userBGetPhoneX(item: InterviewListBean) {
        // Fetches the candidate's number by appUserId. The request runs on the io scheduler, the
        // callbacks run on the main thread, and the stream is cut off at the fragment's DESTROY
        // event.
        RetrofitFactory.getFactory().createService()
            .userBGetPhoneX(item.appUserId)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseBean<String>>(activity) {
                override fun onSuccess(t: BaseBean<String>?) {
                    t?.let {
                        // Only code 0 moves on to the next dialog. Other codes and failures end
                        // the call flow here with no message.
                        if (it.code == 0) {
                            //拿到手机号
                            showCallPhoneBefore(it.data)
                        }
                    }

                }

                override fun onFail(e: ApiException?) {

                }
            })
    }

    /**
     * 展示拨打电话
     * @param item 手机号
     */
    private fun showCallPhone(item: String) {
        // Ignores the request while a dial dialog is already showing.
        if (callPhone != null && callPhone!!.isShowing) return
        callPhone = ChoosePhoneDialog(
            requireActivity(),
            item,
            object : View.OnClickListener {
                // Pressing dial sets isClick before ToolUtils.callPhone runs, so the next onStop
                // starts the away timer; the dialog then dismisses itself.
                override fun onClick(v: View?) {
                    isClick = true
                    ToolUtils.callPhone(activity, item)
                    callPhone?.dismiss()
                }
            }
        )
        callPhone!!.show()
    }

    /**
     * 求职者详情
     * @param item 求职者详情
     */
    internal fun resumeDetail(item: InterviewListBean) {
        // Opens the RN resume-details page. type is 3 for tab 0, 2 for tabs 1 to 3, 4 for tab 4
        // and 0 otherwise. id is item.id on tabs 0 to 4 and empty otherwise. For example, tab 2
        // with id "7" and jobId "9" sends {"type":"2", "id":"7", "jobId":"9"}.
        ARouter.getInstance().build("/app/main/rn/RNPackageActivity")
            .withString("moduleName", "teacherjobs")
            .withString("path", "ResumeDetailsPage")
            .withString(
                "params",
                "{\"type\":\"" + when (currTab) {
                    0 -> 3
                    1, 2, 3 -> 2
                    4 -> 4
                    else -> 0
                } + "\", \"id\":\"" + when (currTab) {
                    0, 1, 2, 3, 4 -> item.id
                    else -> ""
                } + "\", \"jobId\":\"" + item.jobId + "\"}"
            )
            .navigation()
    }

    /**
     * Only the filter button is wired here; onClick tells views apart by id.
     */
    override fun initListener() {
        binding.textResumeOnlyRead.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.text_resume_only_read -> {
                // Each press flips the filter and reloads from page 1 as a refresh. For example,
                // with unReadNum at 5, switching the filter off puts back the label ending in 5.
                if (isOnlyRead) {
                    isOnlyRead = false
                    binding.textResumeOnlyRead.text = "查看全部"
                    isRead = "2"
                    page = 1
                    isReFresh = true
                    getData()
                } else {
                    isOnlyRead = true
                    binding.textResumeOnlyRead.text = "只看未读｜$unReadNum"
                    isRead = ""
                    page = 1
                    isReFresh = true
                    getData()
                }
            }
        }
    }

    /**
     * Left empty: the first load comes from initView's autoRefresh instead.
     */
    override fun initData() {

    }

    override fun initImmersionBar() {

    }

    /**
     * Reloads when the fragment becomes visible, but only after getData has run once. It reuses
     * the current page and isReFresh rather than resetting them.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            //可见
            if (!isFirst) {
                getData()
            }
        }
    }

    /**
     * 根据currTab获取数据：0 全部消息、1 意向 、2 互动 、3 投递、 4 人才库
     */
    internal fun getData() {
        // Calls one loader per tab. Any other currTab loads nothing but still clears isFirst.
        when (currTab) {
            0 -> {
                getListPageNew()
            }
            1 -> {
                getUserCMessageCollection()
            }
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
        isFirst = false
    }

    /**
     * 岗位收藏信息中心查看简历
     */
    private fun readResume(appUserId: String, jobId: String, data: InterviewListBean) {
        // Calls readResume for this candidate and job, then opens the detail on success and on
        // failure alike, so the screen opens whatever the server answers.
        RetrofitFactory.getFactory().createService()
            .readResume(appUserId, jobId)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(activity) {
                override fun onSuccess(t: RespBaseInfo?) {
                    resumeDetail(data)
                }

                override fun onFail(e: ApiException?) {
                    resumeDetail(data)
                }
            })
    }

    /**
     * 邀请投递
     */
    internal fun invitation(appUserId: String, jobId: String) {
        // On code 0 it shows a toast and reloads with the current page and isReFresh; on other
        // codes it shows the server message. Failures are silent.
        RetrofitFactory.getFactory().createService()
            .invitation(appUserId, jobId)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(activity) {
                override fun onSuccess(t: RespBaseInfo?) {
                    if (t != null && t.code == 0) {
                        toast("邀请投递成功")
                        //刷新界面
                        getData()
                    } else {
                        toast(t!!.message)
                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })
    }

    /**
     * 标记为不合适（type 1）或恢复至人才库（type 2）
     */
    internal fun updateProcess(appUserId: String, jobId: String, type: Int, userName: String) {
        // type 1 marks the candidate as not suitable and 2 restores them to the talent pool; the
        // toast text is chosen by type. Only code 0 gives feedback and reloads.
        RetrofitFactory.getFactory().createService()
            .updateProcess(appUserId, jobId, type)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(activity) {
                override fun onSuccess(t: RespBaseInfo?) {
                    if (t != null && t.code == 0) {
                        toast(userName + (if (type == 2) "已恢复至人才库" else "已标记为不合适"))
                        //刷新界面
                        getData()
                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })
    }

    /**
     * 全部简历列表
     */
    private fun getListPageNew() {
        // Only this loader sends isRead, so the unread filter affects tab 0 alone.
        RetrofitFactory.getFactory().createService()
            .getListPageNew(pageSize, page, jobId, isRead)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<BaseBean<BaseListBean<InterviewListBean>>>(activity) {
                override fun onSuccess(t: BaseBean<BaseListBean<InterviewListBean>>?) {
                    t?.let {
                        // A non-zero code is treated as a failed load and goes to loadFail.
                        if (it.code == 0) {
                            if (it.data.records.isNotEmpty()) {
                                if (isReFresh) {
                                    getRefresh(it.data.records)
                                } else {
                                    getLoadMore(it.data.records)
                                }
                                // Load-more stops once the rows requested so far reach total. For
                                // example, with pageSize 10 and page 3, a total of 25 gives 30 ≥
                                // 25 and turns load-more off, while a total of 40 keeps it on.
                                if (pageSize * page >= it.data.total!!) {
                                    cannotLoadMore()
                                } else {
                                    canLoadMore()
                                }
                            } else {
                                // On a refresh an empty records list goes to getRefresh, which
                                // replaces the adapter data and shows the empty view set in
                                // initView. On a load-more the loaded rows stay and load-more stops.
                                if (isReFresh) {
                                    getRefresh(it.data.records)
                                } else {
                                    stopRefreshAndLoadMore()
                                    cannotLoadMore()
                                }
                            }
                        } else {
                            loadFail(isReFresh)
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                    // A network or API failure takes the same path as a non-zero code, using the
                    // current mode.
                    loadFail(isReFresh)
                }

            })
    }

    /**
     * 意向简历列表
     */
    private fun getUserCMessageCollection() {
        // Tab 1 loader. It handles the response the same way as getListPageNew but sends no
        // isRead.
        RetrofitFactory.getFactory().createService()
            .getUserCMessageCollection(pageSize, page, jobId)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<BaseBean<BaseListBean<InterviewListBean>>>(activity) {
                override fun onSuccess(t: BaseBean<BaseListBean<InterviewListBean>>?) {
                    t?.let {
                        if (it.code == 0) {
                            if (it.data.records.isNotEmpty()) {
                                if (isReFresh) {
                                    getRefresh(it.data.records)
                                } else {
                                    getLoadMore(it.data.records)
                                }
                                if (pageSize * page >= it.data.total!!) {
                                    cannotLoadMore()
                                } else {
                                    canLoadMore()
                                }
                            } else if (isReFresh) {
                                getRefresh(it.data.records)
                            } else {
                                stopRefreshAndLoadMore()
                                cannotLoadMore()
                            }
                        } else {
                            loadFail(isReFresh)
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                    loadFail(isReFresh)
                }

            })
    }

    /**
     * 人才库简历列表
     */
    private fun getListPageNew1() {
        // Tab 4 loader. Its fourth argument is a fixed "1", where getListPageNew passes isRead; it
        // handles the response the same way.
        RetrofitFactory.getFactory().createService()
            .getListPageNew1(pageSize, page, jobId, "1")
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<BaseBean<BaseListBean<InterviewListBean>>>(activity) {
                override fun onSuccess(t: BaseBean<BaseListBean<InterviewListBean>>?) {
                    t?.let {
                        if (it.code == 0) {
                            if (it.data.records.isNotEmpty()) {
                                if (isReFresh) {
                                    getRefresh(it.data.records)
                                } else {
                                    getLoadMore(it.data.records)
                                }
                                if (pageSize * page >= it.data.total!!) {
                                    cannotLoadMore()
                                } else {
                                    canLoadMore()
                                }
                            } else if (isReFresh) {
                                getRefresh(it.data.records)
                            } else {
                                stopRefreshAndLoadMore()
                                cannotLoadMore()
                            }
                        } else {
                            loadFail(isReFresh)
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                    loadFail(isReFresh)
                }

            })
    }

    /**
     * 互动简历列表
     */
    private fun getUserCMessageInteractive() {
        // Tab 2 loader, with the same response handling as getListPageNew.
        RetrofitFactory.getFactory().createService()
            .getUserCMessageInteractive(pageSize, page, jobId)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<BaseBean<BaseListBean<InterviewListBean>>>(activity) {
                override fun onSuccess(t: BaseBean<BaseListBean<InterviewListBean>>?) {
                    t?.let {
                        if (it.code == 0) {
                            if (it.data.records.isNotEmpty()) {
                                if (isReFresh) {
                                    getRefresh(it.data.records)
                                } else {
                                    getLoadMore(it.data.records)
                                }
                                if (pageSize * page >= it.data.total!!) {
                                    cannotLoadMore()
                                } else {
                                    canLoadMore()
                                }
                            } else if (isReFresh) {
                                getRefresh(it.data.records)
                            } else {
                                stopRefreshAndLoadMore()
                                cannotLoadMore()
                            }
                        } else {
                            loadFail(isReFresh)
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                    loadFail(isReFresh)
                }

            })
    }

    /**
     * 投递简历列表
     */
    private fun getUserCMessagePack() {
        // Tab 3 loader, with the same response handling as getListPageNew.
        RetrofitFactory.getFactory().createService()
            .getUserCMessagePack(pageSize, page, jobId)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<BaseBean<BaseListBean<InterviewListBean>>>(activity) {
                override fun onSuccess(t: BaseBean<BaseListBean<InterviewListBean>>?) {
                    t?.let {
                        if (it.code == 0) {
                            if (it.data.records.isNotEmpty()) {
                                if (isReFresh) {
                                    getRefresh(it.data.records)
                                } else {
                                    getLoadMore(it.data.records)
                                }
                                if (pageSize * page >= it.data.total!!) {
                                    cannotLoadMore()
                                } else {
                                    canLoadMore()
                                }
                            } else if (isReFresh) {
                                getRefresh(it.data.records)
                            } else {
                                stopRefreshAndLoadMore()
                                cannotLoadMore()
                            }
                        } else {
                            loadFail(isReFresh)
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                    loadFail(isReFresh)
                }

            })
    }

    /**
     * 刷新
     * */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh starts again at page 1, and the response replaces the list.
        page = 1
        isReFresh = true
        getData()
    }

    /**
     * 加载更多
     * */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the next page in append mode. If the request fails, loadFail undoes this
        // increment, so the same page is asked for next time.
        page++
        isReFresh = false
        getData()
    }

    /**
     * 适配中item
     * */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row comes from the clicked adapter's data. Tab 1 rows go through readResume before
        // the detail opens; other tabs open it directly.
        val item = adapter.data[position] as InterviewListBean
        //判断是哪个页面的点击然后获取数据
        if (currTab != 1) {
            resumeDetail(item)
        } else {
            readResume(item.appUserId, item.jobId, item)
        }
    }

    /**
     * 刷新返回的数据
     * */
    fun getRefresh(bean: MutableList<InterviewListBean>) {
        adapter?.let {
            // Replaces the data with the response list; an empty list brings up the empty view.
            it.setNewInstance(bean)
        }
        adapter?.notifyDataSetChanged()
        // Ends both the refresh and the load-more animations, whichever one started the load.
        stopRefreshAndLoadMore()
    }

    /**
     * 加载更多返回的数据
     * */
    fun getLoadMore(bean: MutableList<InterviewListBean>) {
        adapter?.let {
            // Appends the page after the rows already shown.
            it.addData(bean)
        }
        stopRefreshAndLoadMore()
    }

    /**
     * 可以加载更多
     * */
    fun canLoadMore() {
        // Called after a non-empty page when total has not been reached yet.
        binding.srlResume.setEnableLoadMore(true)
    }

    /**
     * 不能加载更多
     * */
    fun cannotLoadMore() {
        // Called when the last page is reached, or when a load-more returns no records.
        binding.srlResume.setEnableLoadMore(false)
    }

    /**
     * 停止刷新
     * */
    private fun stopRefreshAndLoadMore() {
        binding.srlResume.finishRefresh()
        binding.srlResume.finishLoadMore()
    }

    /**
     * 刷新、加载更多失败回调
     * @param isRefresh 判断是刷新失败还是加载更多失败
     * */
    fun loadFail(isRefresh: Boolean) {
        // Only a failed load-more steps page back; a failed refresh keeps page 1 and leaves the
        // rows already shown. For example, if loading page 3 fails, page goes back to 2 and the
        // next load-more asks for 3 again.
        if (!isRefresh) {
            page--
        }
        stopRefreshAndLoadMore()
    }


    /**
     * 消息中心数量接口回调
     * @param event BMessage 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCleanAllMessageEvent(event: MessageCountEvent.BMessage) {
        Log.e("消息数量", event.toString())
        // Only tab 0 reacts. In every branch the label and isRead are rewritten to match
        // isOnlyRead, so the filter state itself never changes here, and no reload is started.
        when (currTab) {
            0 -> {
                binding.textResumeOnlyRead.apply {
                    //有未读
                    if (event.talentNum > 0) {
                        // A positive count shows the button and stores the count for later label
                        // changes.
                        visibility = View.VISIBLE
                        unReadNum = event.talentNum
                        if (isOnlyRead) {
                            text = "只看未读｜" + event.talentNum
                            isRead = ""
                            isOnlyRead = true
                        } else {
                            isOnlyRead = false
                            text = "查看全部"
                            isRead = "2"
                        }
                    } else {
                        // With talentNum at 0 the label shows 0, but unReadNum and the button's
                        // visibility stay as they were.
                        if (isOnlyRead) {
                            text = "只看未读｜" + event.talentNum
                            isRead = ""
                            isOnlyRead = true
                        } else {
                            isOnlyRead = false
                            text = "查看全部"
                            isRead = "2"
                        }
                    }
                }
            }
        }
    }

    /**
     * 岗位筛选回调
     * @param event 岗位
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCleanAllMessageEvent(event: PostChooseEvent) {
        // Shares its name with the handler above. EventBus routes by parameter type, so this one
        // receives only PostChooseEvent.
        Log.e("选中岗位", event.id)
        // Switching the job reloads the current tab from page 1, replacing the list.
        jobId = event.id
        page = 1
        isReFresh = true
        getData()
    }


    /**
     * Created on the thread that builds the fragment, using that thread's Looper; runnable posts
     * its ticks to it.
     */
    private var handler: Handler = Handler()
    /**
     * Ticks once every TIME ms while the fragment is stopped after a call was placed. It re-posts
     * itself before counting, so it keeps running until onResume or onDestroy removes it. With TIME at 1000,
     * stopTime roughly counts seconds spent away.
     */
    private var runnable: Runnable = object : Runnable {
        override fun run() {
            handler.postDelayed(this, TIME)    // 开启的定时器
            stopTime++
            Log.e("计时器", stopTime.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes pending ticks so the timer cannot outlive the fragment, then ends the EventBus
        // delivery set up in initView.
        handler.removeCallbacks(runnable)
        EventBus.getDefault().unregister(this)
    }
}
