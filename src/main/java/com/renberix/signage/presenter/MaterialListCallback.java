/*
 * Delivers the related-materials list to the MaterialPresenter's view. A success goes to
 * showRelatedMaterials, and a failure's message goes to showError.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Material;

import java.util.List;

class MaterialListCallback extends ResultObserver<List<Material>> {

    final MaterialPresenter presenter;

    MaterialListCallback(MaterialPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        // The view is read through the presenter when the reply arrives; if mView is null, nothing
        // is shown.
        if (presenter.mView != null) {
            presenter.mView.showError(error);
        }
    }

    @Override
    public void onSuccess(HttpResult<List<Material>> result) {
        if (presenter.mView != null) {
            presenter.mView.showRelatedMaterials(result);
        }
    }
}
