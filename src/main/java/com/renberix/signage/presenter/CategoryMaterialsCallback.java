/*
 * Routes the materialLists page requested by MaterialLibraryPresenter.loadMaterials to the
 * material view. Failures go to showMessage. Success passes the whole material-list HttpResult to
 * showMaterials.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Material;

import java.util.List;

class CategoryMaterialsCallback extends ResultObserver<List<Material>> {
    /**
     * Typed to MaterialLibraryPresenter, so mView here is the material view that provides
     * showMaterials.
     */
    final MaterialLibraryPresenter presenter;

    CategoryMaterialsCallback(MaterialLibraryPresenter libraryPresenter, BaseView baseView) {
        super(baseView);
        presenter = libraryPresenter;
    }

    @Override
    public void onFailure(String str) {
        if (presenter.mView != null) {
            presenter.mView.showMessage(str);
        }
    }

    @Override
    public void onSuccess(HttpResult<List<Material>> httpResult) {
        if (presenter.mView != null) {
            presenter.mView.showMaterials(httpResult);
        }
    }
}
