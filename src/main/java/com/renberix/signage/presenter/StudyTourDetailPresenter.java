/*
 * Loads one study tour's detail by sending its id under "id" to mApi.tourDetail.
 * StudyTourDetailCallback delivers the reply to this presenter's view.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.TourDetailContract;

import java.util.HashMap;

public class StudyTourDetailPresenter extends BasePresenter<TourDetailContract.TourDetailView> implements TourDetailContract.TourDetailPresenter {

    public StudyTourDetailPresenter(TourDetailContract.TourDetailView view) {
        super(view);
    }

    @Override
    public void loadTourDetail(int tourId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", tourId);
        subscribe(mApi.tourDetail(params), new StudyTourDetailCallback(this, mView));
    }
}
