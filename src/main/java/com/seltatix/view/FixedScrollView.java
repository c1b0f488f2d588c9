/*
 * A HorizontalScrollView that forwards every scroll offset change to a single optional listener,
 * after the base class has handled the change.
 */
package com.seltatix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 可监听滚动变化的HorizontalScrollView
 */
public class FixedScrollView extends HorizontalScrollView {

    public FixedScrollView(Context context) {
        super(context);
    }

    public FixedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is held at a time. Setting a new one replaces the old one, and setting
     * null stops the callbacks.
     */
    private ScrollViewListener listener = null;

    public interface ScrollViewListener {
        void onScrollChanged2(FixedScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The base handling runs first. x and y are the new offsets, and oldx and oldy are the
        // previous ones.
        super.onScrollChanged(x, y, oldx, oldy);
        if (listener != null) {
            listener.onScrollChanged2(this, x, y, oldx, oldy);
        }
    }
}
