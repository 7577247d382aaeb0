/*
 * Follows an image tap from the article page into ImageDetailActivity and then a long-press save.
 * It also checks that RoundedCornersTransformation gives each radius its own cache key. The save
 * test grants the storage permission first and reuses ArticleDetailTest.open to load article 1. It
 * then calls the page's JavaScript interface directly and starts the viewer from the intent the
 * article activity issued.
 */
package com.renberix.signage.detail;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.renberix.signage.R;
import com.renberix.signage.TestSupport;
import com.renberix.signage.dialog.SaveImageTipDialog;
import com.renberix.signage.ui.homepage.ArticleDetailActivity;
import com.renberix.signage.ui.homepage.ImageDetailActivity;
import com.renberix.signage.view.RoundedCornersTransformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.security.MessageDigest;
import java.util.Arrays;

import standin.api.ApiStandIn;

import static com.renberix.signage.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImageDetailTest {

    @Test
    public void tappedPageImageIsSavedToPictures() {
        ApiStandIn api = TestSupport.server();
        Application app = RuntimeEnvironment.getApplication();
        // The permission must be granted before the save, because the file goes into the shared
        // Pictures directory.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ArticleDetailActivity article = ArticleDetailTest.open(1);
        String image = api.baseUrl() + "img/article1-page.png";

        // what the page script calls when its image is tapped
        WebView webview = article.findViewById(R.id.webview);
        ((ArticleDetailActivity.ArticleDetailJsInterface) shadowOf(webview).getJavascriptInterface("AndroidWebView"))
                .openImage(new String[]{image}, 0);
        Intent intent = shadowOf(article).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), intent.getComponent().getClassName());

        // The captured intent is reused, so the viewer receives exactly the extras the article
        // activity passed.
        ImageDetailActivity activity = Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The pager creates its page view only after layout, so the test waits for the single page
        // that one URL gives.
        waitUntil(() -> pager.getChildCount() == 1);
        pager.getChildAt(0).performLongClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SaveImageTipDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        // The saved file takes the last path segment of the image URL as its name.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "article1-page.png");
        // The file appears later than the click, so the test polls until it exists before checking
        // it is non-empty.
        waitUntil(saved::exists);
        assertTrue(saved.length() > 0);
    }

    @Test
    public void roundedCornersKeepTheirOwnRadius() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoundedCornersTransformation small = new RoundedCornersTransformation(app, 4);
        RoundedCornersTransformation large = new RoundedCornersTransformation(app, 20);
        // Glide's resource cache tells transformed images apart by this key.
        MessageDigest smallKey = MessageDigest.getInstance("SHA-256");
        // Each transformation writes into its own digest. If the radius did not enter the key, the
        // two digests would match, and a cached result for one radius could be served for the
        // other.
        small.updateDiskCacheKey(smallKey);
        MessageDigest largeKey = MessageDigest.getInstance("SHA-256");
        large.updateDiskCacheKey(largeKey);
        assertFalse(Arrays.equals(smallKey.digest(), largeKey.digest()));
    }
}
