/*
 * Shows a remaining time split into days, hours, minutes and seconds. startCountDown creates a
 * CountDownTimer that reports the remaining milliseconds about once a second. Each report goes to
 * longToDate, which computes the four fields and writes them into the text views. When the timer
 * ends, the caller's TimerOnFinish runs with any exception caught. stopCountDown cancels the timer
 * most recently stored by startCountDown.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.log.util.core.Logger;

import com.albeza.albeza_v2.AppResources;
import com.albeza.albeza_v2_gangshua.R;

public class CountDownView extends LinearLayout{
    private CountDownTimer timer;//倒计时
    private TextView tvDay,tvLabelDay,tvHour,tvMinute,tvSecond;
    private Context mContext;
    private int timeTextSize ;//时间文字大小
    private long day;
    private long hour;
    private long minute ;
    private long second ;

    public CountDownView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleables.CountDownView);
        // Only this constructor reads styled attributes: entry 1 of the styleable array as a pixel
        // size, with 0 as the default.
        timeTextSize = typedArray.getDimensionPixelSize(1, 0);
        init();
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        init();
    }

    private void init() {
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById calls below search within it.
        LayoutInflater.from(mContext).inflate(R.layout.layout_count_down_view, this, true);
        tvDay = (TextView) findViewById(R.id.tv_day);
        tvLabelDay = (TextView) findViewById(R.id.tv_day_label);
        tvHour = (TextView) findViewById(R.id.tv_hour);
        tvMinute = (TextView) findViewById(R.id.tv_minute);
        tvSecond = (TextView)findViewById(R.id.tv_second);

    }

    /*将剩余毫秒数转化为天时分秒*/
    public void longToDate (long time) {
         // Each field is the remainder within its unit. For 90061000 ms: 90061000/86400000 gives
         // day 1, 25 % 24 gives hour 1, 1501 % 60 gives minute 1 and 90061 % 60 gives second 1.
         // The numbers are shown without zero padding.
         day = time/(24*60*60*1000);
         hour = time/(60*60*1000)%24;
         minute = time / 60000 % 60;
         second = (time / 1000) % 60;
        tvDay.setText(String.valueOf(day));
        tvHour.setText(String.valueOf(hour));
        tvMinute.setText(String.valueOf(minute));
        tvSecond.setText(String.valueOf(second));
        Logger.debug("restTime = " +day+"日"+hour+"时"+minute+"分"+second+"秒");
    }

    /**
     * 设置天数的可见性
     * @param state 可见性
     */
    public void showDay(int state) {
        // state is a View visibility value, so View.GONE hides both the day number and its label
        // together.
        tvDay.setVisibility(state);
        tvLabelDay.setVisibility(state);
    }

    public void startCountDown(long mss, final TimerOnFinish timerOnFinish) {
        // A duration of 0 starts no timer, and the finish callback is never called.
        if (mss != 0) {
            // Counts down in steps of 1000 ms, and each tick gets the time still remaining.
            timer = new CountDownTimer(mss, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    longToDate(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    // Exceptions from the callback, including a null timerOnFinish, are caught and
                    // printed rather than thrown out of the timer callback.
                    try {
                        timerOnFinish.onFinish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }.start();
        }
    }

    public void stopCountDown(){
        // The null check lets stop be called before any countdown has started, or after a zero
        // duration.
        if(timer != null){
            timer.cancel();
        }
    }

    /**
     * 倒计时结束回调
     */
    public interface TimerOnFinish {

        void onFinish();

    }
}
