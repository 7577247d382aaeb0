package com.renberix.signage.contract;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.StudyTourDetail;

/**
 * Groups the view and presenter interfaces for one study tour's detail.
 */
public class TourDetailContract {

    public interface TourDetailView extends BaseView {
        void showTourDetail(HttpResult<StudyTourDetail> result);
    }

    public interface TourDetailPresenter {
        /**
         * Takes the tour id; the result arrives through showTourDetail.
         */
        void loadTourDetail(int tourId);
    }
}
