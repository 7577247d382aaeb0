package com.renberix.signage.contract;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.StudyTour;

import java.util.List;

/**
 * Groups the view and presenter interfaces for the paged study tour list.
 */
public class TourListContract {

    public interface TourListView extends BaseView {
        void showTourList(HttpResult<List<StudyTour>> result);
    }

    public interface TourListPresenter {
        /**
         * Takes only the page; the result arrives through showTourList.
         */
        void loadTourList(int page);
    }
}
