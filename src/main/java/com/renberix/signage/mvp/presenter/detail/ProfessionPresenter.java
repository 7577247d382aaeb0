package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.CommentContract;

import java.util.HashMap;

public class ProfessionPresenter extends BasePresenter<CommentContract.CommentView> implements CommentContract.CommentPresenter {
    public ProfessionPresenter(CommentContract.CommentView view) {
        super(view);
    }

    @Override
    public void submitComment(String verify_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("profession", verify_id);
        subscribe(mApi.editProfession(map), new ProfessionCallback(this, mView));
    }
}
