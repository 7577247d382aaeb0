/*
 * Pairs the view and presenter for sending feedback text with a contact string; the outcome
 * returns through showFeedbackResult.
 */
package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

public class FeedbackContract {

    public interface FeedbackView extends BaseView {
        void showFeedbackResult(HttpResult<String> result);
    }

    public interface FeedbackPresenter {
        void submitFeedback(String content, String contact);
    }
}
