/*
 * Binds to its recruit-teacher layout and adds no behavior of its own: each setup hook and the
 * click handler has an empty body.
 */
package com.bellevex.teacherjobs.fragments.tob

import android.view.View
import com.bellevex.teacherjobs.base.BaseFragment
import com.bellevex.teacherjobs.databinding.FragmentTobRecruitTeacherBinding

class TabTeacherFragment : BaseFragment<FragmentTobRecruitTeacherBinding>(){
    override fun initData() {
    }

    override fun initView() {

    }

    override fun initListener() {

    }

    override fun initImmersionBar() {
    }

    override fun onClick(v: View?) {

    }
}
