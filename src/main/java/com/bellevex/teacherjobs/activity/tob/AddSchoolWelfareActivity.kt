/*
 * Lets a school pick up to 8 welfare tags from a server list and saves the chosen ids. ARouter
 * fills selectWelfareList and schoolId from the route in initView, then initData fetches the full
 * list, marks entries whose id matches a preselected one and shows them in a three-column grid.
 * Each tap flips an item's isCheck and rebuilds selectWelfareList from listWelfare, so the count
 * and the grid stay in step. Saving joins the selected ids with commas and posts them with
 * schoolId; on code 0 it broadcasts RefreshEditSchoolEvent and closes.
 */
package com.bellevex.teacherjobs.activity.tob

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivitySchoolWelfareBinding
import com.bellevex.teacherjobs.databinding.ItemChoosePostWelfareBinding
import com.bellevex.teacherjobs.entity.RespBaseInfo
import com.bellevex.teacherjobs.entity.WelfareListBean
import com.bellevex.teacherjobs.event.RefreshEditSchoolEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

/**
 * 学校岗位福利
 */
class AddSchoolWelfareActivity : BaseBindingActivity<ActivitySchoolWelfareBinding>(), OnItemClickListener {

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.reset()?.init()
    }

    /**
     * Preselected tags arrive here from the route; after the first tap it is rebuilt from
     * listWelfare, so from then on it holds the same objects the grid shows.
     */
    @JvmField
    var selectWelfareList = arrayListOf<WelfareListBean.Data>()

    /**
     * Sent to updateCompanyWelfareIds as the target; keeps its initial value when the route
     * supplies none.
     */
    @JvmField
    var schoolId = ""

    private var adapter: BaseBindingQuickAdapter<WelfareListBean.Data, ItemChoosePostWelfareBinding>? = null
    /**
     * Backing list handed to the adapter; the isCheck flag on its items is the selection state.
     */
    private var listWelfare = mutableListOf<WelfareListBean.Data>()

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.rvWelfare.apply {
            layoutManager = GridLayoutManager(this@AddSchoolWelfareActivity, 3)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
        adapter =
            object : BaseBindingQuickAdapter<WelfareListBean.Data, ItemChoosePostWelfareBinding>() {
                override fun convert(
                    holder: BaseBindingHolder,
                    item: WelfareListBean.Data
                ) {
                    val viewBinding: ItemChoosePostWelfareBinding =
                        holder.viewBinding as ItemChoosePostWelfareBinding
                    viewBinding.apply {
                        tvTitle.text = item.name
                        // Requires isCheck to be non-null; the selected flag drives the tag's
                        // styling.
                        tvTitle.isSelected = item.isCheck!!
                    }
                }
            }
        binding.rvWelfare.adapter = adapter
        adapter?.run {
            setOnItemClickListener(this@AddSchoolWelfareActivity)
            setEmptyView(R.layout.load_empty_view)
        }
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Below the limit any item toggles. At 8 selected, an unchecked item stays unchecked and a
        // toast is shown, while a checked one is cleared, so the count never passes 8. Example:
        // with 7 selected, tapping an unchecked item makes 8, and a further tap on an unchecked
        // item is refused.
        if (selectWelfareList.size < 8) {
            listWelfare[position].isCheck = !listWelfare[position].isCheck!!
        } else {
            if (listWelfare[position].isCheck == false) {
                toast("\u81f3\u591a\u53ef\u9009\u62e98\u4e2a\u5c97\u4f4d\u798f\u5229")
            } else {
                listWelfare[position].isCheck = false
            }
        }
        // Rebuilt from scratch, so the order follows listWelfare rather than tap order.
        selectWelfareList.clear()
        listWelfare.forEach {
            if (it.isCheck!!) {
                selectWelfareList.add(it)
            }
        }
        binding.tvNum.text = "已选${selectWelfareList.size}/8个标签"
        adapter.notifyDataSetChanged()
    }

    override fun initData() {
        binding.tvNum.text = "已选${selectWelfareList.size}/8个标签"
        getWelfareList()
    }

    private fun getWelfareList() {
        val service = RetrofitFactory.getFactory().createService()
        service.getWelfareList()
            .compose(bindUntilEvent<WelfareListBean>(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<WelfareListBean>(this) {
                override fun onSuccess(t: WelfareListBean?) {
                    // Only code 0 counts as success; any other response, or an empty data list,
                    // leaves the grid as it was.
                    if (t?.code != null && t.code!!.toInt() == 0) {
                        if (!t.data.isNullOrEmpty()) {
                            listWelfare.addAll(t.data)
                            if (selectWelfareList.isNotEmpty()) {
                                // Matching is by id because the preselected objects come from the
                                // intent, not from this response. Matched list items get isCheck
                                // true, but selectWelfareList keeps the intent objects until the
                                // next tap rebuilds it.
                                selectWelfareList.forEach {
                                    listWelfare.forEach { item ->
                                        if (it.id == item.id) {
                                            item.isCheck = true
                                        }
                                    }
                                }
                            }
                            binding.tvNum.text = "已选${selectWelfareList.size}/8个标签"
                            adapter?.setNewInstance(listWelfare)
                            adapter?.notifyDataSetChanged()
                        }
                    }

                }

                override fun onFail(e: ApiException?) {
                }
            })
    }

    override fun onClick(p0: View?) {
        ToolUtils.HideKeyboard(p0)
        when (p0?.id) {
            R.id.backIv -> finish()
            R.id.tvSave -> {
                updateCompany()
            }
        }
    }

    private fun updateCompany() {

        // Joins ids with commas and no trailing separator, for example ids 3, 7 and 9 become
        // "3,7,9"; with none selected nothing is appended.
        val buffer = StringBuffer()
        for (i in 0 until selectWelfareList.size) {
            if (i == selectWelfareList.size - 1) {
                buffer.append(selectWelfareList[i].id)
            } else {
                buffer.append(selectWelfareList[i].id)
                buffer.append(",")
            }
        }

        RetrofitFactory.getFactory().createService()
            .updateCompanyWelfareIds(schoolId, buffer.toString())
            .compose(bindUntilEvent<RespBaseInfo>(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespBaseInfo>(this@AddSchoolWelfareActivity) {
                override fun onSuccess(t: RespBaseInfo?) {
                    // On code 0 it posts RefreshEditSchoolEvent so subscribers can reload, then
                    // closes; otherwise the server message is toasted if present.
                    if (t != null && t.code == 0) {
                        EventBus.getDefault().post(RefreshEditSchoolEvent())
                        finish()
                    } else if (t != null && !t.message.isNullOrEmpty()) {
                        toast(t.message!!)
                    }
                }

                override fun onFail(e: ApiException?) {

                }

            })
    }
}
