/*
 * Builds a seven-column date picker that covers today through the same day next month, padded with
 * greyed filler days so that each row is one Sunday-to-Saturday week. The constructor runs
 * initData once: getDays(String, String) lists the dates, each date becomes a CalendarBean, and
 * processDay wraps them with fillers from getLastMonth and getNextMonth. The adapter, the click
 * handler and setSelectTime all share the resulting mDatas list, so a grid position is an index
 * into it. Tapping an in-range day marks it as the only selected cell and reports it as
 * year-month-day through the CalendarPopInter registered with getDays(CalendarPopInter).
 */
package com.bellevex.teacherjobs.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellevex.teacherjobs.R;
import com.bellevex.teacherjobs.base.BaseBindingQuickAdapter;
import com.bellevex.teacherjobs.databinding.ItemSchedulingDayBinding;
import com.bellevex.teacherjobs.entity.CalendarBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UntilTodayCalendarView extends FrameLayout {

    /**
     * Holds the cells in grid order: leading fillers, then the in-range days, then trailing
     * fillers. Adapter positions index straight into this list.
     */
    private ArrayList<CalendarBean> mDatas = new ArrayList<>();
    private RecyclerView listView;
    private BaseBindingQuickAdapter mAdapter;
    /**
     * Holds the first in-range bean, which is today, kept after mDatas is rebuilt.
     */
    private CalendarBean mCurrentMonthCalendar;
    /**
     * Receives the picked day. It must be set through getDays(CalendarPopInter) before an in-range
     * day is tapped, because the click handler calls it directly.
     */
    private CalendarPopInter mPopInter;

    public UntilTodayCalendarView(Context context) {
        this(context, null);
    }

    public UntilTodayCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UntilTodayCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Order matters here: initAdapter must run before initData, because initData hands the built
     * list to mAdapter.
     */
    private void init(Context context, AttributeSet attrs) {
        View layout = LayoutInflater.from(context).inflate(R.layout.view_calendar, this);
        listView = layout.findViewById(R.id.list_date);

        initAdapter();

        initData();
        // Seven columns match the Sunday-first week that the filler days complete.
        listView.setLayoutManager(new GridLayoutManager(context, 7));
        listView.setAdapter(mAdapter);
    }


    private void initAdapter() {
        mAdapter = new BaseBindingQuickAdapter<CalendarBean, ItemSchedulingDayBinding>() {

            @Override
            protected void convert(BaseBindingHolder holder, CalendarBean item) {
                TextView day = holder.getView(R.id.tv_day);
                TextView monthTv = holder.getView(R.id.tv_month);
                // Today's cell shows a label instead of its day number. Every other cell shows the
                // day string as stored, which is zero-padded for in-range and trailing days but
                // not for leading fillers.
                String today = item.getToday() ? "今天" : item.getDay();
                day.setText(today);
                String month = "";
                // The month name appears only on the first day of a month. Both spellings are
                // tested because leading fillers store "1" while the other beans store "01".
                if (TextUtils.equals("1", item.getDay()) || TextUtils.equals("01", item.getDay())) {
                    month = !TextUtils.isEmpty(item.getMonth()) ? UntilTodayCalendarView.this.getMonth(item.getMonth()) : "";
                    monthTv.setText(month);
                } else monthTv.setText("");
                // initData never sets dayType on in-range beans, while fillers get 1 before the
                // range and 2 after it. Only dayType 0 is drawn in the dark colour.
                if (item.getDayType() == 0)
                    day.setTextColor(getResources().getColor(R.color.color_333333));
                else day.setTextColor(getResources().getColor(R.color.color_999999));
                if (item.isSelect()) {
                    holder.getView(R.id.layout_bg).setBackgroundResource(R.drawable.shape_oval_f0f3fe);
                } else {
                    holder.getView(R.id.layout_bg).setBackgroundResource(R.color.white);
                }
            }
        };
        // Only dayType 0 cells react, so filler cells, which carry no year, are never reported.
        // Clearing every flag before setting one keeps at most one cell selected.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mDatas.get(position).getDayType() == 0) {
                resetRv();
                mDatas.get(position).setSelect(true);
                mAdapter.notifyDataSetChanged();

                // Sends a "yyyy-MM-dd" string whose month and day are zero-padded, because
                // initData formatted them with "MM" and "dd".
                mPopInter.sure(mDatas.get(position).getYear() + "-" + mDatas.get(position).getMonth() + "-" + mDatas.get(position).getDay());
            }
        });

    }

    /**
     * Despite its name, this only stores the callback; the date list comes from the static
     * getDays(String, String).
     */
    public void getDays(CalendarPopInter popInter) {
        this.mPopInter = popInter;
    }

    /**
     * Clears the flags without refreshing the grid, so callers must notify the adapter afterwards.
     */
    public void resetRv() {
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).setSelect(false);
        }
    }

    /**
     * Selects the first cell whose month and day equal the arguments. It compares them as
     * integers, so "5" matches "05", and it ignores the year. Filler cells are searched too.
     * Non-numeric arguments make parseInt throw NumberFormatException, and if nothing matches,
     * every cell ends up unselected.
     */
    public void setSelectTime(String month, String day) {
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).setSelect(false);
        }
        boolean isSelect = false;
        for (int i = 0; i < mDatas.size(); i++) {
            if (!isSelect && Integer.parseInt(mDatas.get(i).getMonth()) == Integer.parseInt(month)
                    && Integer.parseInt(mDatas.get(i).getDay()) == Integer.parseInt(day)) {
                mDatas.get(i).setSelect(true);
                isSelect = true;
            } else {
                mDatas.get(i).setSelect(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the list once, at construction, from the device clock; nothing in this class rebuilds
     * it later.
     */
    private void initData() {
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        // Marks the end of the range. Adding one month clamps to the target month's last day, so a
        // start on the 31st ends on the final day of a shorter month.
        calendar2.add(Calendar.MONTH, 1);
        int todayYear = calendar.get(Calendar.YEAR);
        int todayMonth = calendar.get(Calendar.MONTH) + 1;
        int todayDay = calendar.get(Calendar.DAY_OF_MONTH);
        int lastYear = calendar2.get(Calendar.YEAR);
        int lastMonth = calendar2.get(Calendar.MONTH) + 1;
        int lastDay = calendar2.get(Calendar.DAY_OF_MONTH);


        // The parts are joined unpadded, e.g. month 3 gives "-3-", which the "yyyy-MM-dd" parse in
        // getDays still accepts.
        List<String> dates = getDays(todayYear + "-" + todayMonth + "-" + todayDay, lastYear + "-" + lastMonth + "-" + lastDay);

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        SimpleDateFormat dateFormatYear = new SimpleDateFormat("yyyy");
        SimpleDateFormat dateFormatMonth = new SimpleDateFormat("MM");
        SimpleDateFormat dateFormatDay = new SimpleDateFormat("dd");

        //添加从今天起一个月内的每一天
        for (int i = 0; i < dates.size(); i++) {
            try {
                // Each string is reparsed so the three single-field formats can produce
                // zero-padded parts, e.g. day 5 becomes "05".
                Date date = dateFormat.parse(dates.get(i));
                String yearS = dateFormatYear.format(date);
                String monthS = dateFormatMonth.format(date);
                String dayS = dateFormatDay.format(date);
                CalendarBean bean = new CalendarBean();
                bean.setDay(dayS);
                bean.setMonth(monthS);
                bean.setYear(yearS);
                bean.setDate(date);
                // Only the first listed date, today, is flagged; convert then shows it with a
                // label.
                bean.setToday(i == 0);
                mDatas.add(bean);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // This is read before mDatas is cleared below, so it points to today rather than to a
        // filler.
        mCurrentMonthCalendar = mDatas.get(0);
        //处理日历
        ArrayList<CalendarBean> monthCalendar = processDay(mDatas);
        // processDay returned a fresh list holding the same beans, so clearing mDatas here does
        // not empty monthCalendar.
        mDatas.clear();
        mDatas.addAll(monthCalendar);
        // The click handler and setSelectTime read mDatas by position, so the list handed over
        // here must keep this same order.
        mAdapter.setNewInstance(mDatas);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns Date.toString() of today's bean, not a month number or name.
     */
    public String getMonth() {
        return String.valueOf(mCurrentMonthCalendar.getDate());
    }

    /**
     * 获取两个时间之间的每一天
     *
     * @param startTime 开始日期，格式 yyyy-MM-dd
     * @param endTime   结束日期，格式 yyyy-MM-dd
     */
    public static List<String> getDays(String startTime, String endTime) {

        // Returns every date from start to end inclusive, as "yyyy-MM-dd" strings. If either
        // string fails to parse, the stack trace is printed and an empty list is returned.
        List<String> days = new ArrayList<>();

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date start = dateFormat.parse(startTime);
            Date end = dateFormat.parse(endTime);
            Calendar startDate = Calendar.getInstance();
            startDate.setTime(start);
            Calendar endDate = Calendar.getInstance();
            endDate.setTime(end);
            endDate.add(Calendar.DATE, +1);// 结束日期加一天，使结束日期也包含在内
            // Both dates are parsed at midnight, so stepping one day at a time from the start hits
            // each calendar day once. A start after the end yields an empty list.
            while (startDate.before(endDate)) {
                days.add(dateFormat.format(startDate.getTime()));
                startDate.add(Calendar.DAY_OF_YEAR, 1);
            }

        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        return days;
    }

    /**
     * 将日历填充完整
     */
    private ArrayList<CalendarBean> processDay(ArrayList<CalendarBean> date) {

        // Joins the leading fillers, the given days and the trailing fillers into a new list. Both
        // helpers ignore their argument and work from the current clock, which matches the first
        // and last days initData produced.
        ArrayList<CalendarBean> mArrayLists = new ArrayList<>();
        //获取今天之前需要补齐的日期
        ArrayList<CalendarBean> lastMonth = getLastMonth(date.get(0));
        //获取结束日期之后需要补齐的日期
        ArrayList<CalendarBean> nextMonth = getNextMonth(date.get(date.size() - 1));
        //将所有日历装进list
        if (lastMonth != null && lastMonth.size() > 0) {
            mArrayLists.addAll(lastMonth);
        }
        if (date != null) {
            mArrayLists.addAll(date);
        }
        if (nextMonth != null && nextMonth.size() > 0) {
            mArrayLists.addAll(nextMonth);
        }
        return mArrayLists;
    }


    /**
     * 补齐今天所在周中今天之前的日期
     */
    private ArrayList<CalendarBean> getLastMonth(CalendarBean date) {
        // c starts at the current moment, and each pass steps it back one day, so the fillers
        // cover the days of this week that come before today.
        Calendar c = Calendar.getInstance();
        int mContinueNum = c.get(Calendar.DAY_OF_WEEK);
        //每周从星期日开始，今天为星期日时无需补齐
        if (mContinueNum == Calendar.SUNDAY) {
            return new ArrayList<>();
        } else {
            // Calendar counts Sunday as 1, so DAY_OF_WEEK minus one is the number of earlier days
            // in today's week. For example, a Wednesday (4) needs 3 fillers: Tuesday, Monday and
            // Sunday.
            mContinueNum--;
        }
        //需要补齐的天数
        int space = mContinueNum;
        ArrayList<CalendarBean> pastDaysMonth = new ArrayList<>();
        for (int i = 0; i < space; i++) {
            CalendarBean tm = new CalendarBean();
            tm.setDayType(1);
            c.add(Calendar.DATE, -1);
            tm.setWeekOfDay(getWeekString(c.get(Calendar.DAY_OF_WEEK)));
            tm.setDay(String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
            tm.setMonth(String.valueOf(c.get(Calendar.MONTH) + 1));
            tm.setDate(c.getTime());
            tm.setToday(false);
            // Inserting at the front turns the backward walk into ascending order. The day is left
            // unpadded and the year is never set.
            pastDaysMonth.add(0, tm);
        }
        return pastDaysMonth;
    }

    /**
     * 补齐结束日期所在周中结束日期之后的日期
     */
    private ArrayList<CalendarBean> getNextMonth(CalendarBean date) {
        // Recomputes the end of the range as now plus one month instead of reading the given bean.
        Calendar nextMonthDay = Calendar.getInstance();
        nextMonthDay.add(Calendar.MONTH, 1);
        int mContinueNum = nextMonthDay.get(Calendar.DAY_OF_WEEK);
        //每周到星期六结束，结束日期为星期六时无需补齐
        if (mContinueNum == Calendar.SATURDAY) {
            return new ArrayList<>();
        } else {
            // Counts the days left until Saturday (7). For example, an end on a Tuesday (3) gets 4
            // fillers, Wednesday through Saturday.
            mContinueNum = 7 - mContinueNum;
        }
        //需要补齐的天数
        int space = mContinueNum;
        ArrayList<CalendarBean> futureDaysMonth = new ArrayList<>();
        for (int i = 1; i <= space; i++) {
            CalendarBean tm = new CalendarBean();
            tm.setDayType(2);
            nextMonthDay.add(Calendar.DATE, 1);
            tm.setWeekOfDay(getWeekString(nextMonthDay.get(Calendar.DAY_OF_WEEK)));
            // Days are zero-padded here, as in-range days are, but the month stays unpadded and no
            // year is set.
            tm.setDay(getFillZero(nextMonthDay.get(Calendar.DAY_OF_MONTH)));
            tm.setMonth(String.valueOf(nextMonthDay.get(Calendar.MONTH) + 1));
            tm.setDate(nextMonthDay.getTime());
            tm.setToday(false);
            futureDaysMonth.add(tm);
        }
        return futureDaysMonth;
    }

    /**
     * Pads values below 10 with one leading zero, e.g. 7 becomes "07" while 12 stays "12".
     */
    public String getFillZero(long time) {
        if (time < 10) {
            return "0" + time;
        } else {
            return String.valueOf(time);
        }
    }

    /**
     * Maps a month number, with or without a leading zero, to its Chinese name. Any other string
     * gives an empty result.
     */
    private String getMonth(String monthString) {
        String month = "";
        switch (monthString) {
            case "01":
            case "1":
                month = "一月";
                break;
            case "02":
            case "2":
                month = "二月";
                break;
            case "03":
            case "3":
                month = "三月";
                break;
            case "04":
            case "4":
                month = "四月";
                break;
            case "05":
            case "5":
                month = "五月";
                break;
            case "06":
            case "6":
                month = "六月";
                break;
            case "07":
            case "7":
                month = "七月";
                break;
            case "08":
            case "8":
                month = "八月";
                break;
            case "09":
            case "9":
                month = "九月";
                break;
            case "10":
                month = "十月";
                break;
            case "11":
                month = "十一月";
                break;
            case "12":
                month = "十二月";
                break;
        }
        return month;
    }

    /**
     * 将星期序号转化为星期几
     */
    private String getWeekString(int w) {
        // Maps Calendar.DAY_OF_WEEK values 1 (Sunday) through 7 (Saturday) to Chinese weekday
        // names, with a fallback text for anything outside that range.
        String week = "";
        switch (w) {
            case 1:
                week = "星期日";
                break;
            case 2:
                week = "星期一";
                break;
            case 3:
                week = "星期二";
                break;
            case 4:
                week = "星期三";
                break;
            case 5:
                week = "星期四";
                break;
            case 6:
                week = "星期五";
                break;
            case 7:
                week = "星期六";
                break;
            default:
                week = "超出范围";
                break;
        }
        return week;
    }


    /**
     * Callback for a picked day. Because sure is a default method and there is no abstract method,
     * this is not a functional interface, so callers implement it with a class or an anonymous
     * class and may leave sure as a no-op.
     */
    public interface CalendarPopInter {
        default void sure(String time) {

        }
    }
}
