package com.renberix.signage.contract;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.Comment;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Material;
import com.renberix.signage.entity.MaterialDetail;

import java.util.List;

/**
 * Groups the view and presenter interfaces for the material detail screen: the material, its
 * related materials and its comments each reach the view through their own method.
 */
public class MaterialDetailContract {

    public interface MaterialDetailView extends BaseView {
        void showMaterialDetail(HttpResult<MaterialDetail> result);
        void showRelatedMaterials(HttpResult<List<Material>> result);
        void showComments(HttpResult<List<Comment>> result);
        void showWarning(String message);
        void showError(String message);
        /**
         * Same signature as BaseActivity.showToast, so a subclass of BaseActivity satisfies it
         * without extra code.
         */
        void showToast(String message);
    }

    public interface MaterialDetailPresenter {
        /**
         * Loads the material itself; it arrives through showMaterialDetail.
         */
        void loadMaterialDetail(int materialId);
        /**
         * Loads the related materials; they arrive through showRelatedMaterials.
         */
        void loadRelatedMaterials(int materialId);
        /**
         * Loads the material's comments; they arrive through showComments.
         */
        void loadMaterialComments(int materialId);
    }
}
