/*
 * A non-cancelable confirmation dialog with cancel and confirm buttons. Its width is the screen
 * width less a margin. onCreate inflates the layout, binds both buttons through ButterKnife (which
 * wires their clicks to onViewClicked), and then sizes the window. Confirm calls the optional
 * LoginTipListener and then dismisses; cancel only dismisses. The listener is read at click time,
 * so it can be set any time before a tap.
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

public class LoginTipDialog extends Dialog {
    private Activity activity;
    public LoginTipListener listener;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    public LoginTipDialog(Context context) {
        super(context, R.style.MyDialog);
        // The cast throws ClassCastException for a non-Activity context. The Activity is kept
        // because setupWindow reads the display size through its window manager.
        activity = (Activity) context;
    }

    private void setupWindow() {
        // Back presses and outside taps are both ignored, so the two buttons are the only way for
        // the user to close the dialog.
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
        setContentView(R.layout.dialog_login_tip);
        // Binding looks the views up in the content set just above, so it must follow
        // setContentView. Until it runs, tvCancel and tvConfirm are null.
        ButterKnife.bind(this);
        setupWindow();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.tv_confirm:
                // With no listener set, confirm behaves like cancel and only dismisses.
                if (listener != null) {
                    listener.onConfirm();
                }
                this.dismiss();
                break;
        }
    }

    public void setListener(LoginTipListener listener) {
        this.listener = listener;
    }

    public interface LoginTipListener {
        void onConfirm();
    }
}
