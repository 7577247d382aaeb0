/*
 * Loads the user's materials with one parameterless userMaterial request; MaterialCallback passes
 * the list to showMaterials on the view held when the reply returns.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.MaterialContract;

import java.util.HashMap;

public class MaterialPresenter extends BasePresenter<MaterialContract.MaterialView> implements MaterialContract.MaterialPresenter {
    public MaterialPresenter(MaterialContract.MaterialView view) {
        super(view);
    }

    @Override
    public void loadMaterials() {
        // Left empty because the request has no arguments.
        HashMap<String, Object> map = new HashMap<>();
        subscribe(mApi.userMaterial(map), new MaterialCallback(this, mView));
    }
}
