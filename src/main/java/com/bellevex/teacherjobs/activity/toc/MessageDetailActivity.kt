/*
 * Shows one job delivery, identified by the routed interviewId, and lets the user send their
 * resume to further listed jobs. Each onResume calls loadaData, which fills the header views and
 * caches state, jobId, roleId, companyId and resumeId from the delivery record. On success it
 * chains getUserJobTypeList, which picks a job type id and passes it to listEs; listEs fills the
 * job list with every item pre-checked. Checkbox clicks recount selectNum and relabel the send
 * button, and the send click joins the checked ids for addInterview. Other clicks use the cached
 * fields to open routed pages, call urgedB, show the delivery history, or fetch a phone number
 * that is offered through two dialogs in turn.
 */
package com.bellevex.teacherjobs.activity.toc

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellevex.teacherjobs.Glide.GlideImageLoader
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivityMessageDetailBinding
import com.bellevex.teacherjobs.databinding.ItemSeleteInterviewBinding
import com.bellevex.teacherjobs.entity.BaseBean
import com.bellevex.teacherjobs.entity.BaseListBean
import com.bellevex.teacherjobs.entity.DeliveryHisListBean
import com.bellevex.teacherjobs.entity.DeliveryMessageListBean
import com.bellevex.teacherjobs.entity.HotJobTypeListBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespUserJobTypeListBean
import com.bellevex.teacherjobs.utils.ButtonUtils
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.dialog.CheckInterviewStatusViewDialog
import com.bellevex.teacherjobs.views.dialog.ChoosePhoneDialog
import com.bellevex.teacherjobs.views.dialog.InterviewMinDialog
import com.bellevex.teacherjobs.views.dialog.ShowCallPhoneBeforeDialog
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Clicks on the views registered in initListener arrive in the onClick override below; the
 * OnItemClickListener callback is empty because row taps are handled through child click ids.
 */
