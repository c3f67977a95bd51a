/*
 * Counts down using the platform CountDownTimer and writes the remaining time as hours, minutes,
 * seconds and hundredths into four TextViews on every tick. On finish it sets all four to 00, then
 * calls the optional OnFinishListener.
 */
package com.bellevex.teacherjobs.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class ActicitvCountDownTimer extends CountDownTimer {

    /**
     * Tick period in milliseconds for the constructor without countDownInterval, so the display
     * refreshes ten times a second.
     */
    private static final long DEFAULT_INTERVAL = 100L;
    private int sec = 1000;
    private int min = 1000 * 60;
    private int hr = 1000 * 60 * 60;
    private TextView textTimeHour;
    private TextView textTimeMin;
    private TextView textTimeSec;
    private TextView textTimeMs;

    public ActicitvCountDownTimer(long millisInFuture, long countDownInterval, TextView textTimeHour,
            TextView textTimeMin, TextView textTimeSec, TextView textTimeMs) {
        super(millisInFuture, countDownInterval);
        this.textTimeHour = textTimeHour;
        this.textTimeMin = textTimeMin;
        this.textTimeSec = textTimeSec;
        this.textTimeMs = textTimeMs;
    }

    public ActicitvCountDownTimer(long millisInFuture, TextView textTimeHour, TextView textTimeMin,
            TextView textTimeSec, TextView textTimeMs) {
        super(millisInFuture, DEFAULT_INTERVAL);
        this.textTimeHour = textTimeHour;
        this.textTimeMin = textTimeMin;
        this.textTimeSec = textTimeSec;
        this.textTimeMs = textTimeMs;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Splits the remaining milliseconds into whole hours, minutes and seconds, leaving under
        // 1000 ms for the fraction; 3723456 ms gives 1, 2 and 3 with 456 left, shown as 01, 02, 03
        // and 45.
        long t1 = millisUntilFinished / hr;
        long t2 = (millisUntilFinished - hr * t1) / min;
        long t3 = (millisUntilFinished - hr * t1 - min * t2) / sec;
        String s1 = getTime(t1);
        String s2 = getTime(t2);
        String s3 = getTime(t3);
        String ms = getMs(millisUntilFinished - hr * t1 - min * t2 - sec
                * t3);
        textTimeHour.setText(s1);
        textTimeMin.setText(s2);
        textTimeSec.setText(s3);
        textTimeMs.setText(ms);
    }

    private String getTime(long time) {
        // Pads values below 10 with a leading zero, so 7 becomes 07.
        return time >= 10 ? String.valueOf(time) : ("0" + time);
    }

    private String getMs(long ms) {
        String time = String.valueOf(ms);
        // Reduces milliseconds to hundredths: 456 drops its last digit to become 45, while 45
        // becomes 45 / 10 = 4 and is padded to 04.
        return ms >= 100 ? time.substring(0, time.length() - 1) : getTime(ms / 10);
    }

    private OnFinishListener onFinishListener;

    public ActicitvCountDownTimer setOnFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
        return this;
    }

    @Override
    public void onFinish() {
        textTimeHour.setText("00");
        textTimeMin.setText("00");
        textTimeSec.setText("00");
        textTimeMs.setText("00");
        if (onFinishListener != null) {
            onFinishListener.onFinish();
        }
    }

    public interface OnFinishListener {

        void onFinish();
    }
}
