package com.renberix.signage.contract;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

/**
 * Groups the view and presenter interfaces for submitting an order; the view getters hand over the
 * delivery fields.
 */
public class OrderContract {

    public interface OrderView extends BaseView {
        String getRemark();
        String getAddressee();
        String getAddress();
        String getContactNumber();
        String getEmail();
        /**
         * The pay type of the request comes back with the result.
         */
        void showOrderResult(HttpResult<String> result, String payType);
    }

    public interface OrderPresenter {
        /**
         * The order id is sent only when it is not null.
         */
        void submitOrder(int commodityId, String orderId, int count, String payType);
    }
}
