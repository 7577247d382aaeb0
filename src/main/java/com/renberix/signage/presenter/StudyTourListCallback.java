/*
 * Routes the reply to a study-tour search into the StudyTourSearchPresenter's view. A success goes
 * to showTours, and a failure's message goes to showMessage.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.StudyTour;

import java.util.List;

class StudyTourListCallback extends ResultObserver<List<StudyTour>> {

    final StudyTourSearchPresenter presenter;

    StudyTourListCallback(StudyTourSearchPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        // The view is read through the presenter at reply time; if mView is null, nothing is
        // shown.
        if (presenter.mView != null) {
            presenter.mView.showMessage(error);
        }
    }

    @Override
    public void onSuccess(HttpResult<List<StudyTour>> result) {
        if (presenter.mView != null) {
            presenter.mView.showTours(result);
        }
    }
}
