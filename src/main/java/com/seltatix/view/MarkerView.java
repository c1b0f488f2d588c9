package com.seltatix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The circle the face is placed in, drawn in the middle of the view.
 */
public class MarkerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
    }

    /** The square around the circle, in this view's pixels. */
    public Rect getCircleRect() {
        int radius = Math.min(getWidth(), getHeight()) * 2 / 5;
        return new Rect(getWidth() / 2 - radius, getHeight() / 2 - radius, getWidth() / 2 + radius, getHeight() / 2 + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect rect = getCircleRect();
        canvas.drawCircle(rect.exactCenterX(), rect.exactCenterY(), rect.width() / 2f, paint);
    }
}
