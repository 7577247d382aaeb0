/*
 * Routes one page of study tours into the StudyTourPagePresenter's view. A success goes to
 * showTourList, and a failure's message goes to showMessage.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.StudyTour;

import java.util.List;

class StudyTourPageCallback extends ResultObserver<List<StudyTour>> {

    final StudyTourPagePresenter presenter;

    StudyTourPageCallback(StudyTourPagePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        // The view is looked up through the presenter when the reply arrives; a null mView drops
        // the reply.
        if (presenter.mView != null) {
            presenter.mView.showMessage(error);
        }
    }

    @Override
    public void onSuccess(HttpResult<List<StudyTour>> result) {
        if (presenter.mView != null) {
            presenter.mView.showTourList(result);
        }
    }
}
