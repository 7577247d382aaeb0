/*
 * Delivers the Material list from MaterialPresenter.loadMaterials to showMaterials, or a failure
 * message to showMessage, and does neither when the presenter's view has become null.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Material;

import java.util.List;

class MaterialCallback extends ResultObserver<List<Material>> {
    /**
     * Held so that the view is looked up when the reply arrives.
     */
    final MaterialPresenter presenter;

    MaterialCallback(MaterialPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<List<Material>> response) {
        if (presenter.mView != null) {
            presenter.mView.showMaterials(response);
        }
    }

    @Override
    public void onFailure(String message) {
        if (presenter.mView != null) presenter.mView.showMessage(message);
    }
}
