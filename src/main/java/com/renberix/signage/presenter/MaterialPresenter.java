/*
 * Loads three things about one material: its detail, its related materials and its comments. Each
 * is a separate request keyed by the same id under "id". Each request gets its own callback type,
 * so the replies reach different view methods, and no state passes between the three calls.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.MaterialDetailContract;

import java.util.HashMap;

public class MaterialPresenter extends BasePresenter<MaterialDetailContract.MaterialDetailView> implements MaterialDetailContract.MaterialDetailPresenter {

    public MaterialPresenter(MaterialDetailContract.MaterialDetailView view) {
        super(view);
    }

    @Override
    public void loadMaterialDetail(int materialId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", materialId);
        subscribe(mApi.materialDetail(params), new MaterialDetailCallback(this, mView));
    }

    @Override
    public void loadRelatedMaterials(int materialId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", materialId);
        subscribe(mApi.materialRelevant(params), new MaterialListCallback(this, mView));
    }

    @Override
    public void loadMaterialComments(int materialId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", materialId);
        // Comment failures are shown through showToast, while the detail and related-material
        // requests report failures through showWarning and showError.
        subscribe(mApi.materialComment(params), new CommentListCallback(this, mView));
    }
}
