package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

/**
 * Groups the view and presenter interfaces for recording a share of an article or a material.
 */
public class ShareContract {

    public interface ShareView extends BaseView {
        /**
         * The share result carries a String payload.
         */
        void showShareResult(HttpResult<String> result);
    }

    public interface SharePresenter {
        /**
         * The type (3 for a material) goes with the article id.
         */
        void share(int type, int articleId);
    }
}
