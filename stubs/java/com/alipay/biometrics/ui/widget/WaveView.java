// Stand-in for the Alipay biometrics wave widget: only the members the SDK fragments use. It fills
// its lower half with the back colour and its lower third with the front one while waving.
package com.alipay.biometrics.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class WaveView extends View {
    public static int DEFAULT_BEHIND_WAVE_COLOR = 0x28FFFFFF;
    public static int DEFAULT_FRONT_WAVE_COLOR = 0x3CFFFFFF;
    private final Paint paint = new Paint();
    private int behindColor = DEFAULT_BEHIND_WAVE_COLOR;
    private int frontColor = DEFAULT_FRONT_WAVE_COLOR;
    private boolean waving;

    public WaveView(Context context) {
        super(context);
    }

    public void setWaveColors(int behindColor, int frontColor) {
        this.behindColor = behindColor;
        this.frontColor = frontColor;
    }

    public void startWave() {
        waving = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (waving) {
            paint.setColor(behindColor);
            canvas.drawRect(0, getHeight() / 2f, getWidth(), getHeight(), paint);
            paint.setColor(frontColor);
            canvas.drawRect(0, getHeight() * 2 / 3f, getWidth(), getHeight(), paint);
        }
    }
}
