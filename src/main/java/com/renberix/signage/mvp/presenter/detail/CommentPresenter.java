package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.OrderContract;

import java.util.HashMap;

public class CommentPresenter extends BasePresenter<OrderContract.OrderView>
        implements OrderContract.OrderPresenter {

    public CommentPresenter(OrderContract.OrderView view) {
        super(view);
    }

    @Override
    public void submitOrder(int type, int compId, String name, int orderId, int addressId, int payment) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("type", type);
        params.put("article_id", compId);
        params.put("content", name);
        // reply fields are only sent when a parent comment is given
        if(orderId != 0) {
            params.put("comment_id", orderId);
            params.put("comment_user_id", addressId);
            params.put("pid", payment);
        }
        subscribe(mApi.userComment(params), new CommentCallback(this, mView));
    }
}
