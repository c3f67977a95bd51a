/*
 * Lets the user pick work experience, education and a salary range with months per year on three
 * tabs of wheel pickers, then posts the choice on EventBus. newInstance packs the starting values
 * into the arguments Bundle. initView reads them back, fills in defaults, loads the experience and
 * education dictionaries from shared preferences and positions every wheel. initData shows the
 * values initView derived, so it relies on running after it. The wheel listeners keep the fields
 * and summary texts in sync, and onClick moves between tabs or, on the salary tab, posts
 * AddPostExperienceEvent and dismisses.
 */
package com.bellevex.teacherjobs.fragments.dialog

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat

import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseDialogFragment
import com.bellevex.teacherjobs.databinding.FragmentPostExperienceBinding
import com.bellevex.teacherjobs.entity.DictBean
import com.bellevex.teacherjobs.entity.SalaryBean
import com.bellevex.teacherjobs.entity.SalaryThreeBean
import com.bellevex.teacherjobs.event.AddPostExperienceEvent

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class PostExperienceFragment : BaseDialogFragment<FragmentPostExperienceBinding>(),
    View.OnClickListener {
    /**
     * When true, the passed experience key is looked up even if it is blank; when false and the
     * key is blank, initView preselects index 3 instead.
     */
    private var isExperienceSelect: Boolean = false;
    /**
     * Active tab: 0 experience, 1 education, 2 salary. It decides which panel changeSelect shows
     * and what tvNext does next.
     */
    private var type = 0
    private var experienceList: List<DictBean> = ArrayList()
    private var educationList: List<DictBean> = ArrayList()
    /**
     * Holds SalaryBean(0..249), so a wheel index equals the salary value it shows.
     */
    private val payMinList: MutableList<SalaryBean> = ArrayList()
    /**
     * Rebuilt whenever the minimum changes: a single 0 entry when the minimum is 0, otherwise
     * min+1..250.
     */
    private val payMaxList: MutableList<SalaryBean> = ArrayList()
    /**
     * Holds 12..36, so the months wheel index is payNum minus 12.
     */
    private val salaryList: MutableList<SalaryThreeBean> = ArrayList()
    private var experience: String = ""
    private var experienceSelect: String = ""
    private var education: String = ""
    private var educationSelect: String = ""
    /**
     * Salary values are kept as decimal strings and shown with a "k" suffix; a minimum of "0"
     * makes every summary show 面议.
     */
    private var payMin: String = "3"
    private var payMax: String = "4"
    private var payNum: String = "12"//默认12薪
    private var isFirst = true

    /**
     * The argument keys written here must match the keys initView and initData read back.
     */
    fun newInstance(
        type: Int,
        experience: String,
        education: String,
        payMin: String,
        payMax: String,
        payNum: String,
        isExperienceSelect: Boolean
    ): PostExperienceFragment {
        val fragment = PostExperienceFragment()
        val args = Bundle()
        args.putInt("type", type)
        args.putString("experience", experience)
        args.putString("education", education)
        args.putString("payMin", payMin)
        args.putString("payMax", payMax)
        args.putString("payNum", payNum)
        args.putBoolean("isExperienceSelect", isExperienceSelect)
        fragment.arguments = args
        return fragment
    }


    override fun initView() {
        if (arguments != null) {
            // getString with a default only replaces a missing key, so blank strings still get
            // through and are handled below.
            experience = requireArguments().getString("experience", "")
            education = requireArguments().getString("education", "")
            payMin = requireArguments().getString("payMin", "3")
            payMax = requireArguments().getString("payMax", "4")
            payNum = requireArguments().getString("payNum", "12")//年薪比
            isExperienceSelect = requireArguments().getBoolean("isExperienceSelect", false)
        }


        if (payMin.isBlank()){
            payMin = "3"
        }
        if (payMax.isBlank()){
            payMax = "4"
        }
        // "0" is reset as well as blank because the months wheel starts at 12, and payNum - 12
        // becomes its index.
        if (payNum.isBlank() || payNum == "0"){
            payNum = "12"
        }

        //读取字典
        val dictData = SPUtils.getStringPreference(App.instance, "slswApp", "dicts", "")
        // With no stored dictionary, the experience and education wheels get no adapter, and their
        // display texts stay empty.
        if (!dictData.isNullOrBlank()) {
            // The stored value is one JSON object keyed by category. get throws JSONException if
            // key "7" or "6" is missing.
            val myJson = JSONObject(dictData)
            experienceList = Gson().fromJson(
                myJson.get("7").toString(), object : TypeToken<List<DictBean>>() {}.type
            )
            //初始化位置
            var experiencePosition = 0
            //没带进来且未手动选择过时，默认选中第4项
            if (experience.isNotBlank() || isExperienceSelect) {
                // The loop keeps the last matching index. A key with no match leaves position 0,
                // so entry 0 gets selected.
                for (i: Int in experienceList.indices) {
                    if (experience == experienceList[i].dictKey) {
                        experiencePosition = i
                        experience = experienceList[i].dictKey!!
                    }
                }
            } else {
                // This default needs the experience list to have at least four entries, or the
                // index lookups below throw.
                experiencePosition = 3
            }
            // Reassigned from the list, so a passed key that matches nothing is replaced by entry
            // 0's key.
            experience = experienceList[experiencePosition].dictKey!!
            experienceSelect = experienceList[experiencePosition].dictValue!!
            binding.wheelViewExperience.adapter = ArrayWheelAdapter(experienceList)
            binding.wheelViewExperience.isCyclic = false
            binding.wheelViewExperience.currentItem = experiencePosition
            binding.wheelViewExperience.setLineSpacingMultiplier(2.0f)

            educationList = Gson().fromJson(
                myJson.get("6").toString(), object : TypeToken<List<DictBean>>() {}.type
            )
            //初始化位置
            var educationPosition = 0
            //判断传入的位置
            for (i: Int in educationList.indices) {
                // Education has no default index: an unmatched key falls back to position 0.
                if (education == educationList[i].dictKey) {
                    educationPosition = i
                    education = educationList[i].dictKey!!
                }
            }
            // A blank dictionary key is stored as "", so a whitespace-only key never reaches the
            // posted event.
            education = if (educationList[educationPosition].dictKey!!.isNotBlank()) {
                educationList[educationPosition].dictKey!!
            } else {
                ""
            }
            educationSelect = educationList[educationPosition].dictValue!!
            binding.wheelViewEducation.adapter = ArrayWheelAdapter(educationList)
            binding.wheelViewEducation.isCyclic = false
            binding.wheelViewEducation.currentItem = educationPosition
            binding.wheelViewEducation.setLineSpacingMultiplier(2.0f)
        }


        //设置最低薪资
        for (i in 0..249) {
            payMinList.add(SalaryBean(i))
        }
        var salaryMinPosition = 0
        // Example: payMin "3" matches index 3. A value that matches nothing, such as "300", leaves
        // position 0, which shows as 0 on the wheel.
        if (payMin != "0") {
            for (i in payMinList.indices) {
                if (payMin == "$i") {
                    salaryMinPosition = i
                }
            }
        }

        binding.wheelViewSalaryOne.adapter = ArrayWheelAdapter(payMinList)
        binding.wheelViewSalaryOne.isCyclic = false
        binding.wheelViewSalaryOne.currentItem = salaryMinPosition //初始设置为面议，传入的值
        binding.wheelViewSalaryOne.setLineSpacingMultiplier(2.0f)


        //设置最高薪资
        var salaryMaxPosition = 0
        // A minimum of 0 leaves a single max entry, which the listener for the first wheel also
        // rebuilds this way.
        if (payMin == "0") {
            payMaxList.clear()
            payMaxList.add(SalaryBean(0))
        } else {
            payMaxList.clear()
            // Example: minimum position 3 gives max values 4..250, so payMax "4" lands at index 0
            // and "10" at index 6.
            for (i in salaryMinPosition + 1..250) {
                payMaxList.add(SalaryBean(i))
            }

            for (i in payMaxList.indices) {
                if (payMax == payMaxList[i].salaryName.toString()) {
                    salaryMaxPosition = i
                }
            }
        }
        // Normalises payMax to the selected entry, so a passed maximum that is not above the
        // minimum becomes min+1.
        payMax = payMaxList[salaryMaxPosition].salaryName.toString()
        binding.wheelViewSalaryTwo.adapter = ArrayWheelAdapter(payMaxList)
        binding.wheelViewSalaryTwo.isCyclic = false
        binding.wheelViewSalaryTwo.currentItem = salaryMaxPosition //初始设置为面议，传入的值
        binding.wheelViewSalaryTwo.setLineSpacingMultiplier(2.0f)


        // 25 entries, 12..36 months.
        for (i in 12..36) {
            salaryList.add(SalaryThreeBean(i))
        }
        binding.wheelViewSalaryThree.adapter = ArrayWheelAdapter(salaryList)
        binding.wheelViewSalaryThree.isCyclic = false
        // Example: payNum "13" gives index 1. A non-numeric payNum throws NumberFormatException
        // here.
        binding.wheelViewSalaryThree.currentItem = payNum.toInt() - 12
        binding.wheelViewSalaryThree.setLineSpacingMultiplier(2.0f)
    }

    override fun initData() {
        if (arguments != null) {
            // getInt defaults to 0 when the key is absent, so the experience tab opens first.
            type = requireArguments().getInt("type")
        }
        // true tells changeSelect to colour the target marker and slide the line there, with no
        // previous selection to clear.
        changeSelect(true)
        binding.tvExperience.text = experienceSelect
        binding.tvEducation.text = educationSelect
        // Example: payMin 3, payMax 4, payNum 12 shows "3-4k·12薪".
        binding.tvSalary.text = if (payMin == "0") {
            "面议"
        } else {
            "$payMin-${payMax}k·${payNum}薪"
        }
    }

    override fun initListener() {
        binding.viewEmpty.setOnClickListener(this)
        binding.experienceLl.setOnClickListener(this)
        binding.LlSalary.setOnClickListener(this)
        binding.LlEducation.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)

        //选择工作经验
        binding.wheelViewExperience.setOnItemSelectedListener { index ->
            experienceSelect = experienceList[index].dictValue!!
            // Only the key is kept for the event; the value is just for display.
            experience = experienceList[index].dictKey!!
            binding.tvExperience.text = experienceSelect
        }

        //选择学历
        binding.wheelViewEducation.setOnItemSelectedListener { index ->
            educationSelect = educationList[index].dictValue!!
            // Same blank-to-empty rule as in initView, so the field holds either a real key or "".
            education = if (educationList[index].dictKey!!.isBlank()) {
                ""
            } else {
                educationList[index].dictKey!!
            }
            binding.tvEducation.text = educationSelect
        }

        //选择最低薪资
        binding.wheelViewSalaryOne.setOnItemSelectedListener { index ->
            payMin = payMinList[index].salaryName.toString()
            // Rebuilding the max list keeps every maximum above the minimum. Example: choosing 5
            // gives 6..250, and payMax becomes "6".
            payMaxList.clear()
            if (payMin == "0") {
                payMaxList.add(SalaryBean(0))
            } else {
                for (i in payMin.toInt() + 1..250) {
                    payMaxList.add(SalaryBean(i))
                }
            }
            // A new adapter is set because the backing list changed size, and the wheel is reset
            // to index 0 to match payMax.
            binding.wheelViewSalaryTwo.adapter = ArrayWheelAdapter(payMaxList)
            binding.wheelViewSalaryTwo.currentItem = 0
            payMax = payMaxList[0].salaryName.toString() //0表示面议
            binding.tvSalary.text = if (payMin == "0") {
                "面议"
            } else {
                "$payMin-${payMax}k·${payNum}薪"
            }
        }


        //选择最高薪资
        binding.wheelViewSalaryTwo.setOnItemSelectedListener { index ->
            payMax = payMaxList[index].salaryName.toString()
            binding.tvSalary.text = if (payMin == "0") {
                "面议"
            } else {
                "$payMin-${payMax}k·${payNum}薪"
            }
        }

        //选择薪资比例
        binding.wheelViewSalaryThree.setOnItemSelectedListener { index ->
            payNum = salaryList[index].salaryName.toString()
            binding.tvSalary.text = if (payMin == "0") {
                "面议"
            } else {
                "$payMin-${payMax}k·${payNum}薪"
            }
        }
    }

    override fun onClick(v: View?) {
        // Tab headers jump straight to a tab. tvNext steps 0→1→2, and on the salary tab (or any
        // other type) it sends the result.
        when (v?.id) {
            R.id.viewEmpty -> {
                dismiss()
            }
            R.id.experienceLl -> {
                type = 0
                changeSelect(false)
            }
            R.id.LlEducation -> {
                type = 1
                changeSelect(false)
            }
            R.id.LlSalary -> {
                type = 2
                changeSelect(false)
            }
            R.id.tvNext -> {
                when (type) {
                    0 -> {
                        type = 1
                        changeSelect(false)
                    }
                    1 -> {
                        type = 2
                        changeSelect(false)
                    }
                    else -> {
                        // Sends the dictionary keys plus the salary strings, in the order
                        // experience, education, min, max, months. A blank experience goes out as
                        // "".
                        EventBus.getDefault().post(
                            AddPostExperienceEvent(
                                if (experience.isBlank()) {
                                    ""
                                } else {
                                    "$experience"
                                },
                                "$education",
                                "$payMin",
                                "$payMax",
                                "$payNum"
                            )
                        )
                        // Dismisses only after posting, so subscribers get the event before the
                        // dialog closes.
                        dismiss()
                    }
                }
            }
        }
    }


    /**
     * 动画切换
     * isFirst 是否第一次进入
     * */
    private fun changeSelect(isFirst: Boolean) {
        // On the first call only the line is hidden: the target marker is coloured instead and the
        // line slides over it. Later calls clear all three markers and show the line.
        if (isFirst) {
            binding.viewLine.setBackgroundColor(
                ContextCompat.getColor(requireActivity(), R.color.transparent)
            )
        } else {
            binding.viewExperience.setBackgroundColor(
                ContextCompat.getColor(requireActivity(), R.color.transparent)
            )
            binding.viewEducation.setBackgroundColor(
                ContextCompat.getColor(requireActivity(), R.color.transparent)
            )
            binding.viewSalary.setBackgroundColor(
                ContextCompat.getColor(requireActivity(), R.color.transparent)
            )
            binding.viewLine.setBackgroundColor(
                ContextCompat.getColor(requireActivity(), R.color.color_4c6ef4)
            )
        }

        // Each branch sets the selected state of the three headers, shows one centre panel,
        // highlights one summary text and labels tvNext.
        when (type) {
            0 -> {//工作经验
                binding.experienceLl.isSelected = true
                binding.LlEducation.isSelected = false
                binding.LlSalary.isSelected = false

                binding.LlExperienceCenter.visibility = View.VISIBLE
                binding.LlEducationCenter.visibility = View.GONE
                binding.LlSalaryCenter.visibility = View.GONE
                binding.tvExperience.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.color_4c6ef4
                    )
                )
                binding.tvEducation.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.color_999999
                    )
                )
                binding.tvSalary.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.color_999999
                    )
                )
                binding.tvNext.text = "下一步"


                // The experience tab has no delayed path, so on first entry the line moves at once
                // toward viewExperience.
                binding.viewLine.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.color_4c6ef4
                    )
                )
                moveViewToTargetView(binding.viewLine, binding.viewExperience)
            }
            1 -> {//学历
                binding.experienceLl.isSelected = false
                binding.LlEducation.isSelected = true
                binding.LlSalary.isSelected = false

                binding.LlExperienceCenter.visibility = View.GONE
                binding.LlEducationCenter.visibility = View.VISIBLE
                binding.LlSalaryCenter.visibility = View.GONE
                binding.tvExperience.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.color_999999
                    )
                )
                binding.tvEducation.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.color_4c6ef4
                    )
                )
                binding.tvSalary.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.color_999999
                    )
                )
                binding.tvNext.text = "下一步"

                // On first entry the marker is coloured right away, and the slide waits 200 ms so
                // the dialog can finish showing before the target's x is read.
                if (isFirst) {
                    binding.viewEducation.setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(), R.color.color_4c6ef4
                        )
                    )//等待dialog展示的效果延时滑动
                    // Handler() binds to the calling thread's Looper, so the delayed move runs on
                    // the UI thread like the rest of this method.
                    Handler().postDelayed({
                        moveViewToTargetView(binding.viewLine, binding.viewEducation)
                    }, 200)
                } else {
                    moveViewToTargetView(binding.viewLine, binding.viewEducation)
                }
            }
            2 -> {//薪酬
                binding.experienceLl.isSelected = false
                binding.LlEducation.isSelected = false
                binding.LlSalary.isSelected = true

                binding.LlExperienceCenter.visibility = View.GONE
                binding.LlEducationCenter.visibility = View.GONE
                binding.LlSalaryCenter.visibility = View.VISIBLE
                binding.tvExperience.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.color_999999
                    )
                )
                binding.tvEducation.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.color_999999
                    )
                )
                binding.tvSalary.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.color_4c6ef4
                    )
                )
                // The salary tab labels tvNext differently, because its click posts the event
                // instead of moving to another tab.
                binding.tvNext.text = "确定"

                if (isFirst) {
                    binding.viewSalary.setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(), R.color.color_4c6ef4
                        )
                    )//等待dialog展示的效果延时滑动
                    Handler().postDelayed({
                        moveViewToTargetView(binding.viewLine, binding.viewSalary)
                    }, 200)
                } else {
                    moveViewToTargetView(binding.viewLine, binding.viewSalary)
                }
            }
        }
    }

    /**
     * Animates translationX to the target's x over 300 ms with deceleration. withLayer uses a
     * hardware layer only while the animation runs.
     */
    private fun moveViewToTargetView(view: View, targetView: View) {
        view.animate().translationX(targetView.x).setDuration(300)
            .setInterpolator(DecelerateInterpolator()).withLayer().start()
    }
}
