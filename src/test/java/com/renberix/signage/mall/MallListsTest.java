/*
 * Tests the mall tab by hosting SecondFragment in a bare AppCompatActivity and reaching its child
 * page fragments through the child fragment manager. The home page's three lists and banner are
 * awaited, then item clicks, the more button, a visit to the far tab, a banner answer with no data
 * and paging in a category list are checked. Page views are looked up again after a tab switch,
 * since a page far from the current one loses its view and gets a new one. Server requests are
 * inspected with received to check the page number sent.
 */
package com.renberix.signage.mall;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renberix.signage.R;
import com.renberix.signage.TestSupport;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Shop;
import com.renberix.signage.ui.SecondFragment;
import com.renberix.signage.ui.commodity.CommodityDetailActivity;
import com.renberix.signage.ui.commodity.fragment.CommodityFragment;
import com.renberix.signage.ui.commodity.fragment.CustomFragment;
import com.renberix.signage.ui.homepage.WebViewActivity;
import com.renberix.signage.view.banner.BannerViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import standin.api.ApiStandIn;

import static com.renberix.signage.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The mall tab: its home lists and a paged category list, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MallListsTest {
    /**
     * Recreated by openMall in each test; page() reads from mall.
     */
    private AppCompatActivity host;
    private SecondFragment mall;

    /**
     * commitNow attaches the fragment synchronously, and the idle then runs the work it posts.
     */
    private void openMall() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        mall = SecondFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mall).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View page(Class<? extends Fragment> type) {
        // Finds the first child fragment of the type and returns its view; get() throws
        // NoSuchElementException if none is attached.
        return mall.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    @Test
    public void homeShowsThreeListsAndMoreSwitchesToTheirPage() {
        TestSupport.server();
        openMall();
        ListView custom = page(CommodityFragment.class).findViewById(R.id.lv_custom);
        ListView book = page(CommodityFragment.class).findViewById(R.id.lv_book);
        ListView superior = page(CommodityFragment.class).findViewById(R.id.lv_superior);
        BannerViewPager banner = page(CommodityFragment.class).findViewById(R.id.banner);
        // Each home list holds three items and the banner's pager exists only after its data
        // arrives, so all four are awaited together.
        waitUntil(() -> custom.getCount() == 3 && book.getCount() == 3 && superior.getCount() == 3 && banner.getViewPager() != null);

        assertEquals(2, banner.getViewPager().getAdapter().getCount());
        assertEquals("定制发光字", ((Shop) custom.getItemAtPosition(0)).getName());
        // Clicking position 1 opens the detail of commodity 2.
        custom.performItemClick(null, 1, 1);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(CommodityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getExtras().getInt("id"));

        // The book list's more button switches the mall pager to page index 2.
        page(CommodityFragment.class).findViewById(R.id.iv_book_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewPager) mall.getView().findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void theBannerShowsAgainAfterAVisitToTheLastTab() {
        TestSupport.server();
        openMall();
        waitUntil(() -> ((BannerViewPager) page(CommodityFragment.class).findViewById(R.id.banner)).getViewPager() != null);
        // 设计优品 is three pages away, so the home page loses its view when the scroll ends; no frames
        // are drawn here, so the scroll is finished by hand
        ViewPager pager = mall.getView().findViewById(R.id.viewpager);
        // Clicking the tab starts a smooth scroll; idling and calling computeScroll by hand let it
        // finish without drawn frames.
        TestSupport.click(mall.getView().findViewById(R.id.tv_superior));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        pager.computeScroll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Returning to the home tab gives the home page a new view, so the banner is looked up
        // again below.
        TestSupport.click(mall.getView().findViewById(R.id.tv_commodity));

        BannerViewPager banner = page(CommodityFragment.class).findViewById(R.id.banner);
        waitUntil(() -> banner.getViewPager() != null && banner.getViewPager().getChildCount() > 0);
        // No toast means reloading the banner raised no error message.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(2, banner.getViewPager().getAdapter().getCount());
        // Clicking the first banner page opens WebViewActivity.
        banner.getViewPager().getChildAt(0).performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBannerAnswerWithoutDataLeavesTheHomeWorking() {
        TestSupport.server();
        openMall();
        CommodityFragment home = (CommodityFragment) mall.getChildFragmentManager().getFragments().stream()
                .filter(CommodityFragment.class::isInstance).findFirst().get();
        // An empty HttpResult is passed straight to the handler; the test passes if it throws
        // nothing and the banner pager still appears.
        home.showShopBanner(new HttpResult<>());
        BannerViewPager banner = home.getView().findViewById(R.id.banner);
        waitUntil(() -> banner.getViewPager() != null);
    }

    @Test
    public void aCategoryListPagesAndOpensTheDetail() {
        ApiStandIn server = TestSupport.server();
        openMall();
        // tv_custom switches to the category page, whose RecyclerView loads the first page of
        // custom commodities.
        mall.getView().findViewById(R.id.tv_custom).performClick();
        RecyclerView list = page(CustomFragment.class).findViewById(R.id.swipe_target);
        // the header row and the eight custom commodities of the first page
        waitUntil(() -> list.getAdapter().getItemCount() == 9);

        ((SwipeToLoadLayout) page(CustomFragment.class).findViewById(R.id.swipe_to_load)).setLoadingMore(true);
        // Loading more fetches the next page; the toast shows it came back empty.
        waitUntil(() -> "没有数据了".equals(ShadowToast.getTextOfLatestToast()));
        // Only shopType requests with c=1 are kept; the second of them must have asked for page 2.
        List<Map<String, String>> asked = server.received("api/mall/shopType").stream().filter(f -> "1".equals(f.get("c"))).collect(Collectors.toList());
        assertEquals("2", asked.get(1).get("p"));
        // An empty second page adds nothing, so the count stays nine.
        assertEquals(9, list.getAdapter().getItemCount());

        // Position 0 is the header row, so position 2 is the second commodity, id 2.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(2, detail.getExtras().getInt("id"));
    }
}
