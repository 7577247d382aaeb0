package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

/**
 * Groups the view and presenter interfaces for clearing the cache.
 */
public class CacheContract {

    public interface CacheView extends BaseView {
        void showClearResult(HttpResult<String> result);
    }

    public interface CachePresenter {
        /**
         * Takes no arguments; the result arrives through showClearResult.
         */
        void cancelAccount();
    }
}
