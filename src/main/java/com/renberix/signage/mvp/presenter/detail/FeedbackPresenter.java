package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.ShopContract;

import java.util.HashMap;

/**
 * Implements the shop contract, but its methods rename and delete favorite folders.
 */
public class FeedbackPresenter extends BasePresenter<ShopContract.ShopView>
        implements ShopContract.ShopPresenter {

    public FeedbackPresenter(ShopContract.ShopView view) {
        super(view);
    }

    @Override
    public void updateFavorite(int id, String name) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("id", id);
        params.put("title", name);
        subscribe(mApi.editFavorites(params), new FeedbackRenameCallback(this, mView));
    }

    @Override
    public void deleteFavorite(int id) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("id", id);
        subscribe(mApi.delFavorites(params), new FeedbackFolderCallback(this, mView));
    }
}
