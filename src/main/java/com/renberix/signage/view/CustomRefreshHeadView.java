/*
 * Pull-to-refresh header for SwipeToLoadLayout. The icon scales from 30% to 100% as the user
 * drags. While refreshing, the frame animation taken from the icon's background plays.
 * onFinishInflate fetches the icon, text and animation, so iv_load must carry an AnimationDrawable
 * background. onRelease shrinks the icon back to 0.3. onRefresh starts the animation at full size.
 * onComplete rewinds it to the first frame and stops it.
 */
package com.renberix.signage.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;
import com.renberix.signage.R;
import com.renberix.signage.utils.DensityUtils;

/**
 * 自定义刷新头部的View
 */

public class CustomRefreshHeadView extends LinearLayout implements SwipeRefreshTrigger, SwipeTrigger {
    
    private Context context;
    private ImageView loadImage;
    private TextView statusText;

    private AnimationDrawable loadAnimation;

    public CustomRefreshHeadView(Context context) {
        this(context, null);
    }

    public CustomRefreshHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRefreshHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onRelease() {
        loadImage.setScaleX(0.3f);
        loadImage.setScaleY(0.3f);
        statusText.setText("下拉刷新");
    }

    @Override
    public void onMove(int currentY, boolean isComplete, boolean automatic) {
        // Progress is currentY divided by DensityUtils.dp2px(context, 60). If that returns 180,
        // currentY 90 gives 0.5, so scale is 0.3 + 0.7*0.5 = 0.65. currentY 360 gives 2, capped to
        // 1, so scale is 1.0.
        float pullProgress = currentY*1.0f/ DensityUtils.dp2px(context,60.0f);
        float cappedProgress = pullProgress > 1 ? 1 : pullProgress;
        loadImage.setScaleX((float) (0.3f + 0.7 * cappedProgress));
        loadImage.setScaleY((float) (0.3f + 0.7 * cappedProgress));
        statusText.setText("下拉刷新");
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onRefresh() {
        // Skips start when already running, so repeated onRefresh calls do not restart the frames.
        if (!loadAnimation.isRunning()) {
            loadAnimation.start();
        }
        loadImage.setScaleX(1f);
        loadImage.setScaleY(1f);
        statusText.setText("正在刷新");
    }

    @Override
    public void onComplete() {
        // Frame 0 is selected before stopping, so the icon rests on its first frame rather than
        // wherever the animation was.
        loadAnimation.selectDrawable(0);
        loadAnimation.stop();
        statusText.setText("刷新成功");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        loadImage = findViewById(R.id.iv_load);
        statusText = findViewById(R.id.tv_load);
        // The cast throws ClassCastException if the background is not an AnimationDrawable. stop
        // keeps it idle until onRefresh.
        loadAnimation = (AnimationDrawable) loadImage.getBackground();
        loadAnimation.stop();
    }
}
