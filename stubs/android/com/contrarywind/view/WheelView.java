/*
 * Stand-in for the Android-PickerView library's wheel (com.contrarywind.view.WheelView), which no
 * registry serves: a vertical list of the adapter's rows with the current row in the middle between
 * two divider lines. Dragging or flinging scrolls it, tapping a row above or below the middle
 * brings that row to the middle; when the wheel comes to rest after such a user move it snaps to a
 * row and tells OnItemSelectedListener. setCurrentItem moves it without telling the listener.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Shows a flat list of rows, one float position counted in rows, that drags move directly and
 * flings or taps hand to an OverScroller. The library instead draws its rows around a curved drum
 * and lays out eleven of them, the outermost squeezed flat; here five flat rows set the measured
 * height.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final Runnable stepper = this::step;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF2A2A2A;
    private final int textColorOut = 0xFFA8A8A8;
    private final int dividerColor = 0xFFD5D5D5;
    /** In rows: row i is in the middle when position == i. */
    private float position;
    private float downY, lastY;
    private boolean dragged;
    private VelocityTracker velocity;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics()));
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public int getCurrentItem() {
        int n = count();
        if (n == 0) return 0;
        int i = Math.round(position);
        return cyclic ? Math.floorMod(i, n) : Math.max(0, Math.min(n - 1, i));
    }

    public void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        removeCallbacks(stepper);
        position = currentItem;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float rowHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    private float clamp(float p) {
        return cyclic ? p : Math.max(0, Math.min(count() - 1, p));
    }

    /**
     * Integer items are shown with plain toString() here, while the library pads them to two
     * digits, so a 5 reads "5" and not "05".
     */
    private String label(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight() * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float h = rowHeight(), cy = getHeight() / 2f, cx = getWidth() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
        if (n == 0) return;
        float p = clamp(position);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float toBaseline = -(fm.ascent + fm.descent) / 2;
        int first = (int) Math.floor(p - cy / h) - 1, last = (int) Math.ceil(p + cy / h) + 1;
        for (int i = first; i <= last; i++) {
            if (!cyclic && (i < 0 || i >= n)) continue;
            float y = cy + (i - p) * h;
            paint.setColor(Math.abs(y - cy) < h / 2 ? textColorCenter : textColorOut);
            canvas.drawText(label(Math.floorMod(i, n)), cx, y + toBaseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int n = count();
        if (n == 0) return false;
        if (velocity == null) velocity = VelocityTracker.obtain();
        velocity.addMovement(e);
        float h = rowHeight();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                removeCallbacks(stepper);
                position = clamp(position);
                downY = lastY = e.getY();
                dragged = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(e.getY() - downY) > touchSlop) dragged = true;
                if (dragged) {
                    position = clamp(position - (e.getY() - lastY) / h);
                    invalidate();
                }
                lastY = e.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged && e.getActionMasked() == MotionEvent.ACTION_UP) {
                    velocity.computeCurrentVelocity(1000);
                    int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = cyclic ? Integer.MAX_VALUE / 2 : Math.round((n - 1) * h);
                    scroller.fling(0, Math.round(position * h), 0, (int) -velocity.getYVelocity(), 0, 0, min, max);
                } else if (!dragged && e.getActionMasked() == MotionEvent.ACTION_UP) {
                    scrollToRow(Math.round(position) + Math.round((e.getY() - getHeight() / 2f) / h));
                }
                velocity.recycle();
                velocity = null;
                postOnAnimation(stepper);
                return true;
        }
        return true;
    }

    private void scrollToRow(int row) {
        float h = rowHeight();
        int from = Math.round(position * h);
        scroller.startScroll(0, from, 0, Math.round(clamp(row) * h) - from, 250);
    }

    /** One animation frame; once the wheel rests on a row it reports that row. */
    private void step() {
        float h = rowHeight();
        if (scroller.computeScrollOffset()) {
            position = clamp(scroller.getCurrY() / h);
            invalidate();
            postOnAnimation(stepper);
            return;
        }
        int row = Math.round(clamp(position));
        if (Math.abs(position - row) * h > 1) {
            scrollToRow(row);
            postOnAnimation(stepper);
            return;
        }
        position = row;
        setCurrentItem(getCurrentItem());
        if (listener != null && count() > 0) listener.onItemSelected(getCurrentItem());
    }
}
