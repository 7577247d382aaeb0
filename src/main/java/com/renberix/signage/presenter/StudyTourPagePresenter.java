/*
 * Loads one page of study tours by sending the page under "p" to mApi.tour. StudyTourPageCallback
 * hands the reply to this presenter's view.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.TourListContract;

import java.util.HashMap;

public class StudyTourPagePresenter extends BasePresenter<TourListContract.TourListView> implements TourListContract.TourListPresenter {

    public StudyTourPagePresenter(TourListContract.TourListView view) {
        super(view);
    }

    @Override
    public void loadTourList(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("p", page);
        subscribe(mApi.tour(params), new StudyTourPageCallback(this, mView));
    }
}
