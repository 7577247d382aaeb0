/*
 * Hands one page of Message results from MessagePresenter.loadMessages to showMessages, or the
 * failure text to showMessage, unless the presenter's view is null when the reply arrives.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Message;

import java.util.List;

class MessageCallback extends ResultObserver<List<Message>> {
    /**
     * Looked through on each reply rather than caching the view.
     */
    final MessagePresenter presenter;

    MessageCallback(MessagePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<List<Message>> response) {
        if (presenter.mView != null) {
            presenter.mView.showMessages(response);
        }
    }

    @Override
    public void onFailure(String message) {
        if (presenter.mView != null) presenter.mView.showMessage(message);
    }
}
