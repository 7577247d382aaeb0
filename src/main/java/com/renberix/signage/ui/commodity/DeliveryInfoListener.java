/*
 * Receives the result of PayActivity's delivery-info editor overlay. It hides the overlay and the
 * keyboard, then writes confirmed text into the matching delivery field, where PayActivity's
 * getters later read it for the order.
 */
package com.renberix.signage.ui.commodity;

import android.view.View;

import com.renberix.signage.view.DeliveryInfoView;

class DeliveryInfoListener implements DeliveryInfoView.DeliveryListener {

    final PayActivity activity;

    DeliveryInfoListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(int deliveryType, String content) {
        activity.deliveryInfoView.setVisibility(View.GONE);
        activity.hideKeyboard();
        // 1 姓名, 2 电话, 3 邮箱, 4 地址
        switch (deliveryType) {
            case 1:
                activity.tvName.setText(content);
                break;
            case 2:
                activity.tvPhone.setText(content);
                break;
            case 3:
                activity.tvEmail.setText(content);
                break;
            case 4:
                activity.tvAddress.setText(content);
                break;
        }
    }

    @Override
    public void onDismiss() {
        activity.deliveryInfoView.setVisibility(View.GONE);
        activity.hideKeyboard();
    }
}
