/*
 * Pairs the view and presenter for paged messages: each loadMessages call asks for a single page,
 * and that page's list returns through showMessages.
 */
package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Message;

import java.util.List;

public class MessageContract {

    public interface MessageView extends BaseView {
        void showMessages(HttpResult<List<Message>> result);
    }

    public interface MessagePresenter {
        /**
         * The page number is sent under "p".
         */
        void loadMessages(int page);
    }
}
