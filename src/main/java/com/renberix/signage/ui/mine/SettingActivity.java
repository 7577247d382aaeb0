/*
 * Settings screen that shows the cache size and lets the user clear it, and offers logout and
 * account cancellation to a logged-in user. initLoadingDialog reads the cache size, wires the back
 * button and creates both tip dialogs; initView then attaches their confirm actions, so it depends
 * on those dialogs already existing. Logout clears the stored login flag, user info and token,
 * posts a "login" event and finishes. Account cancellation goes through AccountPresenter, whose
 * result callbacks hide the loading message and, on success, clear the same stored values.
 */
package com.renberix.signage.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renberix.signage.R;
import com.renberix.signage.base.BaseActivity;
import com.renberix.signage.dialog.CancellationTipDialog;
import com.renberix.signage.dialog.CleanCacheTipDialog;
import com.renberix.signage.entity.Event;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.contract.content.AccountContract;
import com.renberix.signage.mvp.presenter.detail.AccountPresenter;
import com.renberix.signage.ui.login.AgreementActivity;
import com.renberix.signage.utils.CacheUtils;
import com.renberix.signage.utils.EventBusUtils;
import com.renberix.signage.utils.SpUtils;
import com.renberix.signage.view.TitleView;

public class SettingActivity extends BaseActivity implements AccountContract.AccountView {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.rl_clear_cache)
    RelativeLayout rlClearCache;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_cancellation)
    TextView tvCancellation;

    private AccountPresenter accountPresenter;
    private CleanCacheTipDialog cleanCacheDialog;
    private CancellationTipDialog cancellationDialog;

    @Override
    public void initLoginStatus() {
        super.initLoginStatus();

        // The presenter is created here and is used only by the cancellation confirm action, so
        // this method must run before that dialog can be confirmed.
        accountPresenter = new AccountPresenter(this);

        // The stored "is_login" flag decides whether the logout and cancellation entries appear;
        // both entries always share one visibility.
        isLoggedIn = SpUtils.getBoolean(context, "is_login");

        if (isLoggedIn) {
            tvLogout.setVisibility(View.VISIBLE);
            tvCancellation.setVisibility(View.VISIBLE);
        } else {
            tvLogout.setVisibility(View.GONE);
            tvCancellation.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        super.initView();

        // Clears the cache, then reads the size again, so the label shows what is left rather than
        // the old total.
        cleanCacheDialog.setConfirmListener(() -> {
            CacheUtils.clearAllCache(context);
            showLongToast("清除成功");

            String cache;
            // If reading the size throws, the label falls back to "0M" instead of failing the
            // click.
            try {
                cache = CacheUtils.getTotalCacheSize(context);
            } catch (Exception e) {
                e.printStackTrace();
                cache = "0M";
            }
            tvCache.setText(cache);
        });

        // The loading message stays up until showCancelResult dismisses it or showMessage hides it.
        cancellationDialog.setConfirmListener(() -> {
            showLoadingMessage("请稍候");
            accountPresenter.cancelAccount();
        });
    }

    @Override
    public void initLoadingDialog() {
        super.initLoadingDialog();

        String cache;
        // Uses the same fallback as after clearing: any exception while reading the size shows
        // "0M".
        try {
            cache = CacheUtils.getTotalCacheSize(context);
        } catch (Exception e) {
            e.printStackTrace();
            cache = "0M";
        }
        tvCache.setText(cache);

        titleView.setLeftClickListener(v -> finish());
        // Both dialogs are created here and used by initView and onViewClicked, so this method
        // must run before either of them.
        cleanCacheDialog = new CleanCacheTipDialog(context);
        cancellationDialog = new CancellationTipDialog(context);
    }

    @OnClick({R.id.rl_feedback, R.id.rl_about_us, R.id.rl_clear_cache, R.id.tv_logout, R.id.tv_cancellation, R.id.rl_agreement, R.id.rl_privacy})
    public void onViewClicked(View view) {
        // Any clicked id outside these seven cases is ignored.
        switch (view.getId()) {
            case R.id.rl_feedback:
                navigateTo(FeedbackActivity.class);
                break;
            case R.id.rl_about_us:
                navigateTo(AboutUsActivity.class);
                break;
            case R.id.rl_clear_cache:
                cleanCacheDialog.show();
                break;
            case R.id.tv_logout:
                // Logout only clears local state: a false login flag, empty user info and token,
                // then a "login" event with no payload before the screen closes. No server call is
                // made here.
                SpUtils.put(context, "is_login", false);
                SpUtils.put(context, "user_info", "");
                SpUtils.put(context, "token", "");
                EventBusUtils.post(new Event("login", null));
                finish();
                break;
            case R.id.tv_cancellation:
                cancellationDialog.show();
                break;
            case R.id.rl_agreement:
                // Both document entries open AgreementActivity; only the "flag" extra differs,
                // "agreement" here and "privacy" below.
                Bundle bundle = new Bundle();
                bundle.putString("flag", "agreement");
                navigateTo(AgreementActivity.class, bundle);
                break;
            case R.id.rl_privacy:
                Bundle privacyBundle = new Bundle();
                privacyBundle.putString("flag", "privacy");
                navigateTo(AgreementActivity.class, privacyBundle);
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);

        // Hides the loading message that the cancellation confirm showed, after the base class has
        // shown the text.
        dismissLoading();
    }

    @Override
    public void showCancelResult(HttpResult<String> result) {
        dismissLoading();
        // The toast shows the data string of the server result, and the local session is then
        // cleared in the same way as on logout.
        showLongToast(result.getData());

        SpUtils.put(context, "is_login", false);
        SpUtils.put(context, "user_info", "");
        SpUtils.put(context, "token", "");
        EventBusUtils.post(new Event("login", null));

        finish();
    }
}
