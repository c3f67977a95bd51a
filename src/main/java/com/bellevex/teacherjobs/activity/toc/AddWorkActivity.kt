/*
 * Screen for adding or editing one work-experience entry: company, start and end month, and an
 * achievement text. initView fills workBean through ARouter and registers for EventBus. When a
 * bean was passed, initData prefills the fields and saving becomes an update instead of an add.
 * The company name comes back from a separate screen as an AddCompanyEvent, and both dates come
 * from a year-month picker whose bounds depend on the other date field. After every input change
 * changeSaveColor recomputes the save button's look, and a successful save posts
 * RefreshInformationEvent and closes the screen.
 */
package com.bellevex.teacherjobs.activity.toc

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityAddWorkBinding
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.ResumeBean
import com.bellevex.teacherjobs.event.AddCompanyEvent
import com.bellevex.teacherjobs.event.RefreshInformationEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * workBean stays null when adding a new entry; the injector sets it from the intent when editing,
 * and its id is then sent by updateWorkExperience.
 */
class AddWorkActivity : BaseBindingActivity<ActivityAddWorkBinding>() {

    /**
     * 工作bean类
     */
    @JvmField
    var workBean: ResumeBean.Data.WorkExperience? = null


    override fun initView() {
        // Registering here lets onAddCompanyEvent receive the company screen's result; it is
        // paired with the unregister in onDestroy.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        binding.apply {
            // All five clicks go to onClick, which dispatches by view id.
            backIv.setOnClickListener(this@AddWorkActivity)
            companyLl.setOnClickListener(this@AddWorkActivity)
            startTimeTv.setOnClickListener(this@AddWorkActivity)
            endTimeTv.setOnClickListener(this@AddWorkActivity)
            saveTv.setOnClickListener(this@AddWorkActivity)

            achievementEt.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Shows the current length over 200, e.g. 37 characters gives "37/200"; this
                    // code only displays the count and does not cut the text.
                    numberTv.text = "${achievementEt.text.toString().length}/200"
                    changeSaveColor()
                }

            })
        }

    }

    override fun initData() {
        // Edit mode: each field falls back to empty text when the bean value is null.
        if (workBean != null) { //编辑初始化页面数据
            binding.apply {
                companyTv.text = workBean?.companyName ?: run { "" }

                // Dates are cut to their first seven characters, so "2019-03-01" shows as
                // "2019-03", the yyyy-MM form that the picker bounds parse; a value of seven
                // characters or fewer shows as empty.
                startTimeTv.text = workBean?.startTime?.run { if (length > 7) substring(0, 7) else return@run "" } ?: run { "" }

                endTimeTv.text = workBean?.endTime?.run { if (length > 7) substring(0, 7) else return@run "" } ?: run { "" }

                achievementEt.setText(workBean?.achieve ?: run { "" })
            }
        }
    }

    override fun onClick(v: View?) {
        // The keyboard is hidden before any action, including back.
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.backIv -> {
                finish()
            }
            R.id.companyLl -> {
                // Passes the current name to the company screen; the chosen name returns through
                // onAddCompanyEvent, not as an activity result.
                ARouter.getInstance().build("/app/main/toc/AddCompanyActivity")
                        .withString("companyName", binding.companyTv.text.toString())
                        .navigation()
            }
            R.id.startTimeTv -> {
                showTimePickerView(binding.startTimeTv)
            }
            R.id.endTimeTv -> {
                showTimePickerView(binding.endTimeTv)
            }
            R.id.saveTv -> {//保存
                // Fields are checked in order company, start, end; the first blank one shows a
                // toast and stops the save. The achievement text is optional.
                when {
                    binding.companyTv.text.toString().isBlank() -> {
                        toast("请填写公司")
                        return
                    }
                    binding.startTimeTv.text.isBlank() -> {
                        toast("请选择开始时间")
                        return
                    }
                    binding.endTimeTv.text.isBlank() -> {
                        toast("请选择结束时间")
                        return
                    }
                }
                // The presence of workBean alone decides between creating a record and updating
                // the existing one.
                if (workBean == null) {
                    addWorkExperience()
                } else {
                    updateWorkExperience()
                }
            }
        }
    }

    /**
     * Reset first so that any blank required field leaves the button unselected; it is selected
     * only when company, start and end are all filled. The state is visual only, and onClick
     * validates again.
     */
    private fun changeSaveColor() {
        binding.apply {
            saveTv.isSelected = false

            if (companyTv.text.toString().isBlank()) return

            if (startTimeTv.text.isBlank()) return

            if (endTimeTv.text.isBlank()) return

            saveTv.isSelected = true
        }

    }

    private fun showTimePickerView(view: TextView) {
        /**
         * 设置可选时间范围，startDate 和 endDate 都要设置时间
         */
        val startCalendar: Calendar = Calendar.getInstance()
        // By default the initial selection and the latest selectable month are both the current
        // date.
        var selectDate = Calendar.getInstance()
        selectDate.time = Date()
        var endCalendar = Calendar.getInstance()
        endCalendar.time = Date()
        // End picker: earliest month is the chosen start, or the fixed 1850 floor; latest is
        // today; initial is the current end, else the start, else today.
        if (view.id == R.id.endTimeTv) {//结束时间
            if (!binding.startTimeTv.text.toString().isBlank()) {
                // The field text must be in yyyy-MM form for this parse to work.
                startCalendar.time = SimpleDateFormat("yyyy-MM").parse(binding.startTimeTv.text.toString())
            } else {
                startCalendar.set(1850, 1, 1)
            }
            if (!binding.endTimeTv.text.toString().isBlank()) {
                selectDate.time = SimpleDateFormat("yyyy-MM").parse(binding.endTimeTv.text.toString())
            } else if (!binding.startTimeTv.text.toString().isBlank()) {
                selectDate.time = SimpleDateFormat("yyyy-MM").parse(binding.startTimeTv.text.toString())
            }
        } else {//开始时间
            // Start picker: latest month is the chosen end, or today; initial is the current
            // start, else the end, else today. Together with the branch above, a start cannot be
            // after the end.
            startCalendar.set(1850, 1, 1)
            if (!binding.endTimeTv.text.toString().isBlank()) {
                endCalendar.time = SimpleDateFormat("yyyy-MM").parse(binding.endTimeTv.text.toString())
            }
            if (!binding.startTimeTv.text.toString().isBlank()) {
                selectDate.time = SimpleDateFormat("yyyy-MM").parse(binding.startTimeTv.text.toString())
            } else if (!binding.endTimeTv.text.toString().isBlank()) {
                selectDate.time = SimpleDateFormat("yyyy-MM").parse(binding.endTimeTv.text.toString())
            }
        }


        // On confirm, the formatted date goes into whichever field opened the picker, and the
        // button state is refreshed.
        TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            view.text = ToolUtils.dateToStrYm(date)
            changeSaveColor()
        }).setDate(selectDate)
                .setRangDate(startCalendar, endCalendar)
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setCancelColor(Color.parseColor("#999999")) // 取消按钮颜色
                .setSubmitColor(Color.parseColor("#4c6ef4"))
                .build()
                .show()
    }


    /**
     * @desc 修改工作经历
     */
    private fun updateWorkExperience() {
        // Month values are completed to a full date by adding the first day, e.g. "2019-03"
        // becomes "2019-03-01"; the user id comes from App and the record id from workBean.
        RetrofitFactory.getFactory().createService()
                .updateWorkExperience(binding.achievementEt.text.toString(),
                        binding.companyTv.text.toString(),
                        App.instance.userDetailBean?.id,
                        "${binding.startTimeTv.text}-01",
                        "${binding.endTimeTv.text}-01",
                        workBean?.id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<RespBaseInfo>(this) {
                    override fun onSuccess(t: RespBaseInfo?) {
                        // Code 0 means success: listeners are told to refresh and the screen
                        // closes; otherwise the server message is shown if it has text.
                        if (t?.code == 0) {
                            EventBus.getDefault().post(RefreshInformationEvent())
                            finish()
                        } else {
                            t?.message?.apply {
                                if (!isNullOrEmpty()) {
                                    toast(this)
                                }
                            }
                        }
                    }

                    override fun onFail(e: ApiException?) {

                    }
                })
    }

    /**
     * @desc 添加工作经历
     */
    private fun addWorkExperience() {

        // Same request as the update but without a record id, so the server creates a new entry;
        // dates get the same "-01" suffix.
        RetrofitFactory.getFactory().createService()
                .addWorkExperience(binding.achievementEt.text.toString(),
                        binding.companyTv.text.toString(),
                        App.instance.userDetailBean?.id,
                        "${binding.startTimeTv.text}-01",
                        "${binding.endTimeTv.text}-01")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<RespBaseInfo>(this) {
                    override fun onSuccess(t: RespBaseInfo?) {
                        // On success the same refresh-and-close path runs as for the update.
                        if (t?.code == 0) {
                            EventBus.getDefault().post(RefreshInformationEvent())
                            finish()
                        } else {
                            t?.message?.apply {
                                if (!isNullOrEmpty()) {
                                    toast(this)
                                }
                            }
                        }
                    }

                    override fun onFail(e: ApiException?) {

                    }

                })
    }

    /**
     * 添加公司回调返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddCompanyEvent(event: AddCompanyEvent) {
        // Delivered on the main thread, so the view can be set directly; the button state is then
        // recomputed with the new company.
        binding.companyTv.text = event.company
        changeSaveColor()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this the default EventBus would keep a reference to the destroyed activity and
        // keep calling onAddCompanyEvent.
        EventBus.getDefault().unregister(this)
    }

}
