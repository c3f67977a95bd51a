/*
 * Hosts five post-list pages in a tabbed pager, plus a publish button that checks the user's
 * account before opening the publish screen. initView builds one PostListFragment per title, in
 * the same order as mTitle, and hands both to the tab strip. Clicks on either publish control
 * first pass a double-click guard. getUserMessage then fetches the user record on an IO thread and
 * handles the reply on the main thread. Only one combination of reply fields routes to the publish
 * screen, and every other outcome shows the same toast.
 */
package com.bellevex.teacherjobs.fragments.tob

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseFragment
import com.bellevex.teacherjobs.databinding.FragmentTobPostBinding
import com.bellevex.teacherjobs.entity.RespToBMainBean
import com.bellevex.teacherjobs.utils.ButtonUtils
import com.bellevex.teacherjobs.utils.ToastUtil
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TabPostFragment : BaseFragment<FragmentTobPostBinding>() {
    private var mTabSize = 0
    /**
     * Tab titles. Index i labels the page at mFragments[i], so both lists must keep the same
     * length and order.
     */
    private val mTitle = mutableListOf("开放中","待发布","已下线","岗位模版","公司其他岗位")
    private var mFragments: MutableList<Fragment>? = null
    override fun initData() {

    }

    override fun initView() {
        mTabSize = mTitle.size
        mFragments = ArrayList()
        // Each page gets its index and two string arguments. The fifth page repeats the first
        // page's middle argument and differs from it only in the last one.
        mFragments?.add(PostListFragment.newInstance(0,"1","0"))
        mFragments?.add(PostListFragment.newInstance(1,"2","0"))
        mFragments?.add(PostListFragment.newInstance(2,"3","0"))
        mFragments?.add(PostListFragment.newInstance(3,"5","0"))
        mFragments?.add(PostListFragment.newInstance(4,"1","1"))
        // Keeps all five pages alive so none is torn down and reloaded on swipe. The mTabSize
        // fallback applies only if mFragments were null, which it cannot be after the assignment
        // above.
        binding.postVp.offscreenPageLimit = mFragments?.size?:mTabSize
        binding.postTab.setViewPager(binding.postVp, mTitle.toTypedArray(),activity, mFragments as ArrayList<Fragment>?)

    }

    override fun initListener() {
        binding.sendIv.setOnClickListener(this)
        binding.sendTv.setOnClickListener(this)
    }

    override fun initImmersionBar() {

    }

    override fun onClick(v: View?) {
        // Drops a click that comes too soon after the previous one, so one tap cannot start two
        // requests or open the publish screen twice.
        if (ButtonUtils.isFastDoubleClick()) {
            return
        }
        when (v?.id) {
            R.id.sendIv, R.id.sendTv -> {
                //发布岗位
                getUserMessage()

            }
        }
    }

    private fun getUserMessage() {
        val service = RetrofitFactory.getFactory().createService()
        // bindUntilEvent disposes the subscription when the fragment is destroyed, so a late reply
        // does not touch a destroyed view.
        service.getUserMessage()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<RespToBMainBean>(activity) {
                    override fun onSuccess(t: RespToBMainBean?) {
                        // Navigation needs all five conditions: code 0, non-null data, userState
                        // 5, non-null companyUserInfoSuccess, and okIntelDeliver equal to "2". For
                        // example, userState 5 with okIntelDeliver "1" falls through to the toast.
                        if (t != null && t.code == 0){
                            if (t.data != null){
                                if (t.data.userState == 5){
                                    if (t.data.companyUserInfoSuccess != null){
                                        if (t.data.companyUserInfoSuccess.okIntelDeliver == "2"){
                                            ARouter.getInstance().build("/app/main/tob/PublishPostActivity").navigation()
                                        }else{
                                            ToastUtil.showShort(activity!!,"已加入学校，且学校管理员分配招聘权限后可发布岗位")
                                        }
                                    }else{
                                        ToastUtil.showShort(activity!!,"已加入学校，且学校管理员分配招聘权限后可发布岗位")
                                    }
                                }else{
                                    ToastUtil.showShort(activity!!,"已加入学校，且学校管理员分配招聘权限后可发布岗位")
                                }

                            }else{
                                ToastUtil.showShort(activity!!,"已加入学校，且学校管理员分配招聘权限后可发布岗位")
                            }
                        }else{
                            ToastUtil.showShort(activity!!,"已加入学校，且学校管理员分配招聘权限后可发布岗位")
                        }

                    }

                    // A failed request shows the same toast as a refused check, so the user sees
                    // no difference between the two.
                    override fun onFail(e: ApiException?) {
                        ToastUtil.showShort(activity!!,"已加入学校，且学校管理员分配招聘权限后可发布岗位")
                    }

                })
    }
}
