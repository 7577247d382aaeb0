package com.renberix.signage.contract;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Material;

import java.util.List;

/**
 * Groups the view and presenter interfaces for searching materials by keyword.
 */
public class MaterialSearchContract {

    public interface MaterialSearchView extends BaseView {
        /**
         * Receives each page of search results.
         */
        void showSearchMaterials(HttpResult<List<Material>> result);
    }

    public interface MaterialSearchPresenter {
        /**
         * The keyword comes first, then the page.
         */
        void searchMaterials(String keyword, int page);
    }
}
