/*
 * Shows a web page in a WebView under a title bar, both taken from the intent extras "title" and
 * "url". initLoginStatus reads those extras, and initLoadingDialog then sets the title and
 * configures and loads the WebView, so it needs those fields read first. Page progress and link
 * handling go through ProgressWebChromeClient and InnerWebViewClient. The title bar's back button,
 * the system back press and the back key all step back through the page history before they finish
 * the activity.
 */
package com.renberix.signage.ui.homepage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.renberix.signage.R;
import com.renberix.signage.base.BaseActivity;
import com.renberix.signage.view.TitleView;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.title_view) TitleView titleView;
    @BindView(R.id.progressBar) ProgressBar progressBar;// 加载进度条
    @BindView(R.id.web_view) WebView webview;

    /**
     * Both stay null when the intent has no extras, and each is null when its key is missing from
     * the bundle.
     */
    String title;
    String url;

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true); //设置与Js交互的权限
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置允许JS弹窗
        webSettings.setAllowContentAccess(true);
        webSettings.setAppCacheEnabled(false); //关闭应用缓存
        webSettings.setBuiltInZoomControls(false); // 移掉放大缩小的控件
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setGeolocationEnabled(false); //禁止访问地理位置
        webSettings.setDefaultTextEncodingName("utf-8"); // 设置编码格式
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setDatabaseEnabled(true); // 开启数据库
        webSettings.setAllowFileAccess(false); // 禁止WebView访问文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true); // 启用 DOM storage API
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.requestFocus();
        webview.setWebViewClient(new InnerWebViewClient(this));
        webview.setWebChromeClient(new ProgressWebChromeClient(this));
        webview.loadUrl(url);
    }

    @Override
    public void initLoginStatus() {
        super.initLoginStatus();
        Bundle bundle = getIntent().getExtras();
        // With no extras the activity is finished and a toast is shown; title and url are left
        // null.
        if (bundle == null) {
            // 没有数据时直接结束当前页面
            finish();
            showLongToast("数据错误");
        } else {
            title = bundle.getString("title");
            url = bundle.getString("url");
        }
    }

    @Override
    public void initView() {
        super.initView();
        titleView.setLeftClickListener(view ->
            {
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
            }
        );
    }

    @Override
    public void initLoadingDialog() {
        super.initLoadingDialog();
        titleView.setTitle(title);
        setupWebView();
    }

    @Override
    public void onBackPressed() {
        // 返回上一页
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听返回键，网页能后退则返回上一页
        if (keyCode==KeyEvent.KEYCODE_BACK ){
            // Going back consumes the key by returning true; when there is no history it calls
            // finish and still passes the key to super.
            if (webview.canGoBack()) {
                webview.goBack();
                return true;
            } else {
                // 结束当前页面
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }
}
