/*
 * Draws a circular ring with a fixed centered label and a progress arc over it. The constructor
 * reads the ring colour, text size, text colour, arc colour and stroke width from styled
 * attributes. Each onDraw reuses one Paint, switching it between stroke and fill modes.
 * setProgress caps the value at maxProgress and requests a redraw.
 */
package com.seltatix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.seltatix.R;

public class CircleProgress extends View {
	
	//边缘圈颜色
	private int circleColor;
	//文字大小
	private int textSize=16;
	//文字颜色
	private int textColor=Color.RED;
	//圈宽
	private int strokeWidth=4;
	//圈内扇形颜色
	private int progressColor=Color.BLUE;
	//当前进度
	private int progress=0;
	//最大值
	private int maxProgress=30;
	//画笔
	private Paint paint=new Paint();
	//圆弧空间
	private RectF arcRect=new RectF();

	public CircleProgress(Context context) {
		this(context,null);
	}
	
	
	public CircleProgress(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}
	
	public CircleProgress(Context context, AttributeSet attrs,int defStyleAttr) {
		super(context, attrs,defStyleAttr);
		// The attributes are read by index 0 to 4, so these indices must follow the order of the
		// CircleProgress styleable declaration.
		TypedArray a=context.obtainStyledAttributes(attrs, R.styleable.CircleProgress);
		//边缘圈颜色
		circleColor=a.getColor(0, Color.LTGRAY);
		//文字大小
		textSize=a.getDimensionPixelSize(1, 16);
		//文字颜色
		textColor=a.getColor(2, Color.BLACK);
		//圈内扇形颜色
		progressColor=a.getColor(3, Color.BLUE);
		//圈宽
		strokeWidth=a.getDimensionPixelSize(4, 4);
		
		// The TypedArray is returned to the pool once all five values are copied into fields.
		a.recycle();
	}

	

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		//圈心X坐标
		int center=getWidth()/2;
		int centerY=getHeight()/2;
		// The radius comes from the width only, and half the stroke is taken off so the stroke
		// stays inside it: width 100 and stroke 4 give center 50 and radius 48.
		int radius=center-strokeWidth/2;
		
		//绘制圈
		paint.setColor(circleColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		paint.setAntiAlias(true);
		canvas.drawCircle(center, centerY, radius, paint);
		
		//绘制文字
		paint.setStrokeWidth(0);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(textColor);
		paint.setTextSize(textSize);
		float width=paint.measureText("跳过");
		// Adding half the text size to the baseline roughly centers the glyphs on the vertical
		// midpoint.
		canvas.drawText("跳过", center-width/2, centerY+textSize/2, paint);
		
		//绘制进度圆弧
		arcRect.left=center-radius;
		arcRect.top=centerY-radius;
		arcRect.right=center+radius;
		arcRect.bottom=centerY+radius;
		paint.setStrokeWidth(strokeWidth);
		paint.setColor(progressColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
		// The sweep starts at 0 degrees (three o'clock) and uses integer math: progress 15 of 30
		// gives 15*360/30 = 180 degrees, a half ring.
		canvas.drawArc(arcRect, 0, progress*360/maxProgress, false, paint);
	}

	public void setProgress(int progress){
		// postInvalidate lets this be called from a non-UI thread, and the redraw happens later on
		// the UI thread.
		this.progress=progress>=maxProgress?maxProgress:progress;
		postInvalidate();
	}
}
