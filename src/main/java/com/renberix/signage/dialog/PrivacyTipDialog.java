/*
 * Asks the user to accept or decline in a non-cancelable dialog whose width is the screen width
 * less a margin. Unlike LoginTipDialog and SaveImageTipDialog, both buttons report to the
 * PrivacyTipListener before dismissing: confirm through onConfirm, cancel through cancel. Back and
 * outside taps are disabled, so when a listener is set, any close by the user fires one of the two
 * callbacks.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renberix.signage.R;
import com.renberix.signage.utils.DensityUtils;

public class PrivacyTipDialog extends Dialog {
    private Activity activity;
    public PrivacyTipListener listener;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    public PrivacyTipDialog(Context context) {
        super(context, R.style.MyDialog);
        // A non-Activity context fails this cast. The Activity supplies the display metrics in
        // setupWindow.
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
        setContentView(R.layout.dialog_privacy_tip);
        ButterKnife.bind(this);
        // Sizing runs after binding. Both need setContentView first, and the window attributes
        // change does not touch the bound views.
        setupWindow();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The decline is reported first, and the dialog is dismissed whether or not a
                // listener is set.
                if (listener != null) {
                    listener.cancel();
                }
                this.dismiss();
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.onConfirm();
                }
                this.dismiss();
                break;
        }
    }

    public void setListener(PrivacyTipListener listener) {
        this.listener = listener;
    }

    /**
     * cancel is called only from the tv_cancel branch and onConfirm only from the tv_confirm
     * branch.
     */
    public interface PrivacyTipListener {
        void onConfirm();
        void cancel();
    }
}
