package com.seltatix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slider with two thumbs that pick a range of whole numbers from 0 to 100. The thumb nearest a
 * touch follows it; when the touch ends the listener gets the selected minimum and maximum.
 */
public class RangeSeekBar extends View {

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue);
    }

    private static final int MAX = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedMin = 0;
    private int selectedMax = MAX;
    private boolean draggingMin;
    private OnRangeSeekBarChangeListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /** Selects the whole range again. */
    public void resetSelectedValues() {
        selectedMin = 0;
        selectedMax = MAX;
        invalidate();
    }

    private float radius() {
        return getHeight() / 4f;
    }

    private float toX(int value) {
        return radius() + value * (getWidth() - 2 * radius()) / MAX;
    }

    private int toValue(float x) {
        float width = getWidth() - 2 * radius();
        return width <= 0 ? 0 : Math.max(0, Math.min(MAX, Math.round((x - radius()) * MAX / width)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(radius(), y - 2, getWidth() - radius(), y + 2, paint);
        paint.setColor(Color.rgb(0xFF, 0x8C, 0x00));
        canvas.drawRect(toX(selectedMin), y - 2, toX(selectedMax), y + 2, paint);
        canvas.drawCircle(toX(selectedMin), y, radius(), paint);
        canvas.drawCircle(toX(selectedMax), y, radius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = toValue(event.getX());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            draggingMin = Math.abs(value - selectedMin) < Math.abs(value - selectedMax)
                    || (value < selectedMin);
        }
        if (draggingMin) {
            selectedMin = Math.min(value, selectedMax);
        } else {
            selectedMax = Math.max(value, selectedMin);
        }
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onRangeSeekBarValuesChanged(this, selectedMin, selectedMax);
        }
        return true;
    }
}
