/*
 * Delivers a material's detail to the MaterialPresenter's view. A success goes to
 * showMaterialDetail, and a failure's message goes to showWarning.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.MaterialDetail;

class MaterialDetailCallback extends ResultObserver<MaterialDetail> {

    final MaterialPresenter presenter;

    MaterialDetailCallback(MaterialPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        // The view is looked up through the presenter at reply time; a null mView drops the reply.
        if (presenter.mView != null) {
            presenter.mView.showWarning(error);
        }
    }

    @Override
    public void onSuccess(HttpResult<MaterialDetail> result) {
        if (presenter.mView != null) {
            presenter.mView.showMaterialDetail(result);
        }
    }
}
