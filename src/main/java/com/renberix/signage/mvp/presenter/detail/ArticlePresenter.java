package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.RatingContract;

import java.util.HashMap;

public class ArticlePresenter extends BasePresenter<RatingContract.RatingView> implements RatingContract.RatingPresenter {
    public ArticlePresenter(RatingContract.RatingView view) {
        super(view);
    }

    @Override
    public void favorite(int type, int articleId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("article_id", articleId);
        subscribe(mApi.userShare(map), new ArticleCallback(this, mView));
    }
}
