/*
 * Routes the indexBanner result requested by BannerPresenter.loadAdBanners to the home view.
 * Failures go to showMessage. Success hands the whole banner-list HttpResult to showAdBanners.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.Banner;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

class BannerListCallback extends ResultObserver<List<Banner>> {
    final BannerPresenter presenter;

    BannerListCallback(BannerPresenter bannerPresenter, BaseView baseView) {
        super(baseView);
        presenter = bannerPresenter;
    }

    @Override
    public void onFailure(String string) {
        if (presenter.mView != null) {
            presenter.mView.showMessage(string);
        }
    }

    @Override
    public void onSuccess(HttpResult<List<Banner>> httpResult) {
        // HomeBannerCallback has the same list type, so the target view method, showAdBanners, is
        // the only thing that sets the two apart.
        if (presenter.mView != null) {
            presenter.mView.showAdBanners(httpResult);
        }
    }
}
