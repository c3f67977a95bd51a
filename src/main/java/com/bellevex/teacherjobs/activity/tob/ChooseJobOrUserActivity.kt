/*
 * Lets the user pick either an interview contact or an interview job, depending on the isUser
 * extra, and reports the choice to other screens through EventBus. initView injects the extras and
 * then builds one of two adapters on the same RecyclerView. initData and onResume fetch the
 * matching list and mark the entry whose id equals PostUserId or PostJobId. Tapping a job posts
 * PostJobEvent and closes the screen at once. Tapping a contact only moves the selection until
 * Save posts PostUserEvent. An AddUserEvent stores the new contact's id in PostUserId, so the
 * following contact fetch marks that contact.
 */
package com.bellevex.teacherjobs.activity.tob

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivityChooseJobOrUserBinding
import com.bellevex.teacherjobs.databinding.ItemChooseJobOrUserBinding
import com.bellevex.teacherjobs.databinding.ItemChooseWorkAddressBinding
import com.bellevex.teacherjobs.entity.BaseBean
import com.bellevex.teacherjobs.entity.BaseListBean
import com.bellevex.teacherjobs.entity.InterviewPostListBean
import com.bellevex.teacherjobs.entity.InterviewUserBean
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.event.AddUserEvent
import com.bellevex.teacherjobs.event.PostJobEvent
import com.bellevex.teacherjobs.event.PostUserEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChooseJobOrUserActivity : BaseBindingActivity<ActivityChooseJobOrUserBinding>(),
    OnItemClickListener {

    //选择面试岗位
    private var adapterJob: BaseBindingQuickAdapter<InterviewPostListBean, ItemChooseJobOrUserBinding>? =
        null

    /**
     * Last job records fetched; the fetch callback and onItemClick flip isSelect on these entries.
     */
    private var listJob: MutableList<InterviewPostListBean>? = null


    //选择联系人
    private var adapterUser: BaseBindingQuickAdapter<InterviewUserBean, ItemChooseWorkAddressBinding>? =
        null
    /**
     * Last contact list fetched; it stays null until a fetch returns a non-empty list, and the
     * Save handler treats null as an empty list.
     */
    private var listUser: MutableList<InterviewUserBean>? = null

    /**
     * True means contact-picking mode and false means job-picking mode; initView, initData,
     * onResume and onItemClick all branch on it.
     */
    @JvmField
    var isUser: Boolean = false

    @JvmField
    var interviewId: String = ""

    @JvmField
    var PostJobName: String = ""

    //当前面试岗位ID
    @JvmField
    var PostJobId: String = ""

    //当前联系人ID
    @JvmField
    var PostUserId: String = ""

    //是否刚添加了联系人
    private var isAdd = false
    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.reset()?.init()
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        // Injection has to run before the isUser reads below. Otherwise every field keeps its
        // default, and the screen always opens in job mode with no preselected id.
        ARouter.getInstance().inject(this)
        binding.apply {
            // Save, Add and the divider appear only in contact mode; the current-job label appears
            // only in job mode.
            tvSave.isVisible = isUser
            tvAdd.isVisible = isUser

            textCurrJob.isVisible = !isUser

            viewLine.isVisible = isUser

            tvSelectTitle.text = if (isUser) "选择联系人" else "更换面试岗位"

            rvAddress.setBackgroundColor(
                if (isUser) ContextCompat.getColor(this@ChooseJobOrUserActivity, R.color.color_f8f8f8)
                else ContextCompat.getColor(this@ChooseJobOrUserActivity, R.color.white)
            )

            rvAddress.layoutManager = LinearLayoutManager(this@ChooseJobOrUserActivity)
            rvAddress.isNestedScrollingEnabled = false
            rvAddress.setHasFixedSize(true)

            if (isUser) {
                //联系人地址单元
                adapterUser =
                    object :
                        BaseBindingQuickAdapter<InterviewUserBean, ItemChooseWorkAddressBinding>() {
                        override fun convert(
                            holder: BaseBindingHolder,
                            item: InterviewUserBean
                        ) {
                            val viewBinding =
                                holder.viewBinding as ItemChooseWorkAddressBinding
                            viewBinding.apply {
                                // The selected contact gets the checked icon and the accent title
                                // colour, and every other row gets the unchecked look. Rows are
                                // rebound from isSelect on each notifyDataSetChanged.
                                when (item.isSelect) {
                                    true -> {
                                        ivSelect.setImageResource(R.drawable.icon_work_address_check)
                                        tvTitle.setTextColor(ContextCompat.getColor(this@ChooseJobOrUserActivity, R.color.color_4c6ef4))
                                    }

                                    else -> {
                                        ivSelect.setImageResource(R.drawable.icon_work_address_uncheck)
                                        tvTitle.setTextColor(ContextCompat.getColor(this@ChooseJobOrUserActivity, R.color.color_333333))
                                    }
                                }

                                tvTitle.text = item.name
                                tvContent.text = item.phone

                                // Opens the add/edit screen with isAdd false plus this contact's
                                // name, phone and id; the refetch in onResume shows any change on
                                // return.
                                tvEdit.setOnClickListener {
                                    ARouter.getInstance()
                                        .build("/app/main/tob/AddUserInfoActivity")
                                        .withBoolean("isAdd", false)
                                        .withString("userName", item.name)
                                        .withString("userPhone", item.phone)
                                        .withString("updateId", item.id)
                                        .navigation()
                                }

                                // The delete button is hidden on the first row, so the contact at
                                // position 0 cannot be deleted from this list.
                                tvDelete.isVisible = holder.layoutPosition != 0
                                tvDelete.setOnClickListener {
                                    delContact(item.id)
                                }

                            }
                        }
                    }

                rvAddress.adapter = adapterUser
                adapterUser?.apply {
                    setOnItemClickListener(this@ChooseJobOrUserActivity)
                    setEmptyView(R.layout.load_empty_view)
                }
            } else {
                //选择面试岗位单元
                adapterJob =
                    object :
                        BaseBindingQuickAdapter<InterviewPostListBean, ItemChooseJobOrUserBinding>() {
                        override fun convert(
                            holder: BaseBindingHolder,
                            item: InterviewPostListBean
                        ) {
                            val viewBinding =
                                holder.viewBinding as ItemChooseJobOrUserBinding
                            viewBinding.apply {
                                // The border colour marks the selected job; only one entry carries
                                // isSelect after a fetch or a tap.
                                layoutBgJob.setBackgroundResource(
                                    when (item.isSelect) {
                                        true -> R.drawable.shape_ellipse_stroke_536dec_8dp
                                        else -> R.drawable.shape_ellipse_stroke_e7e7e7_8dp
                                    }
                                )

                                tvTitle.text = item.name

                                // A payMax of "0" shows "面议". Otherwise both bounds are shown, for
                                // example payMin "8" and payMax "12" give "8-12k".
                                val salary: String =
                                    if (TextUtils.equals("0", item.payMax))
                                        "面议"
                                    else
                                        "${item.payMin}-${item.payMax}k"

                                // Joins city, experience, education, salary and payNum with "｜",
                                // for example ending in "8-12k·13薪" when payNum is "13".
                                tvContent.text =
                                    "${item.nameCity}｜${item.experience1}｜${item.education1}｜${salary}·${item.payNum}薪"
                            }
                        }
                    }
                rvAddress.adapter = adapterJob
                adapterJob?.apply {
                    setOnItemClickListener(this@ChooseJobOrUserActivity)
                    setEmptyView(R.layout.load_empty_view)
                }
            }
        }
    }

    override fun initListener() {
        binding.apply {
            backIv.setOnClickListener(this@ChooseJobOrUserActivity)
            tvAdd.setOnClickListener(this@ChooseJobOrUserActivity)
            tvSave.setOnClickListener(this@ChooseJobOrUserActivity)
        }
    }

    override fun initData() {
        // Loads only the list for the current mode; the other list and adapter stay null.
        if (isUser) {
            selectContact()
        } else {
            getPostList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching again on resume picks up contacts added or edited in AddUserInfoActivity, and
        // it reapplies PostUserId or PostJobId to the fresh data.
        if (isUser) {
            selectContact()
        } else {
            getPostList()
        }
    }

    //获取邀约岗位列表
    @SuppressLint("CheckResult")
    private fun getPostList() {
        // The request is disposed at DESTROY. It runs on the io scheduler and delivers results on
        // the main thread, so the callbacks can touch views.
        RetrofitFactory.getFactory()
            .createService()
            .getInterviewPostListPage(999,-1, 1)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<BaseBean<BaseListBean<InterviewPostListBean>>>(this) {
                override fun onSuccess(t: BaseBean<BaseListBean<InterviewPostListBean>>?) {
                    t?.apply {
                        // The list is replaced only when code is 0 and records is non-empty; in
                        // every other case the adapter keeps its earlier rows.
                        if (code == 0) {
                            if (data.records.isNotEmpty()) {
                                listJob = data.records
                                // If PostJobId is "7", the record with id "7" is marked and named
                                // in the label. If no record matches, nothing is marked and the
                                // label keeps its old text. If PostJobId is empty, the first
                                // record is marked instead.
                                if (!TextUtils.isEmpty(PostJobId)) {
                                    listJob?.forEach { bean ->
                                        if (PostJobId == bean.id) {
                                            binding.textCurrJob.text = "当前岗位：${bean.name}"
                                            bean.isSelect = true
                                        }
                                    }
                                } else {
                                    binding.textCurrJob.text = "当前岗位：${listJob!![0].name}"
                                    listJob!![0].isSelect = true
                                }

                                adapterJob?.setNewInstance(listJob)
                                adapterJob?.notifyDataSetChanged()
                            } else {
                                if (!message.isNullOrBlank()) {
                                    toast(message!!)
                                }
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })
    }

    //获取联系人列表
    @SuppressLint("CheckResult")
    private fun selectContact() {
        RetrofitFactory.getFactory()
            .createService()
            .selectContact()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<BaseBean<List<InterviewUserBean>>>(this) {
                override fun onSuccess(t: BaseBean<List<InterviewUserBean>>?) {
                    t?.apply {
                        if (code == 0) {
                            if (data.isNotEmpty()) {
                                // The response list is copied into a mutable list. Only the
                                // contact whose id equals PostUserId is marked; an empty id or no
                                // match leaves every row unmarked.
                                listUser = data.toMutableList()
                                if (!TextUtils.isEmpty(PostUserId)) {
                                    listUser?.forEach { bean ->
                                        if (PostUserId == bean.id) {
                                            bean.isSelect = true
                                        }
                                    }
                                }

                                adapterUser?.setNewInstance(listUser)
                                adapterUser?.notifyDataSetChanged()
                            }
                        } else {
                            // A non-zero code shows the server message as a toast when there is
                            // one; the current rows are left unchanged.
                            if (!message.isNullOrBlank()) {
                                toast(message!!)
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })
    }

    //删除联系人
    @SuppressLint("CheckResult")
    fun delContact(id: String) {
        RetrofitFactory.getFactory()
            .createService()
            .delContact(id)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<RespBaseInfo>(this) {
                override fun onSuccess(t: RespBaseInfo?) {
                    // On success, the list is reloaded from the server instead of removing the row
                    // locally, so selection marks come from PostUserId again.
                    if (t?.code == 0) {
                        toast("删除用户成功")
                        selectContact()
                    } else {
                        if (!t?.message.isNullOrBlank()) {
                            toast(t!!.message!!)
                        }
                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })
    }

    override fun onClick(v: View?) {
        // The keyboard is hidden before every click is handled, whichever view was clicked.
        ToolUtils.HideKeyboard(v)

        when (v?.id) {
            R.id.backIv -> {
                this.finish()
            }

            R.id.tvAdd -> {
                ARouter.getInstance()
                    .build("/app/main/tob/AddUserInfoActivity")
                    .withBoolean("isAdd", true)
                    .navigation()
            }

            R.id.tvSave -> {
                var isHas = false
                var position = 0

                // contact list may not be loaded yet
                for (i in listUser.orEmpty().indices) {
                    if (listUser!![i].isSelect) {
                        isHas = true
                        position = i
                    }
                }

                if (isHas) {
                    // The chosen contact goes to subscribers of PostUserEvent, and only then does
                    // the screen close.
                    EventBus.getDefault().post(PostUserEvent(listUser!![position]))
                    finish()
                } else {
                    toast("请选择联系人")
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (isUser) {
            // Exactly the tapped index ends up selected. PostUserId keeps that id, so the refetch
            // in onResume marks the same contact again.
            for (i in listUser?.indices!!) {
                listUser!![i].isSelect = i == position
            }
            PostUserId = listUser!![position].id
            adapter.notifyDataSetChanged()
        } else {
            // In job mode, all marks are cleared, the tapped job is marked and named, and the job
            // is posted as PostJobEvent before the screen closes. No Save step is needed.
            for (i in listJob?.indices!!) {
                listJob!![i].isSelect = false
            }

            listJob!![position].isSelect = true
            binding.textCurrJob.text = "当前岗位：${listJob!![position].name}"
            EventBus.getDefault().post(PostJobEvent(listJob!![position]))

            finish()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddUserEvent(event: AddUserEvent) {
        // Storing the new contact's id makes the next selectContact call mark it as selected, once
        // it appears in the fetched list.
        isAdd = true
        PostUserId = event.id
    }
}
