/*
 * Checks SettingActivity's cache clearing, account cancellation, logout and the pages it opens,
 * plus AboutUsActivity's back arrow and FeedbackActivity's sending rules. Tests that need a user
 * call TestSupport.login after starting the server. Results are checked on the screen, in the
 * is_login, token and user_info values kept by SpUtils, in toasts, and in the requests the server
 * recorded.
 */
package com.renberix.signage.personal;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renberix.signage.R;
import com.renberix.signage.TestSupport;
import com.renberix.signage.ui.login.AgreementActivity;
import com.renberix.signage.ui.mine.AboutUsActivity;
import com.renberix.signage.ui.mine.FeedbackActivity;
import com.renberix.signage.ui.mine.SettingActivity;
import com.renberix.signage.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.api.ApiStandIn;

import static com.renberix.signage.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {


    @Test
    public void cacheIsCleared() throws Exception {
        TestSupport.server();
        Application app = RuntimeEnvironment.getApplication();
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "cached"))) {
            // A 4096-byte file is shown as "4.00K", so the size is given in units of 1024 with two
            // decimals: 4096 / 1024 = 4.00.
            out.write(new byte[4096]);
        }
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = activity.findViewById(R.id.tv_cache);
        assertEquals("4.00K", size.getText().toString());

        click(activity.findViewById(R.id.rl_clear_cache));
        // Clearing happens only after the dialog is confirmed. The label, the directory and the
        // toast are checked right after with no wait, so clearing completes within the click.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));

        // An empty cache is shown as "0K", without decimals.
        assertEquals("0K", size.getText().toString());
        assertEquals(0, app.getCacheDir().list().length);
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledAccountSignsOutAndItsTokenNoLongerWorks() {
        TestSupport.server();
        TestSupport.login(TestSupport.SEED_MOBILE);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        click(activity.findViewById(R.id.tv_cancellation));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Cancellation runs asynchronously and finishes the activity when it is done.
        TestSupport.waitUntil(activity::isFinishing);

        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertFalse(SpUtils.getBoolean(activity, "is_login"));
        assertEquals("", SpUtils.getString(activity, "token"));
        // Putting the seeded token back and calling the API gets 401, which shows the server no
        // longer accepts it.
        SpUtils.put(activity, "token", "seed-token-13800000000");
        assertEquals(401, TestSupport.api().userInfo(new HashMap<>()).blockingFirst().getCode());
    }

    @Test
    public void logoutClearsTheStoredLogin() {
        TestSupport.server();
        TestSupport.login(TestSupport.SEED_MOBILE);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        click(activity.findViewById(R.id.tv_logout));

        // Logout needs no wait: the activity finishes and the stored login is cleared within the
        // click.
        assertTrue(activity.isFinishing());
        assertFalse(SpUtils.getBoolean(activity, "is_login"));
        assertEquals("", SpUtils.getString(activity, "user_info"));
        assertEquals("", SpUtils.getString(activity, "token"));
    }

    @Test
    public void agreementAndPrivacyPagesOpenWithTheirFlag() {
        TestSupport.server();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        click(activity.findViewById(R.id.rl_agreement));
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), agreement.getComponent().getClassName());
        // Both pages open the same activity; the "flag" extra tells it which text to show.
        assertEquals("agreement", agreement.getStringExtra("flag"));
        click(activity.findViewById(R.id.rl_privacy));
        assertEquals("privacy", shadowOf(activity).getNextStartedActivity().getStringExtra("flag"));
    }

    @Test
    public void aboutUsOpensFromSettingsAndItsBackArrowCloses() {
        TestSupport.server();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        click(settings.findViewById(R.id.rl_about_us));
        Intent open = shadowOf(settings).getNextStartedActivity();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, open).setup().get();
        // The about page opened from the settings intent closes itself on its back arrow.
        click(about.findViewById(R.id.iv_back));

        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() {
        ApiStandIn server = TestSupport.server();
        TestSupport.login(TestSupport.SEED_MOBILE);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        View submit = activity.findViewById(R.id.tv_submit);

        click(submit);
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        // Either no list or an empty one counts as no feedback request sent.
        assertTrue(server.received("api/user/feedback") == null || server.received("api/user/feedback").isEmpty());

        ((EditText) activity.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        ((EditText) activity.findViewById(R.id.et_contact)).setText("zhangsan@example.com");
        click(submit);
        // Sending runs asynchronously; the activity finishes once the server has accepted the
        // feedback.
        TestSupport.waitUntil(activity::isFinishing);

        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> sent = server.received("api/user/feedback");
        // The content field is sent as "content" and the contact field as "email".
        assertEquals("希望增加夜间模式", sent.get(0).get("content"));
        assertEquals("zhangsan@example.com", sent.get(0).get("email"));
    }
}
