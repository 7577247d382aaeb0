/*
 * Loads the user's favorite folders and passes the reply to FavoriteListCallback, which forwards
 * it to this presenter's view.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.FavoriteListContract;

import java.util.HashMap;

public class FavoriteListPresenter extends BasePresenter<FavoriteListContract.FavoriteListView>
        implements FavoriteListContract.FavoriteListPresenter {

    public FavoriteListPresenter(FavoriteListContract.FavoriteListView view) {
        super(view);
    }

    @Override
    public void loadFavorites() {
        // No parameters are added; the request is sent with an empty map.
        HashMap<String, Object> params = new HashMap<>();

        subscribe(mApi.userFavorites(params), new FavoriteListCallback(this, mView));
    }
}
