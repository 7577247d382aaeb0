/*
 * Routes the guideCategory result of GuidePresenter.loadGuideCategories to the guide view. Unlike
 * the list callbacks, success carries one GuideCategory, passed in its HttpResult to
 * showGuideCategory. Failures go to showMessage.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.GuideCategory;
import com.renberix.signage.entity.HttpResult;

class GuideCategoryCallback extends ResultObserver<GuideCategory> {
    final GuidePresenter presenter;

    GuideCategoryCallback(GuidePresenter guidePresenter, BaseView baseView) {
        super(baseView);
        presenter = guidePresenter;
    }

    @Override
    public void onFailure(String str) {
        // No view call is made while the presenter's mView is null.
        if (presenter.mView != null) {
            presenter.mView.showMessage(str);
        }
    }

    @Override
    public void onSuccess(HttpResult<GuideCategory> httpResult) {
        if (presenter.mView != null) {
            presenter.mView.showGuideCategory(httpResult);
        }
    }
}
