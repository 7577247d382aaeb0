/*
 * Opens the tour detail activity with the extras a tour list row sends, waits for its loading
 * overlay to go and its header image to arrive, and checks the header, content page, price and
 * deadline. It then copies the share link from the share dialog, and presses the contact button on
 * a device without QQ. The server from TestSupport.server() supplies the detail data and images.
 * The price and deadline are not among the extras, so they come from what the activity loads.
 */
package com.renberix.signage.tour;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.renberix.signage.R;
import com.renberix.signage.TestSupport;
import com.renberix.signage.ui.studytour.StudyTourDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.renberix.signage.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tour's detail page against the stand-in: header, image, content page, bottom bar, share, QQ contact. */
@RunWith(RobolectricTestRunner.class)
public class StudyTourDetailTest {

    @Test
    public void detailShowsTourSharesAndFallsBackWithoutQq() {
        // Called before the activity is built, so the server the app talks to is ready when the
        // activity starts.
        TestSupport.server();
        // What the tour list sends for its row of tour 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyTourDetailActivity.class)
                .putExtra("id", 2).putExtra("year", "2025").putExtra("day", "6")
                .putExtra("start_time", "2025-11-10").putExtra("end_time", "2025-11-15").putExtra("recruit", "招募中");
        // setup() runs create, start and resume, so the views exist before the waits below.
        StudyTourDetailActivity activity = Robolectric.buildActivity(StudyTourDetailActivity.class, intent).setup().get();
        // The checks below read fields that the load fills in, so they wait until the overlay is
        // hidden.
        waitUntil(() -> activity.findViewById(R.id.rl_loading).getVisibility() == View.GONE);

        ImageView top = activity.findViewById(R.id.iv_top);
        // The header image arrives after the text, so the test waits again until the ImageView has
        // a drawable.
        waitUntil(() -> top.getDrawable() != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_title).getVisibility());
        TextView year = activity.findViewById(R.id.tv_year);
        // The "year" extra "2025" is shown with one trailing space.
        assertEquals("2025 ", year.getText().toString());
        // Only checks that some non-default typeface was set on the year.
        assertNotEquals(Typeface.DEFAULT, year.getTypeface());
        // The "day" extra "6" gains the suffix 天, and end_time "2025-11-15" gains a leading tilde.
        assertEquals("6天", ((TextView) activity.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("~2025-11-15", ((TextView) activity.findViewById(R.id.tv_end_date)).getText().toString());
        // The page URL ends with the tour id 2 taken from the "id" extra.
        assertTrue(shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("content/tour/2.html"));
        assertEquals("11000.00", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("报名截止日期至2025-11-01", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());

        // Share, last target: the tour's share link goes to the clipboard.
        activity.findViewById(R.id.iv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again after a post
        // The latest dialog is the share sheet that the iv_share click opened.
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.tv_copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the content page URL with "?share=1" added.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("content/tour/2.html?share=1"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Copying the link also closes the share dialog.
        assertFalse(share.isShowing());

        // No QQ on this device: the contact button says so instead of opening a chat.
        activity.findViewById(R.id.tv_confirm).performClick();
        assertEquals("本机未安装QQ应用", ShadowToast.getTextOfLatestToast());
        // A null next intent proves that no chat or other activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
