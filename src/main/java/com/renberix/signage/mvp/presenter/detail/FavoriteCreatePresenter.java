/*
 * Creates a favorite folder from a name and hands the reply, a Favorite, to FavoriteCreateCallback
 * for the view.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.FavoriteContract;

import java.util.HashMap;

public class FavoriteCreatePresenter extends BasePresenter<FavoriteContract.FavoriteView>
        implements FavoriteContract.FavoritePresenter {

    public FavoriteCreatePresenter(FavoriteContract.FavoriteView view) {
        super(view);
    }

    @Override
    public void addFavorite(String name) {
        HashMap<String, Object> params = new HashMap<>();

        // The name is sent as "title", the key FolderPresenter.updateFavorite also uses, with no
        // empty or null check here.
        params.put("title", name);
        subscribe(mApi.addFavorites(params), new FavoriteCreateCallback(this, mView));
    }
}
