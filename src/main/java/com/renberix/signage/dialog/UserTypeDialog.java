/*
 * Presents four options, tv1 to tv4, in a dialog that back presses and outside touches cannot
 * close. It reports the tapped option as 1 to 4 to an optional OnUserTypeSelectedListener.
 * onCreate inflates the layout, binds the views and click listeners, then sizes the window. Taps
 * reach onViewClicked through the binding's debounced listeners and go on to selectType, which
 * leaves the dialog showing.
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
 * Description：选择用户类型
 */

public class UserTypeDialog extends Dialog {

    private Activity activity;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;


    public OnUserTypeSelectedListener listener;

    public interface OnUserTypeSelectedListener {
        void onUserTypeSelected(int type);
    }


    public UserTypeDialog(Context context) {
        super(context, R.style.MyDialog);
        // Cast to Activity so the display metrics can be read; a non-Activity context throws
        // ClassCastException here.
        this.activity = (Activity) context;
    }


    private void setDialogLayout() {
        setCanceledOnTouchOutside(false);// 点击Dialog外部区域不关闭Dialog
        setCancelable(false); //禁止手机返回键和Dialog以外的地方
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // 此处可以设置dialog高度、宽度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Sets the width to the screen width less 80 dp in pixels. For example, with a 1080 px
        // screen and 240 px for 80 dp, the width is 840 px.
        params.width = metrics.widthPixels - DensityUtils.dp2px(activity, 80.0F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(params);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_type);
        ButterKnife.bind(this);
        setDialogLayout();
    }

    public void setTypeListener(OnUserTypeSelectedListener listener) {
        this.listener = listener;
    }


    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4})
    public void onViewClicked(View view) {
        // Ids other than tv1 to tv4 fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.tv1:
                selectType(1);
                break;
            case R.id.tv2:
                selectType(2);
                break;
            case R.id.tv3:
                selectType(3);
                break;
            case R.id.tv4:
                selectType(4);
                break;
        }
    }

    /**
     * With no listener set, a tap does nothing, and the dialog is never dismissed here.
     */
    private void selectType(int type) {
        if (listener != null) {
            listener.onUserTypeSelected(type);
        }
    }
}
