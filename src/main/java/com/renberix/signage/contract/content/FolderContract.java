package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.HttpResult;

/**
 * Groups the view and presenter interfaces for renaming and deleting a favorite folder. Renaming
 * and deleting report back separately.
 */
public class FolderContract {

    public interface FolderView extends BaseView {
        /**
         * Renaming and deleting report back separately, each with a String payload.
         */
        void showRenameResult(HttpResult<String> result);
        void showDeleteResult(HttpResult<String> result);
    }

    public interface FolderPresenter {
        /**
         * The new title goes with the favorite id when renaming; deleting does not take it.
         */
        void updateFavorite(int favoriteId, String title);
        /**
         * Takes only the favorite id; no title is passed.
         */
        void deleteFavorite(int favoriteId);
    }
}
