/*
 * Builds a name-entry dialog whose width comes from the host activity's display. onCreate inflates
 * the layout, binds the text field and the buttons, then sizes the window. Cancel closes the
 * dialog. Confirm checks the typed name and passes it on only when it is not blank, and the dialog
 * stays open in every confirm case.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renberix.signage.R;
import com.renberix.signage.utils.DensityUtils;

import lib.util.message.ToastUtils;

/**
 * Centred dialog asking for a new favorite folder's name; confirm hands the trimmed name to the
 * submit listener, which closes the dialog once the folder exists.
 */
public class CollectCreateDialog extends Dialog {
    private Activity activity;
    public SubmitListener listener;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    public CollectCreateDialog(Context context) {
        super(context, R.style.MyDialog);
        // Needs an Activity context; any other Context type throws a ClassCastException here.
        activity = (Activity) context;
    }

    private void setupWindow() {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // screen width minus an 80dp margin
        params.width = metrics.widthPixels - DensityUtils.dp2px(activity, 80);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The size takes effect only once the edited attributes are handed back to the window; for
        // example, a 1080-pixel-wide display with dp2px giving 240 yields an 840-pixel dialog.
        this.onWindowAttributesChanged(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_collect_create);
        // Binding must follow setContentView, since the views it looks up come from that layout.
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
                // Trimming makes whitespace-only input count as empty: "  Work " becomes "Work",
                // while "   " becomes "" and triggers the toast.
                String name = etTitle.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtils.show("请输入收藏夹名称");
                } else if (listener != null) {
                    listener.onSubmit(name);
                }
                break;
        }
    }

    public void setSubmitListener(SubmitListener listener) {
        this.listener = listener;
    }

    public interface SubmitListener {
        void onSubmit(String name);
    }
}
