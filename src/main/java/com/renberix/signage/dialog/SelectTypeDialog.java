/*
 * Shows a fixed-width dialog that asks for a type, picked either from one of two fixed groups of
 * TextView options or from a FlowLayout built from FindType data. setType chooses which fixed
 * group and tip text appear and stores the type number. Every selection passes that number back
 * with the option's visible text through TypePickListener.onTypeSelected. Back and outside touch
 * cannot cancel the dialog, and this class never dismisses it. setType and setTypes use bound
 * views, so they belong after onCreate.
 */
package com.renberix.signage.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renberix.signage.R;
import com.renberix.signage.entity.FindType;
import com.renberix.signage.utils.DensityUtils;
import com.renberix.signage.view.FlowLayout;

import java.util.List;

public class SelectTypeDialog extends Dialog {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.fl_content)
    FlowLayout flContent;
    @BindView(R.id.ll_type1)
    LinearLayout llType1;
    @BindView(R.id.ll_type2)
    LinearLayout llType2;
    @BindView(R.id.tv_type1_1)
    TextView tvType11;
    @BindView(R.id.tv_type1_2)
    TextView tvType12;
    @BindView(R.id.tv_type1_3)
    TextView tvType13;
    @BindView(R.id.tv_type1_4)
    TextView tvType14;
    @BindView(R.id.tv_type1_5)
    TextView tvType15;
    @BindView(R.id.tv_type1_6)
    TextView tvType16;
    @BindView(R.id.tv_type1_7)
    TextView tvType17;
    @BindView(R.id.tv_type2_1)
    TextView tvType21;
    @BindView(R.id.tv_type2_2)
    TextView tvType22;
    @BindView(R.id.tv_type2_3)
    TextView tvType23;
    @BindView(R.id.tv_type2_4)
    TextView tvType24;

    /**
     * Null is allowed, since every callback path checks it first.
     */
    public TypePickListener listener;

    private Activity activity;
    /**
     * Stays 0 until setType runs, so selections made before that report type 0.
     */
    private int type;

    public SelectTypeDialog(Context context) {
        super(context, R.style.MyDialog);
        this.activity = (Activity) context;
    }

    /**
     * Turns off both cancel paths, then sets the width to the display width minus
     * DensityUtils.dp2px(activity, 80). If that call returns 240 on a 1080-pixel display, the
     * window is 840 pixels wide.
     */
    private void initWindow() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;

        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = width - DensityUtils.dp2px(activity, 80.0F);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(p);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_type);
        ButterKnife.bind(this);
        initWindow();

        // Only notifies the listener; the dialog stays open.
        ivBack.setOnClickListener(v -> {
            if (null != listener) {
                listener.onClose();
            }
        });
    }

    /**
     * One handler serves all eleven fixed options. It maps the clicked id to its TextView and
     * sends that view's current text, so editing the layout text changes the value reported.
     */
    @OnClick({R.id.tv_type1_1, R.id.tv_type1_2, R.id.tv_type1_3, R.id.tv_type1_4,
            R.id.tv_type1_5, R.id.tv_type1_6, R.id.tv_type1_7,
            R.id.tv_type2_1, R.id.tv_type2_2, R.id.tv_type2_3, R.id.tv_type2_4 })
    public void onViewClicked(View view) {
        if (null != listener) {
            switch (view.getId()) {
                case R.id.tv_type1_1: {
                    listener.onTypeSelected(tvType11.getText().toString(), type);
                    break;
                }
                case R.id.tv_type1_2: {
                    listener.onTypeSelected(tvType12.getText().toString(), type);
                    break;
                }
                case R.id.tv_type1_3: {
                    listener.onTypeSelected(tvType13.getText().toString(), type);
                    break;
                }
                case R.id.tv_type1_4: {
                    listener.onTypeSelected(tvType14.getText().toString(), type);
                    break;
                }
                case R.id.tv_type1_5: {
                    listener.onTypeSelected(tvType15.getText().toString(), type);
                    break;
                }
                case R.id.tv_type1_6: {
                    listener.onTypeSelected(tvType16.getText().toString(), type);
                    break;
                }
                case R.id.tv_type1_7: {
                    listener.onTypeSelected(tvType17.getText().toString(), type);
                    break;
                }
                case R.id.tv_type2_1: {
                    listener.onTypeSelected(tvType21.getText().toString(), type);
                    break;
                }
                case R.id.tv_type2_2: {
                    listener.onTypeSelected(tvType22.getText().toString(), type);
                    break;
                }
                case R.id.tv_type2_3: {
                    listener.onTypeSelected(tvType23.getText().toString(), type);
                    break;
                }
                case R.id.tv_type2_4: {
                    listener.onTypeSelected(tvType24.getText().toString(), type);
                    break;
                }
            }
        }
    }

    /**
     * tvTip and both groups are bound in onCreate, so this must run after creation. Type 0 shows
     * the seven-option group and hides the other. Any other value, negatives included, shows the
     * four-option group.
     */
    public void setType(int type) {
        this.type = type;
        if (type == 0) {
            tvTip.setText("您是哪类设计师？");
            llType1.setVisibility(View.VISIBLE);
            llType2.setVisibility(View.GONE);
        }
        else {
            tvTip.setText("您是哪类需求方？");
            llType1.setVisibility(View.GONE);
            llType2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes existing children, then adds one single-line TextView per FindType in list order. An
     * empty list leaves the layout empty.
     */
    public void setTypes(List<FindType> types) {
        if(null != flContent) {
            flContent.removeAllViews();
        }

        int hPadding = DensityUtils.dp2px(activity, 14.0F);
        int vPadding = DensityUtils.dp2px(activity, 10.0F);

        // One params object is shared by every added view, so its margins (dp2px 14 left and
        // right, 10 top and bottom) apply to all options alike.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        params.setMargins(hPadding, vPadding, hPadding, vPadding);

        for (int i = 0; i < types.size(); i++) {
            TextView textView = new TextView(activity);
            // Padding is given in raw pixels, without density conversion.
            textView.setPadding(10, 8, 10, 8);
            textView.setText(types.get(i).getName());
            textView.setMaxEms(10);
            textView.setSingleLine();

            // Selected entries get text_33 and the press background; the rest get text_99 and the
            // normal background. Clicking does not restyle them.
            if (types.get(i).isSelect()) {
                textView.setTextColor(activity.getResources().getColor(R.color.text_33));
                textView.setBackgroundResource(R.drawable.bg_popup_guide_text_press);
            }
            else {
                textView.setTextColor(activity.getResources().getColor(R.color.text_99));
                textView.setBackgroundResource(R.drawable.bg_popup_guide_text_normal);
            }

            textView.setLayoutParams(params);

            // Reads the text and the type field at click time, so a later setType changes the type
            // that existing options report.
            textView.setOnClickListener(v -> {
                String typeName = ((TextView) v).getText().toString();
                if (null != listener) {
                    listener.onTypeSelected(typeName, type);
                }
            });
            flContent.addView(textView, params);
        }
    }

    public interface TypePickListener {
        void onTypeSelected(String typeName, int type);
        void onClose();
    }

    public void setListener(TypePickListener listener) {
        this.listener = listener;
    }
}