class MessageDetailActivity : BaseBindingActivity<ActivityMessageDetailBinding>(), OnItemClickListener {
    @JvmField
    var interviewId: String = ""
    /**
     * Tab index from the route, overwritten by loadaData when handleProcess is "1" to "4"; values
     * 2 and 3 select special header states.
     */
    @JvmField
    var currTab: Int = 0

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Resets the immersion bar after the base setup and then re-applies it.
        mImmersionBar.reset()?.init()
    }

    /**
     * Null until initView builds it, so every later use goes through ?.
     */
    private var adapter: BaseBindingQuickAdapter<HotJobTypeListBean, ItemSeleteInterviewBinding>? = null

    /**
     * Copied from the delivery record by loadaData; 3 or 4 makes the header show stopped
     * recruiting, and makes the top layout open the closed-post page.
     */
    var state: Int = 0
    /**
     * Set by loadaData and passed to userCGetPhoneX, listEs and the PostDetail route; it stays
     * empty until the first load succeeds.
     */
    var jobId: String = ""
    private var phonoNum: String = ""
    private var roleId: String = ""
    private var companyId: String = ""
    private var insertDate: String = ""
    /**
     * Sent with addInterview as the resume to deliver.
     */
    private var resumeId: String = ""


    override fun initView() {
        // Fills interviewId and currTab from the intent through the generated injector; the
        // requests below read interviewId.
        ARouter.getInstance().inject(this);

        binding.rcvJobMore.layoutManager = LinearLayoutManager(this)
        binding.rcvJobMore.isNestedScrollingEnabled = false
        binding.rcvJobMore.setHasFixedSize(true)
        adapter =
                object : BaseBindingQuickAdapter<HotJobTypeListBean, ItemSeleteInterviewBinding>() {
                    // Binds one suggested job row; the check icon mirrors item.isCheck, which the
                    // checkbox click flips.
                    override fun convert(
                            holder: BaseBindingHolder,
                            item: HotJobTypeListBean
                    ) {
                        holder.viewBinding.imageCheck.setBackgroundResource(
                                if (item.isCheck) R.drawable.icon_message_info_check else R.drawable.icon_message_info_uncheck
                        )
                        holder.viewBinding.textJob.text = item.name
                        holder.viewBinding.tvCompany.text = item.companyAbbreviation
                        holder.viewBinding.tvCompanyType.text = item.nature_2
                        holder.viewBinding.textArea.text = item.nameCity + item.nameArea
                        val showStatusList = ArrayList<String>()
                        // The pay text is built only when payMax is non-blank and not "0", and
                        // payNum falls back to 12. For example, payMin "10", payMax "20" and
                        // payNum "" give "10-20k·12薪", while payMax "0" gives "面议".
                        holder.viewBinding.textStatusPrice.text = if (!item.payMax.isNullOrBlank() && item.payMax != "0"){
                            "${item.payMin}-${item.payMax}k·${if (!item.payNum.isNullOrBlank() && item.payNum != "0") item.payNum else "12"}薪"
                        } else "面议"
                        // Tags are added only when non-empty, in the fixed order duties,
                        // education, experience.
                        if (!TextUtils.isEmpty(item.jobDuties_2)) {
                            showStatusList.add(item.jobDuties_2)
                        }
                        if (!TextUtils.isEmpty(item.education_2)) {
                            showStatusList.add(item.education_2)
                        }
                        if (!TextUtils.isEmpty(item.experience_2)) {
                            showStatusList.add(item.experience_2)
                        }
                        // Each bind builds a new horizontal adapter over this row's own tag list,
                        // so recycled rows never show stale tags.
                        holder.viewBinding.rcvList.layoutManager = LinearLayoutManager(this@MessageDetailActivity, RecyclerView.HORIZONTAL, false)
                        holder.viewBinding.rcvList.isNestedScrollingEnabled = false
                        holder.viewBinding.rcvList.setHasFixedSize(true)
                        holder.viewBinding.rcvList.adapter =
                                object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_message_status, showStatusList) {
                                    override fun convert(holder: BaseViewHolder, item: String) {
                                        holder.setText(R.id.text_button, item)
                                    }
                                }
                    }
                }
        binding.rcvJobMore.adapter = adapter
        adapter?.apply {
            setOnItemClickListener(this@MessageDetailActivity)
            // The empty layout shows until listEs supplies records.
            setEmptyView(R.layout.load_empty_view)
            //增加子控件点击事件监听
            addChildClickViewIds(R.id.imageCheck, R.id.itemTop)
            //设置Item子控件点击事件
            setOnItemChildClickListener(object : OnItemChildClickListener {
                // Handles the two child ids registered above: the check image toggles selection,
                // and any other id (the row's top area) opens that job's page.
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    when (view.id) {
                        R.id.imageCheck -> {
                            // selectNum is zeroed and then recounted over all rows, so it matches
                            // the checked count after every toggle. For example, with three rows
                            // checked, unchecking one yields 2 and the label "一键投递2个简历".
                            selectNum = 0
                            val data = adapter.data[position] as HotJobTypeListBean
                            data.isCheck = !data.isCheck
                            for (i in adapter.data as MutableList<HotJobTypeListBean>) {
                                if (i.isCheck) {
                                    selectNum++
                                }
                            }
                            binding.textInviteSend.text = "一键投递${selectNum}个简历"
                            // A full refresh redraws the toggled check icon.
                            adapter.notifyDataSetChanged();
                        }
                        else -> {
                            // Opens PostDetail with this row's own jobId and companyId as JSON
                            // params, not the header job's ids.
                            val data = adapter.data[position] as HotJobTypeListBean
                            ARouter.getInstance()
                                    .build("/app/main/rn/RNPackageActivity")
                                    .withString("moduleName", "teacherjobs")
                                    .withString("path", "PostDetail")
                                    .withString("params", "{\"jobId\":\"${data.id}\", \"companyId\":\"${data.companyId}\"}")
                                    .navigation()
                        }
                    }
                }
            })
        }
    }

    override fun initListener() {
        // All of these route into onClick, except textHintLook, whose listener loadaData replaces
        // when currTab is 2.
        binding.viewInviteBack.setOnClickListener(this)
        binding.textHintLook.setOnClickListener(this)
        binding.textProgress.setOnClickListener(this)
        binding.layoutInviteCenter.setOnClickListener(this)
        binding.textInviteSend.setOnClickListener(this)
        binding.imagePhotoCall.setOnClickListener(this)
        binding.layoutInviteTop.setOnClickListener(this)
    }

    override fun initData() {
    }

    /**
     * Reloads on every return to the foreground, so the header and the suggested list reflect
     * changes made on routed pages.
     */
    override fun onResume() {
        super.onResume()
        loadaData()
    }

    /**
     * Called only after a successful loadaData. typeId ends as the id of the last entry whose
     * okElection is "1", or "" when none is. For example, entries with okElection "0", "1", "1"
     * pass the third entry's jobTypeVo.id. A non-zero code or empty data means listEs is never
     * called.
     */
    fun getUserJobTypeList() {
        // bindUntilEvent(DESTROY) disposes the request when the activity is destroyed, so
        // callbacks never touch views after that; the same pattern is used by every request here.
        RetrofitFactory.getFactory().createService()
                .getUserJobTypeList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<RespUserJobTypeListBean>(this) {
                    override fun onSuccess(t: RespUserJobTypeListBean?) {
                        if (t != null) {
                            if (t.code == 0 && !t.data.isNullOrEmpty()) {
                                var typeId = ""
                                for (i in t.data) {
                                    if (i.okElection == "1") typeId = i.jobTypeVo.id
                                }
                                listEs(typeId)
                            }
                        }
                    }

                    // Failures are ignored, and the job list keeps whatever it showed before.
                    override fun onFail(e: ApiException?) {
                    }

                })
    }

    /**
     * Holds the records from the last listEs, the same item objects the adapter shows, so the
     * isCheck flags flipped in the list are what the send click reads.
     */
    private var listResume: List<HotJobTypeListBean>? = null;
    /**
     * Count of checked jobs: recounted on each checkbox click, incremented once per record in
     * listEs, and required to be at least 1 before sending.
     */
    private var selectNum = 0

    /**
     * Loads the delivery record for interviewId and, only when the code is 0, updates the cached
     * fields and every header view.
     */
    private fun loadaData() {
        RetrofitFactory.getFactory()
                .createService()
                .getUserJobDeliver(interviewId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseBean<DeliveryMessageListBean>>(this) {
                    override fun onSuccess(t: BaseBean<DeliveryMessageListBean>?) {
                        t?.let {
                            if (it.code == 0) {
                                state = it.data.state
                                phonoNum = it.data.phone
                                roleId = it.data.roleId
                                companyId = it.data.companyId
                                insertDate = it.data.insertDate
                                resumeId = it.data.resumeId
                                // Maps handleProcess "1" to "4" onto tabs 0 to 3; any other value
                                // leaves currTab as routed or as set by the previous load.
                                when (it.data.handleProcess) {
                                    "1" -> currTab = 0
                                    "2" -> currTab = 1
                                    "3" -> currTab = 2
                                    "4" -> currTab = 3
                                }
                                // Tab 2 means an interview was offered, and tab 3 means the resume
                                // was rejected; any other tab shows whether the resume has been
                                // read.
                                when (currTab) {
                                    2 -> {
                                        binding.textInviteStatus.text = "已邀约面试"
                                        binding.textHintLook.visibility = View.VISIBLE
                                        binding.textHintLook.text = "查看面试"
                                        // Replaces the listener set in initListener, so in this
                                        // state textHintLook opens InterviewDetailsC for the
                                        // record's interviewId instead of calling urgedB.
                                        binding.textHintLook.setOnClickListener(object : View.OnClickListener {
                                            override fun onClick(p0: View?) {
                                                ARouter.getInstance().build("/app/main/rn/RNPackageActivity").withString("moduleName", "teacherjobs").withString("params", "{\"interviewId\":\"${t.data.interviewId}\"}").withString("path", "InterviewDetailsC").navigation()
                                            }

                                        })
                                    }
                                    3 -> {
                                        binding.textInviteStatus.text = "简历不合适"
                                        binding.textHintLook.visibility = View.INVISIBLE
                                    }
                                    else -> {
                                        // When isRead is 1 the hint button is hidden; otherwise it
                                        // stays visible and its tap reaches urgedB through
                                        // onClick.
                                        binding.textInviteStatus.text = if (t.data.isRead == 1) "简历已查看" else "简历待查看"
                                        binding.textHintLook.visibility = if (t.data.isRead == 1) View.INVISIBLE else View.VISIBLE
                                    }
                                }
                                // In tab 3 the call icon is replaced by its text view.
                                binding.imagePhotoCall.visibility = if (currTab == 3) View.GONE else View.VISIBLE
                                binding.textPhotoCall.visibility = if (currTab == 3) View.VISIBLE else View.GONE
                                binding.textInviteTime.text = insertDate
                                jobId = it.data.jobId
                                binding.textJob.text = it.data.jobName
                                binding.tvCompany.text = it.data.companyAbbreviation
                                binding.tvCompanyType.text = it.data.natureDesc
                                // States 3 and 4 show the grey stopped-recruiting text instead of
                                // the pay.
                                if (it.data.state == 3 || it.data.state == 4) {
                                    binding.textStatusPrice.text = "停止招聘"
                                    binding.textStatusPrice.setTextColor(
                                            ContextCompat.getColor(
                                                    this@MessageDetailActivity, R.color.color_bebebe
                                            )
                                    )
                                } else {
                                    // The pay text here differs from the row rule: only a payNum
                                    // of "0" becomes 12, and the suffix is appended even to 面议.
                                    // For example, payMin "8", payMax "12" and payNum "0" give
                                    // "8-12k·12薪", while payMax "0" with payNum "13" gives
                                    // "面议·13薪".
                                    val dataPrice = if (!it.data.payMax.isNullOrBlank() && it.data.payMax != "0") "${it.data.payMin}-${it.data.payMax}k" else "面议"
                                    binding.textStatusPrice.text = "${dataPrice}·${if (it.data.payNum == "0") "12" else it.data.payNum}薪"
                                    binding.textStatusPrice.setTextColor(
                                            ContextCompat.getColor(
                                                    this@MessageDetailActivity, R.color.color_5370EC
                                            )
                                    )
                                }

                                // The same tag rule as the rows: only non-empty duties, education
                                // and experience, in that order.
                                val showStatusList = ArrayList<String>()
                                if (!TextUtils.isEmpty(it.data.jobDuties_2)) {
                                    showStatusList.add(it.data.jobDuties_2)
                                }
                                if (!TextUtils.isEmpty(it.data.education_2)) {
                                    showStatusList.add(it.data.education_2)
                                }
                                if (!TextUtils.isEmpty(it.data.experience_2)) {
                                    showStatusList.add(it.data.experience_2)
                                }
                                binding.rcvList.layoutManager = LinearLayoutManager(this@MessageDetailActivity, RecyclerView.HORIZONTAL, false)
                                binding.rcvList.isNestedScrollingEnabled = false
                                binding.rcvList.setHasFixedSize(true)
                                binding.rcvList.adapter =
                                        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_message_status, showStatusList) {
                                            override fun convert(holder: BaseViewHolder, item: String) {
                                                holder.setText(R.id.text_button, item)
                                            }
                                        }
                                /**
                                 * 加载头像
                                 */
                                GlideImageLoader().displayCircleCrop(this@MessageDetailActivity, it.data.photo, binding.imageLeader)
                                // The recruiter's name, followed below by the company abbreviation
                                // and post type joined with " | ".
                                binding.textLeaderName.text = it.data.userBName
                                binding.textCompany.text = "${it.data.companyAbbreviation}${" | "}${it.data.typePostDesc}"
                                // Chained here, so every successful reload also refetches the
                                // suggested jobs.
                                getUserJobTypeList()
                            }
                        }
                    }

                    // Failures are silent, and the header keeps its previous values.
                    override fun onFail(e: ApiException?) {
                    }
                })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * Most branches drop rapid repeat taps through isFastDoubleClick. The send branch does not; it
     * disables its button until addInterview answers.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_invite_top -> {
                if (ButtonUtils.isFastDoubleClick()) {
                    return
                }
                // Stopped jobs (state 3 or 4) open the closed-post page without params; all others
                // open PostDetail with the cached jobId and companyId.
                if (state == 3 || state == 4) {
                    ARouter.getInstance().build("/app/main/rn/RNPackageActivity").withString("moduleName", "teacherjobs").withString("path", "ClosePostInfoPage").navigation()
                } else {
                    ARouter.getInstance()
                            .build("/app/main/rn/RNPackageActivity")
                            .withString("moduleName", "teacherjobs")
                            .withString("path", "PostDetail").withString("params", "{\"jobId\":\"${jobId}\", \"companyId\":\"${companyId}\"}").navigation() }
            }
            R.id.layout_invite_center -> {
                if (ButtonUtils.isFastDoubleClick()) {
                    return
                }
                // Opens the recruiter page with the roleId cached by loadaData, which is "" before
                // the first successful load.
                ARouter.getInstance()
                        .build("/app/main/rn/RNPackageActivity")
                        .withString("moduleName", "teacherjobs")
                        .withString("path", "JobRecruitDetail")
                        .withString("params", "{\"roleId\":\"$roleId\"}")
                        .navigation()
            }
            R.id.textHintLook -> {
                if (ButtonUtils.isFastDoubleClick()) {
                    return
                }
                // Reached only while textHintLook still has the listener from initListener,
                // meaning currTab was not 2 on the last load.
                urgedB()
            }
            R.id.textProgress -> {
                if (ButtonUtils.isFastDoubleClick()) {
                    return
                }
                getListPageHis()
            }
            R.id.view_invite_back -> {
                if (ButtonUtils.isFastDoubleClick()) {
                    return
                }
                finish()
            }
            R.id.text_invite_send -> {
                //传岗位ID集合（逗号拼接的字符串）
                //传企业ID集合（逗号拼接的字符串，跟岗位ID集合一一对应）；投递简历
                val listIds = StringBuilder()
                val listCompanyIds = StringBuilder()
                // A toast is shown and nothing is sent when listEs never supplied records.
                if (listResume.isNullOrEmpty()) {
                    toast("请选择投递岗位")
                    return
                }
                // Builds parallel comma-joined strings in list order, so the i-th job id pairs
                // with the i-th company id. For example, checked jobs a and b at companies x and y
                // give "a,b" and "x,y". The isEmpty check keeps a comma off the front.
                for (i in 0 until listResume!!.size) {
                    if (listResume!![i].isCheck) {
                        if (TextUtils.isEmpty(listIds)) {
                            listIds.append(listResume!![i].id)
                            listCompanyIds.append(listResume!![i].companyId)
                        } else {
                            listIds.append(",")
                            listIds.append(listResume!![i].id)

                            listCompanyIds.append(",")
                            listCompanyIds.append(listResume!![i].companyId)
                        }
                    }
                }
                // Covers a loaded list with nothing checked.
                if (selectNum < 1) {
                    toast("请选择投递岗位")
                    return
                }
                // Blocks repeat sends; both addInterview callbacks re-enable the button.
                binding.textInviteSend.isEnabled = false
                addInterview(listIds, listCompanyIds)
            }
            R.id.imagePhotoCall -> {
                if (ButtonUtils.isFastDoubleClick()) {
                    return
                }
                userCGetPhoneX()
            }
        }
    }

    /**
     * Requests the contact number for jobId. On code 0 the returned string goes to
     * showCallPhoneBefore, then to ChoosePhoneDialog, and finally to ToolUtils.callPhone.
     */
    private fun userCGetPhoneX() {
        RetrofitFactory.getFactory()
                .createService()
                .userCGetPhoneX(jobId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseBean<String>>(this) {
                    override fun onSuccess(t: BaseBean<String>?) {
                        t?.let {
                            if (it.code == 0) {
                                showCallPhoneBefore(it.data)
                            }
                        }
                    }

                    override fun onFail(e: ApiException?) {

                    }
                })
    }

    /**
     * 投递简历
     * listIds：岗位ID集合（逗号拼接的字符串）
     * listCompanyIds：企业ID集合（逗号拼接的字符串，跟岗位ID集合一一对应）
     */
    private fun addInterview(listIds: StringBuilder, listCompanyIds: StringBuilder) {
        // The arguments are the company ids, then the job ids, then resumeId and the constant 1,
        // in that order.
        RetrofitFactory.getFactory()
            .createService()
            .addInterview(listCompanyIds.toString(), listIds.toString(), resumeId, 1)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this) {
                override fun onSuccess(t: RespBaseInfo?) {
                    // The button is re-enabled before the code is checked, so a non-zero code also
                    // frees it; only code 0 shows success and closes the screen.
                    binding.textInviteSend.isEnabled = true
                    if (t != null) {
                        if (t.code == 0) {
                            toast("投递成功")
                            finish()
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                    binding.textInviteSend.isEnabled = true
                }
            })
    }

    /**
     * With code 0, data equal to the fixed marker string opens the time-limit dialog, and any
     * other non-blank data is toasted; with a non-zero code, a non-blank message is toasted.
     */
    private fun urgedB() {
        RetrofitFactory.getFactory()
            .createService()
            .urgedB(interviewId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseBean<String>>(this) {
                override fun onSuccess(t: BaseBean<String>?) {
                    if (t != null) {
                        if (t.code == 0) {
                            // An exact string match; any other text, including text close to the
                            // marker, falls through to the toast.
                            if (t.data == "提醒查看受限-1"){
                                showTimeDialog()
                            }else if (!t.data.isNullOrBlank()){
                                toast(t.data!!)
                            }
                        } else if (!t.message.isNullOrBlank())
                            toast(t.message!!)
                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })
    }


    private fun showCallPhone(item: String) {
        // Returns early while a previous call dialog is visible; otherwise a new dialog is built
        // for this number.
        if (callPhone != null && callPhone!!.isShowing) return
        callPhone = ChoosePhoneDialog(this, item, object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Dials the number and then dismisses the dialog.
                ToolUtils.callPhone(this@MessageDetailActivity, item)
                callPhone?.dismiss()
            }
        })
        callPhone?.show()
    }

    private fun showCallPhoneBefore(item: String) {
        if (callPhoneBefore != null && callPhoneBefore!!.isShowing) return
        // Confirming this first dialog opens ChoosePhoneDialog with the same number, so the user
        // passes two dialogs before dialing.
        callPhoneBefore = ShowCallPhoneBeforeDialog(
            this,
            object : ShowCallPhoneBeforeDialog.OnCancelSureListener {
                override fun clickSure() {
                    showCallPhone(item)
                }
            })
        callPhoneBefore?.show()
    }

    /**
     * Each dialog is kept in its own field so its show method can skip opening a second copy while
     * one is visible.
     */
    private var callPhoneBefore: ShowCallPhoneBeforeDialog? = null
    private var callPhone: ChoosePhoneDialog? = null
    private var minDialog: InterviewMinDialog? = null
    private var checkInterviewStatusViewDialog: CheckInterviewStatusViewDialog? = null

    private fun showTimeDialog() {
        if (minDialog != null && minDialog!!.isShowing) return
        minDialog = InterviewMinDialog(this, object : View.OnClickListener {
            override fun onClick(v: View?) {
                minDialog?.dismiss()
            }
        })
        minDialog?.show()
    }

    /**
     * Opens the history dialog over the given records, unless one is already showing.
     */
    private fun showStatusDialog(deliveryHisListBeans: MutableList<DeliveryHisListBean>) {
        if (checkInterviewStatusViewDialog != null && checkInterviewStatusViewDialog!!.isShowing) return
        checkInterviewStatusViewDialog = CheckInterviewStatusViewDialog(
            this,
            deliveryHisListBeans
        )
        checkInterviewStatusViewDialog?.show()
    }

    /**
     * Sends the fixed values -1 and 99 with interviewId. Non-empty records open the history
     * dialog, empty records toast 暂无提醒记录, and a non-zero code shows nothing.
     */
    private fun getListPageHis() {
        RetrofitFactory.getFactory()
            .createService()
            .getListPageHis(-1, 99, interviewId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseBean<BaseListBean<DeliveryHisListBean>>>(this) {
                override fun onSuccess(t: BaseBean<BaseListBean<DeliveryHisListBean>>?) {
                    if (t != null) {
                        if (t.code == 0) {
                            if (!t.data.records.isNullOrEmpty()) {
                                showStatusDialog(t.data.records)
                            } else {
                                toast("暂无提醒记录")
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })
    }

    /**
     * 按职位类型加载可投递岗位，默认全部选中
     */
    private fun listEs(typeId: String) {
        // Sends the fixed values 6, 1 and 2, together with the chosen typeId and the header's
        // jobId.
        RetrofitFactory.getFactory()
                .createService()
                .listEs(6, 1, 2, typeId, jobId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseBean<BaseListBean<HotJobTypeListBean>>>(this) {
                    override fun onSuccess(t: BaseBean<BaseListBean<HotJobTypeListBean>>?) {
                        t?.let {
                            if (it.code == 0) {
                                if (!t.data.records.isNullOrEmpty()) {
                                    // Every record is marked checked and selectNum is incremented
                                    // once per record. For example, four records add 4 and give
                                    // the label "一键投递4个简历".
                                    listResume = t.data.records
                                    for (i in 0 until listResume!!.size) {
                                        listResume!![i].isCheck = true
                                        selectNum++
                                    }

                                    binding.textInviteSend.text = "一键投递${listResume?.size}个简历"
                                    // The adapter receives the same records, so the rows show the
                                    // checked state just set.
                                    adapter?.setNewInstance(t.data.records)
                                    adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }

                    // Failures are ignored, and the list keeps its previous contents.
                    override fun onFail(e: ApiException?) {

                    }
                })
    }
}
