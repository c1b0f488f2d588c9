/*
 * A ScrollView that lets its first child be dragged past the top or bottom edge with half the
 * finger's travel. On release the child slides back to the place recorded at layout time. A touch
 * at or outside the view's top or bottom edge also slides it back. A downward pull longer than
 * half the view's height calls the refresh callback once per drag. The flags topReached,
 * bottomReached, moved and refreshing carry state from ACTION_DOWN through the MOVE events to the
 * reset.
 */
package com.seltatix.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class DampingScrollViewForUpDown extends ScrollView {
	//记录子控件原始位置
	private Rect originalRect=new Rect();
	//记录手指按下的Y坐标
	private float downY;
	//子控件
	private View child;
	//到顶了
	private boolean topReached=false;
	//子控件位置是否移动
	private boolean moved=false;
	//到底了
	private boolean bottomReached=false;
	//接口回调
	private CallBackForPullDownToRefresh callback;
	//正在刷新
	private boolean refreshing;

	public DampingScrollViewForUpDown(Context context) {
		super(context);
	}

	public DampingScrollViewForUpDown(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if(getChildCount()>0){
			// Only the first child is captured, and only here, after inflation. Without a child,
			// dispatchTouchEvent passes every event straight to ScrollView.
			child=getChildAt(0);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if(child!=null){
			// The rest position is recorded again on every layout pass; resetPosition puts the
			// child back at these coordinates.
			originalRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if(null==child){
			return super.dispatchTouchEvent(ev);
		}
		
		//超出边界
		boolean outOfRect=ev.getY()>=getHeight()||ev.getY()<=0;
		if(outOfRect){
			if(moved){
				resetPosition();
			}
			//超出边界时消费事件，不再分发
			return true;
		}else{
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				topReached=isAtTop();
				bottomReached=isAtBottom();
				//记录点击位置
				downY=ev.getY();
				break;
			case MotionEvent.ACTION_UP:
				resetPosition();
				break;
			case MotionEvent.ACTION_MOVE:
				//位置未在顶部和底部,重新记录downY
				if(!topReached&&!bottomReached){
					// While the content is between the edges, downY keeps following the finger, so
					// the pull is measured from the point where an edge was reached.
					downY=ev.getY();
					topReached=isAtTop();
					bottomReached=isAtBottom();
				}else{
					//在顶部下拉，子控件移位
					//在底部上拉，子控件移位
					int moveY=(int) (ev.getY()-downY);
					// When the content is shorter than the view, both flags are true and a drag in
					// either direction moves the child.
					boolean move=(topReached&&moveY>0)||(bottomReached&&moveY<0)||(bottomReached&&topReached);
					if (move) {
						//阻尼效果，移动距离减半
						int lessenY=(int) (moveY*0.5f);
						child.layout(originalRect.left, (originalRect.top + lessenY),
								originalRect.right, (originalRect.bottom + lessenY));
						moved=true;
						// The threshold check uses the full finger travel, not the halved offset.
						// The refreshing flag keeps onRefresh to one call until resetPosition
						// clears it.
						if(isPulledEnough(moveY)){
							if (null!=callback&&!refreshing) {
								refreshing=true;
								callback.onRefresh();
							}
						}
					}
				}
				break;
			}
		}
		return super.dispatchTouchEvent(ev);
	}
	/**
	 * 拉动是否足够，超过true
	 * @param move 拉动的距离
	 * @return 是下拉且拉动距离超过高度的一半时为true
	 */
	private boolean isPulledEnough(int move){
		boolean enough=false;
		//是下拉，并且拉动距离超过高度的一半
		if (move>0&&move>(getHeight()/2)) {
			enough=true;
		}
		return enough;
	}
	/**
	 * 重置子控件的位置
	 */
	private void resetPosition() {
		if (moved) {
			// The child is laid out back in place at once, and the animation draws it moving from
			// its dragged top to the rest top over 300 ms.
			TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, child.getTop(), originalRect.top);
			translateAnimation.setDuration(300);
			child.startAnimation(translateAnimation);
			child.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
			topReached=false;
			bottomReached=false;
			moved=false;
			// Clearing the flags lets the next drag read the edges again on ACTION_DOWN and call
			// onRefresh again.
			refreshing=false;
		}
	}
	/**
	 * 判断是否在顶部
	 * @return 在顶部true
	 */
	private boolean isAtTop(){
		// Content shorter than the visible area also counts as being at the top.
		return getScrollY()==0||child.getHeight()<getHeight()+getScrollY();
	}
	private boolean isAtBottom(){
		// Example: a 1500 px child in an 800 px view is at the bottom once scrollY reaches 700.
		return child.getHeight()<=getHeight()+getScrollY();
	}
	/**
	 * 设置拉到顶部时回调监听
	 */
	public void setCallBackForPullDownToRefresh(CallBackForPullDownToRefresh callback){
		this.callback=callback;
	}
	/**
	 * 拉动到顶部需要刷新时回调刷新
	 *
	 */
	public interface CallBackForPullDownToRefresh{
		void onRefresh();
	}
}
