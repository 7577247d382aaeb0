/*
 * Both methods build a fresh parameter map, call one mApi endpoint and pass the resulting request
 * to the inherited subscribe, along with a callback bound to this presenter and its view.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.ArticleFavoriteContract;

import java.util.HashMap;

/**
 * Removes an article's favorite, or adds the article to a favorite folder.
 */
public class ArticleFavoritePresenter extends BasePresenter<ArticleFavoriteContract.ArticleFavoriteView>
        implements ArticleFavoriteContract.ArticleFavoritePresenter {

    public ArticleFavoritePresenter(ArticleFavoriteContract.ArticleFavoriteView view) {
        super(view);
    }

    @Override
    public void removeFavorite(int articleId) {
        HashMap<String, Object> params = new HashMap<>();

        // The article id goes under "id", as in FavoritePresenter.cancelCollect, which calls the
        // same cancelFavorites endpoint.
        params.put("id", articleId);
        subscribe(mApi.cancelFavorites(params), new ArticleFavoriteCallback(this, mView));
    }

    @Override
    public void addToFolder(int favoriteId, int articleId) {
        HashMap<String, Object> params = new HashMap<>();

        // Both ids are sent unchecked; no range or zero test happens before the request.
        params.put("favorite_id", favoriteId);
        params.put("article_id", articleId);
        subscribe(mApi.userCollection(params), new FavoriteAddCallback(this, mView));
    }
}
