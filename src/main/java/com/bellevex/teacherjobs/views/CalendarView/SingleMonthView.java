/*
 * Draws month-grid day cells for the haibin calendar library with a small orange dot for days that
 * carry a scheme. A selected day gets a filled circle behind its number, drawn in
 * mSelectTextPaint. A day before today, found by hasObsolete from the device clock, uses the
 * other-month text paint. Intercepted days get a gray diagonal stroke. The base MonthView calls
 * onPreviewHook first and then the three draw callbacks per cell, each given the cell's top-left x
 * and y.
 */
package com.bellevex.teacherjobs.views.CalendarView;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class SingleMonthView extends MonthView {




    /**
     * Radius of the scheme dot, 2dp converted to pixels in the constructor.
     */
    private float mPointRadius;



    private int mRadius;

    /**
     * Filled, anti-aliased paint for the scheme dot; its color is set again before every dot is
     * drawn.
     */
    private Paint mPointPaint = new Paint();
    private Paint mDisablePaint = new Paint();
    /**
     * Lifts the dot 2dp above the cell's one-third height line.
     */
    private int mPadding;

    private int mH;

    public SingleMonthView(Context context) {
        super(context);
        // Both blurred paints need a software layer, since BlurMaskFilter is not applied under
        // hardware acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.SOLID));

        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemePaint);
        mSchemePaint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.SOLID));


        mDisablePaint.setColor(0xFF9F9F9F);
        mDisablePaint.setAntiAlias(true);
        mDisablePaint.setStrokeWidth(2);
        mDisablePaint.setFakeBoldText(false);

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(0xffff0000);

        mPadding = dipToPx(getContext(), 2);
        mPointRadius = dipToPx(context, 2);

        mH = dipToPx(context, 15);



        mSelectTextPaint.setFakeBoldText(false);
        mSelectedPaint.setFakeBoldText(false);
        mPointPaint.setFakeBoldText(false);

        mOtherMonthTextPaint.setFakeBoldText(false);

        mCurMonthTextPaint.setFakeBoldText(false);
        mDisablePaint.setFakeBoldText(false);




    }


    @Override
    protected void onPreviewHook() {
        // Selection circle radius is a third of the shorter cell side, rounded down in steps: min
        // 90 gives 90/6 = 15, then 30.
        mRadius = Math.min(mItemWidth , mItemHeight)/6 *2;
        mSelectTextPaint.setTextSize(dipToPx(getContext(),14));
    }


    /**
     * Returning false keeps the base class from calling onDrawScheme for a selected day;
     * onDrawText still draws that day's dot.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth/2,y + mItemHeight/2 , mRadius , mSelectedPaint);
       return false;
    }




    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        if (hasObsolete(calendar)) {
            mPointPaint.setColor(Color.parseColor("#FFFF5D05"));

        } else {
            mPointPaint.setColor(Color.parseColor("#FFFF5D05"));
        }
            // For a 120x90 cell with a 4px padding, the dot center lands at (x + 80, y + 26), up
            // and right of the day number.
            canvas.drawCircle(x + mItemWidth * 2 / 3, y + mItemHeight / 3 - mPadding * 1, mPointRadius, mPointPaint);

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        if (hasScheme) {
            if (hasObsolete(calendar)) {
                mPointPaint.setColor(Color.parseColor("#FFFF5D05"));

            } else {
                mPointPaint.setColor(Color.parseColor("#FFFF5D05"));
            }

            // Drawing the dot here too covers selected days, for which onDrawScheme is skipped.
            canvas.drawCircle(x + mItemWidth * 2 / 3, y + mItemHeight / 3 - mPadding * 1, mPointRadius, mPointPaint);


        }

        float baseLine = mTextBaseLine + y - dipToPx(getContext(),1);

        int cx = x + mItemWidth / 2;

        // Selected days use the 14dp selection text paint; unselected past days take the
        // other-month paint, and later days take the current-month paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mSelectTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, hasObsolete(calendar) ? mOtherMonthTextPaint : mCurMonthTextPaint);
        }
        // Same gray diagonal as in the course view, inset mH pixels from each edge of an
        // intercepted cell.
        if (onCalendarIntercept(calendar)) {
            canvas.drawLine(x + mH, y + mH, x + mItemWidth - mH, y +  mItemHeight - mH, mDisablePaint);
        }
    }



    /**
     * Nearest-pixel rounding for positive input: 2dip at density 3 gives (int)(6.5) = 6.
     */
    private static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }



    /**
     * True only when the day is strictly earlier than today on the device clock; today itself and
     * any later day give false. The clock is read on every call.
     */
    private static boolean hasObsolete(Calendar calendar) {
        java.util.Calendar c = java.util.Calendar.getInstance();

        boolean hasObsolete = false;
        // java.util.Calendar.MONTH is zero-based while the library's month is one-based, hence the
        // +1 in each month comparison. Same year and month with day 9 against today's 10 gives
        // true; day 10 gives false.
        if (calendar.getYear() < c.get(java.util.Calendar.YEAR)) {
            //如果被注解的是今年之前的年份
            hasObsolete = true;
        } else if (calendar.getYear() == c.get(java.util.Calendar.YEAR)) {
            //如果被注解的年份等于今年的年份
            if (calendar.getMonth() < c.get(java.util.Calendar.MONTH) + 1) {
                //如果被注解的是在当前月份之前
                hasObsolete = true;
            } else if (calendar.getMonth() == c.get(java.util.Calendar.MONTH) + 1) {
                //如果被注解的年份和月份都相同，就从数字判断
                if (calendar.getDay() < c.get(java.util.Calendar.DAY_OF_MONTH)) {
                    hasObsolete = true;
                }
            } else if (calendar.getMonth() > c.get(java.util.Calendar.MONTH) + 1) {
            }
        }
        return hasObsolete;
    }
}
