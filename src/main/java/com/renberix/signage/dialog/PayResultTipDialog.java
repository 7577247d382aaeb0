/*
 * Shows a payment outcome, an icon and message chosen by an integer status, in a non-cancelable
 * dialog with one confirm button. A caller sets the status with updatePayStatus, which forces
 * creation so the bound views exist, and then shows the dialog. Confirm reports the stored status
 * to the optional PayResultListener and dismisses. Creation follows the same order as the tip
 * dialogs: set the layout, bind with ButterKnife, then size the window.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renberix.signage.R;
import com.renberix.signage.utils.DensityUtils;

public class PayResultTipDialog extends Dialog {
    private Activity activity;
    /**
     * Written only by updatePayStatus. If that is never called, it stays 0 and confirm reports 0.
     */
    private int payStatus;
    public PayResultListener listener;
    @BindView(R.id.iv_pay_status)
    ImageView ivPayStatus;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    public PayResultTipDialog(Context context) {
        super(context, R.style.MyDialog);
        // Throws ClassCastException unless the context is an Activity, whose window manager
        // setupWindow needs.
        activity = (Activity) context;
    }

    private void setupWindow() {
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // screen width minus an 80dp margin
        params.width = metrics.widthPixels - DensityUtils.dp2px(activity, 80);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(params);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_result_tip);
        ButterKnife.bind(this);
        setupWindow();
    }

    @OnClick({R.id.tv_confirm})
    public void onViewClicked(View view) {
        if (listener != null) {
            // The value passed is whatever updatePayStatus last stored; it is not read back from
            // the views.
            listener.onResult(this.payStatus);
        }
        this.dismiss();
    }

    /**
     * Writes to bound views, so the dialog is created (onCreate binds them) before the first one.
     */
    public void updatePayStatus(int payStatus) {
        // Dialog.create runs onCreate only the first time, so repeated updates never re-inflate or
        // rebind the layout.
        create();
        this.payStatus = payStatus;
        // For example, updatePayStatus(1) shows the success icon and text, and a later confirm
        // calls onResult(1). A value other than 0 or 1 leaves the icon and text as they were, but
        // it is still stored and reported on confirm.
        switch (payStatus) {
            case 1:
                ivPayStatus.setImageResource(R.mipmap.icon_pay_success);
                tvPayStatus.setText("购买成功");
                break;
            case 0:
                ivPayStatus.setImageResource(R.mipmap.icon_pay_fail);
                tvPayStatus.setText("未完成付款");
                break;
        }
    }

    public void setListener(PayResultListener listener) {
        this.listener = listener;
    }

    public interface PayResultListener {
        void onResult(int result);
    }
}
