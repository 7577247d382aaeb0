/*
 * Opens WebViewActivity with a title and a url extra, then checks the title bar, the first loaded
 * URL, link handling inside the view and back navigation. Robolectric's WebView renders nothing,
 * so the test drives ShadowWebView by hand: history entries are pushed and load callbacks fired
 * before the progress bar and back presses are checked.
 */
package com.renberix.signage.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.renberix.signage.R;
import com.renberix.signage.TestSupport;
import com.renberix.signage.ui.homepage.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void showsTheTitleAndPageAndBackGoesBackInHistory() {
        String base = TestSupport.server().baseUrl();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("title", "导视设计大赛开始报名");
        intent.putExtra("url", base + "content/article/1.html");
        // setup() takes the activity through create, start and resume, so by the next line it has
        // read both extras and asked the view to load the url.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        ShadowWebView page = shadowOf(webView);

        assertEquals("导视设计大赛开始报名", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(base + "content/article/1.html", page.getLastLoadedUrl());
        // No engine here: the shadow is told to report pages as loaded and what went into the history.
        page.pushEntryToHistory(base + "content/article/1.html");
        page.performSuccessfulPageLoadClientCallbacks();

        // A link in the page opens inside the same view, and the bar goes once it has loaded.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(webView, base + "content/article/2.html"));
        // getLastLoadedUrl now holds article 2, loaded by the client that overrode the link;
        // pushing it gives a two-entry history, which the back presses below depend on.
        page.pushEntryToHistory(page.getLastLoadedUrl());
        // Idling the main looper runs posted work so the progress bar's final visibility can be
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        // With two entries the first back press steps back to article 1 instead of closing the
        // screen.
        activity.onBackPressed();
        assertEquals(base + "content/article/1.html", webView.getOriginalUrl());
        assertFalse(activity.isFinishing());

        // With one entry left, the second back press finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
