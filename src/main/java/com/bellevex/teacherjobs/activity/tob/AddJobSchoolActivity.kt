/*
 * A search-as-you-type picker for a school name. Each edit of the input runs searchCompany, which
 * lists the matches with the typed text highlighted, and tapping a row posts a JobSchoolEvent with
 * that entry and closes the screen. searchSeq is shared by the text watcher and searchCompany:
 * every search takes a new number, and replies whose number is no longer current are ignored, so
 * only the latest request fills schoolList. An injected schoolName prefills the input and starts
 * the first search.
 */
package com.bellevex.teacherjobs.activity.tob

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingActivity
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.databinding.ActivityAddJobSchoolBinding
import com.bellevex.teacherjobs.databinding.ItemAddSchoolBinding
import com.bellevex.teacherjobs.entity.JobSchoolBean
import com.bellevex.teacherjobs.event.JobSchoolEvent
import com.bellevex.teacherjobs.utils.ToolUtils
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class AddJobSchoolActivity : BaseBindingActivity<ActivityAddJobSchoolBinding>(),
    View.OnClickListener {
    var schoolAdapter: BaseBindingQuickAdapter<JobSchoolBean.Data, ItemAddSchoolBinding>? = null

    @JvmField
    var schoolName = ""

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.schoolRv.layoutManager = LinearLayoutManager(this)
        schoolAdapter = object :
            BaseBindingQuickAdapter<JobSchoolBean.Data, ItemAddSchoolBinding>() {
            // Wraps every case-sensitive occurrence of searchContent in a coloured font tag before
            // HTML parsing; with "Lin" and "Linden" the text becomes "<font
            // color='#4c6ef4'>Lin</font>den". companyName must be non-null, and the highlight uses
            // the search text at the time the row is bound.
            override fun convert(holder: BaseBindingHolder, item: JobSchoolBean.Data) {
                holder.viewBinding.contentTv.text = ToolUtils.fromHtml(
                    item.companyName!!.replace(
                        searchContent,
                        "<font color='#4c6ef4'>$searchContent</font>",
                        false
                    )
                )
            }
        }
        binding.schoolRv.adapter = schoolAdapter
    }

    override fun initListener() {
        binding.backIv.setOnClickListener(this)
        // position indexes schoolList directly, which is the same list given to the adapter.
        schoolAdapter?.setOnItemClickListener { adapter, view, position ->
            EventBus.getDefault().post(JobSchoolEvent(schoolList[position]))
            // backIv serves only as the anchor view for hiding the keyboard.
            ToolUtils.HideKeyboard(binding.backIv)
            finish()
        }
        binding.schoolEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.numTv.text = "${binding.schoolEt.text.toString().length}"
                if (binding.schoolEt.text.isNullOrBlank()) {
                    // Bumping the counter makes any reply still in flight stale, so it cannot
                    // refill the list that is cleared here.
                    searchSeq++
                    schoolList.clear()
                    schoolAdapter?.data = schoolList
                    schoolAdapter?.notifyDataSetChanged()
                } else
                    searchCompany(binding.schoolEt.text.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * One mutable list that the adapter also holds, so changes made here show after
     * notifyDataSetChanged.
     */
    var schoolList: MutableList<JobSchoolBean.Data> = mutableListOf()

    private var searchContent = ""
    private var searchSeq = 0
    override fun initData() {
        // A prefilled name sets searchContent at once so highlighting matches before the first
        // reply.
        if (!schoolName.isNullOrBlank()) {
            searchContent = schoolName
            binding.schoolEt.setText(schoolName)
            binding.numTv.text = "${schoolName.length}"
            searchCompany(binding.schoolEt.text.toString())
        }
        // Focus is requested before showing the keyboard so the keyboard targets this input.
        binding.schoolEt.isFocusable = true
        binding.schoolEt.isFocusableInTouchMode = true
        binding.schoolEt.requestFocus()

        ToolUtils.ShowKeyboard(binding.schoolEt)
    }

    override fun onClick(v: View?) {
        ToolUtils.HideKeyboard(v)
        when (v?.id) {
            R.id.backIv -> {
                finish()
            }
        }
    }

    private fun getSchoolListData() {

    }

    private fun searchCompany(searchStr: String) {
        searchContent = searchStr
        // Pre-increment gives each call its own number; if "a" gets 1 and "ab" gets 2, a late
        // reply for "a" sees 1 != 2 and is dropped.
        val seq = ++searchSeq
        // Clearing at request time means the current reply's results replace the old entries
        // instead of being appended to them.
        schoolList.clear()
        var listStr = RetrofitFactory.getFactory().createService().searchCompany(searchStr)
        listStr.compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<JobSchoolBean>(this@AddJobSchoolActivity) {
                override fun onSuccess(t: JobSchoolBean?) {
                    if (seq != searchSeq) return
                    // Results are added only for code 0 with a non-empty data list; otherwise only
                    // the typed-text entry below can appear.
                    if (t != null && t.code == 0 && t.data != null && t.data!!.isNotEmpty()) {
                        schoolList.addAll(t.data!!)
                    }
                    var isHasStr = false
                    schoolList.forEach {
                        // The match is exact and case-sensitive, so "north" does not count as a
                        // match for "North".
                        if (it.companyName == searchStr) isHasStr = true
                    }
                    // the typed name is always offered as the first choice
                    if (!isHasStr)
                        // The synthetic entry has an empty first field and the typed text as its
                        // name.
                        schoolList.add(0, JobSchoolBean.Data("", searchStr))
                    schoolAdapter?.data = schoolList
                    schoolAdapter?.notifyDataSetChanged()
                }

                override fun onFail(e: ApiException?) {
                    if (seq != searchSeq) return
                    // On failure the typed text becomes the only choice, so the user can still
                    // pick what was typed.
                    schoolList.add(JobSchoolBean.Data("", searchStr))
                    schoolAdapter?.data = schoolList
                    schoolAdapter?.notifyDataSetChanged()
                }

            })
    }
}
