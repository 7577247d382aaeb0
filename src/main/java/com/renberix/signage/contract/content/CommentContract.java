package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

/**
 * Groups the view and presenter interfaces for posting a comment.
 */
public class CommentContract {

    public interface CommentView extends BaseView {
        void showCommentResult(HttpResult<String> result);
    }

    public interface CommentPresenter {
        /**
         * Takes only the text; no target id is passed here.
         */
        void submitComment(String content);
    }
}
