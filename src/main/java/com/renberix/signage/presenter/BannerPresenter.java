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
    public void loadBannerArticles(String str, int i) {
        HashMap<String, Object> options = new HashMap<>();
        // The string argument is sent under "o" and the int under "p" to getSortedArticles.
        options.put("o", str);
        options.put("p", i);
        subscribe(ApiClient.getSortedArticles(options), new SortedArticlesCallback(this, mView));
    }

    @Override
    public void loadHomeBanners() {
        HashMap<String, Object> options = new HashMap<>();
        // loadHomeBanners requests getBanners, and the result reaches showAdBanners.
        subscribe(ApiClient.getBanners(options), new BannerListCallback(this, mView));
    }

    @Override
    public void loadHomeArticles() {
        HashMap<String, Object> options = new HashMap<>();
        // loadHomeArticles requests getHomeBanners, and the result reaches showBanners.
        subscribe(ApiClient.getHomeBanners(options), new HomeBannerCallback(this, mView));
    }
}
