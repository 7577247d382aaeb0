/*
 * Drives FavoriteActivity under Robolectric against the server from TestSupport.server() and a
 * seeded login, then checks both the screen and what the API reports afterwards. open builds the
 * activity for one folder id, row lays the list out so view holders exist, popupAction acts
 * through a row's popup, and content reads a folder's articles straight from the API. Each test
 * calls open first, because the activity and list fields are set only there. waitUntil is needed
 * because loading and every action finish asynchronously.
 */
package com.renberix.signage.mine;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renberix.signage.R;
import com.renberix.signage.TestSupport;
import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.Favorite;
import com.renberix.signage.ui.homepage.ArticleDetailActivity;
import com.renberix.signage.ui.mine.FavoriteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;

import static com.renberix.signage.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A favorite folder opened from the mine tab: its articles are moved or cancelled, the folder
 * renamed and deleted, all against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {
    /**
     * Both fields are set by open, so each test must call open before using either.
     */
    private FavoriteActivity activity;
    private RecyclerView list;

    private void open(int favoriteId) {
        TestSupport.server();
        TestSupport.login(TestSupport.SEED_MOBILE);
        // setup() takes the activity through create, start and resume, so the first content
        // request is already under way when open returns.
        activity = Robolectric.buildActivity(FavoriteActivity.class,
                new Intent().putExtra("favoriteId", favoriteId)).setup().get();
        list = activity.findViewById(R.id.recycler_view);
    }

    private View row(int position) {
        // The RecyclerView has no size under Robolectric until it is measured and laid out, and
        // before that findViewHolderForAdapterPosition finds no holder. The 1080x1920 area is
        // large enough for the rows these tests use.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row's "more" mark, then the popup's button. */
    private void popupAction(int position, int button) {
        row(position).findViewById(R.id.tv_more).performClick();
        // The popup opened by tv_more is found as the application's latest PopupWindow, so this
        // lookup must come directly after the click.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button).performClick();
    }

    private static List<Article> content(int favoriteId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", favoriteId);
        // Reads the folder through the API rather than the screen, so assertions see what the
        // server stored; blockingFirst waits for the first response.
        return TestSupport.api().favoritesContent(map).blockingFirst().getData().getList();
    }

    @Test
    public void anArticleIsOpenedMovedToAnotherFolderAndAnotherCancelled() {
        open(1);
        // Folder 1 starts with two articles in the seeded data.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        row(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first row is article 2, and its id goes to the detail screen as the "id" extra.
        assertEquals(2, detail.getIntExtra("id", -1));

        popupAction(0, R.id.tv_favorite_transfer);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.grid_view) != null);
        Dialog folders = ShadowDialog.getLatestDialog();
        AdapterView<?> grid = folders.findViewById(R.id.grid_view);
        // Checked before the click so that tapping grid position 1 is known to target folder 2.
        assertEquals(2, ((Favorite) grid.getAdapter().getItem(1)).getId());
        grid.performItemClick(null, 1, 1);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The moved article is appended, so it is the last entry of folder 2.
        assertEquals(2, content(2).get(content(2).size() - 1).getId());

        // After the move one row is left, so position 0 is now the other article.
        popupAction(0, R.id.tv_favorite_cancel);
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(content(1).isEmpty());
    }

    @Test
    public void theFolderIsRenamedThenDeleted() {
        open(1);
        View title = activity.findViewById(R.id.title_view);
        // The title arrives with the asynchronous load, so the test waits for folder 1's seeded
        // title.
        waitUntil(() -> "默认收藏夹".equals(((TextView) title.findViewById(R.id.tv_title)).getText().toString()));
        View edit = activity.findViewById(R.id.favorite_edit_view);

        // tv_right in the title bar reveals the edit panel that holds the rename and delete
        // controls.
        title.findViewById(R.id.tv_right).performClick();
        assertEquals(View.VISIBLE, edit.getVisibility());
        ((EditText) edit.findViewById(R.id.et_title)).setText("常用案例");
        edit.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "常用案例".equals(((TextView) title.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals(View.GONE, edit.getVisibility());

        // Deleting finishes the activity; the user's folder list from the API must then hold no
        // folder with id 1.
        edit.findViewById(R.id.tv_delete).performClick();
        waitUntil(activity::isFinishing);
        for (Favorite favorite : TestSupport.api().userFavorites(new HashMap<>()).blockingFirst().getData()) {
            assertTrue(favorite.getId() != 1);
        }
    }
}
