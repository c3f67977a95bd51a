/*
 * Stand-in for the Android-PickerView library's date picker (com.bigkoo.pickerview.view
 * .TimePickerView), which no registry serves: a bottom dialog with a title bar ("取消" tagged
 * "cancel", "确定" tagged "submit") over one WheelView per chosen field. Each wheel offers only the
 * values inside the range given the fields before it (e.g. only the months up to the end month in
 * the end year, only the days of the chosen month); fields without a wheel keep the starting
 * date's value. "确定" reports the picked date to OnTimeSelectListener (with a null view) and closes.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Builds a bottom dialog that keeps one picked value per calendar field and, whenever a wheel
 * moves, clamps each later field into the start–end range and refills its wheel. Unlike the
 * library, where a TimePickerView is made through TimePickerBuilder and has further methods, this
 * one takes every option as a constructor argument and offers only show().
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final Calendar start, end;
    private final int[] value = new int[6], lowest = new int[6];
    private final WheelView[] wheels = new WheelView[6];
    private final Dialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date,
                          Calendar startDate, Calendar endDate, boolean[] type,
                          int titleBgColor, int cancelColor, int submitColor) {
        start = startDate != null ? startDate : new GregorianCalendar(1900, 0, 1);
        end = endDate != null ? endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        Calendar from = date != null ? date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) value[i] = from.get(FIELDS[i]);

        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics()));
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(titleBgColor);
        TextView cancel = button(context, "取消", "cancel", cancelColor, pad);
        TextView submit = button(context, "确定", "submit", submitColor, pad);
        bar.addView(cancel);
        bar.addView(new TextView(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);

        LinearLayout row = new LinearLayout(context);
        row.setBackgroundColor(0xFFFFFFFF);
        for (int i = 0; i < 6; i++) {
            if (type == null || i >= type.length || !type[i]) continue;
            WheelView wheel = new WheelView(context);
            wheel.setCyclic(false);
            wheel.setLineSpacingMultiplier(2f);
            final int field = i;
            wheel.setOnItemSelectedListener(index -> {
                value[field] = lowest[field] + index;
                refresh(field + 1);
            });
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        refresh(0);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            for (int i = 0; i < 6; i++) picked.set(FIELDS[i], value[i]);
            if (listener != null) listener.onTimeSelect(picked.getTime(), null);
            dialog.dismiss();
        });
    }

    private static TextView button(Context context, String text, String tag, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTag(tag);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Clamps the fields from the given one on into the range and refills their wheels. */
    private void refresh(int fromField) {
        Calendar upTo = Calendar.getInstance();
        upTo.clear();
        for (int i = 0; i < 6; i++) {
            if (i >= fromField) {
                boolean atStart = true, atEnd = true;
                for (int j = 0; j < i; j++) {
                    atStart &= value[j] == start.get(FIELDS[j]);
                    atEnd &= value[j] == end.get(FIELDS[j]);
                }
                int low = atStart ? start.get(FIELDS[i]) : upTo.getActualMinimum(FIELDS[i]);
                int high = atEnd ? end.get(FIELDS[i]) : upTo.getActualMaximum(FIELDS[i]);
                value[i] = Math.max(low, Math.min(high, value[i]));
                lowest[i] = low;
                if (wheels[i] != null) {
                    List<String> labels = new ArrayList<>();
                    for (int v = low; v <= high; v++) labels.add((FIELDS[i] == Calendar.MONTH ? v + 1 : v) + UNITS[i]);
                    wheels[i].setAdapter(new ArrayWheelAdapter<>(labels));
                    wheels[i].setCurrentItem(value[i] - low);
                }
            }
            upTo.set(FIELDS[i], value[i]);
        }
    }

    public void show() {
        dialog.show();
    }
}
