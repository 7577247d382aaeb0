/*
 * Pairs the view and presenter for the commodity list: loadCommodities takes no arguments, and the
 * list returns to showCommodities wrapped in HttpResult.
 */
package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.OrderCommodity;

import java.util.List;

public class CommodityContract {

    public interface CommodityView extends BaseView {
        void showCommodities(HttpResult<List<OrderCommodity>> result);
    }

    public interface CommodityPresenter {
        void loadCommodities();
    }
}
