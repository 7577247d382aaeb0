/*
 * Reports a share of an article to userShare, with type and article_id as the request fields, and
 * passes the reply to ShareCallback together with the current view.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.ShareContract;

import java.util.HashMap;

public class SharePresenter extends BasePresenter<ShareContract.ShareView> implements ShareContract.SharePresenter {
    public SharePresenter(ShareContract.ShareView view) {
        super(view);
    }

    @Override
    public void share(int type, int articleId) {
        HashMap<String, Object> map = new HashMap<>();
        // type and articleId are stored in the map as boxed Integers.
        map.put("type", type);
        map.put("article_id", articleId);
        subscribe(mApi.userShare(map), new ShareCallback(this, mView));
    }
}
