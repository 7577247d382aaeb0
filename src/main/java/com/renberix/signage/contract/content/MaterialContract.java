/*
 * Pairs the view and presenter for the material list; loadMaterials takes no arguments, and the
 * list returns through showMaterials.
 */
package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Material;

import java.util.List;

public class MaterialContract {

    public interface MaterialView extends BaseView {
        void showMaterials(HttpResult<List<Material>> result);
    }

    public interface MaterialPresenter {
        void loadMaterials();
    }
}
