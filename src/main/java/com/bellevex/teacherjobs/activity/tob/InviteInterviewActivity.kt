/*
 * Lets a company user compose a new interview invitation for one job seeker, or edit an existing
 * one, then submit it to the server. The form collects a job, a contact, an online link or an
 * offline address, a day and time slot, and an optional note. initView injects the router extras
 * and registers for EventBus. initData then picks create mode (blank id: load the first saved
 * address and the default contact) or edit mode (load the saved interview), and in both modes
 * loads the job by jobId. Picker screens opened from onClick report back through the @Subscribe
 * handlers, which overwrite the shared selections and flat address fields read by the submit
 * calls.
 */
package com.bellevex.teacherjobs.activity.tob

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.facebook.react.bridge.Arguments
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityInviteInterviewBinding
import com.bellevex.teacherjobs.entity.BaseBean
import com.bellevex.teacherjobs.entity.InterviewDetailBean
import com.bellevex.teacherjobs.entity.InterviewPostListBean
import com.bellevex.teacherjobs.entity.InterviewTimeListBean
import com.bellevex.teacherjobs.entity.InterviewUserBean
import com.bellevex.teacherjobs.entity.PostAddressBean
import com.bellevex.teacherjobs.event.DelPostAddressEvent
import com.bellevex.teacherjobs.event.EditInterViewEvent
import com.bellevex.teacherjobs.event.PostAddressEvent
import com.bellevex.teacherjobs.event.PostJobEvent
import com.bellevex.teacherjobs.event.PostUserEvent
import com.bellevex.teacherjobs.event.UpdataUserEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.UntilTodayCalendarView
import com.bellevex.teacherjobs.views.dialog.BaseCancelSureDialog
import com.bellevex.teacherjobs.views.dialog.ChooseInviteTimeWheelViewDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Handles its own clicks and the touch on the link field; initListener wires both listeners.
 */
