/*
 * Lets the user add a new education entry or edit an existing one, depending on whether an entry
 * was injected from the launching intent. In edit mode, initData fills the fields from that entry.
 * The degree text is filled later, when the degree dictionary request returns, because the entry
 * only holds the degree key. School and major are picked on other screens and come back through
 * EventBus events, the degree comes from a wheel dialog, and the dates come from a year-month
 * picker. Each of these paths ends in changeSaveColor, which marks the save button selected only
 * when all required fields are set. On save, onClick runs the same checks again, then sends an add
 * or update request, and on success posts RefreshInformationEvent and closes.
 */
package com.bellevex.teacherjobs.activity.toc

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityAddEducationBinding
import com.bellevex.teacherjobs.databinding.DialogChooseWheelviewBinding
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespBaseStateBean
import com.bellevex.teacherjobs.entity.ResumeBean
import com.bellevex.teacherjobs.event.AddMajorEvent
import com.bellevex.teacherjobs.event.AddSchoolEvent
import com.bellevex.teacherjobs.event.RefreshInformationEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.dialog.ChooseWheelViewDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//教育经历-新增/编辑
class AddEducationActivity : BaseBindingActivity<ActivityAddEducationBinding>(),
    View.OnClickListener {

    /**
     * Set by the injector from the "educationExperience" intent extra. When it is non-null the
     * screen is in edit mode: initData prefills the fields and save calls
     * updateEducationExperience with its id.
     */
    @JvmField
    var educationExperience: ResumeBean.Data.EducationExperience? = null //传个人信息教育经历（有值为编辑，无值为新增）
    /**
     * Kept so that a second tap cannot open another dialog, and so the confirm handler can read
     * this dialog's wheel position.
     */
    private var chooseEducationDialog: ChooseWheelViewDialog? = null

    /**
     * Parallel to educationStringList: both are cleared and refilled together in the same order,
     * so one wheel index picks the matching entry and its label.
     */
    private var educationList = mutableListOf<RespBaseStateBean.Data>()
    private var educationStringList = mutableListOf<String>()
    /**
     * The dictKey of the chosen degree, sent as the degree field on save. It starts empty and is
     * set from the existing entry in initData or from the dialog.
     */
    private var degreeId = ""

    override fun initView() {
        // Fills educationExperience from the intent through the generated injector class.
        ARouter.getInstance().inject(this)
        // Registration lets onAddSchoolEvent and onAddMajorEvent receive results from the school
        // and major screens; onDestroy removes it.
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.schoolLl.setOnClickListener(this)
        binding.educationLl.setOnClickListener(this)
        binding.startTimeTv.setOnClickListener(this)
        binding.endTimeTv.setOnClickListener(this)
        binding.saveTv.setOnClickListener(this)
        binding.majorLl.setOnClickListener(this)

        binding.achievementEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against 200, for example 35 characters gives "35/200";
                // this code only displays the count and does not cut the text.
                binding.numberTv.text = "${binding.achievementEt.text.toString().length}/200"
            }
        })

        // Whether the entry is unified enrolment is a required field, so any change re-evaluates
        // the save button.
        binding.recruitmentRp.setOnCheckedChangeListener { group, checkedId ->
            changeSaveColor()
        }
    }

    override fun initData() {
        // The degree list is loaded in both modes; in edit mode its callback also turns the stored
        // degree key into the label shown in educationTv.
        getEducationList(null)

        educationExperience?.let { ee ->
            degreeId = ee.degree!!

            binding.schoolTv.text = educationExperience?.schoolName ?: ""
            binding.majorTv.text = educationExperience?.major ?: ""
            // Type "1" means unified enrolment, the same code save sends when recruitmentRb is
            // checked ("2" otherwise).
            binding.recruitmentRb.isChecked = educationExperience?.type == "1" //统招
            // Keeps the first seven characters, the year-month part, so "2015-09-01" becomes
            // "2015-09"; a value of seven or fewer characters becomes empty.
            binding.startTimeTv.text =
                educationExperience?.startTime?.let { if (it.length > 7) (it.substring(0, 7)) else "" }
            binding.endTimeTv.text =
                educationExperience?.endTime?.let { if (it.length > 7) (it.substring(0, 7)) else "" }
            binding.achievementEt.setText(ee.achieve ?: "")
            binding.numberTv.text = "${binding.achievementEt.text.toString().length}/200"
            // educationTv may still be empty here until the degree list arrives, which is why
            // getEducationList calls changeSaveColor again.
            changeSaveColor()
        }
    }

    override fun onClick(v: View?) {
        // The keyboard is hidden on every click before the click is handled.
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.backIv -> {
                finish()
            }
            R.id.schoolLl -> {
                // Passes the current school name so the next screen can start from it; the chosen
                // name returns as an AddSchoolEvent.
                ARouter.getInstance().build("/app/main/toc/AddSchoolActivity")
                    .withString("schoolName", binding.schoolTv.text.toString())
                    .navigation()
            }
            R.id.educationLl -> {
                showEducationDialog()
            }
            R.id.majorLl -> {
                // Passes the current major so the next screen can start from it; the result
                // returns as an AddMajorEvent.
                ARouter.getInstance().build("/app/main/toc/AddMajorActivity")
                    .withString("majorName", binding.majorTv.text.toString())
                    .navigation()
            }
            R.id.startTimeTv -> {
                showTimePickerView(binding.startTimeTv)
            }
            R.id.endTimeTv -> {
                showTimePickerView(binding.endTimeTv)
            }
            R.id.saveTv -> {
                // Runs the same six checks as changeSaveColor, in the same order; the first empty
                // field shows a toast and stops the save. The achievement text is optional.
                if (binding.schoolTv.text.isNullOrBlank()) {
                    toast("请填写学校")
                    return
                }

                if (binding.educationTv.text.isNullOrBlank()) {
                    toast("请选择学历")
                    return
                }

                if (binding.majorTv.text.isNullOrBlank()) {
                    toast("请填写专业")
                    return
                }

                if (binding.recruitmentRp.checkedRadioButtonId == -1) {
                    toast("请选择是否统招")
                    return
                }

                if (binding.startTimeTv.text.isNullOrBlank()) {
                    toast("请选择开始时间")
                    return
                }

                if (binding.endTimeTv.text.isNullOrBlank()) {
                    toast("请选择结束时间")
                    return
                }

                // A null injected entry means a new record; otherwise the existing record is
                // updated by its id.
                if (educationExperience == null) {
                    addEducationExperience()
                } else {
                    updateEducationExperience()
                }
            }
        }
    }

    /**
     * Clears the selected state first, then sets it only after all six required fields pass; the
     * first empty field leaves it cleared.
     */
    private fun changeSaveColor() {
        binding.saveTv.isSelected = false
        if (binding.schoolTv.text.isNullOrBlank()) {
            return
        }

        if (binding.educationTv.text.isNullOrBlank()) {
            return
        }

        if (binding.majorTv.text.isNullOrBlank()) {
            return
        }

        if (binding.recruitmentRp.checkedRadioButtonId == -1) {
            return
        }

        if (binding.startTimeTv.text.isNullOrBlank()) {
            return
        }

        if (binding.endTimeTv.text.isNullOrBlank()) {
            return
        }

        binding.saveTv.isSelected = true
    }

    private fun showEducationDialog() {
        // Prevents stacking a second dialog while one is already open.
        if (chooseEducationDialog != null && chooseEducationDialog!!.isShowing) {
            return
        }

        // The wheel starts at position 3 unless the current degree text matches a label; if
        // several labels match, the last one wins.
        var index: Int = 3
        educationStringList.forEachIndexed { i, s ->
            if (s == binding.educationTv.text.toString()) {
                index = i
            }
        }

        chooseEducationDialog = ChooseWheelViewDialog(
            this,
            "选择学历",
            index,
            object :
                ArrayWheelAdapter<String>(educationStringList) {

            },
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    when (v.id) {
                        R.id.cancelTv -> {
                            chooseEducationDialog!!.dismiss()
                        }
                        R.id.sureTv -> {
                            // The list is empty until the dictionary request succeeds, so
                            // confirming then only closes the dialog.
                            if (educationList.isEmpty()) {
                                chooseEducationDialog!!.dismiss()
                                return
                            }
                            // The wheel's current item indexes educationList directly: its dictKey
                            // becomes degreeId and its dictValue is shown.
                            degreeId =
                                educationList[(chooseEducationDialog!!.binding as DialogChooseWheelviewBinding).wheelView.currentItem].dictKey!!
                            binding.educationTv.text =
                                educationList[(chooseEducationDialog!!.binding as DialogChooseWheelviewBinding).wheelView.currentItem].dictValue
                            changeSaveColor()
                            chooseEducationDialog!!.dismiss()
                        }
                    }
                }

            }
        )
        chooseEducationDialog!!.show()
    }

    /**
     * Builds the year-month picker's range and starting value from the two date fields, so the
     * start date cannot be later than the end date. It writes the chosen date back into tv.
     */
    private fun showTimePickerView(tv: TextView) {
        //时间选择器
        var startDate = Calendar.getInstance()
        // The starting value and the upper bound default to now.
        var selectDate = Calendar.getInstance()
        selectDate.setTime(Date())
        var endDate = Calendar.getInstance()
        endDate.setTime(Date())

        if (tv.id == R.id.endTimeTv) {
            // For example, with a start of "2015-09" the end picker cannot go earlier than
            // September 2015; the upper bound stays at now.
            if (!binding.startTimeTv.text.toString().isNullOrBlank()) { //有开始时间，则开始时间范围以开始时间为起点
                val format = SimpleDateFormat("yyyy-MM")
                startDate.setTime(format.parse(binding.startTimeTv.text.toString()))
            } else {
                // Calendar months are zero-based, so this is 1 February 1850, the lower bound used
                // when no start date is set.
                startDate.set(1850, 1, 1)
            }

            // The end picker opens on the current end value if there is one, otherwise on the
            // start value, otherwise on now.
            if (!binding.endTimeTv.text.toString().isNullOrBlank()) { //如果有值则为选择的值
                val format = SimpleDateFormat("yyyy-MM")
                selectDate.setTime(format.parse(binding.endTimeTv.text.toString()))
            } else if (!binding.startTimeTv.text.toString().isNullOrBlank()) { //有则为开始时间
                val format = SimpleDateFormat("yyyy-MM")
                selectDate.setTime(format.parse(binding.startTimeTv.text.toString()))
            }
        } else {
            startDate.set(1850, 1, 1)
            // An existing end date caps the start picker's range, so a start date after it cannot
            // be chosen.
            if (!binding.endTimeTv.text.toString().isNullOrBlank()) { //如果结束时间有值，则以结束时间为范围
                val format = SimpleDateFormat("yyyy-MM")
                endDate.setTime(format.parse(binding.endTimeTv.text.toString()))
            }

            if (!binding.startTimeTv.text.toString().isNullOrBlank()) { //开始时间有值优先展示开始时间
                val format = SimpleDateFormat("yyyy-MM")
                selectDate.setTime(format.parse(binding.startTimeTv.text.toString()))
            } else if (!binding.endTimeTv.text.toString().isNullOrBlank()) { //开始时间没有值则展示结束时间
                val format = SimpleDateFormat("yyyy-MM")
                selectDate.setTime(format.parse(binding.endTimeTv.text.toString()))
            }
        }

        var pvTime = TimePickerBuilder(
            this,
            object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    // Writes the chosen date into whichever field opened the picker, then
                    // re-evaluates the save button.
                    tv.text = ToolUtils.dateToStrYm(date!!)
                    changeSaveColor()
                }

            })
            .setDate(selectDate)
            .setRangDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setTitleBgColor(Color.parseColor("#ffffff"))
            .setCancelColor(Color.parseColor("#999999"))
            .setSubmitColor(Color.parseColor("#4c6ef4"))
            .build()

        pvTime.show()
    }

    //获取学历列表
    private fun getEducationList(degreeId: String?) {
        // Replaces both degree lists only when the response has code 0 and non-empty data; any
        // other response, or a failure, leaves them unchanged.
        RetrofitFactory.getFactory()
            .createService()
            .dictionariesList("6", "2")
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseStateBean>(this@AddEducationActivity) {
                override fun onSuccess(t: RespBaseStateBean?) {
                    t?.let {
                        if (it.code == 0) {
                            if (!it.data.isNullOrEmpty()) {
                                educationList.clear()
                                educationStringList.clear()
                                educationList.addAll(it.data!!)
                                educationList.forEach {
                                    educationStringList.add(it.dictValue!!)
                                }

                                // Edit mode: finds the label whose dictKey equals the stored
                                // degree and shows it.
                                if (educationExperience != null) {
                                    educationList.forEach {
                                        if (it.dictKey == educationExperience?.degree) {
                                            binding.educationTv.text = it.dictValue
                                        }
                                    }
                                    changeSaveColor()
                                }
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException) {
                }
            })
    }

    private fun addEducationExperience() {
        // Dates are sent with "-01" appended, so "2015-09" is sent as "2015-09-01". Enrolment type
        // is "1" when recruitmentRb is checked and "2" otherwise.
        RetrofitFactory.getFactory()
            .createService()
            .addEducationExperience(
                binding.achievementEt.text.toString(),
                degreeId,
                App.instance.userDetailBean?.id,
                binding.schoolTv.text.toString(),
                binding.startTimeTv.text.toString() + "-01",
                binding.endTimeTv.text.toString() + "-01",
                if (binding.recruitmentRb.isChecked) "1" else "2",
                binding.majorTv.text.toString()
            )
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this@AddEducationActivity) {
                // On code 0, posts RefreshInformationEvent for listeners elsewhere and closes;
                // otherwise shows the server message, if any.
                override fun onSuccess(t: RespBaseInfo?) {
                    if (t != null && t.code == 0) {
                        EventBus.getDefault().post(RefreshInformationEvent())
                        finish()
                    } else {
                        t?.let {
                            if (!t.message.isNullOrEmpty()) {
                                toast(t.message!!)
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException) {

                }

            })
    }

    /**
     * Sends the same fields as addEducationExperience, plus the injected entry's id to identify
     * the record being edited.
     */
    private fun updateEducationExperience() {
        RetrofitFactory.getFactory()
            .createService()
            .updateEducationExperience(
                binding.achievementEt.text.toString(),
                degreeId,
                App.instance.userDetailBean?.id,
                binding.schoolTv.text.toString(),
                binding.startTimeTv.text.toString() + "-01",
                binding.endTimeTv.text.toString() + "-01",
                if (binding.recruitmentRb.isChecked) "1" else "2",
                educationExperience?.id,
                binding.majorTv.text.toString()
            )
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this@AddEducationActivity) {
                override fun onSuccess(t: RespBaseInfo?) {
                    if (t != null && t.code == 0) {
                        EventBus.getDefault().post(RefreshInformationEvent())
                        finish()
                    } else {
                        t?.let {
                            if (!t.message.isNullOrEmpty()) {
                                toast(t.message!!)
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException) {

                }

            })
    }

    /**
     * Delivered on the main thread because it writes to views; the school name comes back from
     * AddSchoolActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddSchoolEvent(event: AddSchoolEvent) {
        binding.schoolTv.text = event.school
        changeSaveColor()
    }

    /**
     * Delivered on the main thread because it writes to views; the major name comes back from
     * AddMajorActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddMajorEvent(event: AddMajorEvent) {
        binding.majorTv.text = event.major
        changeSaveColor()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, so events stop reaching this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }
}
