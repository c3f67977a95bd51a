/*
 * Binds each interview record to a list row showing the date, candidate name, interview mode,
 * applied position and a status label with an optional icon. The row binding comes from the
 * holder, and the status text and icon are picked from the record's state code.
 */
package com.bellevex.teacherjobs.fragments.tob

import android.view.View
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ItemInterviewScheduleBinding
import com.bellevex.teacherjobs.entity.CalendarListData
import com.bellevex.teacherjobs.utils.ToolUtils

class InterviewScheduleAdapter : BaseBindingQuickAdapter<CalendarListData.Data.Record, ItemInterviewScheduleBinding>()  {
    override fun convert(
        holder: BaseBindingHolder,
        item: CalendarListData.Data.Record
    ) {
        val binding = holder.getViewBinding<ItemInterviewScheduleBinding>()
        // Missing values become empty strings: no meet time gives an empty date, and a null resume
        // or user name gives an empty name.
        binding.run {
            //日期
            textTime.text =
                if (item.meetTime == null) "" else ToolUtils.dateToMs(item.meetTime)
            //面试人
            textName.text = item.userResume?.userName?:""
            //面试形式
            textInterviewStatus.text = if (item.mode == "1") "线上面试" else "线下面试"
            // Mode "1" reads as an online interview and every other value, null included, as
            // offline; a null job shows an empty position name.
            textJob.text = "应聘岗位：${item.jobVo?.name ?: ""}"

            // States 5, 6 and 7 all read as completed but each has its own icon, and 2 and 4 share
            // the awaiting-feedback label; any other state leaves the text and icon that the
            // recycled row already had.
            when (item.state) {
                "1" -> {
                    textStatus.text = "未开始"
                    imageStatus.visibility = View.GONE
                }
                "3" -> {
                    textStatus.text = "已取消"
                    imageStatus.visibility = View.GONE
                    imageStatus.setImageResource(R.drawable.icon_interview_status3)
                }
                "5" -> {
                    textStatus.text = "已完成"
                    imageStatus.visibility = View.VISIBLE
                    imageStatus.setImageResource(R.drawable.icon_interview_status4)
                }
                "2", "4" -> {
                    textStatus.text = "待反馈"
                    imageStatus.visibility = View.VISIBLE
                    imageStatus.setImageResource(R.drawable.icon_interview_status5)
                 }
                "6" -> {
                    textStatus.text = "已完成"
                    imageStatus.setVisibility(View.VISIBLE)
                    imageStatus.setImageResource(R.drawable.icon_interview_status2)
                 }

                "7" -> {
                    textStatus.text = "已完成"
                    imageStatus.visibility = View.VISIBLE
                    imageStatus.setImageResource(R.drawable.icon_interview_status1)
                }
            }
        }
    }
}
