package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

/**
 * Groups the view and presenter interfaces for changing the profession.
 */
public class ProfessionContract {

    public interface ProfessionView extends BaseView {
        /**
         * The result carries a String payload.
         */
        void showProfessionResult(HttpResult<String> result);
    }

    public interface ProfessionPresenter {
        /**
         * Takes only the text; no target id is passed here.
         */
        void updateProfession(String profession);
    }
}
