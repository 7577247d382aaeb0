/*
 * Shows a full-width dialog with two choices and reports the choice as a number to
 * SexPickListener.onSexSelected: tvMan sends 1 and tvWomen sends 2. Either click dismisses the
 * dialog first and then calls the listener, if one is set. Touching outside cancels without any
 * callback.
 */
package com.renberix.signage.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renberix.signage.R;

public class SelectSexDialog extends Dialog {

    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_women)
    TextView tvWomen;

    /**
     * Public and also settable through setListener. It is read at click time, so it may be set
     * before or after the dialog is created.
     */
    public SexPickListener listener;
    private Activity activity;
    private int sex;

    public interface SexPickListener {
        void onSexSelected(int sex);
    }

    public SelectSexDialog(Context context) {
        // Uses R.style.MyDialog rather than CommonDialog. The context must be an Activity, or the
        // cast throws.
        super(context, R.style.MyDialog);
        this.activity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_sex);
        ButterKnife.bind(this);
        initWindow();
        setCanceledOnTouchOutside(true);
        tvMan.setOnClickListener(v -> {
            dismiss();
            if (null != listener) {
                listener.onSexSelected(1);
            }
        });

        tvWomen.setOnClickListener(v -> {
            dismiss();
            if (null != listener) {
                listener.onSexSelected(2);
            }
        });
    }

    /**
     * Sets full width and wrap-content height, and offsets y by the display height in pixels; the
     * direction of that offset depends on the style's gravity.
     */
    private void initWindow() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int height = dm.heightPixels;

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.x = 0;
        attributes.y = height;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(attributes);
    }

    public void setListener(SexPickListener listener) {
        this.listener = listener;
    }
}
