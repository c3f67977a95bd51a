/*
 * Lets BaseQuickAdapter rows use ViewBinding. The layout id passed up is 0. onCreateDefViewHolder
 * builds each row's binding with inflateBinding and keeps it in the holder, so convert reaches
 * views through it.
 */
package com.bellevex.teacherjobs.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A BaseQuickAdapter whose rows are the ViewBinding VB; each holder carries its row's binding. */
abstract class BaseBindingQuickAdapter<T, VB : ViewBinding> :
    BaseQuickAdapter<T, BaseBindingQuickAdapter<T, VB>.BaseBindingHolder>(0) {

    inner class BaseBindingHolder(@JvmField val viewBinding: VB) : BaseViewHolder(viewBinding.root) {
        /**
         * An unchecked cast: asking for a type other than VB fails where the result is used.
         */
        @Suppress("UNCHECKED_CAST")
        fun <B : ViewBinding> getViewBinding(): B = viewBinding as B
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder =
        BaseBindingHolder(inflateBinding(BaseBindingQuickAdapter::class.java, 1, LayoutInflater.from(parent.context), parent))
}
