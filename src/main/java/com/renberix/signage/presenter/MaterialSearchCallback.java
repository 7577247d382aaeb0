/*
 * Routes the reply to a material search into the MaterialSearchPresenter's view. A success goes to
 * showSearchMaterials, and a failure's message goes to showMessage.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Material;

import java.util.List;

class MaterialSearchCallback extends ResultObserver<List<Material>> {

    final MaterialSearchPresenter presenter;

    MaterialSearchCallback(MaterialSearchPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        // The view is read through the presenter at reply time; a null mView means the reply is
        // dropped.
        if (presenter.mView != null) {
            presenter.mView.showMessage(error);
        }
    }

    @Override
    public void onSuccess(HttpResult<List<Material>> result) {
        if (presenter.mView != null) {
            presenter.mView.showSearchMaterials(result);
        }
    }
}
