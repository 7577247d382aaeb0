/*
 * Delivers a material's comment list to the MaterialPresenter's view. A success goes to
 * showComments, and a failure's message goes to showToast.
 */
package com.renberix.signage.presenter;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.Comment;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

class CommentListCallback extends ResultObserver<List<Comment>> {

    final MaterialPresenter presenter;

    CommentListCallback(MaterialPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String error) {
        // The view is looked up through the presenter when the reply arrives; if mView is null,
        // nothing is shown.
        if (presenter.mView != null) {
            presenter.mView.showToast(error);
        }
    }

    @Override
    public void onSuccess(HttpResult<List<Comment>> result) {
        if (presenter.mView != null) {
            presenter.mView.showComments(result);
        }
    }
}
