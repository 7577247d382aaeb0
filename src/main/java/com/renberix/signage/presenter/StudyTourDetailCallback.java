/*
 * Routes the reply to a study-tour detail request into the StudyTourDetailPresenter's view. A
 * success goes to showTourDetail, and a failure's message goes to showMessage.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.StudyTourDetail;

class StudyTourDetailCallback extends ResultObserver<StudyTourDetail> {

    final StudyTourDetailPresenter presenter;

    StudyTourDetailCallback(StudyTourDetailPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        // The view is read through the presenter when the reply arrives; a null mView drops the
        // reply.
        if (presenter.mView != null) {
            presenter.mView.showMessage(error);
        }
    }

    @Override
    public void onSuccess(HttpResult<StudyTourDetail> result) {
        if (presenter.mView != null) {
            presenter.mView.showTourDetail(result);
        }
    }
}
