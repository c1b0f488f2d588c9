package com.seltatix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slider with two thumbs that picks a whole-number range from 0 to 100. A drag moves the thumb
 * nearer to the touch; when the finger lifts, the listener gets the range (two Integers).
 */
public class RangeSeekBar extends View {

    private static final int MAX = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int minValue = 0;
    private int maxValue = MAX;
    private boolean draggingMin;
    private OnRangeSeekBarChangeListener listener;

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /** Back to the whole range, without telling the listener. */
    public void resetSelectedValues() {
        minValue = 0;
        maxValue = MAX;
        invalidate();
    }

    private float toX(int value) {
        return radius + (getWidth() - 2 * radius) * value / MAX;
    }

    private int toValue(float x) {
        return Math.max(0, Math.min(MAX, Math.round((x - radius) * MAX / (getWidth() - 2 * radius))));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = toValue(event.getX());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            draggingMin = Math.abs(value - minValue) < Math.abs(value - maxValue) || value < minValue;
        }
        if (draggingMin) {
            minValue = Math.min(value, maxValue);
        } else {
            maxValue = Math.max(value, minValue);
        }
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onRangeSeekBarValuesChanged(this, minValue, maxValue);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 2 / 3f;
        paint.setStrokeWidth(radius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(toX(0), y, toX(MAX), y, paint);
        paint.setColor(Color.parseColor("#037BFF"));
        canvas.drawLine(toX(minValue), y, toX(maxValue), y, paint);
        canvas.drawCircle(toX(minValue), y, radius, paint);
        canvas.drawCircle(toX(maxValue), y, radius, paint);
        canvas.drawText(String.valueOf(minValue), toX(minValue), y - radius * 1.5f, paint);
        canvas.drawText(String.valueOf(maxValue), toX(maxValue), y - radius * 1.5f, paint);
    }
}
