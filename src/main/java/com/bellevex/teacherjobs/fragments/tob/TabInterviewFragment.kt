/*
 * Shows a month calendar of interview dates above a paged list of the interviews on the selected
 * day. Marks come from getInterviewCal, which fetches one month's dates and sets them as calendar
 * schemes. The list comes from pageRecord, which reads the shared fields selectDate, mPage and
 * isReFresh, so every caller sets them before calling it. Day selection, pull-to-refresh, onResume
 * and load-more feed pageRecord, while month changes, becoming visible and an EditInterViewEvent
 * feed getInterviewCal.
 */
package com.bellevex.teacherjobs.fragments.tob

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import classcool_enterprise.zhixing.com.classcool_enterprise.utils.SPUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.bellevex.teacherjobs.App
import com.bellevex.teacherjobs.R
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter
import com.bellevex.teacherjobs.base.BaseFragment
import com.bellevex.teacherjobs.databinding.ActivityInterviewScheduleBinding
import com.bellevex.teacherjobs.databinding.ItemInterviewScheduleBinding
import com.bellevex.teacherjobs.entity.CalanderBean
import com.bellevex.teacherjobs.entity.CalendarListData
import com.bellevex.teacherjobs.entity.DictBean
import com.bellevex.teacherjobs.event.EditInterViewEvent
import com.bellevex.teacherjobs.utils.http.BaseObserver
import com.bellevex.teacherjobs.utils.http.RetrofitFactory
import com.bellevex.teacherjobs.utils.http.exception.ApiException
import com.bellevex.teacherjobs.views.smartRefreshLayout.api.RefreshLayout
import com.bellevex.teacherjobs.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class TabInterviewFragment : BaseFragment<ActivityInterviewScheduleBinding>(),
    OnRefreshLoadMoreListener,
    OnItemClickListener , CalendarView.OnCalendarSelectListener,
    CalendarView.OnMonthChangeListener{

    /**
     * Declared as the base type and set once in initView; until then it is null and the adapter?.
     * calls do nothing.
     */
    private var adapter: BaseBindingQuickAdapter<CalendarListData.Data.Record, ItemInterviewScheduleBinding>? = null
    /**
     * Rows per page; together with mPage it decides in pageRecord whether more pages exist.
     */
    private var mPageSize = 20
    /**
     * 1-based page of the latest request; onLoadMore raises it, and loadFail lowers it again after
     * a failed load-more.
     */
    private var mPage: Int = 1
    /**
     * True when the pending request replaces the list with page 1, false when it appends a
     * load-more page.
     */
    private var isReFresh = false
    /**
     * Month of the latest getInterviewCal call, formatted yyyy-MM; it stays empty until the first
     * call.
     */
    private var shownMonth = ""
    /**
     * Day sent to pageRecord, formatted yyyy-MM-dd with a zero-padded month and day.
     */
    var selectDate ="" //选择的时间

    /**
     * Filled in initData from entry "2" of the dictionary JSON stored in preferences.
     */
    private  var postList: MutableList<DictBean?> = mutableListOf()

    override fun initImmersionBar() {
    }

    override fun initView() {
        // Paired with the unregister in onDestroy; onEditInterViewEvent receives nothing without
        // it.
        EventBus.getDefault().register(this)
        binding.rvPost.apply {
            layoutManager = LinearLayoutManager(activity)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
        adapter = InterviewScheduleAdapter()
        binding.rvPost.adapter = adapter

        adapter?.run {
            setOnItemClickListener(this@TabInterviewFragment)
            // The adapter shows this layout whenever its data is empty, including after a refresh
            // that returns no records.
            setEmptyView(R.layout.load_empty_interview)
        }

        binding.srlPost.apply {
            setOnRefreshLoadMoreListener(this@TabInterviewFragment)
            // Triggers onRefresh through the listener set just above, which loads page 1 for
            // selectDate.
            autoRefresh() //自动刷新
        }
    }

    override fun initListener() {
        // Both arrows are handled in onClick; the month scroll they cause then reaches
        // onMonthChange.
        binding.calendarPreIv.setOnClickListener(this)
        binding.calendarNextIv.setOnClickListener(this)
        binding.calendarView.setOnCalendarSelectListener(this)
        binding.calendarView.setOnMonthChangeListener(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each time the tab becomes visible it jumps back to the calendar's current day, resets
        // selectDate and reloads that month's marks; the list itself is not requested here.
        if (isVisibleToUser) {
            val format = binding.calendarView
            val year = format.curYear
            // Zero-pads to two digits, so 3 becomes "03" and 11 stays 11; the result is a String
            // or an Int, and it is only used inside string templates.
            val month = if (format.curMonth < 10) "0" + format.curMonth else format.curMonth
            val day = if (format.curDay < 10) "0" + format.curDay else format.curDay

            selectDate = "$year-$month-$day"

            format.scrollToCalendar(year, format.curMonth, format.curDay)
            binding.dateTv.text = "${format.curYear}年${format.curMonth}月"
            getInterviewCal("$year-$month")
        }
    }

    override fun initData() {
        // A blank or missing preference leaves postList empty.
        val listGson = SPUtils.getStringPreference(App.instance, "slswApp", "dicts", "")
        if (!listGson.isNullOrBlank()) {
            val jsonobject = JSONObject(listGson)
            val gson = Gson()
            // JSONObject's get throws JSONException if the stored object has no key "2".
            postList = gson.fromJson(jsonobject["2"].toString(), DictTypeToken().type)
        }

        val format = binding.calendarView
        val year = format.curYear
        val month = if (format.curMonth < 10) "0" + format.curMonth else format.curMonth
        val day = if (format.curDay < 10) "0" + format.curDay else format.curDay

        selectDate = "$year-$month-$day"

        binding.dateTv.text = "${format.curYear}年${format.curMonth}月"
        getInterviewCal("$year-$month")
    }

    override fun onClick(v: View?) {
        when(v!!.id) {
            R.id.calendarPreIv -> binding.calendarView.scrollToPre()
            R.id.calendarNextIv -> binding.calendarView.scrollToNext()
        }
    }

    //获取面试日历数据
    private fun getInterviewCal(month :String){
        shownMonth = month
        // Binding to the DESTROY event stops callbacks from reaching a destroyed view; the request
        // runs on io and its result is handled on the main thread.
        RetrofitFactory.getFactory().createService().getInterviewCal(month).compose(bindUntilEvent(FragmentEvent.DESTROY)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<CalanderBean?>(requireActivity()) {
                    override fun onSuccess(t: CalanderBean?) {
                        if (t != null&&t.code==0){
                            // Each entry's key and value are equal scheme Calendars built from the
                            // same fields, and the key is that Calendar's toString.
                            val map= HashMap<String,Calendar>()
                            for (da in t.data){
                                // Each entry must be a yyyy-MM-dd string; any other form makes
                                // parse throw ParseException.
                                var ca= SimpleDateFormat("yyyy-MM-dd").parse(da)
                                var ca1 = java.util.Calendar.getInstance()
                                ca1.time = ca
                                // java.util.Calendar.MONTH is 0-based, so March comes back as 2
                                // and is stored as 3, the 1-based month the calendar view uses.
                                map[getSchemeCalendar(ca1.get(java.util.Calendar.YEAR),ca1.get(java.util.Calendar.MONTH)+1,ca1.get(java.util.Calendar.DATE),-0xbf24db,"").toString()]=getSchemeCalendar(ca1.get(java.util.Calendar.YEAR),ca1.get(java.util.Calendar.MONTH)+1,ca1.get(java.util.Calendar.DATE),-0xbf24db,"")
                            }
                            // Replaces the calendar's marks with this month's set.
                            binding.calendarView.setSchemeDate(map)
                        }else if (t != null) {
                            val message = t.message
                            // When the code is not 0, a non-blank server message is shown as a
                            // toast; a null body or an onFail call leaves the marks unchanged.
                            if (!message.isNullOrBlank()) toast(message)
                        }
                    }

                    override fun onFail(e: ApiException?) {
                    }

                })
    }

    //翻页查询数据
    private fun pageRecord(){
            // Snapshots of this request's inputs. Both callbacks compare them with the current
            // fields and drop the reply if the user has since picked another day or page, so an
            // older reply cannot overwrite newer results.
            val requestDate = selectDate
            val requestPage = mPage
            val requestRefresh = isReFresh
            RetrofitFactory.getFactory().createService().pageRecord(selectDate,mPageSize.toString(),mPage.toString()).compose(bindUntilEvent(FragmentEvent.DESTROY)).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<CalendarListData?>(activity) {
                        override fun onSuccess(t: CalendarListData?) {
                            if (requestDate != selectDate || requestPage != mPage || requestRefresh != isReFresh) return
                            if (t != null&&t.code==0){
                                if (isReFresh) {
                                    getRefresh(t.data.records)
                                } else {
                                    getLoadMore(t.data.records)
                                }
                                // A page with no records goes to loadFail after it has already
                                // been applied above. For the paging check, page 2 of 20 rows with
                                // a total of 35 gives 40 >= 35 and disables load-more, while page
                                // 1 gives 20 < 35 and keeps it enabled.
                                if (t.data.records.isNotEmpty()) {
                                    //请求数据成功
                                    if (mPageSize * mPage >= t.data.total) {
                                        //没有更多数据
                                        cannotLoadMore()
                                    } else {
                                        //可以加载更多
                                        canLoadMore()
                                    }
                                } else {
                                    //数据加载失败
                                    loadFail(isReFresh)
                                }
                            } else {
                                // A null body or a code other than 0 is handled the same way as a
                                // failed request.
                                loadFail(isReFresh)
                            }
                        }

                        override fun onFail(e: ApiException?) {
                            if (requestDate != selectDate || requestPage != mPage || requestRefresh != isReFresh) return
                            loadFail(isReFresh)
                        }

                    })
    }

    /**
     * 加载数据失败
     */
    fun loadFail(isRefresh: Boolean) {
        //判断是加载更多时出错还是刷新时出错
        if (!isRefresh) {
            // Undoes the increment from onLoadMore, so the next load-more asks for the same page
            // again.
            mPage--
        }
        stopRefreshAndLoadMore()
    }

    /**
     * 刷新成功
     *
     * @param bean 数据
     */
    fun getRefresh(bean: List<CalendarListData.Data.Record>?) {
        adapter?.run {
            // setNewInstance makes the given list the adapter's data, and a null list becomes an
            // empty one, which brings up the empty view.
            setNewInstance(bean as MutableList<CalendarListData.Data.Record>?)
            notifyDataSetChanged()
        }
        stopRefreshAndLoadMore()
    }

    /**
     * 加载更多成功
     *
     * @param bean 数据
     */
    fun getLoadMore(bean: List<CalendarListData.Data.Record>?) {
        // The records must not be null here, or the !! throws NullPointerException.
        adapter?.addData(bean!!)
        stopRefreshAndLoadMore()
    }

    //可以加载更多
    fun canLoadMore() {
        binding.srlPost.setEnableLoadMore(true)
    }

    //没有更多数据了
    fun cannotLoadMore() {
        binding.srlPost.setEnableLoadMore(false)
    }

    /**
     * 停止刷新和加载更多
     */
    private fun stopRefreshAndLoadMore() {
        // Both are finished because this path does not record which gesture started the request.
        binding.srlPost.finishRefresh()
        binding.srlPost.finishLoadMore()
    }

    /**
     * Builds a calendar-view day marked with the given scheme color and optional text.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String?): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        return calendar
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads page 1 for the current selectDate and replaces the list.
        mPage = 1
        isReFresh = true
        //请求接口数据
        pageRecord()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        isReFresh = true
        //请求接口数据
        pageRecord()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request; loadFail takes it back if that page fails or
        // comes back empty.
        mPage++
        isReFresh = false
        //请求接口数据
        pageRecord()
    }

    /**
     * Opens the interview-details route with moduleName, path and a JSON params string that
     * carries the id of the record at this position in the adapter's data.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //通过ARouter跳转到指定的RNJS
        ARouter.getInstance().build("/app/main/rn/RNPackageActivity").withString("moduleName","teacherjobs").withString("params","{\"InterViewId\":\""+(adapter.data[position] as CalendarListData.Data.Record).id+"\"}").withString("path", "InterviewDetails").navigation()
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // The selected day must not be null; its month is already 1-based, so it is only padded.
        val month = if (calendar!!.month < 10) "0" + calendar.month else calendar.month
        val day = if (calendar.day < 10) "0" + calendar.day else calendar.day

        selectDate ="${calendar.year}-$month-$day"
        // Picking a day always restarts at page 1 and replaces the list.
        mPage = 1
        isReFresh = true
        //请求接口数据
        pageRecord()
    }

    /**
     * Runs whenever the shown month changes and reloads that month's marks, padding months below
     * 10, so April gives "yyyy-04".
     */
    override fun onMonthChange(year: Int, month: Int) {
        binding.dateTv.text = "${year}年${month}月"
        if (month<10){
            getInterviewCal("$year-0${month}")
        }else {
            getInterviewCal("$year-$month")
        }
    }

    /**
     * Delivered on the main thread because the handler reads the calendar view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditInterViewEvent(event: EditInterViewEvent) {
        // Reloads marks for the month last requested, or curYear/curMonth if none was.
        val format = binding.calendarView
        val month = if (format.curMonth < 10) "0" + format.curMonth else format.curMonth
        getInterviewCal(if (shownMonth.isEmpty()) "${format.curYear}-$month" else shownMonth)
    }
    override fun onDestroy() {
        // Unregisters before super.onDestroy, so no event reaches the fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
