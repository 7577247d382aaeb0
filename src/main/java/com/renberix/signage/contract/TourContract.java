package com.renberix.signage.contract;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.StudyTour;

import java.util.List;

/**
 * Groups the view and presenter interfaces for searching study tours by keyword.
 */
public class TourContract {

    public interface TourView extends BaseView {
        /**
         * Receives the matching study tours in one list.
         */
        void showTours(HttpResult<List<StudyTour>> result);
    }

    public interface TourPresenter {
        /**
         * Takes only the keyword; no page is passed.
         */
        void loadTours(String keyword);
    }
}
