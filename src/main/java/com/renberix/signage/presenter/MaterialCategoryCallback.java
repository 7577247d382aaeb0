/*
 * Routes the materialCategory result of MaterialLibraryPresenter.loadMaterialCategories to the
 * material view. Failures go to showMessage. Success passes the whole category-list HttpResult to
 * showMaterialCategories.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.Category;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

class MaterialCategoryCallback extends ResultObserver<List<Category>> {
    final MaterialLibraryPresenter presenter;

    MaterialCategoryCallback(MaterialLibraryPresenter libraryPresenter, BaseView baseView) {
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
    public void onSuccess(HttpResult<List<Category>> httpResult) {
        if (presenter.mView != null) {
            // Takes the same Category list type as CategoryListCallback, but feeds the material
            // view's showMaterialCategories rather than showCategories; nothing runs if mView is
            // null.
            presenter.mView.showMaterialCategories(httpResult);
        }
    }
}
