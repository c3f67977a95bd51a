/*
 * Lets the user type a school name, searches the server for matching schools as the text changes,
 * and posts either a tapped result or the typed text as an AddSchoolEvent on EventBus before
 * closing. initView injects the schoolName extra and builds the list adapter, and initListener
 * then wires clicks and a text watcher to that adapter. initData prefills the field when a name
 * was passed in. Search results flow through getSchoolListData into schoolList, which the adapter
 * shares as its data, while searchContent records the query the rows are highlighted against.
 */
package com.bellevex.teacherjobs.activity.toc

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivityAddSchoolBinding
import com.bellevex.teacherjobs.databinding.ItemAddSchoolBinding
import com.bellevex.teacherjobs.entity.SchoolBean
import com.bellevex.teacherjobs.entity.SchoolBean.Data.Record
import com.bellevex.teacherjobs.event.AddSchoolEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * 填写学校名称
 */
class AddSchoolActivity : BaseBindingActivity<ActivityAddSchoolBinding>() {

    // Filled from the "schoolName" intent extra by the ARouter injector
    @JvmField
    var schoolName: String = ""

    /**
     * Created in initView and null until then, so the item click registration in initListener only
     * takes effect if initView runs first.
     */
    private var schoolAdapter: BaseBindingQuickAdapter<Record, ItemAddSchoolBinding>? = null
    /**
     * Set only when a response is accepted, so the highlighting matches the shown rows rather than
     * the latest keystroke.
     */
    private var searchContent:String = ""
    /**
     * After the first accepted response the adapter holds this same instance, so the item click's
     * position lookup reads exactly the rows on screen.
     */
    private var schoolList:MutableList<Record> = mutableListOf()

    override fun initView() {
        // Must run before initData reads schoolName.
        ARouter.getInstance().inject(this)
        binding.schoolRv.layoutManager = LinearLayoutManager(this)
        schoolAdapter = object :
            BaseBindingQuickAdapter<Record, ItemAddSchoolBinding>() {
            // Each occurrence of searchContent in the name is wrapped in a coloured font tag, so
            // "North High" with query "High" becomes "North <font ...>High</font>".
            override fun convert(
                holder: BaseBindingHolder,
                item: Record,
            ) {
                val viewBinding = holder.getViewBinding<ItemAddSchoolBinding>()
                // Only the first row shows the divider line.
                if (holder.layoutPosition == 0) {
                    viewBinding.lineView.visibility = View.VISIBLE
                } else {
                    viewBinding.lineView.visibility = View.GONE
                }
                // Highlight the search text inside the school name
                viewBinding.contentTv.text =
                    ToolUtils.fromHtml(item.schoolName!!.replace(searchContent, "<font color='#4c6ef4'>$searchContent</font>"))
            }
        }
        binding.schoolRv.adapter = schoolAdapter
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        binding.saveTv.setOnClickListener(this)
        binding.deleteIv.setOnClickListener(this)
        schoolAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Reads the name from schoolList at the tapped position.
                EventBus.getDefault().post(AddSchoolEvent(schoolList[position].schoolName!!))
                ToolUtils.HideKeyboard(binding.schoolEt)
                finish()
            }
        })
        binding.schoolEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Reads the field itself rather than s; each non-blank edit starts a new request, and
            // blank text leaves the existing rows in place.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.schoolEt.text.isNullOrBlank()){
                    binding.saveTv.isSelected = false
                    binding.deleteIv.visibility = View.GONE
                } else {
                    binding.saveTv.isSelected = true
                    binding.deleteIv.visibility = View.VISIBLE
                    getSchoolListData(binding.schoolEt.text.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun initData() {
        // A blank or missing extra leaves the field empty and starts no search.
        if (!schoolName.isNullOrBlank()) {
            binding.schoolEt.setText(schoolName)
            binding.saveTv.isSelected = true
            binding.deleteIv.visibility = View.VISIBLE
            getSchoolListData(binding.schoolEt.text.toString())
        }
    }

    override fun onClick(v: View?) {
        // The keyboard is hidden for every click, including back.
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.backIv -> finish()
            R.id.saveTv -> {
                // Blank text is rejected here, so saving never posts an empty school name.
                if (binding.schoolEt.text.isNullOrBlank()){
                    toast("请输入学校名称")
                } else {
                    EventBus.getDefault().post(AddSchoolEvent(binding.schoolEt.text.toString()))
                    finish()
                }
            }
            R.id.deleteIv -> {
                // Clearing the text also fires the watcher, which unselects the save button.
                binding.schoolEt.setText("")
                binding.deleteIv.visibility = View.GONE
            }
        }
    }

    private fun getSchoolListData(searchStr: String) {
        // bindUntilEvent ends the subscription at destroy, so no callback touches the views of a
        // destroyed activity.
        RetrofitFactory.getFactory()
            .createService()
            .searchSchoolList("100", "1", searchStr)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :BaseObserver<SchoolBean>(this){
                // Failures are ignored, and the list keeps its previous rows.
                override fun onFail(e: ApiException?) {

                }

                override fun onSuccess(t: SchoolBean?) {
                    // A reply is used only if its query still equals the field text, so when "Ab"
                    // answers after "Abc" was typed it is dropped; empty results also leave the
                    // old rows.
                    if (searchStr == binding.schoolEt.text.toString() && t != null && t.code == 0 && t.data != null && !t.data?.records.isNullOrEmpty()){
                        searchContent = searchStr
                        schoolList.clear()
                        schoolList.addAll(t.data!!.records!!)
                        if (schoolAdapter != null){
                            // Hands the adapter the shared schoolList instance.
                            schoolAdapter!!.data = schoolList
                            schoolAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            })
    }

}
