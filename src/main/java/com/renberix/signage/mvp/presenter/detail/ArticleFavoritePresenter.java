package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.AddressContract;

import java.util.HashMap;

/**
 * Despite the address contract it implements, this presenter removes and adds favorited articles.
 */
public class ArticleFavoritePresenter extends BasePresenter<AddressContract.AddressView>
        implements AddressContract.AddressPresenter {

    public ArticleFavoritePresenter(AddressContract.AddressView view) {
        super(view);
    }

    @Override
    public void loadAddress(int id) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("id", id);
        subscribe(mApi.cancelFavorites(params), new ArticleFavoriteCallback(this, mView));
    }

    @Override
    public void setDefaultAddress(int oldId, int newId) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("favorite_id", oldId);
        params.put("article_id", newId);
        subscribe(mApi.userCollection(params), new FavoriteAddCallback(this, mView));
    }
}
