/*
 * A ScrollView that reports its vertical offset to a listener on every touch event. After the
 * finger lifts, it keeps polling through a Handler until the offset stops changing, so movement
 * from a fling is reported too.
 */
package com.seltatix.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 滑动监听的scrollview
 */
public class FloatScrollSeeView extends ScrollView {
    private OnScrollListener scrollListener;
    private int lastScrollY;
    /**
     * The Handler is bound to the looper of the thread that constructs the view. Each message
     * compares the current offset with lastScrollY; while they differ, it records the new value
     * and polls again 5 ms later, and every message reports the offset. For example, lift at 300
     * and fling to 340: the first poll sees 340, stores it and polls again, and the next poll sees
     * 340 again, stops, and reports 340 once more.
     */
    private Handler scrollHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            int scrollY = FloatScrollSeeView.this.getScrollY();

            // 滚动未停止时继续轮询
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 5);
            }
            if (scrollListener != null) {
                scrollListener.onScroll(scrollY);
            }

        }

    };

    public FloatScrollSeeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FloatScrollSeeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public FloatScrollSeeView(Context context) {
        super(context, null);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollListener != null) {
            // lastScrollY is only refreshed here when a listener is set.
            lastScrollY = this.getScrollY();
            scrollListener.onScroll(lastScrollY);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // The first poll runs 20 ms after the finger lifts, and each ACTION_UP starts its
                // own polling chain.
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 20);
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnScrollListener {
        public void onScroll(int scrollY);
    }

}
