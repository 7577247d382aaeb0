/*
 * Confirmation dialog shown before the account is cancelled. It is sized against the activity's
 * screen width in onCreate, and its two buttons are bound by ButterKnife to onViewClicked. The
 * caller supplies a ConfirmListener through setConfirmListener.
 */
package com.renberix.signage.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renberix.signage.R;
import com.renberix.signage.utils.DensityUtils;

/**
 * Asks before the account is cancelled; both buttons dismiss, only confirm reaches the listener.
 */
public class CancellationTipDialog extends Dialog {
    private Activity activity;
    public ConfirmListener listener;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    public CancellationTipDialog(Context context) {
        super(context, R.style.MyDialog);
        // The cast throws ClassCastException unless the dialog is built with an Activity, whose
        // window manager onCreate needs.
        activity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancellation_tip);
        ButterKnife.bind(this);

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // screen width minus an 80dp margin
        params.width = metrics.widthPixels - DensityUtils.dp2px(activity, 80);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Hands the edited attributes back to the dialog so its window picks up the new size.
        onWindowAttributesChanged(params);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Dismissing first means the listener runs with the dialog already closed.
        dismiss();
        // Without a listener, confirm only closes the dialog.
        if (view.getId() == R.id.tv_confirm && listener != null) {
            listener.onConfirm();
        }
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
