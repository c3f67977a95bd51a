/*
 * A dialog whose only behaviour is closing itself when the close icon is tapped; its view and data
 * hooks do nothing.
 */
package com.bellevex.teacherjobs.fragments.dialog

import android.os.Bundle
import android.view.View

import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseDialogFragment
import com.bellevex.teacherjobs.databinding.FragmentChooseTeacherBinding

class ChooseTeacherFragment : BaseDialogFragment<FragmentChooseTeacherBinding>(), View.OnClickListener {


    /**
     * Builds a new dialog with an empty arguments bundle; the instance this is called on is not
     * used.
     */
    fun newInstance(): ChooseTeacherFragment {
        val chooseTeacherDialog = ChooseTeacherFragment()
        val args = Bundle()
        chooseTeacherDialog.arguments = args
        return chooseTeacherDialog
    }

    override fun initView() {
    }

    override fun initListener() {
        binding.ivClose.setOnClickListener(this)
    }


    override fun initData() {
    }

    /**
     * Only the close icon's id is handled; any other view, or a null one, is ignored.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.ivClose -> {
                this.dismiss()
            }
        }
    }

}
