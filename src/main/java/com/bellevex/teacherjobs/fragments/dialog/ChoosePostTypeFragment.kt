/*
 * Shows a dialog where the user picks one job type from two groups fetched from the server, then
 * passes the pick on according to the launch mode. getJobType loads the first group into leftList,
 * a list of sections whose children appear in three-column grids, and the second group into
 * rightList, a flat grid; any entry matching the incoming selectId is marked checked. A click in
 * either list clears every check in both lists, checks one entry and fills selectId, selectName,
 * jobTypeId and jobTypeMin, which the confirm button then delivers. If no user detail is loaded,
 * the pick is saved to shared preferences and posted as an event; otherwise type chooses between a
 * server call, a React Native event and an EventBus event.
 */
package com.bellevex.teacherjobs.fragments.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.google.gson.Gson
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.base.BaseDialogFragment
import com.bellevex.teacherjobs.databinding.FragmentChooseSubjectBinding
import com.bellevex.teacherjobs.databinding.ItemHotCityBinding
import com.bellevex.teacherjobs.databinding.ItemSubjectBinding
import com.bellevex.teacherjobs.entity.PurposeInfo
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.RespJobTypeBean
import com.bellevex.teacherjobs.event.AddEditResumePostEvent
import com.bellevex.teacherjobs.event.PublishSelectPostEvent
import com.bellevex.teacherjobs.event.UpdateUserSubjectEvent
import com.bellevex.teacherjobs.utils.ToastUtil
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Implements OnClickListener so that a single onClick handles both tab labels, cancel and confirm.
 */
