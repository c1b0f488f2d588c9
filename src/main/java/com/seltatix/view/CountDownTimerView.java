/*
 * Counts down from a number of seconds and shows the time remaining. setTime(int) posts a Runnable
 * on a Handler, and the Runnable posts itself again one second later until the count reaches zero
 * or running is cleared. Each tick splits the remaining seconds into days, hours, minutes and
 * seconds. It then shows either the days layout or the hours-minutes-seconds layout and writes
 * two-digit text. At zero the registered listener is told once and the chain stops.
 */
package com.seltatix.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltatix.R;

/**
 * 倒计时
 */
public class CountDownTimerView extends FrameLayout {

    /**
     * 天
     */
    private TextView dayText;
    /**
     * 小时
     */
    private TextView hourText;
    /**
     * 分钟
     */
    private TextView minuteText;
    /**
     * 秒
     */
    private TextView secondText;
    /**
     * 显示时分秒的布局
     */
    private LinearLayout timeLayout;
    /**
     * 显示天的布局
     */
    private LinearLayout daysLayout;

    /**
     * 用于处理秒的修改和倒计时完成的消息
     */
    private Handler handler = new Handler();
    /**
     * The listener is optional; when it is null, reaching zero just stops ticking.
     */
    private CountDownListener listener;
    /**
     * 剩余秒数
     */
    private int remainingSeconds;
    /**
     * 运行中true，未运行false
     */
    private boolean running;

    /**
     * 天数
     */
    private int days;
    /**
     * 小时
     */
    private int hours;
    /**
     * 分钟
     */
    private int minutes;
    /**
     * 秒数
     */
    private int seconds;


    //每秒修改一次秒数的任务

    private Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // cancel only clears the flag, so the next pending tick ends the chain here without
            // changing the display.
            if (!running) {
                handler.removeCallbacks(this);
                return;
            }

            // A start with 0 seconds reaches this branch on its first tick: the listener fires and
            // the display is never updated.
            if (remainingSeconds == 0) {
                //倒计时完成
                if (listener != null) {
                    listener.finishCount();
                }
                handler.removeCallbacks(this);
                return;
            }

            // The first tick runs right after setTime posts it, so setTime(10) shows 9 at once,
            // not 10.
            remainingSeconds--;

            // Hours are not reduced modulo 24, but they are shown only when days < 1, so the shown
            // value is always below 24. For example, 90060 seconds gives hours 25 and days 1, so
            // only the day count is shown.
            hours = remainingSeconds / 3600;//小时
            days = hours / 24;//天
            // Visibility is changed only when the wanted layout is still GONE, so the swap happens
            // once per crossing of the one-day mark, not on every tick.
            if (days >= 1 && daysLayout.getVisibility() == View.GONE) {
                //超过一天，显示天数隐藏时分秒
                daysLayout.setVisibility(View.VISIBLE);
                timeLayout.setVisibility(View.GONE);
            } else if (days < 1 && timeLayout.getVisibility() == View.GONE) {
                //不足1天，显示时分秒隐藏天数
                timeLayout.setVisibility(View.VISIBLE);
                daysLayout.setVisibility(View.GONE);
            }
            // Example: 3725 seconds gives hours 1, minutes 125 / 60 = 2 and seconds 125 % 60 = 5.
            minutes = (remainingSeconds % 3600) / 60;//分钟
            seconds = (remainingSeconds % 3600) % 60;//秒


            // The chosen branch in setTime matches the layout made visible above, because both
            // test days < 1.
            setTime(days,hours, minutes, seconds);

            //一秒后再执行该任务
            handler.postDelayed(ticker, 1000);
        }
    };

    public CountDownTimerView(Context context) {
        super(context);
        initView(context);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated without a parent and then added as this FrameLayout's only child.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_count_down_timer, null);
        hourText = (TextView) view.findViewById(R.id.tv_hour);
        minuteText = (TextView) view.findViewById(R.id.tv_minute);
        secondText = (TextView) view.findViewById(R.id.tv_second);
        dayText = (TextView) view.findViewById(R.id.tv_day);
        timeLayout = (LinearLayout) view.findViewById(R.id.ll_time);
        daysLayout = (LinearLayout) view.findViewById(R.id.ll_days);
        addView(view);
    }

    /**
     * 设置时间
     * @param days    天数
     * @param hours    小时数
     * @param minutes  分钟数
     * @param seconds 秒数
     */
    public void setTime(int days,int hours, int minutes, int seconds) {
        // Values below 10 get a leading zero: 7 becomes "07". With a day count, only the day text
        // changes.
        if(days<1){
            hourText.setText(hours > 9 ? String.valueOf(hours) : "0" + hours);
            minuteText.setText(minutes > 9 ? String.valueOf(minutes) : "0" + minutes);
            secondText.setText(seconds > 9 ? String.valueOf(seconds) : "0" + seconds);
        }else{
            dayText.setText(days > 9 ? String.valueOf(days) : "0" + days);
        }

    }

    /**
     * 设置时间并开始倒计时
     *
     * @param totalSeconds 总共的秒数
     */
    public void setTime(int totalSeconds) {
        // Any pending tick is removed first, so only one chain ticks after a restart.
        handler.removeCallbacks(ticker);
        remainingSeconds=totalSeconds;
        running = true;
        handler.post(ticker);
    }

    /**
     * 设置倒计时监听器
     *
     * @param listener 监听器
     */
    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by callers that want to know when the count reaches zero.
     */
    public interface CountDownListener {
        /**
         * 倒计时结束
         */
        void finishCount();
    }

    /**
     * 取消该任务
     */
    public void cancel() {
        // To start again, call setTime(int), which sets running back to true.
        running = false;
    }

}
