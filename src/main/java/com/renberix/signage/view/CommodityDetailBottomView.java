package com.renberix.signage.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renberix.signage.R;

/**
 * Bottom bar of the commodity detail screen: the price (with the original one struck through when
 * an activity price is set), customer service and buy; the two taps go to the listener.
 */
public class CommodityDetailBottomView extends LinearLayout {
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.ll_original_price)
    LinearLayout llOriginalPrice;
    @BindView(R.id.tv_customer_service)
    TextView tvCustomerService;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    /**
     * Public, and null until set. Taps before then do nothing.
     */
    public BottomClickListener rightListener;

    public CommodityDetailBottomView(Context context) {
        this(context, null);
    }

    public CommodityDetailBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommodityDetailBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_commodity_detail_bottom, this);
        // Binds the @BindView fields. It must run before the strike-through and click setup below
        // use them.
        ButterKnife.bind(rootView);
        // Adds the strike-through flag while keeping the paint's other flags, so the original
        // price shows crossed out.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        tvPay.setOnClickListener(view -> {
            if (rightListener != null) {
                rightListener.onBuyClick(view);
            }
        });
        tvCustomerService.setOnClickListener(view -> {
            if (rightListener != null) {
                rightListener.onCustomerServiceClick(view);
            }
        });
    }

    public void setOnRightListener(BottomClickListener rightListener) {
        this.rightListener = rightListener;
    }

    /**
     * An activity price of "0.00" means none: the regular price shows alone. Otherwise the activity
     * price shows with the discount mark and the regular price struck through.
     */
    public void setPrice(String price, String activityPrice, String unit) {
        // Only the exact string "0.00" means no activity price. Any other value, including "0",
        // takes the activity price branch.
        if ("0.00".equals(activityPrice)) {
            tvDiscount.setVisibility(GONE);
            llOriginalPrice.setVisibility(GONE);
            // Prices are shown as given after the yuan sign, with no formatting here.
            tvPrice.setText("￥" + price);
        } else {
            tvDiscount.setVisibility(VISIBLE);
            llOriginalPrice.setVisibility(VISIBLE);
            tvPrice.setText("￥" + activityPrice);
            tvOriginalPrice.setText("￥" + price);
        }
        // The unit follows the price after a slash, for example "/kg".
        tvUnit.setText("/" + unit);
    }

    public interface BottomClickListener {
        void onBuyClick(View view);

        void onCustomerServiceClick(View view);
    }
}
