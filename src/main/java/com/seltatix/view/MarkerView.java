package com.seltatix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Marks with a circle in the middle of the camera preview where the face goes.
 */
public class MarkerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /** The square around the circle, in this view's pixels. */
    public Rect getCircleRect() {
        int radius = Math.min(getWidth(), getHeight()) * 3 / 10;
        return new Rect(getWidth() / 2 - radius, getHeight() / 2 - radius, getWidth() / 2 + radius, getHeight() / 2 + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect rect = getCircleRect();
        canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2f, paint);
    }
}
