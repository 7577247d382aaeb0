package com.renberix.signage.contract;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.Category;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Material;

import java.util.List;

/**
 * Groups the view and presenter interfaces for the material library, listed by category.
 */
public class MaterialContract {

    /**
     * Materials and categories reach the view through separate methods.
     */
    public interface MaterialView extends BaseView {
        void showMaterials(HttpResult<List<Material>> result);
        void showMaterialCategories(HttpResult<List<Category>> result);
    }

    public interface MaterialPresenter {
        /**
         * The category comes first, then the page.
         */
        void loadMaterials(int categoryId, int page);
        /**
         * Takes no arguments; the result arrives through showMaterialCategories.
         */
        void loadMaterialCategories();
    }
}
