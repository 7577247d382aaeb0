/*
 * Binds a phone number to the account in three network steps: an SMS code is requested, the phone
 * and code are bound, and the returned token is used to fetch the user profile. Each step starts
 * from a click or from the previous step's callback, and the loading state stays up until
 * showProfile or showMessage dismisses it. On success the profile is stored as JSON, RESULT_OK is
 * set and the screen closes, so the caller can treat the account as bound.
 */
package com.renberix.signage.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.renberix.signage.R;
import com.renberix.signage.base.BaseActivity;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.User;
import com.renberix.signage.contract.account.BindPhoneContract;
import com.renberix.signage.contract.account.SmsContract;
import com.renberix.signage.contract.content.ProfileContract;
import com.renberix.signage.login.SmsPresenter;
import com.renberix.signage.login.BindPhonePresenter;
import com.renberix.signage.mvp.presenter.detail.UserInfoPresenter;
import com.renberix.signage.utils.ClipboardUtils;
import com.renberix.signage.utils.SpUtils;
import com.renberix.signage.view.CountDownButton;
import com.google.gson.Gson;

/**
 * 绑定手机
 */
public class BindPhoneActivity extends BaseActivity<BindPhonePresenter>
        implements BindPhoneContract.BindPhoneView, SmsContract.SmsView, ProfileContract.ProfileView {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_code)
    CountDownButton btnCode;
    @BindView(R.id.ll_bind)
    LinearLayout llBind;

    /**
     * These presenters work alongside the base presenter; both are created in initLoginStatus and
     * detached in onDestroy.
     */
    private SmsPresenter codePresenter;
    private UserInfoPresenter userInfoPresenter;

    @Override
    public void initLoginStatus() {
        super.initLoginStatus();
        // Three presenters share this view: BindPhonePresenter binds the phone, SmsPresenter sends
        // the code, and UserInfoPresenter loads the profile afterwards.
        presenter = new BindPhonePresenter(this);
        codePresenter = new SmsPresenter(this);
        userInfoPresenter = new UserInfoPresenter(this);
    }

    @Override
    public void initLoadingDialog() {
        super.initLoadingDialog();
    }

    /**
     * Input is checked before any request: an empty or malformed number, or an empty code, only
     * shows a toast and sends nothing.
     */
    @OnClick({R.id.btn_code, R.id.iv_close, R.id.ll_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_code:
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                } else if (!ClipboardUtils.isPhoneValid(phone)) {
                    showToast("手机号码格式不正确");
                } else {
                    showLoadingMessage("发送中...");
                    // The countdown does not start here; it starts only when showCodeSent
                    // reports the code was sent.
                    codePresenter.sendCode(phone);
                }
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_bind:
                // The phone variable declared in the first case is reassigned here, because all
                // cases share the switch's scope; the text is read afresh, so an edit made after
                // sending the code is what gets bound.
                phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                } else if (!ClipboardUtils.isPhoneValid(phone)) {
                    showToast("手机号码格式不正确");
                } else if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else {
                    showLoadingMessage("绑定中...");
                    presenter.bindPhone(phone, code);
                }
                break;
        }
    }

    @Override
    public void showCodeSent(HttpResult<String> result) {
        dismissLoading();
        // The data string of the send response is shown directly as the toast text.
        showToast(result.getData());
        if (btnCode.isSendable()) {
            btnCode.startCountDown();
        }
    }

    @Override
    public void showBindResult(HttpResult<String> result) {
        // There is no dismissLoading here, so the loading state runs on into the profile request
        // and ends in showProfile or showMessage.
        SpUtils.put(context, "token", result.getData());
        showLoadingMessage("获取用户信息...");
        userInfoPresenter.getUserInfo();
    }

    @Override
    public void showProfile(HttpResult<User> result) {
        dismissLoading();
        User data = result.getData();
        // The User is serialized with Gson and saved under "user_info"; RESULT_OK with an empty
        // Intent tells the opener that binding finished.
        Gson gson = new Gson();
        String userInfo = gson.toJson(data);
        SpUtils.put(context, "user_info", userInfo);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showMessage(String message) {
        // A message from any of the three steps also ends the loading state.
        super.showMessage(message);
        dismissLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy that happens before initLoginStatus has created these
        // presenters.
        if (codePresenter != null) {
            codePresenter.detachView();
        }
        if (userInfoPresenter != null) {
            userInfoPresenter.detachView();
        }
    }
}
