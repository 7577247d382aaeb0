/*
 * Pairs the view and presenter for listing favorites: loadFavorites takes no arguments, and the
 * HttpResult-wrapped list returns through showFavorites.
 */
package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.Favorite;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

public class FavoriteListContract {

    public interface FavoriteListView extends BaseView {
        void showFavorites(HttpResult<List<Favorite>> result);
    }

    public interface FavoriteListPresenter {
        void loadFavorites();
    }
}
