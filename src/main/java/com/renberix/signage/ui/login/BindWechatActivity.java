/*
 * Binds a WeChat account. A tap sends a WeChat authorization request with a fresh random state,
 * and the answer comes back as an event handled in onLoginEvent. When the state matches and the
 * error code is 0, the authorization code goes to the bind request. The returned token is then
 * stored, and the profile is fetched and saved as JSON, after which the screen finishes with
 * RESULT_OK.
 */
package com.renberix.signage.ui.login;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.renberix.signage.R;
import com.renberix.signage.base.BaseActivity;
import com.renberix.signage.entity.Event;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.User;
import com.renberix.signage.entity.WeiXin;
import com.renberix.signage.contract.account.BindWechatContract;
import com.renberix.signage.contract.content.ProfileContract;
import com.renberix.signage.login.BindWechatPresenter;
import com.renberix.signage.mvp.presenter.detail.UserInfoPresenter;
import com.renberix.signage.utils.SpUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

/**
 * 绑定微信
 */
public class BindWechatActivity extends BaseActivity<BindWechatPresenter>
        implements BindWechatContract.BindWechatView, ProfileContract.ProfileView {

    public static final String TAG = "BindWechatActivity";
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_bind)
    LinearLayout llBind;

    /**
     * Created in initLoadingDialog and detached in onDestroy; the bind tap calls sendReq on it.
     */
    private IWXAPI wxApi;
    // The state of the WeChat request sent from here; only the answer that carries it back is taken.
    private String wechatState;
    private UserInfoPresenter userInfoPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_wechat;
    }

    @Override
    public void initLoadingDialog() {
        super.initLoadingDialog();
        //注册微信
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        presenter = new BindWechatPresenter(this);
        userInfoPresenter = new UserInfoPresenter(this);
    }


    @OnClick({R.id.iv_close, R.id.ll_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_bind:
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // A new state replaces any earlier one, so only the answer to the latest tap is
                // accepted.
                wechatState = UUID.randomUUID().toString();
                req.state = wechatState;
                wxApi.sendReq(req);
                break;
        }
    }

    @Override
    public void onLoginEvent(Event event) {
        super.onLoginEvent(event);
        Log.i(TAG, "收到eventbus请求 type:" + event.getAction());
        // Answers carrying another state, whether stale or from another screen, are ignored, and
        // clearing wechatState before use means a repeated event with the same state is processed
        // once.
        if ("wechat_login".equals(event.getAction()) && wechatState != null
                && wechatState.equals(((WeiXin) event.getData()).getState())) {
            wechatState = null;
            WeiXin weiXin = (WeiXin) event.getData();
            int errCode = weiXin.getErrCode();
            String errStr = weiXin.getErrStr();
            String code = weiXin.getCode();
            Log.e(TAG, "errorCode = " + errCode + ",errorStr = " + errStr);
            // Any non-zero errCode is only logged; no loading is shown and no bind request is
            // sent.
            if (errCode == 0) {
                showLoadingMessage("正在绑定...");
                presenter.bindWechat(code);
            }
        }
    }

    @Override
    public void showBindResult(HttpResult<String> result) {
        // The token is saved before the profile request, and the loading state continues until
        // showProfile or showMessage ends it.
        SpUtils.put(context, "token", result.getData());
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
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Precondition: initLoadingDialog has created wxApi before the screen is destroyed.
        wxApi.detach();
        if (userInfoPresenter != null) {
            userInfoPresenter.detachView();
        }
    }
}
