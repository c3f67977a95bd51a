/*
 * Binds each EditResumePostBean row by showing its showStr in nameTv. The holder's viewBinding is
 * cast to ItemPostFdaBinding, so rows must inflate that binding.
 */
package com.bellevex.teacherjobs.activity.toc

import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ItemPostFdaBinding
import com.bellevex.teacherjobs.entity.EditResumePostBean

class EditResumePostAdapter :
    BaseBindingQuickAdapter<EditResumePostBean, ItemPostFdaBinding>() {
    override fun convert(holder: BaseBindingHolder, item: EditResumePostBean) {
        val binding = holder.viewBinding as ItemPostFdaBinding
        binding.nameTv.text = item.showStr
    }
}
