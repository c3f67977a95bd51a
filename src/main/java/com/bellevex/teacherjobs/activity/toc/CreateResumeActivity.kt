/*
 * Collects a resume's basic fields (real name, sex, age, education, teaching experience and
 * whether a certificate is held), fills them in from the server and submits them. initData loads
 * the education and experience option lists and fetches the saved resume. The fetch fills the
 * views and runs the list loaders again with the stored keys so their labels can be shown. Every
 * input change calls setSaveColor, which selects the submit button only when all six fields are
 * filled. degreeId and workExperience hold the codes behind the education and experience labels,
 * and updateUserResume sends those codes rather than the labels.
 */
package com.bellevex.teacherjobs.activity.toc

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.databinding.ActivityCreateResumeBinding
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespBaseStateBean
import com.bellevex.teacherjobs.entity.RespResumeBean
import com.bellevex.teacherjobs.utils.AppManager
import com.bellevex.teacherjobs.utils.ButtonUtils
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.dialog.ChooseWheelViewDialog
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Description: 新建简历
 */
class CreateResumeActivity : BaseBindingActivity<ActivityCreateResumeBinding>(),
    View.OnClickListener {

    /**
     * Each picker dialog is kept in a field so a tap while it is already showing can be ignored. A
     * new dialog replaces the old one on every open, so the wheel always starts at the current
     * value.
     */
    private var chooseAgeDialog: ChooseWheelViewDialog? = null
    private var chooseEducationDialog: ChooseWheelViewDialog? = null
    private var chooseExperienceDialog: ChooseWheelViewDialog? = null

    //年龄集合
    private var ageList = mutableListOf<String>()

    //学历类型
    var educationStringList = mutableListOf<String>()
    /**
     * Kept parallel to educationStringList: both are cleared and refilled together in the same
     * order. A wheel index into the label list therefore also indexes the matching entry here,
     * which the confirm handler relies on.
     */
    var educationList = mutableListOf<RespBaseStateBean.Data>()

    //学历ID
    private var degreeId: String = ""

    //work_experience 工作经验
    private var workExperience: String = ""

    //教学经验集合
    private var experienceStringList = mutableListOf<String>()

    /**
     * Resets the status bar to dark icons without fitting system windows, so the layout draws
     * under the status bar.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar?.reset()
            ?.statusBarDarkFont(true)
            ?.fitsSystemWindows(false)
            ?.init()
    }

    /**
     * Only the fixed age list is built here. The server-driven lists are loaded in initData.
     */
    override fun initView() {
        initAgeList()
    }

    override fun initListener() {
        binding.ageLl.setOnClickListener(this)
        binding.educationLl.setOnClickListener(this)
        binding.experienceLl.setOnClickListener(this)
        binding.submitTv.setOnClickListener(this)
        binding.LlBack.setOnClickListener(this)
        // Bolds the chosen sex option and un-bolds the other. It also hides the "required" marker
        // and rechecks the submit state. Checking a button from code in getWeResume also fires
        // this listener, so prefilled values clear their markers too.
        binding.sexRp.setOnCheckedChangeListener { _, i ->
            ToolUtils.HideKeyboard(binding.sexRp)
            if (i == R.id.boyRb) {
                binding.boyRb.setTypeface(Typeface.DEFAULT_BOLD)
                binding.girlRb.setTypeface(Typeface.DEFAULT)
            } else {
                binding.girlRb.setTypeface(Typeface.DEFAULT_BOLD)
                binding.boyRb.setTypeface(Typeface.DEFAULT)
            }
            binding.sexStateTv.visibility = View.INVISIBLE
            setSaveColor()
        }
        // Works the same way as the sex group, for the certificate choice.
        binding.certificateRp.setOnCheckedChangeListener { _, i ->
            ToolUtils.HideKeyboard(binding.certificateRp)
            if (i == R.id.haveRb) {
                binding.haveRb.setTypeface(Typeface.DEFAULT_BOLD)
                binding.unHaveRb.setTypeface(Typeface.DEFAULT)
            } else {
                binding.unHaveRb.setTypeface(Typeface.DEFAULT_BOLD)
                binding.haveRb.setTypeface(Typeface.DEFAULT)
            }
            binding.certificateStateTv.visibility = View.INVISIBLE
            setSaveColor()
        }
        binding.realNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Only hides the name marker once text is non-blank; clearing the text does not bring
            // it back. Only checkEmptyData shows it again. This also runs when getWeResume fills
            // the name with setText.
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (binding.realNameEt.text?.isNotBlank() == true) {
                    binding.realNameStateTv.visibility = View.INVISIBLE
                }
                setSaveColor()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * All three requests run at once and may finish in any order. Each list loader clears its
     * lists before refilling, so a later response replaces an earlier one instead of appending to
     * it.
     */
    override fun initData() {
        getEducationList(null)
        getExperienceList(null)
        getWeResume()
    }

    /**
     * The keyboard is hidden on every click so it does not cover the picker dialogs.
     */
    override fun onClick(v: View?) {
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            //返回
            R.id.LlBack -> {
                // If the intention screen is already in the AppManager stack, finishing returns to
                // it. Otherwise it is opened first so the user does not land outside this flow.
                if (AppManager.getInstance()
                        .getActivity(JobSeekingIntentionActivity::class.java) != null
                ) {
                    finish()
                } else {
                    //求职意向
                    ARouter.getInstance()
                        .build("/app/main/JobSeekingIntentionActivity").navigation()
                    finish()
                }
            }
            //年龄
            R.id.ageLl -> {
                showAgeDialog()
            }
            //学历
            R.id.educationLl -> {
                showEducationDialog()
            }
            //教学经验
            R.id.experienceLl -> {
                showExperienceDialog()
            }
            //提交
            R.id.submitTv -> {
                // Returns early when ButtonUtils reports a repeated click, so a quick double tap
                // cannot start two save requests.
                if (ButtonUtils.isFastDoubleClick()) return
                checkEmptyData()
            }
        }
    }

    //赋值年龄集合
    private fun initAgeList() {
        // Fills 18 to 55 inclusive, 38 entries. Index 9 is "27", which showAgeDialog uses as its
        // default position.
        ageList.clear()
        for (i in 18..55) {
            ageList.add(i.toString())
        }
    }

    //检测空数据
    private fun checkEmptyData() {
        // Submit starts deselected and is selected again only if every check below passes.
        binding.submitTv.isSelected = false
        //真实姓名
        if (binding.realNameEt.text?.isNotBlank() != true) {
            binding.realNameStateTv.visibility = View.VISIBLE
        } else {
            binding.realNameStateTv.visibility = View.INVISIBLE
        }
        //性别
        val sexId = binding.sexRp.checkedRadioButtonId
        if (sexId == R.id.boyRb) {
            binding.sexStateTv.visibility = View.INVISIBLE
        } else if (sexId == R.id.girlRb) {
            binding.sexStateTv.visibility = View.INVISIBLE
        } else {
            binding.sexStateTv.visibility = View.VISIBLE
        }
        //年龄
        if (binding.ageTv.text?.isNotBlank() != true) {
            binding.ageStateTv.visibility = View.VISIBLE
        } else {
            binding.ageStateTv.visibility = View.INVISIBLE
        }
        //学历
        if (binding.educationTv.text?.isNotBlank() != true) {
            binding.educationStateTv.visibility = View.VISIBLE
        } else {
            binding.educationStateTv.visibility = View.INVISIBLE
        }
        //教学经验
        if (binding.experienceTv.text?.isNotBlank() != true) {
            binding.experienceStateTv.visibility = View.VISIBLE
        } else {
            binding.experienceStateTv.visibility = View.INVISIBLE
        }
        //证书
        val certificatedId = binding.certificateRp.checkedRadioButtonId
        if (certificatedId == R.id.haveRb) {
            binding.certificateStateTv.visibility = View.INVISIBLE
        } else if (certificatedId == R.id.unHaveRb) {
            binding.certificateStateTv.visibility = View.INVISIBLE
        } else {
            binding.certificateStateTv.visibility = View.VISIBLE
        }
        //判断，跳转到第一个为空的数据
        if (binding.realNameStateTv.visibility == View.VISIBLE) {
            binding.realNameEt.isFocusable = true
            binding.realNameEt.isFocusableInTouchMode = true
            binding.realNameEt.requestFocus()
            ToolUtils.ShowKeyboard(binding.realNameEt)
            return
        }
        if (binding.sexStateTv.visibility == View.VISIBLE) {
            return
        }
        if (binding.ageStateTv.visibility == View.VISIBLE) {
            showAgeDialog()
            return
        }
        if (binding.educationStateTv.visibility == View.VISIBLE) {
            showEducationDialog()
            return
        }
        if (binding.experienceStateTv.visibility == View.VISIBLE) {
            showExperienceDialog()
            return
        }
        if (binding.certificateStateTv.visibility == View.VISIBLE) {
            return
        }
        // Reached only when every marker is hidden, so a sex and a certificate option are checked
        // when updateUserResume reads them.
        binding.submitTv.isSelected = true
        updateUserResume()
    }

    //设置保存的颜色
    fun setSaveColor() {
        // Marks the submit button as ready (selected) only if all six fields are filled. Any empty
        // field returns early and leaves it deselected. A radio group's checkedRadioButtonId of -1
        // means no option is checked.
        binding.submitTv.isSelected = false
        //真实姓名
        if (binding.realNameEt.text?.isNotBlank() != true) {
            return
        }
        //性别
        if (binding.sexRp.checkedRadioButtonId == -1) {
            return
        }
        //年龄
        if (binding.ageTv.text?.isNotBlank() != true) {
            return
        }
        //学历
        if (binding.educationTv.text?.isNotBlank() != true) {
            return
        }
        //教学经验
        if (binding.experienceTv.text?.isNotBlank() != true) {
            return
        }
        //证书
        if (binding.certificateRp.checkedRadioButtonId == -1) {
            return
        }
        binding.submitTv.isSelected = true
    }

    /**
     * 年龄
     */
    private fun showAgeDialog() {
        //弹窗已显示时不再重复弹出
        if (chooseAgeDialog != null) {
            if (chooseAgeDialog!!.isShowing) {
                return
            }
        }
        //获取选中的index
        var firstItemIndex = 9
        // The wheel index comes from the age text. If that text is blank or not in 18..55 (for
        // example a stored "60"), the wheel stays at index 9, age "27".
        if (binding.ageTv.text.toString().isNotBlank()) {
            for ((index, str) in ageList.withIndex()) {
                if (str == binding.ageTv.text.toString()) {
                    firstItemIndex = index
                }
            }
        }
        chooseAgeDialog = ChooseWheelViewDialog(
            this,
            "选择年龄",
            firstItemIndex,
            object : ArrayWheelAdapter<String>(ageList) {},
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    when (v!!.id) {
                        //取消
                        R.id.cancelTv -> {
                            chooseAgeDialog!!.dismiss()
                        }
                        //确定
                        R.id.sureTv -> {
                            // The age is stored only as the displayed text, and updateUserResume
                            // reads it back from ageTv.
                            binding.ageTv.text =
                                ageList[chooseAgeDialog!!.binding.wheelView.currentItem]
                            binding.ageStateTv.visibility = View.INVISIBLE
                            setSaveColor()
                            chooseAgeDialog!!.dismiss()
                        }
                    }
                }
            })
        chooseAgeDialog?.show()
    }

    /**
     * 学历
     */
    private fun showEducationDialog() {
        //弹窗已显示时不再重复弹出
        if (chooseEducationDialog != null) {
            if (chooseEducationDialog!!.isShowing) {
                return
            }
        }
        //获取选中的index
        var firstItemIndex = 3
        for ((index, str) in educationStringList.withIndex()) {
            if (str == binding.educationTv.text.toString()) {
                firstItemIndex = index
            }
        }
        //弹窗
        chooseEducationDialog = ChooseWheelViewDialog(
            this,
            "选择学历",
            firstItemIndex,
            object : ArrayWheelAdapter<String>(educationStringList) {},
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    when (v!!.id) {
                        //取消
                        R.id.cancelTv -> {
                            chooseEducationDialog!!.dismiss()
                        }
                        //确定
                        R.id.sureTv -> {
                            // getOrNull covers an empty list, for example before the education
                            // request returns or when it failed. In that case the dialog just
                            // closes and nothing changes.
                            val item =
                                educationList.getOrNull(chooseEducationDialog!!.binding.wheelView.currentItem)
                            if (item == null) {
                                chooseEducationDialog!!.dismiss()
                                return
                            }
                            // The dictionary key is the code sent on save, and the value is the
                            // label shown.
                            degreeId =
                                item.dictKey!!
                            binding.educationTv.text =
                                item.dictValue
                            binding.educationStateTv.visibility = View.INVISIBLE
                            setSaveColor()
                            chooseEducationDialog!!.dismiss()
                        }
                    }
                }
            })
        chooseEducationDialog?.show()
    }

    /**
     * 教学经验
     */
    private fun showExperienceDialog() {
        //弹窗已显示时不再重复弹出
        if (chooseExperienceDialog != null) {
            if (chooseExperienceDialog!!.isShowing) {
                return
            }
        }
        //获取选中的index
        var firstItemIndex = 0
        for ((index, str) in experienceStringList.withIndex()) {
            if (str == binding.experienceTv.text.toString()) {
                firstItemIndex = index
            }
        }
        //弹窗
        chooseExperienceDialog = ChooseWheelViewDialog(
            this,
            "选择教学经验",
            firstItemIndex,
            object : ArrayWheelAdapter<String>(experienceStringList) {},
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    when (v!!.id) {
                        //取消
                        R.id.cancelTv -> {
                            chooseExperienceDialog!!.dismiss()
                        }
                        //确定
                        R.id.sureTv -> {
                            // The suffix "年" is removed so only the number is stored. For example,
                            // choosing "5年" stores "5", and getExperienceList adds the suffix back
                            // when showing a saved value.
                            workExperience =
                                experienceStringList[chooseExperienceDialog!!.binding.wheelView.currentItem].replace(
                                    "年",
                                    ""
                                )
                            binding.experienceTv.text =
                                experienceStringList[chooseExperienceDialog!!.binding.wheelView.currentItem]
                            binding.experienceStateTv.visibility = View.INVISIBLE
                            setSaveColor()
                            chooseExperienceDialog!!.dismiss()
                        }
                    }
                }
            })
        chooseExperienceDialog?.show()
    }

    /**
     * 获取简历基础信息
     */
    private fun getWeResume() {
        // bindUntilEvent(DESTROY) disposes the request when the screen is destroyed, so the
        // callbacks never touch the binding afterwards. The work runs on the io scheduler and the
        // result is delivered on the main thread, where the views can be changed.
        RetrofitFactory.getFactory().createService()
            .getWeResume()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespResumeBean>(this) {
                override fun onSuccess(bean: RespResumeBean?) {
                    // Fields are filled in only when the response has code 0 and data. Otherwise
                    // the server message is shown, if there is one.
                    if (bean != null && bean.code == 0 && bean.data != null) {
                        //真实姓名
                        binding.realNameEt.setText(bean.data?.userName ?: "")
                        //性别
                        if (bean.data?.sex == "1") {
                            // "1" checks the boy option and "2" the girl option. Any other value
                            // leaves both unchecked, so the sex field stays required.
                            binding.boyRb.isChecked = true
                        } else if (bean.data?.sex == "2") {
                            binding.girlRb.isChecked = true
                        }
                        //年龄
                        binding.ageTv.text = bean.data?.age ?: ""
                        //学历
                        if (bean.data?.degreeId != null) {
                            // Only the key is returned, so the education list is requested again
                            // with it to find the matching label.
                            degreeId = bean.data?.degreeId!!
                            getEducationList(bean.data?.degreeId)
                        }
                        //教学经验
                        if (bean.data?.workExperience != null) {
                            // The stored value has no "年" suffix. getExperienceList adds the
                            // suffix when showing it.
                            workExperience = bean.data?.workExperience!!
                            getExperienceList(bean.data?.workExperience)
                        }
                        //证书
                        if (bean.data?.flag == "1") {
                            // "1" means a certificate is held and "2" means none. These are the
                            // same codes updateUserResume sends.
                            binding.haveRb.isChecked = true
                        } else if (bean.data?.flag == "2") {
                            binding.unHaveRb.isChecked = true
                        }
                        // Runs once after everything is filled in, so a complete saved resume
                        // shows the submit button as ready right away.
                        setSaveColor()
                    } else {
                        if (bean != null) {
                            val message = bean.message
                            if (!message.isNullOrEmpty()) {
                                toast(message)
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                }
            })
    }

    //获取学历列表
    private fun getEducationList(degreeId: String?) {
        RetrofitFactory.getFactory().createService()
            .dictionariesList("6", "2")
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseStateBean>(this) {
                override fun onSuccess(bean: RespBaseStateBean?) {
                    // The lists are replaced only on code 0 with non-empty data. A failed or empty
                    // response keeps the lists loaded before.
                    if (bean != null && bean.code != null && bean.code == 0) {
                        if (!bean.data.isNullOrEmpty()) {
                            educationList.clear()
                            educationStringList.clear()
                            educationList.addAll(bean.data!!)
                            for (data in educationList) {
                                educationStringList.add(data.dictValue!!)
                            }
                            // Finds the entry whose dictKey equals the given key and shows its
                            // value. With a null key, as in initData, only the lists are
                            // refreshed.
                            if (!degreeId.isNullOrBlank()) {
                                for (data in educationList) {
                                    if (data.dictKey == degreeId) {
                                        binding.educationTv.text = data.dictValue ?: ""
                                        setSaveColor()
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                }
            })
    }

    //获取教学经验列表
    private fun getExperienceList(experience: String?) {
        // This list is built locally: 0 to 60 years, 61 entries from "0年" to "60年". No request is
        // made.
        experienceStringList.clear()
        for (i in 0..60) {
            experienceStringList.add("$i" + "年")
        }
        // A saved value such as "12" is shown as "12年", which matches a wheel entry, so
        // showExperienceDialog opens at that position.
        if (!experience.isNullOrBlank()) {
            binding.experienceTv.text = "$experience" + "年"
            setSaveColor()
        }
    }

    /**
     * 保存简历基本信息
     */
    private fun updateUserResume() {
        // The ids come from the app-wide user details and may be null. Sex is sent as "1" when boy
        // is checked and "2" otherwise. The certificate flag is sent as "1" when "have" is checked
        // and "2" otherwise. checkEmptyData only calls this after one option in each group is
        // checked, so "2" always reflects an explicit choice.
        RetrofitFactory.getFactory().createService()
            .updateUserResume(
                App.instance.userDetailBean?.id,
                App.instance.userDetailBean?.appUserId,
                binding.realNameEt.text.toString(),
                if (binding.boyRb.isChecked) {
                    "1"
                } else {
                    "2"
                },
                binding.ageTv.text.toString(),
                degreeId,
                workExperience,
                if (binding.haveRb.isChecked) {
                    "1"
                } else {
                    "2"
                }
            )
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this) {
                override fun onSuccess(bean: RespBaseInfo?) {
                    // On success the next step is opened and this screen is not finished, so Back
                    // returns here. On failure the server message is shown, if there is one.
                    if (bean != null && bean.code == 0) {
                        //完善信息
                        ARouter.getInstance().build("/app/main/toc/PerfectInformationActivity")
                            .navigation()
                    } else {
                        if (bean != null) {
                            val message = bean.message
                            if (!message.isNullOrEmpty()) {
                                toast(message)
                            }
                        }
                    }
                }

                override fun onFail(e: ApiException?) {
                }
            })
    }
}
