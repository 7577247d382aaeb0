/*
 * Handles sign-up by phone and SMS code inside LoginActivity. onViewClicked validates input and
 * hands it to SmsPresenter or RegisterPresenter, both created in initLoginStatus. Their callbacks
 * hide the loading dialog, start the CountDownButton, or store the new token and open the binding
 * screen. The register button starts unclickable, and only the agreement checkbox switches it on
 * and off, swapping its background to match.
 */
package com.renberix.signage.ui.login.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renberix.signage.R;
import com.renberix.signage.base.BaseFragment;
import com.renberix.signage.contract.account.RegisterContract;
import com.renberix.signage.contract.account.SmsContract;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.login.SmsPresenter;
import com.renberix.signage.login.RegisterPresenter;
import com.renberix.signage.ui.login.AgreementActivity;
import com.renberix.signage.ui.login.BindWechatActivity;
import com.renberix.signage.utils.ClipboardUtils;
import com.renberix.signage.utils.SpUtils;
import com.renberix.signage.view.CountDownButton;

/**
 * Phone registration. SmsPresenter sends the code, RegisterPresenter registers, and success
 * saves the token and moves on to WeChat binding.
 */
public class RegisterFragment extends BaseFragment<RegisterPresenter> implements RegisterContract.RegisterView, SmsContract.SmsView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_code)
    CountDownButton btnCode;
    @BindView(R.id.ll_register)
    LinearLayout llRegister;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_register_protocol)
    TextView tvRegisterProtocol;
    /**
     * Used only for sending codes; registration itself goes through presenter. It is detached in
     * onDestroy.
     */
    private SmsPresenter sendCodePresenter;

    public static RegisterFragment newInstance() {
        Bundle bundle = new Bundle();
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showRegisterResult(HttpResult<String> result) {
        dismissLoading();
        // The toast is a fixed text, unlike showCodeSent, which shows the server's data.
        showToast("注册成功");
        String data = result.getData();
        // The token is saved before navigating so BindWechatActivity can use the new session; its
        // result comes back to LoginActivity under the binding screens' request code 1002.
        SpUtils.put(activity, "token", data);
        activity.startActivityForResult(new Intent(activity, BindWechatActivity.class), 1002);
    }

    @Override
    protected void initLoginStatus() {
        super.initLoginStatus();
        presenter = new RegisterPresenter(this);
        sendCodePresenter = new SmsPresenter(this);
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        // Rebuilding from toString drops any spans already on the label. setSpan needs the text to
        // be at least 17 characters, or it throws.
        SpannableStringBuilder builder = new SpannableStringBuilder(tvRegisterProtocol.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // Underlines characters 7 through 16, because the end index 17 is exclusive.
        builder.setSpan(underlineSpan, 7, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRegisterProtocol.setText(builder);
        // This has to run after the click listener is attached, since View.setOnClickListener
        // makes a view clickable again.
        llRegister.setClickable(false);
    }

    /**
     * The isSendable check keeps a second success from restarting a countdown that is already
     * running.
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
     * Hides the loading dialog for any presenter message, covering failures of both sending a code
     * and registering.
     */
    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        dismissLoading();
    }

    /**
     * The null check covers a destroy that comes before initLoginStatus has created the SMS
     * presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sendCodePresenter != null) {
            sendCodePresenter.detachView();
        }
    }

    /**
     * One handler serves four views, keyed on view id. The phone is read only in the two branches
     * that need it. Validation follows LoginFragment: empty phone, then bad format, then empty
     * code, and only the first failing rule's toast is shown.
     */
    @OnClick({R.id.btn_code, R.id.ll_register, R.id.checkbox, R.id.tv_register_protocol})
    public void onViewClicked(View view) {
        String phone;
        switch (view.getId()) {
            case R.id.btn_code:
                phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                } else if (!ClipboardUtils.isPhoneValid(phone)) {
                    showToast("手机号码格式不正确");
                } else {
                    // 验证手机号码格式正确,开始获取验证码
                    showLoadingMessage("发送中...");
                    sendCodePresenter.sendCode(phone);
                }
                break;
            case R.id.ll_register:
                phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                } else if (!ClipboardUtils.isPhoneValid(phone)) {
                    showToast("手机号码格式不正确");
                } else if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else {
                    showLoadingMessage("注册中...");
                    presenter.register(phone, code);
                }
                break;
            // isChecked already reflects this tap, because CompoundButton toggles before calling
            // its click listener. Clickability and drawable change together, so the button looks
            // active exactly when it reacts.
            case R.id.checkbox:
                if (checkbox.isChecked()) {
                    // 已勾选协议,注册按钮可点击
                    llRegister.setClickable(true);
                    llRegister.setBackgroundResource(R.drawable.btn_login);
                } else {
                    // 未选中可以注册按钮不可点击
                    llRegister.setClickable(false);
                    llRegister.setBackgroundResource(R.drawable.btn_login1);
                }
                break;
            case R.id.tv_register_protocol:
                // The only extra passed to AgreementActivity is the string "agreement" under the
                // key "flag".
                Bundle bundle = new Bundle();
                bundle.putString("flag", "agreement");
                navigateTo(AgreementActivity.class, bundle);
                break;
        }
    }

    /**
     * Stops a running countdown as the view goes away. btnCode is null once unbind has run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (btnCode != null && !btnCode.isSendable()) {
            btnCode.stopCountDown();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }
}
