/*
 * Starts the material view's two requests, each pairing an option map with a callback holding this
 * presenter and mView. loadMaterials pages one category's materials via materialLists, and
 * loadMaterialCategories sends an empty map to materialCategory.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.MaterialContract;

import java.util.HashMap;

public class MaterialLibraryPresenter extends BasePresenter<MaterialContract.MaterialView> implements MaterialContract.MaterialPresenter {
    public MaterialLibraryPresenter(MaterialContract.MaterialView materialView) {
        super(materialView);
    }

    @Override
    public void loadMaterials(int categoryId, int page) {
        HashMap<String, Object> options = new HashMap<>();
        // Uses the same "c" and "p" keys as CategoryPresenter.loadArticles, so category 5, page 1
        // sends c=5 and p=1.
        options.put("c", categoryId);
        options.put("p", page);
        subscribe(mApi.materialLists(options), new CategoryMaterialsCallback(this, mView));
    }

    @Override
    public void loadMaterialCategories() {
        HashMap<String, Object> options = new HashMap<>();
        subscribe(mApi.materialCategory(options), new MaterialCategoryCallback(this, mView));
    }
}
