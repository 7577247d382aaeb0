/*
 * Hosts ThirdFragment in a bare FragmentActivity, waits for its pager to add both child pages, and
 * tests the RecyclerView of one page at a time. The tour test reads a first page of 10 rows,
 * scrolls to the end to get 2 more, and scrolls again until the "no more data" toast appears. It
 * then checks the year font, the recruit badges, and the extras of the detail intent. The history
 * test finds all 4 rows on the first page, gets the same toast on scrolling, and opens an article.
 */
package com.renberix.signage.tour;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renberix.signage.R;
import com.renberix.signage.TestSupport;
import com.renberix.signage.ui.ThirdFragment;
import com.renberix.signage.ui.homepage.ArticleDetailActivity;
import com.renberix.signage.ui.studytour.StudyHistoryFragment;
import com.renberix.signage.ui.studytour.StudyTourDetailActivity;
import com.renberix.signage.ui.studytour.StudyTourFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.renberix.signage.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** The third tab: the study tour list and the study history list, each paged from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StudyTourTabTest {
    /**
     * Set by list() and read afterwards to take the intents that were started, so each test calls
     * list() before using it.
     */
    private FragmentActivity activity;

    /** The list of the given page of ThirdFragment, as the tab shows it. */
    private RecyclerView list(Class<? extends Fragment> page) {
        // Gets the server ready again for this test before any fragment loads data.
        TestSupport.server();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ThirdFragment third = ThirdFragment.newInstance();
        // commitNow attaches the fragment at once, so the wait below can count its child
        // fragments.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, third).commitNow();
        // The pager adds its pages when it is laid out.
        waitUntil(() -> third.getChildFragmentManager().getFragments().size() == 2);
        // The pager holds two pages, and the loop picks the first one of the requested class.
        for (Fragment f : third.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                // swipe_target is the id of the page's RecyclerView, and the page's view exists
                // once the pager has added it.
                return f.getView().findViewById(R.id.swipe_target);
            }
        }
        // Fails the test if neither page has the requested class.
        throw new AssertionError(page + " not shown");
    }

    /** Scrolls to the end; the list asks for the next page when it comes to rest there. */
    private void scrollToEnd(RecyclerView list) {
        // Uses the item count at the time of the call, so calling it again after a page arrives
        // scrolls to the new last row.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void tourListPagesShowsYearFontAndBadgeAndOpensDetail() {
        RecyclerView list = list(StudyTourFragment.class);
        // A first page holds 10 rows.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);

        // Newest first: tour 2 (2025, recruiting) heads the list, the oldest tours have stopped.
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        TextView year = first.itemView.findViewById(R.id.tv_year);
        assertEquals("2025 ", year.getText().toString());
        // Only checks that the year uses some typeface other than the default.
        assertNotEquals(Typeface.DEFAULT, year.getTypeface());
        ImageView badge = first.itemView.findViewById(R.id.iv_recruit);
        // icon_recruit1 is the badge of the recruiting tour at the head of the list.
        assertEquals(R.mipmap.icon_recruit1, shadowOf(badge.getDrawable()).getCreatedFromResId());

        scrollToEnd(list);
        // The second page adds 2 rows, giving 12 in all.
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        scrollToEnd(list);
        // Scrolling to the end once more asks for a third page, and the toast shows there is none.
        waitUntil(() -> "没有数据了".equals(ShadowToast.getTextOfLatestToast()));
        // The empty page adds no rows.
        assertEquals(12, list.getAdapter().getItemCount());
        View last = list.findViewHolderForAdapterPosition(11).itemView;
        badge = last.findViewById(R.id.iv_recruit);
        // The oldest tour, at position 11, shows the stopped badge icon_recruit2.
        assertEquals(R.mipmap.icon_recruit2, shadowOf(badge.getDrawable()).getCreatedFromResId());

        last.performClick();
        // The fragment starts the activity through its host, so the intent is read from the host
        // activity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudyTourDetailActivity.class.getName(), started.getComponent().getClassName());
        // Tour 12 with year "2023" is passed as an int id and a string year, the same extras the
        // detail test builds by hand.
        assertEquals(12, started.getIntExtra("id", 0));
        assertEquals("2023", started.getStringExtra("year"));
    }

    @Test
    public void historyListPagesAndOpensArticle() {
        RecyclerView list = list(StudyHistoryFragment.class);
        // The whole history list fits on one page, as 4 rows are fewer than the 10 a page holds.
        waitUntil(() -> list.getAdapter().getItemCount() == 4);

        scrollToEnd(list);
        waitUntil(() -> "没有数据了".equals(ShadowToast.getTextOfLatestToast()));
        // The end-of-list request adds nothing, so the count stays 4.
        assertEquals(4, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // A history row opens an article page, not a tour detail.
        assertEquals(ArticleDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(12, started.getIntExtra("id", 0));
    }
}
