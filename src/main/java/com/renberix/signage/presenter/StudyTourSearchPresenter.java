package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.TourContract;

import java.util.HashMap;

/**
 * Loads tours for a category.
 */
public class StudyTourSearchPresenter extends BasePresenter<TourContract.TourView> implements TourContract.TourPresenter {

    public StudyTourSearchPresenter(TourContract.TourView view) {
        super(view);
    }

    @Override
    public void loadTours(String category) {
        HashMap<String, Object> params = new HashMap<>();
        // The category is sent under the "search" key.
        params.put("search", category);
        subscribe(mApi.searchTour(params), new StudyTourListCallback(this, mView));
    }
}
