/*
 * Draws each day cell of a month grid for the haibin calendar library. The base MonthView calls
 * onPreviewHook before drawing, then calls onDrawSelected, onDrawScheme and onDrawText for each
 * cell, passing the cell's top-left x and y. Days with a scheme get their scheme text in small
 * type along the cell's bottom and a dark day number. Days without one get a gray number.
 * Intercepted days also get a gray diagonal stroke. Selection draws nothing of its own, so
 * selected days keep the plain look.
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

public class CourseMonthView extends MonthView {

    private int mRadius;

    /**
     * Gray 2px stroke for days that onCalendarIntercept rejects; mH is the pixel inset of that
     * stroke from every cell edge.
     */
    private Paint mDisablePaint = new Paint();
    private int mH;

    public CourseMonthView(Context context) {
        super(context);
        // BlurMaskFilter is not applied under hardware acceleration, so the view switches to a
        // software layer before the filter is set.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.SOLID));


        mDisablePaint.setColor(0xFF9F9F9F);
        mDisablePaint.setAntiAlias(true);
        mDisablePaint.setStrokeWidth(2);
        mDisablePaint.setFakeBoldText(false);

        // At density 2, mH becomes (int)(15 * 2 + 0.5) = 30 pixels.
        mH = dipToPx(context, 15);

        mSelectTextPaint.setFakeBoldText(false);
        mSelectTextPaint.setTextSize(dipToPx(getContext(),15));
        mSelectedPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);

        mDisablePaint.setFakeBoldText(false);
        mSchemePaint.setFakeBoldText(false);
    }


    @Override
    protected void onPreviewHook() {
        // Integer division runs before the doubling: a 100px cell gives 100/6 = 16, then 32, not
        // 33.
        mRadius = Math.min(mItemWidth , mItemHeight)/6 *2;
        mSelectTextPaint.setTextSize(dipToPx(getContext(),15));
    }


    /**
     * Returning true lets the base class go on to onDrawScheme for a selected day that has a
     * scheme, so selected days keep their scheme text.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int centerX = mItemWidth/2;
        int centerY = mItemHeight/2;
        return true;
    }




    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        // A scheme color of 0 means none was set, so a mid-gray is used instead.
        mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : Color.parseColor("#999999"));

        mSchemePaint.setTextSize(dipToPx(getContext(),10));

        // Centers the scheme text horizontally in the cell; its baseline sits 1dp above the cell's
        // bottom edge.
        canvas.drawText(calendar.getScheme(),
                (x + ((mItemWidth - mSchemePaint.measureText(calendar.getScheme())) / 2)),
                mItemHeight + y- dipToPx(getContext(),1), mSchemePaint);



        // The day number is drawn dark here; onDrawText runs after this and draws it again with
        // the same paint and baseline.
        mCurMonthTextPaint.setColor(Color.parseColor("#333333"));
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth /2, mTextBaseLine + y - dipToPx(getContext(),1) , mCurMonthTextPaint);


    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        // Baseline sits 1dp above the library's shared text baseline, offset to this cell's top.
        float baseLine = mTextBaseLine + y - dipToPx(getContext(),1);

        int cx = x + mItemWidth / 2;

        if (hasScheme) {
            mCurMonthTextPaint.setColor(Color.parseColor("#333333"));
        } else {
            mCurMonthTextPaint.setColor(Color.parseColor("#999999"));
        }
        canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mCurMonthTextPaint);

        // Marks intercepted days with a diagonal from top-left to bottom-right, inset by mH on
        // every side.
        if (onCalendarIntercept(calendar)) {
            canvas.drawLine(x + mH, y + mH, x + mItemWidth - mH, y +  mItemHeight - mH, mDisablePaint);
        }
    }



    /**
     * Rounds to the nearest pixel for positive input: 15dip at density 2.75 gives 41.25 + 0.5 =
     * 41.75, truncated to 41.
     */
    private static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
