/*
 * Loads the user's messages one page per call and routes each reply to MessageCallback.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.MessageContract;

import java.util.HashMap;

public class MessagePresenter extends BasePresenter<MessageContract.MessageView> implements MessageContract.MessagePresenter {
    public MessagePresenter(MessageContract.MessageView view) {
        super(view);
    }

    @Override
    public void loadMessages(int page) {
        HashMap<String, Object> map = new HashMap<>();
        // The page number goes under "p" exactly as given, so loadMessages(3) sends {p=3}.
        map.put("p", page);
        subscribe(mApi.userMessage(map), new MessageCallback(this, mView));
    }
}
