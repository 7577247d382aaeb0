/*
 * Fragment counterpart of BaseActivity. onAttach stores the host Activity, onCreateView inflates
 * and binds the layout, and onViewCreated registers on EventBus and then runs initLoginStatus,
 * initBinding, initViews and loadData. The EventBus registration follows the view's lifetime,
 * since onDestroyView unregisters, while the presenter and view bindings are released only in
 * onDestroy. Dialogs, toasts, intents and preferences all use the stored activity rather than the
 * fragment's own context.
 */
package com.renberix.signage.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.dialog.LoadingDialog;
import com.renberix.signage.entity.Event;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every tab and page: binds the views, then runs initLoginStatus (creates the presenter),
 * initBinding, initViews and loadData in that order.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    public P presenter;
    /**
     * Set in onAttach, so it is null before the fragment is attached.
     */
    public Activity activity;
    public boolean isLoggedIn;
    private LoadingDialog loadingDialog;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs again each time the view is recreated, and EventBus throws if the
        // same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The hooks run with views already bound; loadData comes last so requests start only after
        // the views are set up.
        initLoginStatus();
        initBinding();
        initViews();
        loadData();
    }

    protected abstract int getLayoutId();

    protected void initLoginStatus() {
        // Uses the activity field, which onAttach has set by now.
        isLoggedIn = SpUtils.getBoolean(activity, "is_login");
    }

    protected void initBinding() {
    }

    protected void initViews() {
    }

    protected void loadData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(Event event) {
        if ("login".equals(event.getAction())) {
            isLoggedIn = SpUtils.getBoolean(activity, "is_login");
        }
    }

    public void navigateTo(Class<?> cls) {
        navigateTo(cls, null);
    }

    public void navigateTo(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void navigateForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Unlike BaseActivity, there is no check whether the host is finishing.
     */
    public void showLoadingMessage(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.show();
        loadingDialog.setMessage(message);
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        // The dialog closes even when the message is null or empty; only then is the toast
        // skipped.
        dismissLoading();
        if (message != null && !message.isEmpty()) {
            showToast(message);
        }
    }

    /**
     * This and the three callbacks below are empty defaults that subclasses override.
     */
    @Override
    public void onServerError(HttpResult response) {
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onRequestComplete() {
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onDestroyView() {
        dismissLoading();
        // Paired with the register in onViewCreated, so no events are delivered while the fragment
        // has no view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Runs only when the whole fragment is destroyed, not when just its view is, so the
        // presenter stays attached across view recreation.
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
