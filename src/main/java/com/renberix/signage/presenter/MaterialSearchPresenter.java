/*
 * Sends a material search for a keyword and a page through mApi.searchMaterial;
 * MaterialSearchCallback routes the reply back to this presenter's view.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.MaterialSearchContract;

import java.util.HashMap;

public class MaterialSearchPresenter extends BasePresenter<MaterialSearchContract.MaterialSearchView> implements MaterialSearchContract.MaterialSearchPresenter {

    public MaterialSearchPresenter(MaterialSearchContract.MaterialSearchView view) {
        super(view);
    }

    @Override
    public void searchMaterials(String keyword, int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("search", keyword);
        // The page goes under "page", as in the article search, not under "p".
        params.put("page", page);
        subscribe(mApi.searchMaterial(params), new MaterialSearchCallback(this, mView));
    }
}
