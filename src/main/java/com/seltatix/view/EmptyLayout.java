package com.seltatix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stands in for a screen's content while it has none: hidden once data is shown, a "no data"
 * notice otherwise.
 */
public class EmptyLayout extends FrameLayout {

    /** The content is shown, so this layout hides. */
    private static final int HIDE_LAYOUT = 4;

    private final TextView messageView;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setText("暂无数据");
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 4 hides this layout; the other types (5: the load failed) show the notice. */
    public void setErrorType(int type) {
        setVisibility(type == HIDE_LAYOUT ? GONE : VISIBLE);
    }
}
