/*
 * Starts the guide view's two requests, each pairing an option map with a callback holding this
 * presenter and mView. loadGuideArticles pages through guideArticle, and loadGuideCategories sends
 * an empty map to guideCategory.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.GuideContract;

import java.util.HashMap;

public class GuidePresenter extends BasePresenter<GuideContract.GuideView> implements GuideContract.GuidePresenter {
    public GuidePresenter(GuideContract.GuideView guideView) {
        super(guideView);
    }

    @Override
    public void loadGuideArticles(int c1, int c2, int p) {
        HashMap<String, Object> options = new HashMap<>();
        // Each int goes under its own key, so loadGuideArticles(1, 4, 2) sends c1=1, c2=4 and p=2.
        options.put("c1", c1);
        options.put("c2", c2);
        options.put("p", p);
        subscribe(mApi.guideArticle(options), new GuideArticlesCallback(this, mView));
    }

    @Override
    public void loadGuideCategories() {
        HashMap<String, Object> options = new HashMap<>();
        subscribe(mApi.guideCategory(options), new GuideCategoryCallback(this, mView));
    }
}
