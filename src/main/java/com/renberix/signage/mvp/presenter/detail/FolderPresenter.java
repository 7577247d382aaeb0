/*
 * Each action sends one request built from a fresh map: renaming sends the folder id and new name
 * to editFavorites, deleting sends only the id to delFavorites, and each action has its own
 * callback reporting to the view.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.FolderContract;

import java.util.HashMap;

/**
 * Renames and deletes favorite folders.
 */
public class FolderPresenter extends BasePresenter<FolderContract.FolderView>
        implements FolderContract.FolderPresenter {

    public FolderPresenter(FolderContract.FolderView view) {
        super(view);
    }

    @Override
    public void updateFavorite(int id, String name) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("id", id);
        // The new name goes under "title", the same key FavoriteCreatePresenter uses when creating
        // a folder.
        params.put("title", name);
        subscribe(mApi.editFavorites(params), new FolderRenameCallback(this, mView));
    }

    @Override
    public void deleteFavorite(int id) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("id", id);
        subscribe(mApi.delFavorites(params), new FolderDeleteCallback(this, mView));
    }
}
