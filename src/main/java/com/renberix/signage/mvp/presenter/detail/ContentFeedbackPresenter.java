/*
 * Sends feedback text with a contact value to the feedback endpoint, and ContentFeedbackCallback
 * reports the reply to this presenter's view.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.FeedbackContract;

import java.util.HashMap;

public class ContentFeedbackPresenter extends BasePresenter<FeedbackContract.FeedbackView>
        implements FeedbackContract.FeedbackPresenter {

    public ContentFeedbackPresenter(FeedbackContract.FeedbackView view) {
        super(view);
    }

    @Override
    public void submitFeedback(String content, String contact) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("content", content);
        // The contact is sent under the "email" key; neither value is validated, and HashMap
        // accepts nulls, so a null goes into the request unchanged.
        params.put("email", contact);
        subscribe(mApi.feedback(params), new ContentFeedbackCallback(this, mView));
    }
}
