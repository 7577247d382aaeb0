/*
 * A non-cancelable confirm-or-cancel dialog whose width is the screen width less a margin, built
 * on the dialog_save_image_tip layout. onCreate sets the layout, binds the two buttons through
 * ButterKnife and then sizes the window. Only confirm reaches the SaveImageTipListener; cancel
 * dismisses without any callback. Back and outside taps are disabled.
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

public class SaveImageTipDialog extends Dialog {
    private Activity activity;
    public SaveImageTipListener listener;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    public SaveImageTipDialog(Context context) {
        super(context, R.style.MyDialog);
        // The cast needs an Activity context, because setupWindow reads the display width through
        // its window manager.
        activity = (Activity) context;
    }

    private void setupWindow() {
        this.setCanceledOnTouchOutside(false);
        // With both flags off, a user can close the dialog only through the two buttons.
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
        setContentView(R.layout.dialog_save_image_tip);
        // Binding needs the views set just above; tvCancel and tvConfirm stay null before this
        // runs.
        ButterKnife.bind(this);
        setupWindow();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel gives the listener no signal, so a caller cannot tell a cancel apart from
                // the dialog being dismissed by code.
                this.dismiss();
                break;
            case R.id.tv_confirm:
                // With no listener, confirm only dismisses.
                if (listener != null) {
                    listener.onConfirm();
                }
                this.dismiss();
                break;
        }
    }

    public void setListener(SaveImageTipListener listener) {
        this.listener = listener;
    }

    public interface SaveImageTipListener {
        void onConfirm();
    }
}
