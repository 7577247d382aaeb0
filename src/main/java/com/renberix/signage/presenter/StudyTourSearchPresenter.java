/*
 * Puts the keyword in a map under "search" for mApi.searchTour. StudyTourListCallback then sends
 * the list to showTours, or a failure's message to showMessage.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.TourContract;

import java.util.HashMap;

/**
 * Sends a study-tour search by keyword, with no paging.
 */
public class StudyTourSearchPresenter extends BasePresenter<TourContract.TourView> implements TourContract.TourPresenter {

    public StudyTourSearchPresenter(TourContract.TourView view) {
        super(view);
    }

    @Override
    public void loadTours(String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("search", keyword);
        subscribe(mApi.searchTour(params), new StudyTourListCallback(this, mView));
    }
}