class InviteInterviewActivity :
    BaseBindingActivity<ActivityInviteInterviewBinding>(),
    View.OnClickListener, View.OnTouchListener {

    /**
     * Filled by the ARouter Autowired injector during initView and left at their defaults when the
     * Intent lacks them. interviewId is sent back with a new invitation.
     */
    @JvmField
    var interviewId: String = ""

    /**
     * A non-blank id puts the screen in edit mode in initData and is the key for loading and
     * editing the interview.
     */
    @JvmField
    var id: String = ""
    /**
     * Only used in the header text built in initView.
     */
    @JvmField
    var interviewUserName: String = ""

    /**
     * Only used to load the job shown at start; jobBean holds the job that is actually submitted.
     */
    @JvmField
    var jobId: String = ""

    /**
     * Job seeker id, sent only when creating a new invitation.
     */
    @JvmField
    var appUserId: String = ""

    private var sureDialog: BaseCancelSureDialog? = null
    private var chooseAgeDialog: ChooseInviteTimeWheelViewDialog? = null

    /**
     * Parallel lists filled by getInterviewTime: the slot label at index i of timeList and its
     * type number at the same index of timeList1. Callers replace both with empty lists before
     * each fetch, so slots from an earlier day do not pile up. showDateDialog needs both to be
     * non-null.
     */
    var timeList: MutableList<String>? = null
    var timeList1: MutableList<Int>? = null

    /**
     * Flat copy of the chosen address, sent field by field with the add request and the offline
     * edit request; a null field from any source is stored as an empty string.
     */
    var codeArea: String = ""
    var codeCity: String = ""
    var codeProvince: String = ""
    var nameArea: String = ""
    var nameCity: String = ""
    var nameProvince: String = ""
    var position: String = ""
    var detailedAddress: String = ""
    var doorplate: String = ""
    var locationCodes: String = ""
    var locationName: String = ""
    /**
     * Holds only the calendar day after a day is picked. Once a slot is confirmed in the wheel
     * dialog it holds the day, a space, the slot label and ":00".
     */
    var meetTime: String = ""

    /**
     * Current selections. Sending needs jobBean and userBean, and addressBean only for an offline
     * interview.
     */
    var jobBean: InterviewPostListBean? = null
    var userBean: InterviewUserBean? = null
    var addressBean: PostAddressBean.Data? = null

    /**
     * Set by viewLineMode. It decides whether the link or the address is required, and the
     * interview type sent (1 online, 2 offline).
     */
    private var isOnlineView

            = false

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.keyboardEnable(true).statusBarColor(R.color.color_436cfd).init()
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.textInviteName.text = "邀请$interviewUserName" + "参加面试"
        binding.etNote.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
        binding.etInvite.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
    }

    override fun initListener() {
        binding.viewInviteBack.setOnClickListener(this)
        binding.layoutInviteTime.setOnClickListener(this)
        binding.textInviteSend.setOnClickListener(this)
        binding.layoutInviteAddress.setOnClickListener(this)
        binding.layoutInviteJob.setOnClickListener(this)
        binding.layoutInviteUser.setOnClickListener(this)


        // Picking a calendar day replaces meetTime with the bare day and clears the old slot
        // lists, then fetches that day's slots with the wheel dialog set to open.
        binding.calendarInvite.getDays(object :
            UntilTodayCalendarView.CalendarPopInter {
            override fun sure(day: String) {
                meetTime = day
                timeList = arrayListOf()
                timeList1 = arrayListOf()
                getInterviewTime(day, true)
            }

        })

        binding.rgInvite.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.offlineRb -> {
                    viewLineMode(false)
                }
                R.id.onlineRb -> {
                    viewLineMode(true)
                }
            }
        }

        // Keeps the counter in step with the 200-character cap; for example, 35 typed characters
        // show "35/200".
        binding.etNote.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val length = s.length
                binding.tvContentLen.text =
                    (String.format(
                        Locale.getDefault(),
                        "%d/%d",
                        length,
                        200
                    ))
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        binding.etInvite.setOnTouchListener(this)
    }

    /**
     * Only swaps which address row is visible. The address fields keep their values in both modes.
     */
    private fun viewLineMode(isLine: Boolean) {
        isOnlineView = isLine
        binding.layoutInviteAddress.visibility = if (isLine) View.GONE else View.VISIBLE
        binding.layoutInviteAddressOnline.visibility = if (isLine) View.VISIBLE else View.GONE
    }

    /**
     * The button label set here is read back in onClick to choose between the add and edit
     * requests.
     */
    override fun initData() {

        if (id.isBlank()) {
            binding.textInviteSend.text = "发送面试邀请"
            getPostAddressList()
            //获取默认联系人
            selectContact()
        } else {
            binding.textInviteSend.text = "修改面试邀请"
            getInterviewInfo()
        }
        getJobDetail()
    }

    /**
     * Restores the saved interview into the form. Nothing is applied unless the response has code
     * 0 and carries a place, so with a null place the contact, note and time also stay unset.
     */
    private fun getInterviewInfo() {
        RetrofitFactory.getFactory().createService()
            .getCompanyInterview(id)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<InterviewDetailBean>(this) {
                override fun onSuccess(t: InterviewDetailBean) {
                    if (t.code == 0) {
                        if (t.data?.place != null) {
                            val data = t.data!!
                            val place = data.place!!
                            codeArea = place.codeArea ?: ""
                            codeCity = place.codeCity ?: ""
                            codeProvince = place.codeProvince ?: ""
                            nameArea = place.nameArea ?: ""
                            nameCity = place.nameCity ?: ""
                            nameProvince = place.nameProvince ?: ""
                            position = place.position ?: ""
                            detailedAddress = place.detailedAddress ?: ""
                            doorplate = place.doorplate ?: ""
                            locationCodes = place.locationCodes ?: ""
                            locationName = place.locationName ?: ""
                            // Rebuilt so the address screen can be opened prefilled with the saved
                            // address.
                            addressBean = PostAddressBean.Data(
                                false,
                                place.codeArea,
                                place.codeCity,
                                place.codeProvince,
                                place.companyId,
                                place.detailedAddress,
                                place.doorplate,
                                place.id,
                                place.locationCodes,
                                place.locationName,
                                place.nameArea,
                                place.nameCity,
                                place.nameProvince,
                                place.position,
                                place.relationId,
                                place.remarks,
                                place.sortNum, place.type
                            )
                            binding.textInviteAddress.text =
                                addressBean?.detailedAddress + addressBean?.doorplate


                            // Only name and phone come from the interview; the other contact
                            // fields are blank.
                            userBean = InterviewUserBean(
                                false, "", "", data.name, data.phone, "", "", "", 0
                            )
                            binding.textInviteUser.text =
                                userBean?.name + "·" + userBean?.phone


                            meetTime = data.meetTime
                            binding.etNote.setText(
                                if (data.companyInterviewRecordVo?.note.isNullOrBlank()) "" else data.companyInterviewRecordVo?.note
                            )
                            // The time label and the calendar selection are both derived from
                            // meetTime through ToolUtils.
                            binding.textInviteTime.text = if (data.meetTime.isNullOrBlank()) "" else {
                                ToolUtils.dateToHS(
                                    data.meetTime
                                )
                            }
                            binding.calendarInvite.setSelectTime(
                                ToolUtils.dateToM(
                                    data.meetTime
                                ), ToolUtils.dateToD(
                                    data.meetTime
                                )
                            )

                            // The slot lists for the saved day are reloaded without opening the
                            // wheel (isShow false), so showDateDialog can later find the saved
                            // time.
                            timeList = arrayListOf()
                            timeList1 = arrayListOf()
                            getInterviewTime(ToolUtils.dateToYmd(data.meetTime), false)
                        }
                    }
                }

                override fun onFail(e: ApiException) {
                }
            })
    }

    /**
     * Appends the slots the server returns for one day to timeList and timeList1, which the
     * callers reset first. With isShow true the wheel dialog is opened from this callback. A
     * failed call or an empty list adds nothing.
     */
    private fun getInterviewTime(time: String, isShow: Boolean) {
        RetrofitFactory.getFactory().createService()
            .getInterviewTime(time)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<BaseBean<MutableList<InterviewTimeListBean>>>(this) {
                override fun onSuccess(t: BaseBean<MutableList<InterviewTimeListBean>>?) {
                    if (t?.code == 0) {
                        if (!t.data.isNullOrEmpty()) {
                            for (bean: InterviewTimeListBean in t.data!!) {
                                timeList?.add(bean.time)
                                timeList1?.add(bean.type)
                                if (isShow) {
                                    showDateDialog()
                                }
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException) {
                }
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.view_invite_back -> showViewSureDialog()
            // The wheel needs a day first, because its slots come from the day picked in the
            // calendar.
            R.id.layout_invite_time -> {
                if (meetTime.isBlank()) {
                    toast("请选择面试日期")
                    return
                }

                showDateDialog()
            }

            // Checks run in this order: job, contact, then link or address depending on mode, then
            // time. The first failure shows a toast and stops.
            R.id.text_invite_send -> {
                if (jobBean == null) {
                    toast("请选择岗位")
                    return
                }
                if (userBean == null) {
                    toast("请选择联系人")
                    return
                }
                if (isOnlineView) {
                    if (binding.etInvite.text.toString().isBlank()) {
                        toast("请输入线上面试链接")
                        return
                    }
                } else {
                    if (addressBean == null) {
                        toast("请选择面试地址")
                        return
                    }
                }

                if (meetTime.isBlank()) {
                    toast("请选择面试时间")
                    return
                }

                // The wheel dialog writes meetTime with a colon-separated time, so a day picked
                // without choosing a slot is rejected here.
                if (!meetTime.contains(":")) {
                    toast("请选择面试时间")
                    return
                }

                // The mode is read back from the button label set in initData.
                if (binding.textInviteSend.text == "修改面试邀请") {
                    editRecordInterview()
                } else {
                    addRecordInterview()
                }
            }

            R.id.layout_invite_job -> {
                // The current job's name and id are passed along; this screen takes the result
                // from a PostJobEvent in onPostJobEvent.
                ARouter.getInstance().build("/app/main/tob/ChooseJobOrUserActivity")
                    .withBoolean("isUser", false).withString("PostJobName", jobBean?.name)
                    .withString(
                        "PostJobId",
                        jobBean?.id
                    ).navigation()
            }

            R.id.layout_invite_user -> {
                // Opens the contact editor prefilled with the current contact; this screen takes
                // results from onPostUserEvent or onUpdataUserEvent.
                ARouter.getInstance().build("/app/main/tob/AddUserInfoActivity")
                    .withBoolean("isAdd", false)
                    .withBoolean("isSave", false)
                    .withString("userName", userBean?.name)
                    .withString("userPhone", userBean?.phone)
                    .withString(
                        "updateId",
                        userBean?.id
                    ).navigation()
            }

            R.id.layout_invite_address -> {
                // Passes the current address for editing when there is one, otherwise opens an
                // empty form; isInterView is set in both cases.
                if (addressBean != null) {
                    ARouter.getInstance().build("/app/main/tob/AddWorkAddressActivity")
                        .withParcelable("addressBean", addressBean)
                        .withBoolean("isInterView", true).navigation()
                } else {
                    ARouter.getInstance().build("/app/main/tob/AddWorkAddressActivity")
                        .withBoolean("isInterView", true).navigation()
                }
            }
        }
    }


    //发送邀请
    private fun addRecordInterview() {
        // The address fields are sent even for an online interview, holding whatever address was
        // loaded or chosen last. On code 0 the returned data string goes to the success screen as
        // interviewId and this screen closes. Otherwise the server message, if any, is shown as a
        // toast.
        RetrofitFactory.getFactory().createService()
            .addRecordInterview(
                appUserId,//求职者id

                jobBean?.id,//岗位id
                userBean?.name,
                userBean?.phone,
                if (isOnlineView) 1 else 2,//面试类型
                binding.etInvite.text.toString(),//面试链接
                codeArea,
                codeCity,
                codeProvince,
                detailedAddress,
                doorplate,
                locationCodes,
                locationName,
                nameArea, nameCity, nameProvince, position, meetTime,
                binding.etNote.text.toString(),
                interviewId
            )
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<BaseBean<String>>(this) {
                override fun onSuccess(t: BaseBean<String>?) {
                    if (t?.code == 0) {
                        ARouter.getInstance()
                            .build("/app/main/tob/InviteInterviewSuccessActivity")
                            .withString("interviewId", t.data).navigation()
                        finish()
                    } else {
                        if (!t?.message.isNullOrBlank()) {
                            toast(t?.message!!)
                        }
                    }
                }

                override fun onFail(e: ApiException) {

                }
            })
    }

    //修改面试邀请
    private fun editRecordInterview() {
        // The online branch calls editRecordInterview without address fields, and the offline
        // branch calls editRecordInterview1 with them. Both send the type derived from
        // isOnlineView and the link text.
        if (isOnlineView) {
            RetrofitFactory.getFactory().createService()
                .editRecordInterview(
                    id, userBean?.name, userBean?.phone, jobBean?.id,
                    meetTime, if (isOnlineView) 1 else 2,
                    binding.etNote.text.toString(),
                    binding.etInvite.text.toString()
                )
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    BaseObserver<BaseBean<String>>(this) {
                    override fun onSuccess(t: BaseBean<String>?) {
                        if (t?.code == 0) {
                            // When the React Native event manager exists, it is told to refresh
                            // the interview detail for this id, sent as a small JSON string.
                            // EventBus subscribers also receive EditInterViewEvent before the
                            // screen closes.
                            if (App.instance.myReactPackage != null && App.instance.myReactPackage?.rcEventManager != null) {
                                val createMap = Arguments.createMap()
                                createMap.putString("type", "refreshInterviewDetail")
                                createMap.putString("params", "{\"id\":\"${this@InviteInterviewActivity.id}\"}")
                                App.instance.myReactPackage?.rcEventManager?.sendEvent(createMap)
                            }
                            EventBus.getDefault().post(EditInterViewEvent())
                            toast("修改成功")
                            finish()
                        } else {
                            if (!t?.message.isNullOrBlank()) {
                                toast(t?.message!!)
                            }
                        }
                    }

                    override fun onFail(e: ApiException) {

                    }
                })
        } else {
            RetrofitFactory.getFactory().createService()
                .editRecordInterview1(
                    id, userBean?.name, userBean?.phone, jobBean?.id,
                    meetTime, if (isOnlineView) 1 else 2,
                    binding.etNote.text.toString(),
                    binding.etInvite.text.toString(),
                    codeArea,
                    codeCity,
                    codeProvince,
                    detailedAddress,
                    doorplate,
                    locationCodes,
                    locationName,
                    nameArea, nameCity, nameProvince, position
                )
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    BaseObserver<BaseBean<String>>(this) {
                    override fun onSuccess(t: BaseBean<String>?) {
                        if (t?.code == 0) {
                            // Same success handling as the online branch.
                            if (App.instance.myReactPackage != null && App.instance.myReactPackage?.rcEventManager != null) {
                                val createMap = Arguments.createMap()
                                createMap.putString("type", "refreshInterviewDetail")
                                createMap.putString("params", "{\"id\":\"${this@InviteInterviewActivity.id}\"}")
                                App.instance.myReactPackage?.rcEventManager?.sendEvent(createMap)
                            }
                            EventBus.getDefault().post(EditInterViewEvent())
                            toast("修改成功")
                            finish()
                        } else {
                            if (!t?.message.isNullOrBlank()) {
                                toast(t?.message!!)
                            }
                        }
                    }

                    override fun onFail(e: ApiException) {

                    }
                })
        }
    }

    /**
     * Back asks for confirmation, and only the sure button closes the screen. A second tap while
     * the dialog is showing does nothing.
     */
    private fun showViewSureDialog() {
        if (sureDialog?.isShowing == true) {
            return
        } else {
            sureDialog = BaseCancelSureDialog(this, "提示",
                "是否取消面试邀请",
                object : BaseCancelSureDialog.OnCancelSureListener {
                    override fun clickSure() {
                        finish()
                    }

                    override fun clickCancel() {
                        super.clickCancel()
                    }
                }).apply {
                show()
            }
        }
    }

    /**
     * Preselects the slot whose label equals the time shown. The last match wins, and index 0 is
     * used when nothing matches or no time is shown yet. timeList and timeList1 must be non-null,
     * which holds once a day has been picked or an interview loaded.
     */
    fun showDateDialog() {
        if (chooseAgeDialog?.isShowing == true) return
        var index = 0
        if (binding.textInviteTime.text.toString().isNotBlank()) {

            for (i in timeList!!.indices) {
                if (timeList!![i] == binding.textInviteTime.text.toString()) {
                    index = i
                }
            }
        }
        chooseAgeDialog = ChooseInviteTimeWheelViewDialog(
            this, "选择面试时间", index, timeList1!!,
            object : ArrayWheelAdapter<String>(timeList) {}, object : View.OnClickListener {
                override fun onClick(p0: View) {
                    when (p0.id) {
                        R.id.cancelTv -> {
                            chooseAgeDialog?.dismiss()
                        }

                        R.id.sureTv -> {
                            // Reads the wheel position when sure is tapped. For example, with
                            // meetTime "D" or "D 09:00:00" and slot "10:00" chosen, meetTime
                            // becomes "D 10:00:00".
                            binding.textInviteTime.text =
                                timeList!![chooseAgeDialog!!.binding.wheelView.currentItem]
                            // keep only the date part so that picking a time again does not append twice
                            meetTime =
                                "${meetTime.substringBefore(" ")} ${timeList!![chooseAgeDialog!!.binding.wheelView.currentItem]}:00"
                            chooseAgeDialog?.dismiss()
                        }
                    }
                }

            }
        )
        chooseAgeDialog?.show()
    }

    /**
     * Runs in both modes. A non-empty result becomes the preselected job; an empty or failed
     * response leaves jobBean as it is.
     */
    private fun getJobDetail() {
        RetrofitFactory.getFactory().createService()
            .getJobDetail1(jobId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<BaseBean<InterviewPostListBean>>(this) {
                override fun onSuccess(t: BaseBean<InterviewPostListBean>?) {
                    if (t?.code == 0) {
                        if (t.data != null) {
                            jobBean = t.data
                            binding.textInviteJob.text = jobBean?.name
                        }
                    }
                }

                override fun onFail(e: ApiException) {
                }
            })
    }

    /**
     * Create mode only: on code 0 the contact is set to the default one the server returns.
     */
    private fun selectContact() {
        RetrofitFactory.getFactory().createService()
            .defaultContactByOperate()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<BaseBean<InterviewUserBean>>(this) {
                override fun onSuccess(t: BaseBean<InterviewUserBean>?) {
                    if (t?.code == 0) {
                        userBean = t.data
                        binding.textInviteUser.text =
                            userBean?.name + "·" + userBean?.phone
                    }
                }

                override fun onFail(e: ApiException) {
                }
            })
    }


    /**
     * Takes the first saved address as the default and copies it into the flat fields. An empty
     * list leaves the current selection as it is.
     */
    private fun getPostAddressList() {
        RetrofitFactory.getFactory().createService()
            .getPostAddressList()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<PostAddressBean?>(this) {
                override fun onSuccess(t: PostAddressBean?) {
                    if (t != null) {
                        if (t.code == 0) {
                            if (!t.data.isNullOrEmpty() && t.data[0] != null) {
                                addressBean = t.data[0]
                                codeArea = addressBean!!.codeArea ?: ""
                                codeCity = addressBean!!.codeCity ?: ""
                                codeProvince = addressBean!!.codeProvince ?: ""
                                nameArea = addressBean!!.nameArea ?: ""
                                nameCity = addressBean!!.nameCity ?: ""
                                nameProvince = addressBean!!.nameProvince ?: ""
                                position = addressBean!!.position ?: ""
                                detailedAddress = addressBean!!.detailedAddress ?: ""
                                doorplate = addressBean!!.doorplate ?: ""
                                locationCodes = addressBean!!.locationCodes ?: ""
                                locationName = addressBean!!.locationName ?: ""
                                binding.textInviteAddress.text =
                                    addressBean?.detailedAddress + addressBean?.doorplate
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException) {
                }
            })
    }

    /**
     * Each picker result replaces the selection and its label; the handlers run on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostJobEvent(event: PostJobEvent) {
        jobBean = event.bean
        binding.textInviteJob.text = event.bean.name
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostUserEvent(event: PostUserEvent) {
        userBean = event.bean
        binding.textInviteUser.text =
            event.bean.name + "·" + event.bean.phone
    }

    /**
     * Only name and phone are known here, so the rebuilt contact has blank other fields and an
     * empty id. The contact screen later receives that empty id as updateId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdataUserEvent(event: UpdataUserEvent) {
        userBean = InterviewUserBean(
            false,
            "",
            "",
            event.name,
            event.phone,
            "",
            "",
            "",
            0
        )
        binding.textInviteUser.text =
            userBean?.name + "·" + userBean?.phone
    }

    /**
     * Same copy as in getPostAddressList. A null event.bean makes the first !! throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostAddressEvent(event: PostAddressEvent) {
        addressBean = event.bean
        codeArea = event.bean!!.codeArea ?: ""
        codeCity = event.bean!!.codeCity ?: ""
        codeProvince = event.bean!!.codeProvince ?: ""
        nameArea = event.bean!!.nameArea ?: ""
        nameCity = event.bean!!.nameCity ?: ""
        nameProvince = event.bean!!.nameProvince ?: ""
        position = event.bean!!.position ?: ""
        detailedAddress = event.bean!!.detailedAddress ?: ""
        doorplate = event.bean!!.doorplate ?: ""
        locationCodes = event.bean!!.locationCodes ?: ""
        locationName = event.bean!!.locationName ?: ""
        binding.textInviteAddress.text =
            event.bean?.detailedAddress + event.bean?.doorplate
    }

    /**
     * After any deletion the default address is fetched again. It replaces the current one only
     * when the list is not empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDelPostAddressEvent(event: DelPostAddressEvent) {
        getPostAddressList()
    }

    //修改详细补充软键盘滑动
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // While the link field can scroll, the parent is told not to intercept, so a drag scrolls
        // the text instead of the page. ACTION_UP hands control back. Returning false lets the
        // EditText handle the touch as well.
        if (view.id == R.id.et_invite) {
            if (canVerticalScroll(binding.etInvite)) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return false
    }

    private fun canVerticalScroll(editText: EditText): Boolean {
        val scrollY = editText.scrollY
        // scrollRange is how far the text extends past the visible area. Example: layout height
        // 600, view height 300, 20 padding top and bottom gives 600 - 260 = 340, so the field
        // counts as scrollable when scrollY is above 0 or below 339. Text shorter than the box
        // gives a negative range, and with scrollY 0 the result is false.
        val scrollRange = editText.layout.height - (editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom)
        return scrollRange != 0 && (scrollY > 0 || scrollY < scrollRange - 1)
    }
}
