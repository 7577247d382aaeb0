/*
 * Works on the contents of one favorite folder: it loads them, moves an article to another folder,
 * and cancels an article's favorite. Each method builds a fresh parameter map and subscribes a
 * callback that reports to this presenter's view.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.FavoriteContentContract;

import java.util.HashMap;

public class FavoritePresenter extends BasePresenter<FavoriteContentContract.FavoriteContentView>
        implements FavoriteContentContract.FavoriteContentPresenter {

    public FavoritePresenter(FavoriteContentContract.FavoriteContentView view) {
        super(view);
    }

    @Override
    public void loadFavoriteContent(int id) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("id", id);
        subscribe(mApi.favoritesContent(params), new FavoriteContentCallback(this, mView));
    }

    @Override
    public void addFavoriteContent(int id, int subId, int favoriteId) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("id", id);
        // subId is sent as "article_id" and favoriteId as "favorite_id", alongside id, in one
        // transferFavorites request.
        params.put("article_id", subId);
        params.put("favorite_id", favoriteId);
        subscribe(mApi.transferFavorites(params), new FavoriteMoveCallback(this, mView));
    }

    @Override
    public void cancelCollect(int subId) {
        HashMap<String, Object> params = new HashMap<>();

        // Here subId, not id, goes under "id", the same key
        // ArticleFavoritePresenter.removeFavorite uses with cancelFavorites.
        params.put("id", subId);
        subscribe(mApi.cancelFavorites(params), new FavoriteDeleteCallback(this, mView));
    }
}
