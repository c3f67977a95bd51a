/*
 * Stand-in for haibin's CalendarView library (com.haibin.calendarview.MonthView), which no registry
 * serves: draws one month as a grid of 7 columns (Sunday first), one cell per day of the month,
 * through the subclass's hooks, and selects the tapped day. Per cell: onDrawSelected for the
 * selected day (returning false skips onDrawScheme for it), onDrawScheme for a day with a scheme,
 * then onDrawText. onPreviewHook runs before each drawing, once mItemWidth/mItemHeight/mTextBaseLine
 * are set. Paints: day text (mCurMonthTextPaint, mOtherMonthTextPaint, mSelectTextPaint) is
 * centre-aligned, mSchemePaint is left-aligned, mSelectedPaint fills.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View {
    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth, mItemHeight;
    protected float mTextBaseLine;

    CalendarView calendarView;
    private final List<Calendar> days = new ArrayList<>();
    private int leadingCells;

    public MonthView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
        Paint[] texts = {mCurMonthTextPaint, mOtherMonthTextPaint, mSelectTextPaint};
        int[] colors = {0xFF333333, 0xFFCCCCCC, 0xFFFFFFFF};
        for (int i = 0; i < texts.length; i++) {
            texts[i].setTextAlign(Paint.Align.CENTER);
            texts[i].setTextSize(textSize);
            texts[i].setColor(colors[i]);
        }
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF4C6EF4);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setTextSize(textSize);
        mSchemePaint.setColor(0xFFFF5D05);
        mItemHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                context.getResources().getDisplayMetrics()));
    }

    protected void onPreviewHook() {
    }

    /** Draws the selection behind the selected day; true lets onDrawScheme draw it too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Whether a day is blocked; this stand-in offers no way to block days, so none is. */
    protected final boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    void setMonth(int year, int month) {
        java.util.Calendar first = new java.util.GregorianCalendar(year, month - 1, 1);
        leadingCells = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        days.clear();
        for (int d = 1; d <= first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); d++) {
            days.add(calendarView.day(year, month, d));
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = (leadingCells + days.size() + 6) / 7;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rows * mItemHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2;
        onPreviewHook();
        for (int i = 0; i < days.size(); i++) {
            int cell = leadingCells + i, x = cell % 7 * mItemWidth, y = cell / 7 * mItemHeight;
            Calendar day = days.get(i);
            boolean hasScheme = day.hasScheme(), selected = day.equals(calendarView.selected);
            boolean drawScheme = hasScheme;
            if (selected) drawScheme = onDrawSelected(canvas, day, x, y, hasScheme) && hasScheme;
            if (drawScheme) onDrawScheme(canvas, day, x, y);
            onDrawText(canvas, day, x, y, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int column = (int) (event.getX() / mItemWidth), index = (int) (event.getY() / mItemHeight) * 7 + column - leadingCells;
            if (column < 7 && index >= 0 && index < days.size()) calendarView.select(days.get(index), true);
        }
        return true;
    }
}
