/*
 * Screen for picking at most eight welfare tags from a list loaded from the server and shown in a
 * three-column grid. listWelfare holds every tag and its isCheck state, while selectWelfareList is
 * rebuilt from it on each tap and is what Save posts. The loading code reads selectWelfareList and
 * encase, which route injection in initView fills from the intent, to decide the first ticks. Back
 * closes without posting.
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
import com.bellevex.teacherjobs.databinding.ActivityChoosePostWelfareBinding
import com.bellevex.teacherjobs.databinding.ItemChoosePostWelfareBinding
import com.bellevex.teacherjobs.entity.WelfareListBean
import com.bellevex.teacherjobs.event.PublishSelectWelfareEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class ChoosePostWelfareActivity :
    BaseBindingActivity<ActivityChoosePostWelfareBinding>(),
    OnItemClickListener, View.OnClickListener {
    private var adapter: BaseBindingQuickAdapter<WelfareListBean.Data, ItemChoosePostWelfareBinding>? =
        null

    /**
     * The adapter is given this same list in onSuccess, so changing isCheck here and calling
     * notifyDataSetChanged redraws the grid.
     */
    private var listWelfare: MutableList<WelfareListBean.Data> =
        ArrayList()//记录所有福利标签以及每个标签的选中状态

    /**
     * Starts as the list passed in the intent, and onItemClick clears and refills it.
     */
    @JvmField
    var selectWelfareList: ArrayList<WelfareListBean.Data> =
        ArrayList()//默认选中哪些福利

    @JvmField
    var encase: Boolean =false//为true时默认选中包住标签且不可取消


    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.reset()?.init()

    }

    override fun initView() {
        // Must run before the list loads, because onSuccess decides the first ticks from these two
        // fields.
        ARouter.getInstance().inject(this)

        binding.rvWelfare.layoutManager = GridLayoutManager(this, 3)
        binding.rvWelfare.isNestedScrollingEnabled = false
        binding.rvWelfare.setHasFixedSize(true)
        adapter = object :
            BaseBindingQuickAdapter<WelfareListBean.Data, ItemChoosePostWelfareBinding>() {
            override fun convert(
                holder: BaseBindingHolder,
                item: WelfareListBean.Data
            ) {
                with(holder.viewBinding as ItemChoosePostWelfareBinding) {
                    tvTitle.text = item.name
                    // Every item must arrive with a non-null isCheck, since a null here throws.
                    tvTitle.isSelected = item.isCheck!!
                }
            }
        }

        binding.rvWelfare.adapter = adapter
        adapter?.run {
            setOnItemClickListener(this@ChoosePostWelfareActivity)
            setEmptyView(R.layout.load_empty_view)

        }
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)

    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // A checked tag is unticked unless encase is true and its name equals the escaped string,
        // in which case it stays checked.
        if (listWelfare[position].isCheck!!) {
            listWelfare[position].isCheck = encase&& listWelfare[position].name=="\u5305\u4f4f"//包住标签不能取消
        } else {
            // The limit is tested against the count from before this tap. With 8 already selected,
            // tapping a ninth only shows the toast, and the tag stays unticked.
            if (selectWelfareList.size < 8) {
                listWelfare[position].isCheck = true
            } else {
                toast("\u81f3\u591a\u53ef\u9009\u62e98\u4e2a\u5c97\u4f4d\u798f\u5229")
            }
        }

        // The list is rebuilt from listWelfare, so its order follows the server list and its size
        // matches the ticked cells.
        selectWelfareList.clear()
        for (data in listWelfare) {
            if (data.isCheck!!) {
                selectWelfareList.add(data)
            }

        }

        binding.tvNum.text = "\u5df2\u9009" + selectWelfareList.size + "/8\u4e2a\u6807\u7b7e"
        // This is the click's adapter parameter, not the field.
        adapter.notifyDataSetChanged()

    }

    override fun initData() {
        binding.tvNum.text = "\u5df2\u9009" + selectWelfareList.size + "/8\u4e2a\u6807\u7b7e"
        getWelfareList()
    }

    private fun getWelfareList() {
        RetrofitFactory.getFactory().createService()
            .getWelfareList()//准备接口
            .compose(bindUntilEvent(ActivityEvent.DESTROY))//绑定生命周期
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<WelfareListBean?>(this) {//请求封装
                override fun onSuccess(t: WelfareListBean?) {
                    t?.let {
                        // Any other code, or empty data, leaves the grid and count unchanged.
                        if (it.code == 0 && !it.data.isNullOrEmpty()) {
                            listWelfare.addAll(it.data!!)
                            //页面回显
                            //未传入已选福利时，按encase默认选中包住标签
                            if (selectWelfareList.isEmpty()) {
                                // When nothing was passed in and encase is true, only the tag with
                                // the escaped name is ticked and added. Otherwise the list stays
                                // empty.
                                for (data in listWelfare) {
                                    if (encase &&data.name=="\u5305\u4f4f"){
                                        data.isCheck = true
                                        selectWelfareList.add(data)
                                    }
                                }
                            } else {
                                //匹配id是否有相同的
                                for (data: WelfareListBean.Data in selectWelfareList) {
                                    // Matching by id ticks only listWelfare's items.
                                    // selectWelfareList keeps the objects passed in, including ids
                                    // the server did not return, so the count can exceed the
                                    // ticked cells until the first tap rebuilds it.
                                    for (welfareData: WelfareListBean.Data in listWelfare) {
                                        if (data.id == welfareData.id) {

                                            //id相同则设为选中
                                            welfareData.isCheck = true
                                        }
                                    }
                                }

                            }


                            binding.tvNum.text = "\u5df2\u9009" + selectWelfareList.size + "/8\u4e2a\u6807\u7b7e"

                            adapter?.setNewInstance(listWelfare)
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }

                // Failures are ignored, so the list stays empty.
                override fun onFail(e: ApiException?) {
                }

            })
    }


    override fun onClick(v: View?) {
        // The keyboard is hidden before either button is handled.
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            // Back closes without posting, so changes made here are dropped.
            R.id.backIv -> finish()
            R.id.tvSave -> {
                //更新选中标签
                EventBus.getDefault().post(PublishSelectWelfareEvent(selectWelfareList))
                finish()
            }

        }
    }
}
