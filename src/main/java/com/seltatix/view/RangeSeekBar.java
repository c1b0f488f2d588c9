/*
 * Draws a grey track, the selected span in the main colour and two round thumbs, and turns touches
 * into whole steps from 0 to steps. The thumb to move is picked on ACTION_DOWN and kept for the
 * rest of the gesture. The ends are clamped so they never cross, and the listener hears only on
 * ACTION_UP. Drawing and touch share one geometry: the thumb radius is a quarter of the height,
 * and the track is inset by that radius at both ends.
 */
package com.seltatix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.seltatix.R;

/**
 * A slider with two thumbs over the whole steps 0 to rsbMax (48 by default: the class filters read
 * a step as half an hour; the customer filter's day ranges set 100).
 * Dragging a thumb moves the nearer end of the range; the listener gets both ends as Integer.
 */
public class RangeSeekBar extends View {

    private final int steps;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The clamping in onTouchEvent keeps 0 <= minValue <= maxValue <= steps.
     */
    private int minValue = 0;
    private int maxValue;
    private boolean movingMin;
    private OnRangeSeekBarChangeListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        steps = a.getInt(R.styleable.RangeSeekBar_rsbMax, 48);
        a.recycle();
        maxValue = steps;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /** Selects the whole range again. */
    public void resetSelectedValues() {
        minValue = 0;
        maxValue = steps;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        float y = getHeight() / 2f;
        paint.setColor(getResources().getColor(R.color.grey));
        paint.setStrokeWidth(radius / 3);
        canvas.drawLine(radius, y, getWidth() - radius, y, paint);
        paint.setColor(getResources().getColor(R.color.main_color));
        canvas.drawLine(x(minValue), y, x(maxValue), y, paint);
        canvas.drawCircle(x(minValue), y, radius, paint);
        canvas.drawCircle(x(maxValue), y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float radius = getHeight() / 4f;
        // This is the inverse of x(). With height 40 (radius 10) and width 500, a touch at x=250
        // gives 240 / 480 * 48 = 24. Touches beyond the track are clamped to 0 or steps.
        int step = Math.round((event.getX() - radius) / (getWidth() - 2 * radius) * steps);
        step = Math.max(0, Math.min(steps, step));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Ties go to the max thumb, which lets overlapping thumbs separate: with both at 10, a
            // touch at 5 moves the min thumb and a touch at 15 moves the max thumb.
            movingMin = Math.abs(step - minValue) < Math.abs(step - maxValue) || step < minValue;
        }
        if (movingMin) {
            minValue = Math.min(step, maxValue);
        } else {
            maxValue = Math.max(step, minValue);
        }
        invalidate();
        if (listener != null && event.getAction() == MotionEvent.ACTION_UP) {
            listener.onRangeSeekBarValuesChanged(this, minValue, maxValue);
        }
        return true;
    }

    private float x(int step) {
        float radius = getHeight() / 4f;
        // On the same 500 px view, step 24 of 48 gives 10 + 480 * 24 / 48 = 250.
        return radius + (getWidth() - 2 * radius) * step / steps;
    }

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue);
    }
}
