/*
 * Screen that lists the user's work addresses, lets one be marked as selected, and sends the
 * chosen address back through EventBus. initView injects the incoming addressBean, registers for
 * events and builds the adapter, and initData then loads the list from the server. In the loaded
 * result, the item whose id matches addressBean is preselected. Each item's isSelect flag in
 * listAddress is the only selection state, and it is shared by the row binding, row clicks and the
 * save button. Deleting goes through a confirm dialog, then the API, then a DelPostAddressEvent
 * that this same activity receives to reload the list.
 */
package com.bellevex.teacherjobs.activity.tob

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivityChooseWorkAddressBinding
import com.bellevex.teacherjobs.databinding.ItemChooseWorkAddressBinding
import com.bellevex.teacherjobs.entity.PostAddressBean
import com.bellevex.teacherjobs.entity.RespDelAddressBean
import com.bellevex.teacherjobs.event.AddPostAddressEvent
import com.bellevex.teacherjobs.event.DelPostAddressEvent
import com.bellevex.teacherjobs.event.PostAddressEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.dialog.BaseCancelSureDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选择工作地址
 */
class ChooseWorkAddressActivity : BaseBindingActivity<ActivityChooseWorkAddressBinding>(),
    OnItemClickListener,
    View.OnClickListener {

    /**
     * After setNewInstance the adapter holds listAddress itself, so adapter positions index
     * listAddress directly in the click handlers.
     */
    private var adapter: BaseBindingQuickAdapter<PostAddressBean.Data, ItemChooseWorkAddressBinding>? =
        null


    private var listAddress: MutableList<PostAddressBean.Data> = ArrayList()

    //选中的地址
    @JvmField
    var addressBean: PostAddressBean.Data? = null

    //删除提示对话框
    private var delAddressDialog: BaseCancelSureDialog? = null

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.reset()?.init()
    }

    override fun initView() {
        // Must run before the list result arrives, because getPostAddressList reads addressBean
        // for preselection.
        ARouter.getInstance().inject(this)
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        binding.rvAddress.let {
            it.layoutManager = LinearLayoutManager(this)
            it.isNestedScrollingEnabled = false
            //设置固定大小
            it.setHasFixedSize(true)
            adapter =
                object : BaseBindingQuickAdapter<PostAddressBean.Data, ItemChooseWorkAddressBinding>() {
                    override fun convert(
                        holder: BaseBindingHolder,
                        item: PostAddressBean.Data
                    ) {
                        // Title joins detailedAddress and doorplate with no separator, e.g. "Main
                        // St 5" + "Room 3" gives "Main St 5Room 3".
                        holder.getViewBinding<ItemChooseWorkAddressBinding>().apply {
                            //详细地址+门牌号
                            tvTitle.text = "${item.detailedAddress}${item.doorplate}"
                            //省市区
                            tvContent.text =
                                "${item.nameProvince},${item.nameCity},${item.nameArea}"
                            //判断如果是第一个列表
                            if (holder.layoutPosition == 0) {
                                //不显示 编辑  删除
                                tvEdit.visibility = View.GONE
                                tvDelete.visibility = View.GONE
                            } else {
                                //显示选择按钮  和  编辑  删除
                                ivSelect.visibility = View.VISIBLE
                                tvEdit.visibility = View.VISIBLE
                                tvDelete.visibility = View.VISIBLE
                            }
                            // isSelect must be non-null for every item, or !! throws here.
                            if (item.isSelect!!) {
                                tvTitle.setTextColor(
                                    ContextCompat.getColor(
                                        this@ChooseWorkAddressActivity,
                                        R.color.color_4c6ef4
                                    )
                                )
                                tvContent.setTextColor(
                                    ContextCompat.getColor(
                                        this@ChooseWorkAddressActivity,
                                        R.color.color_4c6ef4
                                    )
                                )
                                ivSelect.setImageResource(R.drawable.icon_work_address_check)
                            } else {
                                tvTitle.setTextColor(
                                    ContextCompat.getColor(
                                        this@ChooseWorkAddressActivity,
                                        R.color.color_333333
                                    )
                                )
                                tvContent.setTextColor(
                                    ContextCompat.getColor(
                                        this@ChooseWorkAddressActivity,
                                        R.color.color_666666
                                    )
                                )
                                ivSelect.setImageResource(R.drawable.icon_work_address_uncheck)
                            }
                        }
                    }

                }
            it.adapter = adapter
            // addChildClickViewIds is what routes taps on tvEdit and tvDelete to the child-click
            // listener set in initListener.
            adapter?.also {
                //item监听
                it.setOnItemClickListener(this)
                //添加view 的 id  到  adapter 对应 onItemChildClick()
                it.addChildClickViewIds(R.id.tvEdit, R.id.tvDelete)
                //没有内容时显示空布局
                it.setEmptyView(R.layout.load_empty_view)
            }
        }
    }

    override fun initListener() {
        binding.apply {
            tvSave.setOnClickListener(this@ChooseWorkAddressActivity)
            backIv.setOnClickListener(this@ChooseWorkAddressActivity)
            tvAdd.setOnClickListener(this@ChooseWorkAddressActivity)
        }
        adapter?.also {
            //item 的  子view  监听
            it.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tvEdit -> {//编辑时
                        // Opens the editor with this row's item. The list is refreshed only when
                        // an event arrives, not on return.
                        ARouter.getInstance().build("/app/main/tob/AddWorkAddressActivity")
                            .withParcelable("addressBean", listAddress[position]).navigation()
                    }
                    R.id.tvDelete -> {//删除时
                        //调接口   删除
                        val id = listAddress[position].id!!
                        showDelAddressDialog(id)
                    }
                }
            }
        }
        adapter?.also {
            // Makes the tapped row the only selected one: tapping position 2 of 4 gives [false,
            // false, true, false]. notifyDataSetChanged then redraws every row, so the previous
            // row's colours and icon revert.
            it.setOnItemClickListener{ _, _, position->
                for (i in 0 until listAddress.size){
                    listAddress[i].isSelect = i == position
                }
                it.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
        getPostAddressList()
    }

    override fun onClick(v: View?) {
        // Hides the soft keyboard before handling any of these clicks.
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.backIv -> {
                finish()
            }
            R.id.tvSave -> {
                var isSelect=false
                var index = 0
                // Keeps the last selected index. If no row is selected, isSelect stays false and
                // the toast asks the user to choose an address.
                for (i in 0 until listAddress.size){
                    val selected = listAddress[i].isSelect!!
                    if (selected){
                        isSelect = true
                        index = i
                    }
                }
                if (isSelect){
                    //回发 工作地址
                    EventBus.getDefault().post(
                        PostAddressEvent(
                            listAddress[index]
                        )
                    )
                    finish()
                }else{
                    toast("请选择工作地址")
                }
            }

            R.id.tvAdd -> {
                //新增 工作地址
                ARouter.getInstance().build("/app/main/tob/AddWorkAddressActivity").navigation()
            }
        }
    }


    // 遍历所有发布地址  获取发布职位的工作地址
    private fun getPostAddressList() {
        // The request is disposed when the activity is destroyed. It runs on the io scheduler and
        // delivers on the main thread.
        RetrofitFactory.getFactory().createService().getPostAddressList()
            .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<PostAddressBean>(this@ChooseWorkAddressActivity) {
                override fun onSuccess(addressBean: PostAddressBean?) {
                    // The list is replaced only for code 0 with non-empty data; any other response
                    // leaves the shown list as it was.
                    if (addressBean != null && addressBean.code==0 && addressBean.data?.isNotEmpty()==true) {
                        val addressList = addressBean.data
                        if (addressList?.get(0) != null) {
                            listAddress.clear()
                            listAddress.addAll(addressList)
                            // Items keep the isSelect value they arrived with, unless their id
                            // matches the incoming addressBean, in which case it is forced true.
                            if (this@ChooseWorkAddressActivity.addressBean!=null){
                                for (i in listAddress){
                                    if (i.id == this@ChooseWorkAddressActivity.addressBean!!.id){
                                        i.isSelect = true
                                    }
                                }
                            }
                            // Passes the same list object, so later isSelect changes in
                            // listAddress are visible to the adapter.
                            adapter?.setNewInstance(listAddress)
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })
    }

    //删除工作地址
    private fun delPostAddress(id:String) {
        RetrofitFactory.getFactory().createService().delPostAddress(id)
            .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<RespDelAddressBean>(this@ChooseWorkAddressActivity) {
                override fun onSuccess(addressBean: RespDelAddressBean?) {
                    // A data value of 1 means the address is still linked to a post, so the user
                    // is told to change that post's address first. Any other data value counts as
                    // deleted.
                    if (addressBean != null && addressBean.code == 0) {
                        if (addressBean.data==1){
                            toast("该职位仍有关联的职位，请先修改职位地址")
                        }else{
                            toast("删除成功")
                            // This activity subscribes to the event itself, so posting it triggers
                            // a reload from the server.
                            EventBus.getDefault().post(DelPostAddressEvent())
                        }
                    } else if (addressBean != null) {
                        // For a non-zero code, the server's message is shown only if it is not
                        // blank.
                        val message = addressBean.message
                        if (!message.isNullOrBlank()) {
                            toast(message)
                        }
                    }
                }

                override fun onFail(e: ApiException?) {

                }
            })
    }

    //删除工作地址提示
    private fun showDelAddressDialog(id: String) {
        // Prevents a second dialog while one is still showing. Otherwise a new dialog is built
        // that captures this id.
        if (delAddressDialog != null && delAddressDialog!!.isShowing) {
            return
        }
        delAddressDialog = BaseCancelSureDialog(
            this,
            "提示",
            "是否确认删除地址？",
            object : BaseCancelSureDialog.OnCancelSureListener {
                // Only confirming calls the delete API.
                override fun clickSure() {
                    delPostAddress(id)
                }
            })
        delAddressDialog!!.show()
    }

    //删除地址接口  回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDelPostAddressEvent(event: DelPostAddressEvent) {
        // Reloads the whole list from the server, whether this screen or another posted the event.
        getPostAddressList()
    }

    //新增地址接口  回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddPostAddressEvent(event: AddPostAddressEvent) {
        // Any AddPostAddressEvent also triggers a full reload from the server.
        getPostAddressList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }


    override fun onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
