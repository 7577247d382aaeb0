/*
 * Sends the new profession text to editProfession and lets ProfessionCallback route the reply to
 * this presenter's view.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.ProfessionContract;

import java.util.HashMap;

public class ProfessionPresenter extends BasePresenter<ProfessionContract.ProfessionView> implements ProfessionContract.ProfessionPresenter {
    public ProfessionPresenter(ProfessionContract.ProfessionView view) {
        super(view);
    }

    @Override
    public void updateProfession(String profession) {
        // The request body is a single-entry map keyed profession; a null profession is put into
        // it unchanged.
        HashMap<String, Object> map = new HashMap<>();
        map.put("profession", profession);
        subscribe(mApi.editProfession(map), new ProfessionCallback(this, mView));
    }
}
