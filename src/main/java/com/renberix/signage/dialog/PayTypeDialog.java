/*
 * Lets the user pick one of two payment types from a full-width sheet at the bottom of the screen.
 * Each option reports a fixed integer to the PayTypeListener, 0 for tv_pay_wx and 1 for
 * tv_pay_ali, and then dismisses; with no listener a tap only dismisses. Unlike the tip dialogs,
 * it stays cancelable and closes on an outside tap.
 */
package com.renberix.signage.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renberix.signage.R;

public class PayTypeDialog extends Dialog {
    private Activity activity;
    public PayTypeListener listener;

    public PayTypeDialog(Context context) {
        super(context, R.style.CommonDialog);
        // The cast requires an Activity context; setupWindow reads the display height from its
        // window manager.
        activity = (Activity) context;
    }

    /**
     * Lets a caller supply the listener at construction instead of through setListener; both paths
     * store into the same field.
     */
    public PayTypeDialog(Context context, PayTypeListener listener) {
        super(context, R.style.CommonDialog);
        activity = (Activity) context;
        this.listener = listener;

    }

    private void setupWindow() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;

        // full width, pushed to the bottom of the screen
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        // The y offset is the full display height in pixels, for example 1920 on a 1920-pixel-tall
        // display.
        params.y = height;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(params);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_type);
        ButterKnife.bind(this);
        setupWindow();
        // Nothing here calls setCancelable(false), so Back also closes the dialog, and neither
        // Back nor an outside tap calls the listener.
        this.setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.tv_pay_wx, R.id.tv_pay_ali})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_wx:
                if (listener != null) {
                    // 0 and 1 are the only values this dialog ever passes to onPayTypeSelected.
                    listener.onPayTypeSelected(0);
                }
                this.dismiss();
                break;
            case R.id.tv_pay_ali:
                if (listener != null) {
                    listener.onPayTypeSelected(1);
                }
                this.dismiss();
                break;
        }
    }

    public void setListener(PayTypeListener listener) {
        this.listener = listener;
    }

    public interface PayTypeListener{
        void onPayTypeSelected(int type);
    }
}
