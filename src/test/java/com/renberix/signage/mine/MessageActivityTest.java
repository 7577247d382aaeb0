/*
 * Checks MessageActivity's paging and its empty state against the server from
 * TestSupport.server(), which records each request's parameters by path. The seeded account gives
 * ten messages on the first page and two more on the second, while an account with no messages
 * shows the empty view, and tapping that view reloads.
 */
package com.renberix.signage.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renberix.signage.R;
import com.renberix.signage.TestSupport;
import com.renberix.signage.ui.mine.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import standin.api.ApiStandIn;

import static com.renberix.signage.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

/**
 * The message list pages through the stand-in's messages; its empty text reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Test
    public void loadMoreAsksForTheNextPage() {
        ApiStandIn server = TestSupport.server();
        TestSupport.login(TestSupport.SEED_MOBILE);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // Ten rows means the first page has arrived.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);

        SwipeToLoadLayout swipe = activity.findViewById(R.id.swipe_to_load);
        // Setting loading-more on the SwipeToLoadLayout starts the same load as the pull-up
        // gesture. The wait ends only when the count has reached 12 and loading has stopped.
        swipe.setLoadingMore(true);
        waitUntil(() -> list.getAdapter().getItemCount() == 12 && !swipe.isLoadingMore());

        List<Map<String, String>> asked = server.received("api/user/message");
        // Requests are recorded in the order they were sent, with string values, so the first
        // carries page "1" and the second page "2".
        assertEquals("1", asked.get(0).get("p"));
        assertEquals("2", asked.get(1).get("p"));
    }

    @Test
    public void tappingTheEmptyTextLoadsAgain() {
        TestSupport.server();
        // this account has no messages
        TestSupport.login("13800000001");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        View empty = activity.findViewById(R.id.ll_empty_data);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);

        // Switching to the seeded account before the tap makes the reload return messages, which
        // shows the tap sends a fresh request.
        TestSupport.login(TestSupport.SEED_MOBILE);
        activity.findViewById(R.id.tv_empty_data).performClick();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.swipe_to_load).getVisibility());
    }
}
