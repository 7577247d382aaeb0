/*
 * Hosts FourthFragment in a bare FragmentActivity and checks what it shows for a signed-out user,
 * after a login event, and for the seeded account's folders, history, library and goods. start
 * must run after the server and any login are set up, because the fragment begins loading as soon
 * as it is committed. view and count read the fragment's views and adapter sizes. readDetails adds
 * history entries by calling the detail APIs directly, so it must run before the lists load. Rows
 * are tapped with performItemClick, and the next started activity is checked by class and int
 * extra.
 */
package com.renberix.signage.mine;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renberix.signage.R;
import com.renberix.signage.TestSupport;
import com.renberix.signage.entity.Event;
import com.renberix.signage.entity.Favorite;
import com.renberix.signage.ui.FourthFragment;
import com.renberix.signage.ui.commodity.CommodityDetailActivity;
import com.renberix.signage.ui.homepage.ArticleDetailActivity;
import com.renberix.signage.ui.homepage.MaterialDetailActivity;
import com.renberix.signage.ui.login.LoginActivity;
import com.renberix.signage.ui.mine.FavoriteActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import standin.api.ApiStandIn;

import static com.renberix.signage.TestSupport.click;
import static com.renberix.signage.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab (FourthFragment) against the API stand-in: header, the four tabs, folder creation
 * and the rows that open their detail screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private FragmentActivity host;
    private FourthFragment fragment;

    private void start() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = FourthFragment.newInstance();
        // commitNow attaches the fragment synchronously, so view() works as soon as start returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private View view(int id) {
        return fragment.getView().findViewById(id);
    }

    private int count(int id) {
        // Every id passed here must name an AdapterView, or the cast fails.
        return ((AdapterView<?>) view(id)).getAdapter().getCount();
    }

    /** Reads article 3, then material 2, as the signed-in user: both land in the history. */
    private static void readDetails() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", 3);
        // Fetching a detail as the signed-in user is what records it in the history that
        // lv_history lists.
        TestSupport.api().article(map).blockingFirst();
        map.put("id", 2);
        TestSupport.api().materialDetail(map).blockingFirst();
    }

    private void waitForTheFourTabs() {
        // The grid expects three cells, the create cell at 0 plus two folders; history expects two
        // entries, from readDetails; library and goods expect one item each.
        waitUntil(() -> count(R.id.gv_collect) == 3 && count(R.id.lv_history) == 2 && count(R.id.lv_library) == 1
                && count(R.id.lv_goods) == 1);
    }


    @Test
    public void loggedOutHeaderShowsTheTipAndOpensLogin() {
        TestSupport.server();
        start();
        // The signed-out load ends with a toast, and waiting for it makes sure the fragment has
        // reacted before its views are checked.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(View.GONE, view(R.id.ll_info).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_unlogin).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.ll_empty_data).getVisibility());
        Spanned tip = (Spanned) ((TextView) view(R.id.tv_empty_data)).getText();
        // Exactly one underline span overlaps the tip's first two characters.
        assertEquals(1, tip.getSpans(0, 2, UnderlineSpan.class).length);

        click(view(R.id.tv_unlogin));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void aLoginEventFillsTheHeaderAndTheFourTabs() {
        TestSupport.server();
        start();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        // The login is stored before the event is posted, so the fragment's handler finds a
        // signed-in user when it reloads.
        TestSupport.login(TestSupport.SEED_MOBILE);
        readDetails();
        EventBus.getDefault().post(new Event("login"));
        waitForTheFourTabs();

        assertEquals(View.VISIBLE, view(R.id.ll_info).getVisibility());
        assertEquals(View.GONE, view(R.id.tv_unlogin).getVisibility());
        assertEquals("张三", ((TextView) view(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.gv_collect).getVisibility());

        // tv_goods switches tabs: the goods list is shown and the folder grid hidden.
        click(view(R.id.tv_goods));
        assertEquals(View.VISIBLE, view(R.id.lv_goods).getVisibility());
        assertEquals(View.GONE, view(R.id.gv_collect).getVisibility());
    }

    @Test
    public void theFirstCellCreatesAFolderButNotWithAnEmptyName() {
        ApiStandIn server = TestSupport.server();
        TestSupport.login(TestSupport.SEED_MOBILE);
        start();
        waitUntil(() -> count(R.id.gv_collect) == 3);

        ((AdapterView<?>) view(R.id.gv_collect)).performItemClick(null, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("请输入收藏夹名称", ShadowToast.getTextOfLatestToast());
        // An empty name is refused on the device: a toast appears and no addFavorites request is
        // sent.
        assertTrue(server.received("api/user/addFavorites").isEmpty());

        ((EditText) dialog.findViewById(R.id.et_title)).setText(" 展厅案例 ");
        click(dialog.findViewById(R.id.tv_confirm));
        waitUntil(() -> count(R.id.gv_collect) == 4);

        assertFalse(dialog.isShowing());
        // The new folder is appended at position 3, after the create cell and the two existing
        // folders, and it holds no articles yet.
        Favorite created = (Favorite) ((AdapterView<?>) view(R.id.gv_collect)).getAdapter().getItem(3);
        assertEquals("展厅案例", created.getTitle());
        assertEquals(0, created.getCount());
    }

    @Test
    public void eachRowOpensItsDetail() {
        TestSupport.server();
        TestSupport.login(TestSupport.SEED_MOBILE);
        readDetails();
        start();
        waitForTheFourTabs();

        // History lists the latest read first: material 2 was fetched after article 3 in
        // readDetails.
        assertOpens(R.id.lv_history, 0, MaterialDetailActivity.class, "id", 2);
        assertOpens(R.id.lv_history, 1, ArticleDetailActivity.class, "id", 3);
        assertOpens(R.id.lv_library, 0, MaterialDetailActivity.class, "id", 2);
        assertOpens(R.id.lv_goods, 0, CommodityDetailActivity.class, "id", 9);
        // Grid position 1 is folder 1, which opens with a "favoriteId" extra instead of "id".
        assertOpens(R.id.gv_collect, 1, FavoriteActivity.class, "favoriteId", 1);
    }

    private void assertOpens(int listId, int position, Class<?> screen, String extra, int value) {
        ((AdapterView<?>) view(listId)).performItemClick(null, position, position);
        // -1 as the default makes a missing extra fail the comparison.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getIntExtra(extra, -1));
    }
}