class ChoosePostTypeFragment : BaseDialogFragment<FragmentChooseSubjectBinding>(),
    View.OnClickListener {

    /**
     * Built in initView, so it stays null until then. Each section row it binds creates its own
     * inner grid adapter.
     */
    var leftAdapter: BaseBindingQuickAdapter<RespJobTypeBean.Data.JobType, ItemSubjectBinding>? = null
    /**
     * Created in initView. initListener attaches its item listener through ?., so if initListener
     * ran before initView, no listener would be attached.
     */
    var rightAdapter: BaseBindingQuickAdapter<RespJobTypeBean.Data.JobType, ItemHotCityBinding>? = null

    /**
     * Launch mode read from the arguments. 0 saves to the server, 1 sends a React Native event and
     * finishes the host activity, 2 and 3 post EventBus events, and 2 also changes the title.
     */
    var type = 0

    /**
     * The adapters are filled with these same item objects, so setting isCheck on an entry here is
     * what the next notifyDataSetChanged draws.
     */
    var rightList = mutableListOf<RespJobTypeBean.Data.JobType>()
    var leftList = mutableListOf<RespJobTypeBean.Data.JobType>()

    /**
     * Empty means nothing is chosen, and the confirm button refuses to proceed.
     */
    var selectId = ""
    var selectName = ""
    /**
     * For a left-list pick this is the child's pid; for a right-list pick it is the item's own id.
     */
    var jobTypeId = ""
    /**
     * For a left-list pick this is the child's id; for a right-list pick it is empty.
     */
    var jobTypeMin = ""
    /**
     * Snapshot of the id passed in, taken before any click changes selectId; it is sent with the
     * type 3 event.
     */
    var oldSelectId = ""

    /**
     * Builds a fresh fragment, unrelated to the instance it is called on, and stores selectId and
     * type in its arguments for initData to read back.
     */
    fun newInstance(selectId: String, type: Int): ChoosePostTypeFragment {
        val args = Bundle()
        val fragment = ChoosePostTypeFragment()
        args.putInt("type", type)
        args.putString("selectId", selectId)
        fragment.arguments = args
        return fragment
    }

    override fun initView() {
        binding.leftRv.layoutManager = LinearLayoutManager(activity)
        leftAdapter = object :
            BaseBindingQuickAdapter<RespJobTypeBean.Data.JobType, ItemSubjectBinding>() {

            override fun convert(
                holder: BaseBindingHolder,
                item: RespJobTypeBean.Data.JobType
            ) {
                (holder.viewBinding as ItemSubjectBinding).let { vb ->
                    vb.itemTitleTv.text = item.name ?: ""
                    // Every section row gets its own three-column grid for its children.
                    vb.itemRv.layoutManager = GridLayoutManager(activity, 3)
                    // A new inner adapter is made on every bind, so its click listener captures
                    // this row's holder.
                    val itemAdapter =
                        object :
                            BaseBindingQuickAdapter<RespJobTypeBean.Data.JobType, ItemHotCityBinding>() {
                            override fun convert(
                                holderItem: BaseBindingHolder,
                                itemLesson: RespJobTypeBean.Data.JobType
                            ) {
                                (holderItem.viewBinding as ItemHotCityBinding).let {
                                    it.itemTv.text = itemLesson.name ?: ""
                                    it.itemTv.textSize = 15f
                                    // Checked entries get bold accent-colored text on an outlined
                                    // background; unchecked entries get plain dark text on a solid
                                    // grey background.
                                    if (itemLesson.isCheck) {
                                        it.itemTv.typeface = Typeface.DEFAULT_BOLD
                                        it.itemTv.setBackgroundResource(R.drawable.shape_ellipse_stroke_4c6ef4_bg_f1f4fe_4dp)
                                        it.itemTv.setTextColor(
                                            ContextCompat.getColor(
                                                requireActivity(),
                                                R.color.color_4c6ef4
                                            )
                                        )
                                    } else {
                                        it.itemTv.typeface = Typeface.DEFAULT
                                        it.itemTv.setBackgroundResource(R.drawable.shape_ellipse_solid_f8f8f8_4dp)
                                        it.itemTv.setTextColor(
                                            ContextCompat.getColor(
                                                requireActivity(),
                                                R.color.color_333333
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    vb.itemRv.adapter = itemAdapter
                    itemAdapter.data.clear()
                    // Children come from leftList at holder.layoutPosition, not from item. Every
                    // section needs a non-null jobTypeList, because !! throws otherwise.
                    itemAdapter.data.addAll(leftList[holder.layoutPosition].jobTypeList!!)
                    itemAdapter.notifyDataSetChanged()
                    // Example: with sections A (2 children) and B (3 children), clicking B's child
                    // 1 checks B[1] and unchecks A[0], A[1], B[0] and B[2]. It then sets selectId
                    // and jobTypeMin to B[1].id and jobTypeId to B[1].pid.
                    itemAdapter.setOnItemClickListener { adapter, view, i ->
                        for (position in 0 until leftList.size) {
                            if (position == holder.layoutPosition) {
                                for (childPosition in 0 until leftList[position].jobTypeList!!.size) {
                                    if (childPosition == i) {
                                        leftList[position].jobTypeList!![childPosition].isCheck =
                                            true
                                        // The child's id and pid must be non-null, since !! throws
                                        // otherwise.
                                        selectId = leftList[position].jobTypeList!![childPosition].id!!
                                        jobTypeId = leftList[position].jobTypeList!![childPosition].pid!!
                                        jobTypeMin = leftList[position].jobTypeList!![childPosition].id!!
                                        // Joins the section name, the child name and a fixed
                                        // suffix with no separator.
                                        selectName =
                                            leftList[position].name +
                                                    leftList[position].jobTypeList!![childPosition].name + "教师"
                                    } else {
                                        leftList[position].jobTypeList!![childPosition].isCheck =
                                            false
                                    }
                                }

                            } else {
                                for (childPosition in 0 until leftList[position].jobTypeList!!.size) {
                                    leftList[position].jobTypeList!![childPosition].isCheck =
                                        false
                                }
                            }
                            itemAdapter.notifyDataSetChanged()
                        }
                        // Rebinding the outer list rebuilds every section's grid, so the unchecked
                        // flags in the other sections are drawn.
                        leftAdapter?.notifyDataSetChanged()

                        // A choice in the left list clears any choice in the right list
                        for (position in 0 until rightList.size) {
                            rightList[position].isCheck = false
                        }
                        rightAdapter?.notifyDataSetChanged()
                        // The selected state marks the confirm button as active whenever a
                        // non-blank id is chosen.
                        binding.sureTv.isSelected = selectId.isNotBlank()
                    }
                }
            }

        }
        binding.leftRv.adapter = leftAdapter
        binding.rightRv.layoutManager = GridLayoutManager(activity, 3)
        rightAdapter = object :
            BaseBindingQuickAdapter<RespJobTypeBean.Data.JobType, ItemHotCityBinding>() {
            // Uses the same checked and unchecked styling as the inner grids.
            override fun convert(holder: BaseBindingHolder, item: RespJobTypeBean.Data.JobType) {
                (holder.viewBinding as ItemHotCityBinding).let {
                    it.itemTv.text = item.name ?: ""
                    it.itemTv.textSize = 15f
                    if (item.isCheck) {
                        it.itemTv.typeface = Typeface.DEFAULT_BOLD
                        it.itemTv.setBackgroundResource(R.drawable.shape_ellipse_stroke_4c6ef4_bg_f1f4fe_4dp)
                        it.itemTv.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.color_4c6ef4
                            )
                        )
                    } else {
                        it.itemTv.typeface = Typeface.DEFAULT
                        it.itemTv.setBackgroundResource(R.drawable.shape_ellipse_solid_f8f8f8_4dp)
                        it.itemTv.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.color_333333
                            )
                        )
                    }
                }
            }
        }
        binding.rightRv.adapter = rightAdapter
    }

    override fun initListener() {
        binding.leftTv.setOnClickListener(this)
        binding.rightTv.setOnClickListener(this)
        binding.cancelTv.setOnClickListener(this)
        binding.sureTv.setOnClickListener(this)
        // Example: clicking right item 2 unchecks every child in every left section, checks only
        // rightList[2] and sets selectId and jobTypeId to its id. It empties jobTypeMin and uses
        // the item name with no suffix as selectName.
        rightAdapter?.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until leftList.size) {
                for (j in 0 until leftList[i].jobTypeList!!.size) {
                    leftList[i].jobTypeList!![j].isCheck = false
                }
            }
            leftAdapter?.notifyDataSetChanged()

            for (index in 0 until rightList.size) {
                if (index == position) {
                    selectId = rightList[index].id!!
                    jobTypeId = rightList[index].id!!
                    jobTypeMin = ""
                    selectName = rightList[index].name!!
                    rightList[index].isCheck = true
                } else {
                    rightList[index].isCheck = false
                }
            }
            rightAdapter?.notifyDataSetChanged()
            binding.sureTv.isSelected = selectId.isNotBlank()
        }
    }

    /**
     * Reads the arguments before getJobType, because the loaded lists are matched against
     * selectId.
     */
    override fun initData() {
        if (arguments != null) {
            selectId = requireArguments().getString("selectId", "")
            // Copied before any click can change selectId.
            oldSelectId = selectId
            type = requireArguments().getInt("type", 0)
            // A preselected id makes the confirm button active straight away.
            binding.sureTv.isSelected = selectId.isNotBlank()
        }
        // Only type 2 replaces the layout's default title.
        if (type == 2) binding.tvTitle.text = "请选择岗位类型"
        getJobType()
    }

    /**
     * The two tab labels show one list and hide the other. The active label gets a white
     * background, accent color, bold text and 17sp; the other gets a transparent background, dark
     * text and 15sp.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.leftTv) {
            binding.leftRv.visibility = View.VISIBLE
            binding.rightRv.visibility = View.GONE
            binding.leftTv.setBackgroundResource(R.drawable.shape_ellipse_solid_white_4dp)
            binding.leftTv.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_4c6ef4
                )
            )
            binding.leftTv.typeface = Typeface.DEFAULT_BOLD
            binding.leftTv.textSize = 17f
            binding.rightTv.setBackgroundColor(
                ContextCompat.getColor(requireActivity(), R.color.transparent)
            )
            binding.rightTv.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.color_333333)
            )
            binding.rightTv.typeface = Typeface.DEFAULT
            binding.rightTv.textSize = 15f
        } else if (id == R.id.rightTv) {
            binding.rightRv.visibility = View.VISIBLE
            binding.leftRv.visibility = View.GONE
            binding.rightTv.setBackgroundResource(R.drawable.shape_ellipse_solid_white_4dp)
            binding.rightTv.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_4c6ef4
                )
            )
            binding.rightTv.typeface = Typeface.DEFAULT_BOLD
            binding.rightTv.textSize = 17f
            binding.leftTv.setBackgroundColor(
                ContextCompat.getColor(requireActivity(), R.color.transparent)
            )
            binding.leftTv.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.color_333333)
            )
            binding.leftTv.typeface = Typeface.DEFAULT
            binding.leftTv.textSize = 15f
        } else if (id == R.id.cancelTv) {
            dismiss()
        } else if (id == R.id.sureTv) {
            // Blank means no pick yet, so a short toast is shown and the dialog stays open.
            if (selectId.isBlank()) {
                ToastUtil.showShort(requireActivity(), "请选择您的学科")
                return
            }
            // With no user detail loaded, the pick is only posted and stored locally; type is
            // ignored.
            if (App.instance.userDetailBean == null) {
                EventBus.getDefault().post(UpdateUserSubjectEvent(selectId, selectName))

                // Reads the saved JSON. If it is blank, a new PurposeInfo holds the id and name in
                // its fourth and fifth slots; otherwise the parsed object keeps its other fields
                // and only ids and showStr are replaced.
                val purposeInfoPo: PurposeInfo =
                    if (SPUtils.getStringPreference(requireActivity(), "slswApp", "purposeInfo", "")
                            .isNullOrBlank()
                    ) {
                        PurposeInfo("", "", "", selectId, selectName, "")
                    } else {
                        val gson = Gson()
                        var po = gson.fromJson(
                            SPUtils.getStringPreference(
                                requireActivity(),
                                "slswApp",
                                "purposeInfo",
                                ""
                            ), PurposeInfo::class.java
                        )
                        po.ids = selectId
                        po.showStr = selectName
                        po
                    }
                // Writes the merged object back under the same file and key it was read from.
                SPUtils.setStringPreferences(
                    requireActivity(),
                    "slswApp",
                    "purposeInfo",
                    Gson().toJson(purposeInfoPo)
                )
                dismiss()
            } else {
                // Values outside 0 to 3 match no branch, so nothing is sent and the dialog stays
                // open.
                when (type) {
                    0 -> {
                        // No dismiss here: addUserJobType closes the dialog only after a
                        // successful response.
                        addUserJobType()
                    }

                    1 -> {
                        // The event is sent only when the manager exists, but the dialog is
                        // dismissed either way. The params string is JSON built by hand from
                        // selectId and selectName.
                        if (App.instance.myReactPackage?.rcEventManager != null) {
                            val params: WritableMap = Arguments.createMap()
                            params.putString("type", "purpusPostType")
                            params.putString("params", "{\"id\":\"$selectId\",\"showStr\":\"$selectName\"}")
                            App.instance.myReactPackage!!.rcEventManager!!.sendEvent(params)
                        }
                        // With type 1, dismiss also finishes the host activity.
                        dismiss()
                    }

                    2 -> {
                        // Besides the id and name, this event carries jobTypeId and jobTypeMin.
                        EventBus.getDefault().post(PublishSelectPostEvent(selectId, selectName,jobTypeId, jobTypeMin))
                        dismiss()
                    }

                    3 -> {
                        // Sends the old id along with the new pick.
                        EventBus.getDefault()
                            .post(AddEditResumePostEvent(selectId, selectName, oldSelectId))
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Sends selectId on the io scheduler and handles the result on the main thread. The
     * subscription is bound to the fragment's DESTROY event. Only code 0 posts
     * UpdateUserSubjectEvent and closes the dialog; any other code or failure leaves it open,
     * because onFail does nothing.
     */
    private fun addUserJobType() {
        RetrofitFactory.getFactory().createService()
            .addUserJobType(selectId)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(activity) {
                override fun onSuccess(t: RespBaseInfo?) {
                    if ((t != null) && t.code == 0) {
                        EventBus.getDefault().post(UpdateUserSubjectEvent())
                        dismiss()
                    }
                }

                override fun onFail(e: ApiException?) {

                }

            })
    }

    /**
     * Every close in this class goes through here, including cancel. dismissAllowingStateLoss
     * still closes the dialog after the state has been saved; type 1 also finishes the activity.
     */
    override fun dismiss() {
        if (type == 1) {
            dismissAllowingStateLoss()
            requireActivity().finish()
        } else {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The lists are cleared before the request so that a reload does not duplicate entries.
     * isSelectedPosition records which tab holds the preselected id: 0 for left, 1 for right.
     */
    private fun getJobType() {
        var isSelectedPosition = 0
        leftList.clear()
        rightList.clear()
        RetrofitFactory.getFactory().createService()
            .getJobType()
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespJobTypeBean>(activity) {
                override fun onSuccess(t: RespJobTypeBean?) {
                    if ((t != null) &&
                        (t.code == 0) &&
                        (!t.data.isNullOrEmpty())
                    ) {
                        // The first group sets the left tab label and sections. A child matching
                        // selectId is checked and its name, jobTypeId and jobTypeMin are restored
                        // exactly as a click would set them.
                        if (t.data!![0] != null) {
                            binding.leftTv.text = t.data!![0].name ?: ""
                            if (!t.data!![0].jobTypeList.isNullOrEmpty()) {
                                leftList.addAll(t.data!![0].jobTypeList!!)
                                for (i in 0 until leftList.size) {
                                    for (j in 0 until leftList[i].jobTypeList!!.size) {
                                        if (leftList[i].jobTypeList!![j].id == selectId) {
                                            leftList[i].jobTypeList!![j].isCheck = true
                                            jobTypeId = leftList[i].jobTypeList!![j].pid!!
                                            jobTypeMin = leftList[i].jobTypeList!![j].id!!
                                            selectName =
                                                leftList[i].name + leftList[i].jobTypeList!![j].name + "教师"
                                            isSelectedPosition = 0
                                        }
                                    }
                                }
                            }
                        }

                        // The second group is optional; with a single group the right list stays
                        // empty.
                        if (
                            (t.data!!.size > 1) &&
                            (t.data!![1] != null)
                        ) {
                            binding.rightTv.text = t.data!![1].name ?: ""
                            if (!t.data!![1].jobTypeList.isNullOrEmpty()) {
                                rightList.addAll(t.data!![1].jobTypeList!!)
                                // This runs after the left scan, so if an id also matched a left
                                // child, the right item's values are the ones left in the fields.
                                for (item in rightList) {
                                    if (item.id == selectId) {
                                        selectName = item.name!!
                                        jobTypeId = item.id!!
                                        jobTypeMin = ""
                                        item.isCheck = true
                                        isSelectedPosition = 1
                                    }
                                }
                            }
                        }
                    }
                    // Runs even for a null or failed response, in which case both lists show
                    // empty.
                    leftAdapter?.data?.clear()
                    leftAdapter?.data?.addAll(leftList)
                    leftAdapter?.notifyDataSetChanged()
                    rightAdapter?.data?.clear()
                    rightAdapter?.data?.addAll(rightList)
                    rightAdapter?.notifyDataSetChanged()

                    // Applies the same tab styling as a click on rightTv, so a preselection from
                    // the right group opens on its tab.
                    if (isSelectedPosition == 1) {
                        binding.rightRv.visibility = View.VISIBLE
                        binding.leftRv.visibility = View.GONE
                        binding.rightTv.setBackgroundResource(R.drawable.shape_ellipse_solid_white_4dp)
                        binding.rightTv.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.color_4c6ef4
                            )
                        )
                        binding.rightTv.typeface = Typeface.DEFAULT_BOLD
                        binding.rightTv.textSize = 17f
                        binding.leftTv.setBackgroundColor(
                            ContextCompat.getColor(requireActivity(), R.color.transparent)
                        )
                        binding.leftTv.setTextColor(
                            ContextCompat.getColor(requireActivity(), R.color.color_333333)
                        )
                        binding.leftTv.typeface = Typeface.DEFAULT
                        binding.leftTv.textSize = 15f
                    }
                }

                // The lists were already cleared before the request, so this redraws both as
                // empty.
                override fun onFail(e: ApiException?) {
                    leftAdapter?.notifyDataSetChanged()
                    rightAdapter?.notifyDataSetChanged()
                }

            })
    }

}
