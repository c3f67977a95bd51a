/*
 * Shows a candidate's resume as three RecyclerView sections: education, work and certificates.
 * Each section has its own quick adapter and an empty-state view. initView must run before
 * initData, because initData hands its lists to adapters that initView creates, and the null-safe
 * calls would silently drop the data if an adapter were still null. initData fills the work
 * section with three entries and the certificate section with five named entries. onClick routes
 * taps on the back, like and invite views by view id.
 */
package com.bellevex.teacherjobs.activity.tob

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivityViewResumeBinding
import com.bellevex.teacherjobs.databinding.ItemPerfectCertificateBinding
import com.bellevex.teacherjobs.databinding.ItemResumeInfoBinding
import com.bellevex.teacherjobs.entity.CertificateItemBean
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.views.FlowLayoutManager
import com.bellevex.teacherjobs.views.decoration.FlowItemDecoration

class ViewResumeActivity : BaseBindingActivity<ActivityViewResumeBinding>(), View.OnClickListener {
    private var listEducation: MutableList<String>? = mutableListOf()
    private var adapterEducation: BaseBindingQuickAdapter<String, ItemResumeInfoBinding>? = null

    private var listWork: MutableList<String>? = mutableListOf()
    private var adapterWork: BaseBindingQuickAdapter<String, ItemResumeInfoBinding>? = null

    private var certificateAdapter: BaseBindingQuickAdapter<CertificateItemBean.Data, ItemPerfectCertificateBinding>? =
        null
    private var certificateList: MutableList<CertificateItemBean.Data> = mutableListOf()

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.reset()?.init()
    }

    override fun initView() {
        binding.rcvResumeEducation.layoutManager =
            LinearLayoutManager(this@ViewResumeActivity)
        // Nested scrolling is turned off so the list moves with the enclosing page instead of
        // scrolling by itself, and setHasFixedSize tells the RecyclerView that item changes never
        // alter its own size.
        binding.rcvResumeEducation.isNestedScrollingEnabled = false
        binding.rcvResumeEducation.setHasFixedSize(true)
        adapterEducation =
            object : BaseBindingQuickAdapter<String, ItemResumeInfoBinding>() {
                override fun convert(
                    holder: BaseBindingHolder,
                    item: String,
                ) {
                    val binding = holder.getViewBinding<ItemResumeInfoBinding>()
                }
            }
        binding.rcvResumeEducation.adapter = adapterEducation
        // When the adapter holds no items, the layout_recycler_empty view is drawn in place of the
        // rows.
        adapterEducation?.setEmptyView(R.layout.layout_recycler_empty)

        binding.rcvResumeWork.layoutManager =
            LinearLayoutManager(this@ViewResumeActivity)
        binding.rcvResumeWork.isNestedScrollingEnabled = false
        binding.rcvResumeWork.setHasFixedSize(true)
        adapterWork =
            object : BaseBindingQuickAdapter<String, ItemResumeInfoBinding>() {
                override fun convert(
                    holder: BaseBindingHolder,
                    item: String,
                ) {
                    val binding = holder.getViewBinding<ItemResumeInfoBinding>()
                }
            }
        binding.rcvResumeWork.adapter = adapterWork
        adapterWork?.setEmptyView(R.layout.layout_recycler_empty)


        // FlowLayoutManager wraps certificate chips into rows, and the decoration gap is 10dp
        // converted to pixels, so spacing scales with density; for example, at 3x density the gap
        // is 30px.
        binding.rcvResumeCertificate.layoutManager =
            FlowLayoutManager()
        binding.rcvResumeCertificate.addItemDecoration(
            FlowItemDecoration(
                ToolUtils.dip2px(
                    this,
                    10f
                )
            )
        )
        certificateAdapter =
            object : BaseBindingQuickAdapter<CertificateItemBean.Data, ItemPerfectCertificateBinding>() {
                override fun convert(
                    holder: BaseBindingHolder,
                    item: CertificateItemBean.Data,
                ) {
                    val binding = holder.getViewBinding<ItemPerfectCertificateBinding>()
                    // Each certificate chip shows only the entry's name field.
                    binding.titleTv.text = item.name
                }
            }
        binding.rcvResumeCertificate.adapter = certificateAdapter
        certificateAdapter?.setEmptyView(R.layout.layout_recycler_empty)
    }

    override fun initListener() {
        binding.viewResumeBack.setOnClickListener(this)
        binding.resumeLike.setOnClickListener(this)
        binding.textInviteDelivery.setOnClickListener(this)
    }

    override fun initData() {
        // The range 0..2 is inclusive, so three entries are added, and notifyDataSetChanged after
        // setNewInstance redraws the section.
        for (i in 0..2) {
            listWork?.add("1")
        }
        adapterWork?.setNewInstance(listWork)
        adapterWork?.notifyDataSetChanged()

        // The range 0..4 is inclusive, giving five certificates whose names are a fixed text
        // followed by the index 0 to 4, with every other field blank or 0.
        for (i in 0..4) {
            val data = CertificateItemBean.Data(
                "", "", 0, "教师资格证$i",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
            // add(i, data) puts each entry at position i, and because the list starts empty and i
            // rises by one each pass, this matches appending, so the order runs 0 through 4.
            certificateList?.add(i, data)
        }
        certificateAdapter?.setNewInstance(certificateList)
        certificateAdapter?.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the tap is ignored.
        when(v?.id) {
            R.id.view_resume_back -> finish()
            // Opens the interview-invite screen by its ARouter route path without passing any
            // extras.
            R.id.text_invite_delivery -> ARouter.getInstance().build("/app/main/tob/InviteInterviewActivity").navigation()
            R.id.resume_like -> {}
        }
    }
}
