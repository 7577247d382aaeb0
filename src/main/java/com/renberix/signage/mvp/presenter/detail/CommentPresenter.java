/*
 * Posts a comment or a reply on an article and hands the server's Reply to CommentCallback.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.CommentContract;

import java.util.HashMap;

public class CommentPresenter extends BasePresenter<CommentContract.CommentView>
        implements CommentContract.CommentPresenter {

    public CommentPresenter(CommentContract.CommentView view) {
        super(view);
    }

    @Override
    public void submitComment(int type, int articleId, String content, int commentId, int commentUserId, int pid) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("type", type);
        params.put("article_id", articleId);
        // The content is not checked before it is sent.
        params.put("content", content);
        // reply fields are only sent when a parent comment is given
        if(commentId != 0) {
            // With a commentId of 0, commentUserId and pid are ignored and only type, article_id
            // and content are sent; with a commentId of 7, all six keys go out.
            params.put("comment_id", commentId);
            params.put("comment_user_id", commentUserId);
            params.put("pid", pid);
        }
        subscribe(mApi.userComment(params), new CommentCallback(this, mView));
    }
}
