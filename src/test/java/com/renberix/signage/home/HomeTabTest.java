/*
 * Tests the four pages of the home tab (recommend, guide, find and library). Each test hosts
 * FirstFragment, taps a title to bring up a page, and waits on the page's RecyclerView data while
 * the ApiStandIn server answers. Expected order comes from calling the same endpoint directly
 * through TestSupport.api. The request fields the server recorded show which sort, filter and page
 * number the screen sent. open sets the activity field that tests later read started intents from,
 * and pick drives the category pop-ups.
 */
package com.renberix.signage.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renberix.signage.R;
import com.renberix.signage.TestSupport;
import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.Material;
import com.renberix.signage.ui.FirstFragment;
import com.renberix.signage.ui.homepage.ArticleDetailActivity;
import com.renberix.signage.ui.homepage.MaterialDetailActivity;
import com.renberix.signage.ui.homepage.WebViewActivity;
import com.renberix.signage.ui.homepage.fragment.FindFragment;
import com.renberix.signage.ui.homepage.fragment.GuideFragment;
import com.renberix.signage.ui.homepage.fragment.LibraryFragment;
import com.renberix.signage.ui.homepage.fragment.RecommendFragment;
import com.renberix.signage.view.banner.BannerViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.api.ApiStandIn;

import static com.renberix.signage.TestSupport.api;
import static com.renberix.signage.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's four pages, reached through FirstFragment's tabs and ViewPager. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Set by open; the tests read started intents from it.
     */
    private FragmentActivity activity;
    private FirstFragment first;

    @Test
    public void recommendSortsPagesAndOpensBannersAndArticles() {
        ApiStandIn server = TestSupport.server();
        RecommendFragment recommend = open(R.id.tv_recommendation, RecommendFragment.class);
        RecyclerView list = recommend.getView().findViewById(R.id.swipe_target);
        // rows is the adapter's own list, so waits can poll its size as responses arrive.
        List<Article> rows = data(list);
        // Ten newest articles, and the row-3 banners (ad3) inserted among them.
        waitUntil(() -> rows.size() == 11);
        assertEquals(3, rows.get(3).getBanner().size());
        // articleIds drops the banner row, so the order is compared only among the articles.
        assertEquals(ids(api().indexPage(params("o", "new", "p", 1)).blockingFirst().getData()), articleIds(rows));

        BannerViewPager banner = recommend.getView().findViewById(R.id.banner);
        // Banner pages exist only after the banner data arrives, so the test waits for a child
        // before tapping.
        waitUntil(() -> banner.getViewPager() != null && banner.getViewPager().getChildCount() > 0);
        banner.getViewPager().getChildAt(0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The banner's title is passed to WebViewActivity as the "title" extra.
        assertEquals("导视设计大赛开始报名", web.getStringExtra("title"));

        // The popular tab reloads page 1 sorted with o=hot, again giving ten articles plus the
        // banner row.
        recommend.getView().findViewById(R.id.tv_popular).performClick();
        waitUntil(() -> rows.size() == 11);
        assertEquals(ids(api().indexPage(params("o", "hot", "p", 1)).blockingFirst().getData()), articleIds(rows));

        ((SwipeToLoadLayout) recommend.getView().findViewById(R.id.swipe_to_load)).setLoadingMore(true);
        waitUntil(() -> rows.size() == 21);
        // The server records form fields as strings, hence "2" here, while params for direct API
        // calls use ints.
        assertEquals(params("o", "hot", "p", "2"), last(server, "api/index/index", "o", "p"));

        // Position 1 maps to rows.get(0) because the adapter places one item before its data;
        // position 2 maps to rows.get(1) the same way.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(rows.get(0).getId(), detail.getIntExtra("id", 0));
    }

    @Test
    public void guideFiltersByProjectTypeAndMaterial() {
        ApiStandIn server = TestSupport.server();
        GuideFragment guide = open(R.id.tv_guide, GuideFragment.class);
        List<Article> rows = data(guide.getView().findViewById(R.id.swipe_target));
        // Ten guide articles are expected before any filter.
        waitUntil(() -> rows.size() == 10);

        pick(guide.getView().findViewById(R.id.ll_type), "商业综合体");
        // The count stays at ten after picking a type, so the wait also checks that the last
        // request carried c1=1.
        waitUntil(() -> rows.size() == 10 && "1".equals(last(server, "api/article/guide", "c1").get("c1")));
        pick(guide.getView().findViewById(R.id.ll_material), "不锈钢");
        // Adding the material filter narrows the list to seven articles.
        waitUntil(() -> rows.size() == 7);

        // Both filters are sent together, and the page number goes back to 1.
        assertEquals(params("c1", "1", "c2", "2", "p", "1"), last(server, "api/article/guide", "c1", "c2", "p"));
        assertEquals("商业综合体", ((TextView) guide.getView().findViewById(R.id.tv_type)).getText().toString());
        assertEquals(ids(api().guideArticle(params("c1", 1, "c2", 2, "p", 1)).blockingFirst().getData()), articleIds(rows));
    }

    @Test
    public void findShowsTheArticlesOfTheChosenCategory() {
        ApiStandIn server = TestSupport.server();
        FindFragment find = open(R.id.tv_find, FindFragment.class);
        List<Article> rows = data(find.getView().findViewById(R.id.swipe_target));
        waitUntil(() -> rows.size() == 10);

        pick(find.getView().findViewById(R.id.ll_type), "设计案例");
        // Category 2 of the find page holds eight articles.
        waitUntil(() -> rows.size() == 8);

        assertEquals(params("c", "2", "p", "1"), last(server, "api/article/find", "c", "p"));
        assertEquals(ids(api().findArticle(params("c", 2, "p", 1)).blockingFirst().getData()), articleIds(rows));
    }

    @Test
    public void libraryShowsMaterialsByCategoryAndOpensOne() {
        ApiStandIn server = TestSupport.server();
        LibraryFragment library = open(R.id.tv_library, LibraryFragment.class);
        RecyclerView list = library.getView().findViewById(R.id.swipe_target);
        List<Material> rows = data(list);
        waitUntil(() -> rows.size() == 10);

        pick(library.getView().findViewById(R.id.ll_type), "效果图模板");
        // Category 2 of the library holds five materials.
        waitUntil(() -> rows.size() == 5);
        assertEquals(params("c", "2", "p", "1"), last(server, "api/material/lists", "c", "p"));
        assertEquals(ids(api().materialLists(params("c", 2, "p", 1)).blockingFirst().getData()), ids(rows));

        // As on the recommend page, adapter position 2 maps to rows.get(1).
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaterialDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(rows.get(1).getId(), detail.getIntExtra("id", 0));
    }

    /** Hosts the home tab, taps one of its titles and returns that page once it has been laid out. */
    private <T extends Fragment> T open(int title, Class<T> type) {
        // FirstFragment is hosted in a plain FragmentActivity under android.R.id.content.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        first = FirstFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();
        // Idling runs the work the fragment posted, so its tabs and ViewPager exist before the
        // title is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        first.getView().findViewById(title).performClick();
        // The second idle lets the ViewPager create the selected page's fragment. The loop returns
        // the first child fragment of the requested type and fails if none is there.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : first.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /** Opens a category pop-up from its header and taps the chip with that title. */
    private static void pick(View header, String title) {
        header.performClick();
        // The header click does not hand back the pop-up, so it is taken as the application's
        // latest PopupWindow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup chips = popup.getContentView().findViewById(R.id.layout_flow);
        // Chips are matched by their text, and the first match is clicked.
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (title.equals(((TextView) chips.getChildAt(i)).getText().toString())) {
                chips.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(title + " not offered");
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> data(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** The given fields of the last request the stand-in received on that path. */
    private static HashMap<String, Object> last(ApiStandIn server, String path, String... keys) {
        // Each key is read from the last recorded request, and a key that is absent gives null. If
        // the path received no request, size() - 1 is -1 and get throws.
        List<Map<String, String>> received = server.received(path);
        HashMap<String, Object> fields = new HashMap<>();
        for (String key : keys) {
            fields.put(key, received.get(received.size() - 1).get(key));
        }
        return fields;
    }

    private static HashMap<String, Object> params(Object... pairs) {
        HashMap<String, Object> map = new HashMap<>();
        // Arguments alternate key and value. An odd count throws on the last key, because pairs[i
        // + 1] is past the end.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** The ids of the article rows, leaving out the banner row. */
    private static List<Integer> articleIds(List<Article> rows) {
        List<Article> articles = new ArrayList<>();
        for (Article row : rows) {
            // A row counts as an article when its banner list is empty; a null list would throw
            // here.
            if (row.getBanner().isEmpty()) {
                articles.add(row);
            }
        }
        return ids(articles);
    }

    private static List<Integer> ids(List<?> rows) {
        List<Integer> ids = new ArrayList<>();
        for (Object row : rows) {
            // Any row that is not an Article is cast to Material, so a row of another type throws
            // ClassCastException.
            ids.add(row instanceof Article ? ((Article) row).getId() : ((Material) row).getId());
        }
        return ids;
    }
}
