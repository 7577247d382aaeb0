/*
 * Drives SearchActivity against the local API server to check search history, result lists and
 * paging in each tab, and the flow layouts used for history tags. Each test starts the activity,
 * types a keyword and fires the keyboard's search action, then waits until the tab fragment's
 * RecyclerView holds the expected number of rows. Helpers look up a fragment by class and pull out
 * its swipe_target list or swipe_to_load layout. The last helper returns the parameters of the
 * most recent request on a path. History rows are written straight into the DAO before start, so
 * the activity finds them when it builds the history tags.
 */
package com.renberix.signage.search;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renberix.signage.MyApp;
import com.renberix.signage.R;
import com.renberix.signage.TestSupport;
import com.renberix.signage.entity.SearchHistory;
import com.renberix.signage.ui.commodity.CommodityDetailActivity;
import com.renberix.signage.ui.homepage.ArticleDetailActivity;
import com.renberix.signage.ui.homepage.MaterialDetailActivity;
import com.renberix.signage.ui.search.SearchActivity;
import com.renberix.signage.ui.search.SearchArticleFragment;
import com.renberix.signage.ui.search.SearchGoodsFragment;
import com.renberix.signage.ui.search.SearchLibraryFragment;
import com.renberix.signage.ui.search.SearchStudyFragment;
import com.renberix.signage.ui.studytour.StudyTourDetailActivity;
import com.renberix.signage.utils.UserIdUtils;
import com.renberix.signage.view.FlowLayout;
import com.renberix.signage.view.RelativeFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import standin.api.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void submittedKeywordIsStoredAndShownAmongTheHistoryTags() {
        TestSupport.server();
        SearchActivity activity = start();

        // The same keyword is searched twice, yet only one history row may be stored, so repeats
        // are not saved again.
        search(activity, "标识");
        search(activity, "标识");

        List<SearchHistory> stored = MyApp.getInstance().getSearchHistoryList();
        assertEquals(1, stored.size());
        assertEquals("标识", stored.get(0).getKeyword());
        // While results are shown, the history panel is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_history).getVisibility());
        // Emptying the box brings the history back, with the new keyword among its tags.
        box(activity).setText("");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_history).getVisibility());
        FlowLayout tags = activity.findViewById(R.id.fl_history);
        assertEquals(1, tags.getChildCount());
        assertEquals("标识", ((TextView) tags.getChildAt(0)).getText().toString());
    }

    @Test
    public void historyTagSearchesAgain() {
        ApiStandIn server = TestSupport.server();
        // Stored before start so the history tags are built with this keyword.
        store("亚克力");
        SearchActivity activity = start();

        ((FlowLayout) activity.findViewById(R.id.fl_history)).getChildAt(0).performClick();

        // Tapping the tag copies its keyword into the box, hides the history and runs the search,
        // which returns two article matches.
        assertEquals("亚克力", box(activity).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_history).getVisibility());
        RecyclerView list = list(activity, SearchArticleFragment.class);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("亚克力", last(server, "api/search/searchArticle").get("search"));
    }

    @Test
    public void clearEmptiesTheHistory() {
        TestSupport.server();
        store("导视");
        store("发光字");
        SearchActivity activity = start();
        FlowLayout tags = activity.findViewById(R.id.fl_history);
        // One tag for each stored keyword.
        assertEquals(2, tags.getChildCount());

        // Clearing has to empty both the tag layout already on screen and the stored history list.
        activity.findViewById(R.id.tv_clear_history).performClick();

        assertEquals(0, tags.getChildCount());
        assertTrue(MyApp.getInstance().getSearchHistoryList().isEmpty());
    }

    @Test
    public void tagsWrapToTheLeftPaddingUnderTheRowAboveAndShowInAScroll() {
        // Padding is 10 and width 150, so 130 px are free inside. Two 60-wide views fill 10..70
        // and 70..130. A third would end at 190, past 140, so it wraps to x 10 at y 10+20=30. The
        // measured height is 10+20+20+10=60.
        FlowLayout tags = new FlowLayout(RuntimeEnvironment.getApplication());
        View wrapped = flow(tags, 20, 20, 20);
        assertEquals(10, wrapped.getLeft());
        assertEquals(30, wrapped.getTop());
        assertEquals(60, tags.getMeasuredHeight());

        // Same row split. The wrapped view's height is 40, so the expected height is
        // 10+20+40+10=80.
        RelativeFlowLayout rows = new RelativeFlowLayout(RuntimeEnvironment.getApplication());
        wrapped = flow(rows, 20, 20, 40);
        assertEquals(10, wrapped.getLeft());
        assertEquals(30, wrapped.getTop());
        assertEquals(80, rows.getMeasuredHeight());
    }

    @Test
    public void articleMatchesAreListedHighlightedAndOpenTheirDetail() {
        TestSupport.server();
        SearchActivity activity = start();

        search(activity, "亚克力");

        RecyclerView list = list(activity, SearchArticleFragment.class);
        // Waits for laid-out children as well, because assertHighlighted and assertOpens read
        // getChildAt(0).
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        assertHighlighted(list, "亚克力");
        assertOpens(activity, list, ArticleDetailActivity.class);
    }

    @Test
    public void articlesLoadTheNextPage() {
        ApiStandIn server = TestSupport.server();
        SearchActivity activity = start();
        search(activity, "标识");
        RecyclerView list = list(activity, SearchArticleFragment.class);
        // The first page holds ten rows.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);

        // Setting loading-more starts the next page load, as a pull-up gesture would.
        swipe(activity, SearchArticleFragment.class).setLoadingMore(true);

        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 20);
        // Twenty rows in all, and the last request carried page "2".
        assertEquals("2", last(server, "api/search/searchArticle").get("page"));
    }

    @Test
    public void materialMatchesAreListedHighlightedAndOpenTheirDetail() {
        TestSupport.server();
        SearchActivity activity = start();
        // Picks the library tab before searching so the query goes to SearchLibraryFragment.
        activity.findViewById(R.id.tv_library).performClick();

        search(activity, "模板");

        RecyclerView list = list(activity, SearchLibraryFragment.class);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0);
        assertHighlighted(list, "模板");
        assertOpens(activity, list, MaterialDetailActivity.class);
    }

    @Test
    public void materialsLoadTheNextPage() {
        ApiStandIn server = TestSupport.server();
        SearchActivity activity = start();
        search(activity, "图");
        RecyclerView list = list(activity, SearchLibraryFragment.class);
        // The first page is full at ten. After load-more the count must reach fourteen, so page 2
        // adds four rows.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);

        swipe(activity, SearchLibraryFragment.class).setLoadingMore(true);

        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 14);
        assertEquals("2", last(server, "api/search/searchMaterial").get("page"));
    }

    @Test
    public void goodsMatchesAreListedHighlightedAndOpenTheirDetail() {
        ApiStandIn server = TestSupport.server();
        SearchActivity activity = start();
        // Goods tab.
        activity.findViewById(R.id.tv_goods).performClick();

        search(activity, "定制");

        RecyclerView list = list(activity, SearchGoodsFragment.class);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 8 && list.getChildCount() > 0);
        // The goods request carries no page parameter, and all eight matches arrive in one
        // response.
        assertFalse(last(server, "api/search/searchCommodity").containsKey("page"));
        assertHighlighted(list, "定制");
        assertOpens(activity, list, CommodityDetailActivity.class);
    }

    @Test
    public void studyTourMatchesAreListedHighlightedAndOpenTheirDetail() {
        ApiStandIn server = TestSupport.server();
        SearchActivity activity = start();
        activity.findViewById(R.id.tv_study_tour).performClick();

        search(activity, "标识");

        // No page is sent, so all twelve matches come at once.
        RecyclerView list = list(activity, SearchStudyFragment.class);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 12 && list.getChildCount() > 0);
        assertFalse(last(server, "api/search/searchTour").containsKey("page"));
        assertHighlighted(list, "标识");
        // The detail's header values go along with the row, as from the study tour tab.
        assertNotNull(assertOpens(activity, list, StudyTourDetailActivity.class).getStringExtra("year"));
    }

    @Test
    public void emptyingTheBoxHidesTheResultsWithoutAskingAgain() {
        ApiStandIn server = TestSupport.server();
        SearchActivity activity = start();
        search(activity, "标识");
        RecyclerView list = list(activity, SearchArticleFragment.class);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Request count before the box is cleared. It must stay the same afterwards.
        int asked = server.received("api/search/searchArticle").size();

        // A box holding only a space counts as empty. The list is emptied and hidden, no
        // empty-data view is shown, the history comes back, and no new request goes out.
        box(activity).setText(" ");
        TestSupport.waitUntil(() -> true);

        assertEquals(0, list.getAdapter().getItemCount());
        View page = fragment(activity, SearchArticleFragment.class).getView();
        assertEquals(View.GONE, page.findViewById(R.id.swipe_to_load).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_empty_data).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_history).getVisibility());
        assertEquals(asked, server.received("api/search/searchArticle").size());
    }

    private static SearchActivity start() {
        // setup() takes the activity through create, start, resume and visible before the tests
        // look up views.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TestSupport.waitUntil(() -> true);
        return activity;
    }

    /**
     * Pads the layout by 10, adds three 60-wide views of these heights without margin params and
     * lays it out 150 wide with an unspecified height, as a scroll view does; the third wraps.
     */
    private static View flow(ViewGroup flow, int... heights) {
        flow.setPadding(10, 10, 10, 10);
        for (int height : heights) {
            // addView with a width and a height gives plain layout params, not margin params.
            flow.addView(new View(flow.getContext()), 60, height);
        }
        // An exact width of 150 and an unspecified height, which lets the layout report its full
        // content height.
        flow.measure(MeasureSpec.makeMeasureSpec(150, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, flow.getMeasuredWidth(), flow.getMeasuredHeight());
        // Child 2 is the third view, the one that wraps.
        return flow.getChildAt(2);
    }

    private static EditText box(SearchActivity activity) {
        return activity.findViewById(R.id.et_search);
    }

    /** Types the keyword and presses the keyboard's search key. */
    private static void search(SearchActivity activity, String keyword) {
        box(activity).setText(keyword);
        // Calls the editor action the keyboard's search key would send.
        box(activity).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Inserts a history row for this device's id directly through the DAO, without going through a
     * search.
     */
    private static void store(String keyword) {
        SearchHistory history = new SearchHistory();
        history.setDiviceId(UserIdUtils.getDeviceId(MyApp.getInstance()));
        history.setKeyword(keyword);
        MyApp.getInstance().getSearchHistoryDao().insertInTx(history);
    }

    private static Fragment fragment(SearchActivity activity, Class<? extends Fragment> type) {
        // Returns the first attached fragment of the type. If none is found the AssertionError
        // names the missing tab, so the failure is not a NullPointerException.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static RecyclerView list(SearchActivity activity, Class<? extends Fragment> type) {
        // swipe_target inside the fragment's view is the result RecyclerView.
        return fragment(activity, type).getView().findViewById(R.id.swipe_target);
    }

    private static SwipeToLoadLayout swipe(SearchActivity activity, Class<? extends Fragment> type) {
        return fragment(activity, type).getView().findViewById(R.id.swipe_to_load);
    }

    private static Map<String, String> last(ApiStandIn server, String path) {
        List<Map<String, String>> received = server.received(path);
        // The newest request's parameters. With no request on the path, get(-1) throws.
        return received.get(received.size() - 1);
    }

    /** The first row's title shows the keyword coloured where the stand-in marked it with em. */
    private static void assertHighlighted(RecyclerView list, String keyword) {
        CharSequence title = ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText();
        // A title with no "<" left means any markup was turned into spans, not shown as text.
        assertFalse(title.toString().contains("<"));
        Spanned spanned = (Spanned) title;
        ForegroundColorSpan[] spans = spanned.getSpans(0, title.length(), ForegroundColorSpan.class);
        // Exactly one coloured span, and it must cover just the keyword.
        assertEquals(1, spans.length);
        assertEquals(keyword, title.subSequence(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0])).toString());
    }

    private static Intent assertOpens(SearchActivity activity, RecyclerView list, Class<?> detail) {
        // Clicking the first row must start the detail activity with a positive "id" extra. The
        // default of 0 means the extra is missing. The intent is returned so callers can check
        // more extras.
        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(detail.getName(), started.getComponent().getClassName());
        assertTrue(started.getIntExtra("id", 0) > 0);
        return started;
    }
}
