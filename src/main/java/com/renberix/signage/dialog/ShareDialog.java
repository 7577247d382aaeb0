/*
 * Shows a full-width share dialog with six share items and a cancel item. Each share item reports
 * a fixed integer type to an optional OnShareItemListener and then dismisses the dialog; cancel
 * only dismisses. onCreate inflates the layout, binds the debounced click listeners and then
 * resizes the window. Taps reach onViewClicked, which switches on the view id, and close the
 * dialog even when no listener is set.
 */
package com.renberix.signage.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renberix.signage.R;

/**
 * 分享弹出框
 */

public class ShareDialog extends Dialog {

    /**
     * Holds the constructor's context cast to Activity. The display metrics are read through it,
     * so a non-Activity context throws ClassCastException during construction.
     */
    private Activity activity;

    public OnShareItemListener listener;

    /**
     * Called once for each share item click, before the dialog dismisses. The cancel item never
     * calls it.
     */
    public interface OnShareItemListener {
        // type: 0 朋友圈, 1 微信, 2 新浪, 3 QQ, 4 QQ空间, 5 复制链接
        void onShareItemSelected(int type);
    }

    public ShareDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.activity = (Activity) context;
    }

    private void initWindow() {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int displayHeight = metrics.heightPixels;
        // Offsets x by 0 and y by the full display height, for example 1920 px on a 1080x1920
        // screen. The final placement also depends on the window gravity.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.x = 0;// 新位置X坐标
        lp.y = displayHeight; // 新位置Y坐标
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        onWindowAttributesChanged(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_article_share);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // decor view.
        ButterKnife.bind(this);

        // 获取屏幕尺寸
        initWindow();
        setCanceledOnTouchOutside(true);
    }


    public void setShareListener(OnShareItemListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_share_weichat_moments, R.id.tv_share_weichat, R.id.tv_share_sina, R.id.tv_share_qq, R.id.tv_share_qzone, R.id.tv_copy_link, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share_weichat_moments:
                if (listener != null) {
                    listener.onShareItemSelected(0);
                }
                dismiss();
                break;
            case R.id.tv_share_weichat:
                if (listener != null) {
                    listener.onShareItemSelected(1);
                }
                dismiss();
                break;
            case R.id.tv_share_sina:
                if (listener != null) {
                    listener.onShareItemSelected(2);
                }
                dismiss();
                break;
            case R.id.tv_share_qq:
                if (listener != null) {
                    listener.onShareItemSelected(3);
                }
                dismiss();
                break;
            case R.id.tv_share_qzone:
                if (listener != null) {
                    listener.onShareItemSelected(4);
                }
                dismiss();
                break;
            case R.id.tv_copy_link:
                if (listener != null) {
                    listener.onShareItemSelected(5);
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
