/*
 * Routes the indexAd3 result requested by BannerPresenter.loadBanners to the home view. Failures
 * go to showMessage. Success passes the whole banner-list HttpResult to showBanners.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.Banner;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

class HomeBannerCallback extends ResultObserver<List<Banner>> {
    final BannerPresenter presenter;

    HomeBannerCallback(BannerPresenter bannerPresenter, BaseView baseView) {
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
        if (presenter.mView != null) {
            // BannerListCallback shares this list type, so whether showBanners or showAdBanners
            // runs depends only on which callback the presenter attached.
            presenter.mView.showBanners(httpResult);
        }
    }
}
