/*
 * Checks the launch flow from SplashActivity. The splash image zooms in, then a privacy prompt
 * appears on first start. Confirming saves the is_first flag and opens MainActivity with
 * FirstFragment showing. Cancelling closes the app. Leaving with back stops anything scheduled for
 * later. Each test starts the API server first, and launch waits out the splash timing on the main
 * looper before the test looks at the dialog.
 */
package com.renberix.signage.start;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.renberix.signage.R;
import com.renberix.signage.TestSupport;
import com.renberix.signage.dialog.PrivacyTipDialog;
import com.renberix.signage.ui.FirstFragment;
import com.renberix.signage.ui.MainActivity;
import com.renberix.signage.ui.splash.SplashActivity;
import com.renberix.signage.utils.SpUtils;
import com.renberix.signage.view.AutoZoomInImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before each test so every screen has the API server to call.
        TestSupport.server();
    }

    /** Starts the launcher as Android would and lets the 4 s zoom and the 0.1 s after it run out. */
    private SplashActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher must be SplashActivity.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // 4000 ms of zoom plus 100 ms covers the splash timing, so the prompt or the next screen
        // is already there when launch returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        return splash;
    }

    @Test
    public void splashAsksForConsentOnceThenOpensTheFirstTab() {
        SplashActivity splash = launch();
        AutoZoomInImageView image = splash.findViewById(R.id.iv_splash);
        // The zoom uses an image matrix, so the view must be laid out and its scale type must be
        // MATRIX.
        assertTrue(image.getWidth() > 0 && image.getScaleType() == ImageView.ScaleType.MATRIX);
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        // The image covers the view and has zoomed in by a tenth.
        assertEquals(1.1f * Math.max((float) image.getWidth() / image.getDrawable().getIntrinsicWidth(),
                (float) image.getHeight() / image.getDrawable().getIntrinsicHeight()), values[Matrix.MSCALE_X], 0.01f);

        // The prompt shown by the splash is the latest dialog.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof PrivacyTipDialog && prompt.isShowing());
        prompt.findViewById(R.id.tv_confirm).performClick();
        // Confirming saves is_first as true, finishes the splash and starts MainActivity.
        assertTrue(SpUtils.getBoolean(app, "is_first"));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric does not start the next activity itself, so MainActivity is built from the
        // recorded intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling commits the fragment transaction that puts the first tab into id_content.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.id_content);
        assertTrue(shown instanceof FirstFragment && shown.isVisible());

        // The second launch goes straight to the main screen.
        SplashActivity again = launch();
        // No new dialog appears on the second launch, because the latest dialog is still the first
        // prompt.
        assertEquals(prompt, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancellingTheConsentClosesTheApp() {
        SplashActivity splash = launch();
        // Cancelling finishes the splash, leaves is_first unset and starts nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SpUtils.getBoolean(app, "is_first"));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void backOnTheSplashOpensNothingLater() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        SplashActivity splash = controller.get();
        // Holds on to whatever dialog appeared during setup, so the test can tell if another one
        // shows up later.
        Dialog before = ShadowDialog.getLatestDialog();
        splash.onBackPressed();
        // Android destroys a finished screen; Robolectric leaves that to the test.
        controller.pause().stop().destroy();
        // Even after the full splash wait, no new dialog appears and no activity is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
