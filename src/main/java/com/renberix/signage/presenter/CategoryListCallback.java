/*
 * Routes the findCategory result of CategoryPresenter.loadCategories to the article-list view.
 * Failures go to showMessage. Success passes the whole category-list HttpResult to showCategories.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.Category;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

class CategoryListCallback extends ResultObserver<List<Category>> {
    final CategoryPresenter presenter;

    CategoryListCallback(CategoryPresenter categoryPresenter, BaseView baseView) {
        super(baseView);
        presenter = categoryPresenter;
    }

    @Override
    public void onFailure(String str) {
        if (presenter.mView != null) {
            presenter.mView.showMessage(str);
        }
    }

    @Override
    public void onSuccess(HttpResult<List<Category>> httpResult) {
        // Skipped entirely when the presenter's mView is null at delivery, so no categories reach
        // any view.
        if (presenter.mView != null) {
            presenter.mView.showCategories(httpResult);
        }
    }
}
