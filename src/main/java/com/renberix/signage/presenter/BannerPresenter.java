package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.HomeContract;

import java.util.HashMap;

/**
 * Home screen loads. Each method is paired with a different endpoint and view method.
 */
public class BannerPresenter extends BasePresenter<HomeContract.HomeView> implements HomeContract.HomePresenter {
    public BannerPresenter(HomeContract.HomeView homeView) {
        super(homeView);
    }

    @Override
    public void loadArticles(String sort, int page) {
        HashMap<String, Object> options = new HashMap<>();
        // The string argument is sent under "o" and the int under "p" to indexPage.
        options.put("o", sort);
        options.put("p", page);
        subscribe(mApi.indexPage(options), new SortedArticlesCallback(this, mView));
    }

    @Override
    public void loadAdBanners() {
        HashMap<String, Object> options = new HashMap<>();
        // loadAdBanners requests indexBanner, and the result reaches showAdBanners.
        subscribe(mApi.indexBanner(options), new BannerListCallback(this, mView));
    }

    @Override
    public void loadBanners() {
        HashMap<String, Object> options = new HashMap<>();
        // loadBanners requests indexAd3, and the result reaches showBanners.
        subscribe(mApi.indexAd3(options), new HomeBannerCallback(this, mView));
    }
}
