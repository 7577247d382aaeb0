/*
 * Hosts login and registration as two fragments under a tab row with a sliding underline, and also
 * offers WeChat login. A WeChat tap sends an authorization request with a random state, and the
 * matching answer arrives through onLoginEvent. Its code is exchanged for a token, then the
 * profile is fetched and stored and a "login" event is posted before the screen finishes. When the
 * server answers with code 905, BindPhoneActivity opens for a result, and RESULT_OK on request
 * 1002 also ends in the logged-in state.
 */
package com.renberix.signage.ui.login;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.renberix.signage.R;
import com.renberix.signage.base.BaseActivity;
import com.renberix.signage.entity.Event;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.User;
import com.renberix.signage.entity.WeiXin;
import com.renberix.signage.contract.account.WechatLoginContract;
import com.renberix.signage.contract.content.ProfileContract;
import com.renberix.signage.login.WechatLoginPresenter;
import com.renberix.signage.mvp.presenter.detail.UserInfoPresenter;
import com.renberix.signage.ui.login.fragment.LoginFragment;
import com.renberix.signage.ui.login.fragment.RegisterFragment;
import com.renberix.signage.utils.DensityUtils;
import com.renberix.signage.utils.EventBusUtils;
import com.renberix.signage.utils.SpUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<WechatLoginPresenter>
        implements WechatLoginContract.WechatLoginView, ProfileContract.ProfileView {

    /**
     * A static reference to the activity, used to finish the login screen from result callbacks;
     * it is cleared when this screen is destroyed.
     */
    public static LoginActivity instance = null;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.tv_wechat_tip)
    TextView tvWechatTip;
    @BindView(R.id.iv_login_wechat)
    ImageView ivLoginWechat;
    private IWXAPI wxApi;
    private LoginFragment loginFragment;
    private RegisterFragment registerFragment;
    private UserInfoPresenter userInfoPresenter;
    int lineStep = 0;
    private boolean firstLaunch = true;
    // The state of this screen's own WeChat request: BindWechatActivity, opened above this screen,
    // asks too, and its answer arrives as the same "wechat_login" event.
    private String wechatState;
    Handler handler = new LoginLineHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initLoginStatus() {
        super.initLoginStatus();
        presenter = new WechatLoginPresenter(this);
        userInfoPresenter = new UserInfoPresenter(this);
        //注册微信
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
    }

    @Override
    public void initLoadingDialog() {
        super.initLoadingDialog();
        // Set here so the result callbacks can finish this screen through the static reference.
        instance = this;
        //第一次默认显示登录界面
        showTab(0);
        //设置下划线宽度与登录按钮一致
        tvLogin.post(() -> {
            // Runs after tvLogin has been laid out, so getWidth returns its real width rather than
            // 0.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvLine.getLayoutParams();
            lp.width = tvLogin.getWidth();
            lp.leftMargin = DensityUtils.dp2px(context, 8.0F);
            tvLine.setLayoutParams(lp);
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_login, R.id.tv_register, R.id.iv_login_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_wechat:
                //发起微信登录
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // A random state; only the answer that carries it back is taken.
                wechatState = UUID.randomUUID().toString();
                req.state = wechatState;
                wxApi.sendReq(req);
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_login:
                // Each tab moves the underline toward that tab label's current x before switching
                // fragments.
                animateIndicator(tvLogin.getX());
                showTab(0);
                break;
            case R.id.tv_register:
                animateIndicator(tvRegister.getX());
                showTab(1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code used when code 905 opens BindPhoneActivity and when registering
        // opens BindWechatActivity; RESULT_OK means the account was bound and the profile saved.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            SpUtils.put(context, "is_login", true);
            EventBusUtils.post(new Event("login", null));
            // This marks the user logged in and notifies listeners, but unlike showProfile it does
            // not write "user_info" itself; the binding screen already stored it.
            LoginActivity.instance.finish();
        }
    }

    /**
     * The token is stored first; the loading state carries on into the profile request, and
     * showProfile completes the login.
     */
    @Override
    public void showWechatLoginResult(HttpResult<String> result) {
        String token = result.getData();
        SpUtils.put(context, "token", token);
        showLoadingMessage("获取用户信息...");
        userInfoPresenter.getUserInfo();
    }

    @Override
    public void showProfile(HttpResult<User> result) {
        dismissLoading();
        User data = result.getData();
        Gson gson = new Gson();
        String userInfo = gson.toJson(data);
        SpUtils.put(context, "user_info", userInfo);
        // user_info and is_login are stored before the "login" event is posted, so listeners of
        // that event find both values already saved.
        SpUtils.put(context, "is_login", true);
        EventBusUtils.post(new Event("login", null));
        LoginActivity.instance.finish();
    }

    /**
     * 显示登录或注册页面
     *
     * @param position tab位置
     */
    private void showTab(int position) {
        // Each switch runs in one transaction: both existing fragments are hidden, then the chosen
        // one is added on first use or shown again, so each fragment is created at most once.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //隐藏上次界面
        hideFragments(ft);
        // A position other than 0 or 1 only hides both fragments and commits, which leaves the
        // container showing nothing.
        switch (position) {
            case 0:
                tvLogin.setTextColor(getResources().getColor(R.color.textBlack));
                tvRegister.setTextColor(getResources().getColor(R.color.textGrey));
                if (loginFragment == null) {
                    loginFragment = LoginFragment.newInstance();
                    ft.add(R.id.fl_container, loginFragment);
                } else {
                    ft.show(loginFragment);
                }
                break;
            case 1:
                tvLogin.setTextColor(getResources().getColor(R.color.textGrey));
                tvRegister.setTextColor(getResources().getColor(R.color.textBlack));
                if (registerFragment == null) {
                    registerFragment = RegisterFragment.newInstance();
                    ft.add(R.id.fl_container, registerFragment);
                } else {
                    ft.show(registerFragment);
                }
                break;
        }
        ft.commit();
    }

    /**
     * The null checks skip fragments not yet created; hiding the fragment about to be shown is
     * undone by the show that follows in the same transaction.
     */
    private void hideFragments(FragmentTransaction ft) {
        if (loginFragment != null) {
            ft.hide(loginFragment);
        }
        if (registerFragment != null) {
            ft.hide(registerFragment);
        }
    }

    // Moves the underline from its current position to endX on a background thread
    private void animateIndicator(float endX) {
        // Both ends are captured here on the calling thread and handed to the task.
        float startX = tvLine.getX();
        new Thread(new LoginLineAnimationTask(this, startX, endX)).start();
    }

    @Override
    public void onLoginEvent(Event event) {
        super.onLoginEvent(event);
        Log.i(simpleName, "收到eventbus请求 type:" + event.getAction());
        // A null wechatState means this screen has no request pending; clearing it before use
        // drops a duplicate event that carries the same state.
        if ("wechat_login".equals(event.getAction()) && wechatState != null
                && wechatState.equals(((WeiXin) event.getData()).getState())) {
            wechatState = null;
            WeiXin weiXin = (WeiXin) event.getData();
            int errCode = weiXin.getErrCode();
            String errStr = weiXin.getErrStr();
            String code = weiXin.getCode();
            Log.e(simpleName, "errorCode = " + errCode + ",errorStr = " + errStr);
            // Any non-zero errCode is only logged; no loading is shown and no login request is
            // sent.
            if (errCode == 0) {
                showLoadingMessage("正在登录...");
                // The WeChat code is exchanged through WechatLoginPresenter; a success arrives in
                // showWechatLoginResult.
                presenter.wechatLogin(code);
            }
        }
    }

    @Override
    public void onServerError(HttpResult result) {
        // This override does not call super, so any server code other than 905 gets no handling
        // from it.
        if (result.getCode() == 905) {
            navigateForResult(BindPhoneActivity.class, null, 1002);
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer LoginActivity may have replaced instance; the check keeps an older screen's
        // destroy from clearing that newer reference.
        if (instance == this) {
            instance = null;
        }
    }

}
