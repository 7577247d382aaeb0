/*
 * Robolectric tests of the sign-in screens against the API server from TestSupport: SMS login and
 * its code checks, registration with the agreement screen and a required WeChat binding, WeChat
 * login, and binding a phone or WeChat account when one is missing. Each test starts from a
 * LoginActivity whose LoginFragment already has a view, fills fields and clicks widgets, then
 * waits on toasts or on isFinishing because server answers arrive asynchronously. WeChat replies
 * are built as SendAuth.Resp bundles, sent through MMessageActV2 to WXEntryActivity, and carry the
 * state read from the screen that asked. Success is judged by the token, is_login flag and
 * user_info that SpUtils reads back.
 */
package com.renberix.signage.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renberix.signage.R;
import com.renberix.signage.TestSupport;
import com.renberix.signage.ui.login.AgreementActivity;
import com.renberix.signage.ui.login.BindPhoneActivity;
import com.renberix.signage.ui.login.BindWechatActivity;
import com.renberix.signage.ui.login.LoginActivity;
import com.renberix.signage.ui.login.fragment.LoginFragment;
import com.renberix.signage.ui.login.fragment.RegisterFragment;
import com.renberix.signage.utils.SpUtils;
import com.renberix.signage.view.CountDownButton;
import com.renberix.signage.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.api.ApiStandIn;

