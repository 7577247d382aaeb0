package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Reply;

/**
 * Groups the view and presenter interfaces for submitting an order. The reply is typed as Reply,
 * not String.
 */
public class OrderContract {

    public interface OrderView extends BaseView {
        void showOrderResult(HttpResult<Reply> result);
    }

    public interface OrderPresenter {
        /**
         * All numeric fields are plain ints, so the price is passed as an int.
         */
        void submitOrder(int productId, int skuId, String title, int quantity, int price, int shippingType);
    }
}
