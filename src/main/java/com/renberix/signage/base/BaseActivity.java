/*
 * Base activity that screens extend: onCreate sets up the window and bindings, then hands over to
 * hooks that subclasses override. isLoggedIn is a cached copy of the "is_login" preference,
 * refreshed at start and whenever an Event with action "login" is posted. The BaseView callbacks
 * do nothing here, except that hideLoading and showMessage close the loading dialog and
 * showMessage toasts. onDestroy reverses onCreate's setup: dialog, EventBus registration,
 * presenter and view bindings.
 */
package com.renberix.signage.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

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
 * Base of every screen: binds the views, then runs initLoginStatus (creates the presenter),
 * initLoadingDialog, initView and initListeners in that order. Holds the loading dialog and the
 * login state, and receives the app's EventBus events in onLoginEvent.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**
     * Stays null unless a subclass assigns it; onDestroy detaches it only when set.
     */
    public P presenter;
    public Context context;
    /**
     * Other changes to the preference are not seen until onCreate runs again or a "login" event
     * arrives.
     */
    public boolean isLoggedIn;
    public String simpleName;
    private LoadingDialog loadingDialog;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        simpleName = getClass().getSimpleName();
        // Must come before findViewById and ButterKnife.bind, which both look up views in the
        // inflated layout.
        setContentView(getLayoutId());
        // Child 0 of android.R.id.content is the root view of the subclass layout.
        if (useFitsSystemWindows()) {
            ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(true);
        }
        // getStatusBarColor returns a color resource id, which is resolved to a color value here.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
        unbinder = ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; the inherited onLoginEvent gives every subclass
        // at least one subscriber method.
        EventBus.getDefault().register(this);
        // The hooks run after binding, so overrides can already use bound views and the context
        // field.
        initLoginStatus();
        initLoadingDialog();
        initView();
        initListeners();
    }

    protected abstract int getLayoutId();

    protected void initLoginStatus() {
        isLoggedIn = SpUtils.getBoolean(context, "is_login");
    }

    protected void initLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
    }

    protected void initView() {
    }

    protected void initListeners() {
    }

    protected boolean useFitsSystemWindows() {
        return false;
    }

    protected int getStatusBarColor() {
        return android.R.color.black;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(Event event) {
        // Events with any other action are ignored; ThreadMode.MAIN makes the field update run on
        // the UI thread.
        if ("login".equals(event.getAction())) {
            isLoggedIn = SpUtils.getBoolean(context, "is_login");
        }
    }

    public void navigateTo(Class<?> cls) {
        navigateTo(cls, null);
    }

    /**
     * With a null bundle the screen starts with no extras.
     */
    public void navigateTo(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The result comes back to this activity's onActivityResult with the same requestCode.
     */
    public void navigateForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void showLoadingMessage(String message) {
        // Recreates the dialog in case an override of initLoadingDialog left it null.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Once the activity is finishing the dialog is neither shown nor given the message.
        if (!isFinishing()) {
            loadingDialog.show();
            loadingDialog.setMessage(message);
        }
    }

    public void dismissLoading() {
        // Does nothing when there is no dialog or it is hidden, so any callback may call it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Intentionally empty; screens that want a visible message call showLoadingMessage.
     */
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
    protected void onDestroy() {
        // Closing the dialog before the activity is destroyed keeps its window from outliving the
        // activity.
        dismissLoading();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
