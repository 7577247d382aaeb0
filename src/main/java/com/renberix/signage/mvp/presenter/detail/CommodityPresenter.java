/*
 * Requests the user's commodity list and routes the reply through OrderListCallback, which calls
 * the view's showCommodities or showMessage.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.CommodityContract;

import java.util.HashMap;

public class CommodityPresenter extends BasePresenter<CommodityContract.CommodityView>
        implements CommodityContract.CommodityPresenter {

    public CommodityPresenter(CommodityContract.CommodityView view) {
        super(view);
    }

    @Override
    public void loadCommodities() {
        // No parameters are added, so the request is sent with an empty map.
        HashMap<String, Object> params = new HashMap<>();

        subscribe(mApi.userCommodity(params), new OrderListCallback(this, mView));
    }
}
