package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.MaterialContract;

import java.util.HashMap;

/**
 * Loads material categories and the materials of one category, page by page.
 */
public class MaterialPresenter2 extends BasePresenter<MaterialContract.MaterialView> implements MaterialContract.MaterialPresenter {
    public MaterialPresenter2(MaterialContract.MaterialView materialView) {
        super(materialView);
    }

    @Override
    public void loadMaterials(int i, int i2) {
        HashMap<String, Object> options = new HashMap<>();
        // The first argument becomes "c" and the second "p"; callers must pass the category first.
        options.put("c", i);
        options.put("p", i2);
        subscribe(mApi.materialLists(options), new MaterialListCallback2(this, mView));
    }

    @Override
    public void loadMaterialCategories() {
        HashMap<String, Object> options = new HashMap<>();
        // Material categories are requested with an empty option map.
        subscribe(mApi.materialCategory(options), new MaterialCategoryCallback(this, mView));
    }
}
