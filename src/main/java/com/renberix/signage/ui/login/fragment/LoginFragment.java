/*
 * Runs phone and SMS-code login inside LoginActivity. onViewClicked checks the input before any
 * presenter call. The presenter callbacks drive a loading dialog that showProfile or showMessage
 * dismisses, a CountDownButton, and the stored token, user_info and is_login values. LoginActivity
 * is closed through its static instance after a "login" event is posted on EventBus. A server
 * error with code 906 branches to BindWechatActivity under request 1001, and that screen's
 * RESULT_OK finishes login by the same route.
 */
package com.renberix.signage.ui.login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.renberix.signage.R;
import com.renberix.signage.base.BaseFragment;
import com.renberix.signage.contract.account.LoginContract;
import com.renberix.signage.contract.content.ProfileContract;
import com.renberix.signage.entity.Event;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.User;
import com.renberix.signage.login.LoginPresenter;
import com.renberix.signage.mvp.presenter.detail.UserInfoPresenter;
import com.renberix.signage.ui.login.BindWechatActivity;
import com.renberix.signage.ui.login.LoginActivity;
import com.renberix.signage.utils.ClipboardUtils;
import com.renberix.signage.utils.EventBusUtils;
import com.renberix.signage.utils.SpUtils;
import com.renberix.signage.view.CountDownButton;
import com.google.gson.Gson;

/**
 * Phone and SMS-code login. LoginPresenter sends the code and logs in, then UserInfoPresenter loads
 * the profile before the login activity closes.
 */
public class LoginFragment extends BaseFragment<LoginPresenter> implements LoginContract.LoginView, ProfileContract.ProfileView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_code)
    CountDownButton btnCode;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    /**
     * Used only by showLoginResult, once the token has been stored.
     */
    private UserInfoPresenter userInfoPresenter;

    /**
     * Attaches an empty argument bundle; nothing in this class reads arguments.
     */
    public static LoginFragment newInstance() {
        Bundle bundle = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initLoginStatus() {
        super.initLoginStatus();
        // Both presenters are created here because showLoginResult relies on userInfoPresenter
        // existing once login succeeds.
        presenter = new LoginPresenter(this);
        userInfoPresenter = new UserInfoPresenter(this);
    }

    @Override
    protected void initBinding() {
        super.initBinding();
    }


    /**
     * The toast text is the server's data string. The isSendable check keeps a second success from
     * restarting a countdown that is already running.
     */
    @Override
    public void showCodeSent(HttpResult<String> result) {
        dismissLoading();
        showToast(result.getData());
        // 开始倒计时
        if (btnCode.isSendable()) {
            btnCode.startCountDown();
        }
    }

    /**
     * Only code 906 is acted on. Any other code just hides the loading dialog, and the outcome of
     * the 1001 request comes back in onActivityResult.
     */
    @Override
    public void onServerError(HttpResult result) {
        dismissLoading();
        if (result.getCode() == 906) {
            navigateForResult(BindWechatActivity.class, null, 1001);
        }
    }

    /**
     * Input is trimmed first, so a phone of only spaces counts as empty. The checks run in a fixed
     * order (empty phone, bad format, then empty code for login), so only the first failing rule's
     * toast is shown.
     */
    @OnClick({R.id.btn_code, R.id.ll_login})
    public void onViewClicked(View view) {
        String phone = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_code:
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                } else if (!ClipboardUtils.isPhoneValid(phone)) {
                    showToast("手机号码格式不正确");
                } else {
                    // 验证手机号码格式正确,开始获取验证码
                    showLoadingMessage("发送中...");
                    presenter.sendCode(phone);
                }
                break;
            case R.id.ll_login:
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                } else if (!ClipboardUtils.isPhoneValid(phone)) {
                    showToast("手机号码格式不正确");
                } else if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else {
                    showLoadingMessage("登录中...");
                    presenter.login(phone, code);
                }
                break;
        }
    }

    /**
     * The result data is stored as the session token. btnCode can be null here once bindings are
     * cleared, so the null check comes before stopping the countdown.
     */
    @Override
    public void showLoginResult(HttpResult<String> result) {
        if (btnCode != null && !btnCode.isSendable()) {
            btnCode.stopCountDown();
        }
        // The token must be saved before getUserInfo, which is expected to use it for the profile
        // request.
        SpUtils.put(activity, "token", result.getData());
        // The dialog stays up until showProfile or showMessage dismisses it.
        showLoadingMessage("获取用户信息...");
        userInfoPresenter.getUserInfo();
    }

    /**
     * Stops a running countdown as the view goes away. The null check covers btnCode after unbind
     * has cleared it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (btnCode != null && !btnCode.isSendable()) {
            btnCode.stopCountDown();
        }
    }

    /**
     * Serialises the User to JSON under user_info and sets is_login before the event is posted.
     * LoginActivity.instance must be non-null when this runs.
     */
    @Override
    public void showProfile(HttpResult<User> result) {
        dismissLoading();
        User data = result.getData();
        String userInfoJson = new Gson().toJson(data);
        SpUtils.put(activity, "user_info", userInfoJson);
        SpUtils.put(activity, "is_login", true);
        EventBusUtils.post(new Event("login", null));
        LoginActivity.instance.finish();
    }

    /**
     * Hides the loading dialog for any message, so a failure from either presenter does not leave
     * it showing.
     */
    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        dismissLoading();
    }

    /**
     * Handles the 1001 request opened by onServerError. RESULT_OK ends login like showProfile, but
     * nothing here writes user_info or a token.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    SpUtils.put(activity, "is_login", true);
                    EventBusUtils.post(new Event("login", null));
                    LoginActivity.instance.finish();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }
}
