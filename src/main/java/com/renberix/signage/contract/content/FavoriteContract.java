/*
 * Pairs the view and presenter for creating a favorite from a name; the created Favorite comes
 * back through showFavorite.
 */
package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.Favorite;
import com.renberix.signage.entity.HttpResult;

public class FavoriteContract {

    public interface FavoriteView extends BaseView {
        void showFavorite(HttpResult<Favorite> result);
    }

    public interface FavoritePresenter {
        void addFavorite(String favoriteName);
    }
}
