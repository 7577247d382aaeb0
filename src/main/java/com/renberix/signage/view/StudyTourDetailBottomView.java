/*
 * Bottom bar for a detail screen. It inflates its layout into itself, binds the price, time and
 * confirm text views, and forwards confirm clicks to an optional listener. The setters write the
 * displayed price and the deadline text.
 */
package com.renberix.signage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renberix.signage.R;

public class StudyTourDetailBottomView extends LinearLayout {
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private String timeText;

    public OnRightClickListener rightListener;


    public StudyTourDetailBottomView(Context context) {
        this(context, null);
    }

    public StudyTourDetailBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyTourDetailBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the layout's views as children and returns this view.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_study_tour_detail_bottom, this);
        // Binding must happen before the listener is set below, or tvConfirm would still be null.
        ButterKnife.bind(rootView);

        // The listener field is read at click time, so setOnRightListener may be called any time
        // after construction. Clicks before then are ignored.
        tvConfirm.setOnClickListener(view -> {
            if (rightListener != null) {
                rightListener.onClick(view);
            }
        });
    }


    public void setOnRightListener(OnRightClickListener rightListener) {
        this.rightListener = rightListener;
    }

    public void setPrice(String price) {
        tvPrice.setText(price);
    }

    public void setTime(String time) {
        // Prepends a fixed Chinese deadline label to the given time.
        tvTime.setText("报名截止日期至" + time);
    }

    public interface OnRightClickListener {
        void onClick(View view);
    }
}
