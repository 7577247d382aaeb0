package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

/**
 * Groups the view and presenter interfaces for rating a material.
 */
public class RatingContract {

    public interface RatingView extends BaseView {
        void showRatingResult(HttpResult<String> result);
    }

    public interface RatingPresenter {
        /**
         * The type (3 for a material) goes with the article id.
         */
        void favorite(int type, int articleId);
    }
}