import static com.renberix.signage.TestSupport.click;
import static com.renberix.signage.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    /**
     * SMS login with this number leads to the bind-WeChat screen and WeChat login with the new
     * code leads to the bind-phone screen; both flows end with the token seed-token-13800000002.
     */
    private static final String NO_WECHAT = "13800000002";

    private final Context app = RuntimeEnvironment.getApplication();
    private ApiStandIn server;
    private LoginActivity login;

    @Before
    public void openLogin() {
        server = TestSupport.server();
        // The fragment is attached asynchronously, so every test waits here until page() finds its
        // view before looking up any widget.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitUntil(() -> page(LoginFragment.class) != null);
    }

    @Test
    public void smsLoginStoresTheTokenAndProfileAndCloses() {
        View page = page(LoginFragment.class);
        CountDownButton send = sendCode(page, TestSupport.SEED_MOBILE);
        // Right after a send the button reports not sendable; the check after login shows it
        // becomes sendable again once the screen finishes.
        assertFalse(send.isSendable());

        // The code entered is whatever server.lastCode holds for this number, so it matches what
        // the server issued for the send above.
        type(page, R.id.et_code, server.lastCode(TestSupport.SEED_MOBILE));
        click(page.findViewById(R.id.ll_login));
        waitUntil(login::isFinishing);

        assertTrue(send.isSendable());
        assertLoggedIn("seed-token-13800000000", "张三");
    }

    @Test
    public void wrongOrEmptyCodeIsRefused() {
        View page = page(LoginFragment.class);
        sendCode(page, TestSupport.SEED_MOBILE);
        // With the code field empty the screen refuses at once with a toast, so no wait is needed;
        // the code 0 below goes to the server, so its toast is awaited.
        click(page.findViewById(R.id.ll_login));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        type(page, R.id.et_code, "0");
        click(page.findViewById(R.id.ll_login));
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(login.isFinishing());
        // A refused login leaves the activity open and is_login false.
        assertFalse(SpUtils.getBoolean(app, "is_login"));
    }

    @Test
    public void registerStoresTheTokenAndWaitsForTheWechatBinding() {
        click(login.findViewById(R.id.tv_register));
        waitUntil(() -> page(RegisterFragment.class) != null);
        View page = page(RegisterFragment.class);
        assertEquals("", ((EditText) page.findViewById(R.id.et_phone)).getText().toString());

        click(page.findViewById(R.id.tv_register_protocol));
        // The protocol link starts AgreementActivity; its intent is built into a real activity
        // here because Robolectric only records the start.
        Intent agreement = shadowOf(login).getNextStartedActivity();
        Activity agreementScreen = Robolectric.buildActivity(AgreementActivity.class, agreement).setup().get();
        assertEquals("用户协议", ((TextView) agreementScreen.findViewById(R.id.tv_title)).getText().toString());

        sendCode(page, "13900000001");
        type(page, R.id.et_code, server.lastCode("13900000001"));
        View register = page.findViewById(R.id.ll_register);
        // The register button stays unclickable until the checkbox is ticked.
        assertFalse(register.isClickable());
        click(page.findViewById(R.id.checkbox));
        assertTrue(register.isClickable());
        click(register);
        waitUntil(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));

        // Registration stores a token at once, but is_login and finishing wait for
        // BindWechatActivity to answer RESULT_OK, which receiveResult feeds back.
        assertFalse(SpUtils.getString(app, "token").isEmpty());
        ShadowActivity.IntentForResult bind = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(BindWechatActivity.class.getName(), bind.intent.getComponent().getClassName());
        shadowOf(login).receiveResult(bind.intent, Activity.RESULT_OK, new Intent());
        assertTrue(SpUtils.getBoolean(app, "is_login"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wechatLoginThroughWxEntryActivity() {
        click(login.findViewById(R.id.iv_login_wechat));
        // The answer carries the login screen's own wechatState, so it is accepted as a reply to
        // this screen's request.
        wechatAnswers("wx-seed", login);
        waitUntil(login::isFinishing);

        assertLoggedIn("seed-token-13800000000", "张三");
    }

    @Test
    public void unboundWechatBindsAPhone() {
        click(login.findViewById(R.id.iv_login_wechat));
        wechatAnswers("wx-new", login);
        waitUntil(() -> "请绑定手机号".equals(ShadowToast.getTextOfLatestToast()));
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        // 1002 is the request code the login screen uses when it starts the bind-phone screen for
        // result.
        assertEquals(1002, started.requestCode);

        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, started.intent).setup().get();
        // BindPhoneActivity holds its fields directly, so the activity's content root serves as
        // the page for the helpers.
        View page = bind.findViewById(android.R.id.content);
        sendCode(page, NO_WECHAT);
        type(page, R.id.et_code, server.lastCode(NO_WECHAT));
        click(page.findViewById(R.id.ll_bind));
        waitUntil(bind::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // Only after the bind result is delivered to the login screen does it finish with the new
        // account's session.
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        assertTrue(login.isFinishing());
        assertLoggedIn("seed-token-13800000002", "王五");
    }

    @Test
    public void smsLoginWithoutWechatBindsWechat() {
        View page = page(LoginFragment.class);
        sendCode(page, NO_WECHAT);
        type(page, R.id.et_code, server.lastCode(NO_WECHAT));
        click(page.findViewById(R.id.ll_login));
        waitUntil(() -> "请绑定微信".equals(ShadowToast.getTextOfLatestToast()));
        Intent started = shadowOf(login).getNextStartedActivity();

        BindWechatActivity bind = Robolectric.buildActivity(BindWechatActivity.class, started).setup().get();
        click(bind.findViewById(R.id.ll_bind));
        // An answer that does not carry the state this screen sent is not taken.
        wechatAnswers("wx-new", "forged-state");
        // Idling lets any handling of the forged answer run, so the next check really shows that
        // no bind request went out.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.received("api/login/bindWxAjax").isEmpty() && !bind.isFinishing());
        // This answer carries the bind screen's own state and is accepted.
        wechatAnswers("wx-new", bind);
        waitUntil(bind::isFinishing);

        // The login screen beneath did not take the answer for a WeChat login of its own.
        assertTrue(server.received("api/login/wxLogin").isEmpty());
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, new Intent());
        assertTrue(login.isFinishing());
        assertLoggedIn("seed-token-13800000002", "王五");
    }

    /**
     * Returns the view of the first fragment of the given type whose view exists, or null, so
     * callers can poll it with waitUntil.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /** Clicks, then lets the main looper run (the click debouncing re-arms there). */

    private static CountDownButton sendCode(View page, String mobile) {
        // Fills the phone field, taps send and waits for the code-sent toast; the button is
        // returned so callers can check isSendable.
        type(page, R.id.et_phone, mobile);
        CountDownButton send = page.findViewById(R.id.btn_code);
        click(send);
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return send;
    }

    /** WeChat answers the screen's auth request with this code and its state, as the WeChat app does. */
    private void wechatAnswers(String code, Activity asking) {
        // Reads the private wechatState field by reflection; if the screen has not set it, the
        // answer carries a null state.
        wechatAnswers(code, (String) ReflectionHelpers.getField(asking, "wechatState"));
    }

    /** The answer as it comes through the SDK's channel. */
    private void wechatAnswers(String code, String state) {
        // The response is serialised into a bundle and addressed to WXEntryActivity through the
        // SDK's MMessageActV2 channel.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send only starts an activity, which Robolectric records; the intent is pulled from the
        // application and built into WXEntryActivity, which must finish after handing the response
        // on.
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        assertTrue(entry.isFinishing());
    }

    private void assertLoggedIn(String token, String name) {
        // The token must match exactly, while the stored user_info only has to contain the
        // expected name.
        assertEquals(token, SpUtils.getString(app, "token"));
        assertTrue(SpUtils.getBoolean(app, "is_login"));
        assertTrue(SpUtils.getString(app, "user_info").contains(name));
    }
}
