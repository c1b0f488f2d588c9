package com.seltatix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring over the camera preview that the face is to fill; the photo is cropped to it.
 */
public class MarkerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
    }

    /** The square around the ring, in this view's pixels: centred, sides of two thirds of the width. */
    public Rect getCircleRect() {
        int r = getWidth() / 3;
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        return new Rect(cx - r, cy - r, cx + r, cy + r);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect rect = getCircleRect();
        canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2f, paint);
    }
}
