/*
 * Drives MaterialDetailActivity against the ApiStandIn server: the fields of a discounted
 * material, refusing an empty comment with no request sent, and opening the comment box when the
 * page lacks the offset function. open follows ArticleDetailTest's helper but waits on the
 * material title; text is imported from that test.
 */
package com.renberix.signage.detail;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.renberix.signage.R;
import com.renberix.signage.TestSupport;
import com.renberix.signage.ui.homepage.MaterialDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.api.ApiStandIn;

import static com.renberix.signage.TestSupport.waitUntil;
import static com.renberix.signage.detail.ArticleDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MaterialDetailTest {

    /**
     * The method waits on all three views, since the title, related list and comment count may be
     * filled at different times.
     */
    private static MaterialDetailActivity open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaterialDetailActivity.class).putExtra("id", id);
        MaterialDetailActivity activity = Robolectric.buildActivity(MaterialDetailActivity.class, intent).setup().get();
        ListView related = activity.findViewById(R.id.lv_related);
        waitUntil(() -> text(activity, R.id.tv_material_title).length() > 0 && related.getAdapter().getCount() > 0
                && text(activity, R.id.tv_comment_size).length() > 0);
        return activity;
    }

    @Test
    public void discountedMaterialShowsFormatSizeAndBothPrices() {
        TestSupport.server();
        MaterialDetailActivity activity = open(4);

        // For this material, tv_name holds the file format rather than a title.
        assertEquals("PSD", text(activity, R.id.tv_name));
        assertEquals("4.3MB", text(activity, R.id.tv_material_size));
        // The discount row is shown for material 4, with a date in tv_discount_time.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_discount).getVisibility());
        assertEquals("2024-06-05", text(activity, R.id.tv_discount_time));
        // Prices are shown with two decimal places, so whole amounts read 18.00 and 10.00.
        assertEquals("18.00", text(activity, R.id.tv_price));
        assertEquals("10.00", text(activity, R.id.tv_price1));
        // Material 4 has four related materials in the seed data.
        assertEquals(4, ((ListView) activity.findViewById(R.id.lv_related)).getAdapter().getCount());
    }

    @Test
    public void emptyCommentIsRefused() {
        ApiStandIn api = TestSupport.server();
        MaterialDetailActivity activity = open(1);

        // No user is signed in and the box is empty. The empty-content toast still appears, and no
        // userComment request is recorded, so the empty check stops the send before any request.
        activity.findViewById(R.id.tv_send).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(api.received("api/user/userComment").isEmpty());
    }

    @Test
    public void commentIconOpensTheCommentBoxOnAPageWithoutTheOffsetFunction() {
        TestSupport.server();
        TestSupport.login(TestSupport.SEED_MOBILE);
        MaterialDetailActivity activity = open(1);
        activity.findViewById(R.id.ll_bar_comment).performClick();
        // WebView hands the script's result over as JSON: null when the page has no such function.
        shadowOf((WebView) activity.findViewById(R.id.webview)).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_edit_comment).getVisibility());
    }
}
