/*
 * A ScrollView that forwards every scroll-offset change to an optional ScrollListener. It also
 * reports the drag direction to an optional ScaleListener on each move event. Direction comes from
 * comparing each move's Y with the previous touch Y, kept in lastY. Touch handling always
 * continues into ScrollView, so normal scrolling is unaffected.
 */
package com.renberix.signage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView{

    public MyScrollView(Context context) {
        super(context);
    }
    private ScrollListener scrollListener;
    private ScaleListener scaleListener;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.scrollListener != null) {
            // Passes this view plus the new and old offsets unchanged.
            scrollListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
    /**
     * Resets at each down and up, so a gesture never compares against a previous one's position.
     */
    float lastY = 0; //上一次触摸点的Y坐标
    
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float nowY = ev.getY();
                // Y grows downward, so a finger moving down the screen reports true. Going from
                // 400 to 420 gives onScroll(true), from 400 to 380 gives false, and no movement
                // also gives false.
                if (nowY > lastY) {
                    if (scaleListener != null) {
                        scaleListener.onScroll(true);
                    }
                } else {
                    if (scaleListener != null) {
                        scaleListener.onScroll(false);
                    }
                }
                lastY = nowY;
                break;
            case MotionEvent.ACTION_UP:
                lastY = ev.getY();
                break;
        }
        // The event always reaches ScrollView, and its result is returned.
        return super.onTouchEvent(ev);
    }

    public interface ScrollListener {
        void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public void setOnScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setOnScrollScaleListener(ScaleListener listener) {
        this.scaleListener = listener;
    }

    public interface ScaleListener {
        void onScroll(boolean isUp);
    }
}
