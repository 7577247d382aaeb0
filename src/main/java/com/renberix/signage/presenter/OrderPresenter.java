/*
 * Checks the delivery fields read from the view and, if they pass, sends an order through
 * mApi.payOrders. submitOrder reads all five fields first and stops at the first empty required
 * one with a prompt. It then builds the request map, and OrderSubmitCallback carries the payment
 * type back to the view with the reply.
 */
package com.renberix.signage.presenter;

import android.text.TextUtils;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.OrderContract;

import java.util.HashMap;

public class OrderPresenter extends BasePresenter<OrderContract.OrderView> implements OrderContract.OrderPresenter {

    public OrderPresenter(OrderContract.OrderView view) {
        super(view);
    }

    @Override
    public void submitOrder(int productId, String orderId, int quantity, String paymentType) {
        // mView is used here without a null check, so it must be non-null whenever submitOrder
        // runs.
        String message = mView.getRemark();
        String receiverName = mView.getAddressee();
        String deliveryAddress = mView.getAddress();
        String contactNumber = mView.getContactNumber();
        String email = mView.getEmail();

        // Required fields are checked in this order: addressee, phone, email, address. Only the
        // first empty one is reported; for example, with both phone and address empty, only the
        // phone prompt shows. TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(receiverName)) {
            mView.showMessage("请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(contactNumber)) {
            mView.showMessage("请输入联系电话");
            return;
        }
        if (TextUtils.isEmpty(email)) {
            mView.showMessage("请输入邮箱");
            return;
        }
        if (TextUtils.isEmpty(deliveryAddress)) {
            mView.showMessage("请输入配送地址");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("commodity_id", productId);
        // orderId is sent under "order_id", and only when it is non-null. An empty string is still
        // sent.
        if (orderId != null) {
            params.put("order_id", orderId);
        }
        params.put("count", quantity);
        params.put("pay_type", paymentType);
        params.put("addressee", receiverName);
        params.put("address", deliveryAddress);
        params.put("contact_number", contactNumber);
        params.put("email", email);
        // The remark is optional; a null or empty remark leaves the key out of the map.
        if (!TextUtils.isEmpty(message)) {
            params.put("remark", message);
        }

        subscribe(mApi.payOrders(params), new OrderSubmitCallback(this, mView, paymentType));
    }
}
