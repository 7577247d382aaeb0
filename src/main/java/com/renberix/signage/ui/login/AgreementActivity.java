/*
 * Shows either the user agreement or the privacy policy in a WebView, picking the page and title
 * from the "flag" extra, and the title bar's left action closes the screen.
 */
package com.renberix.signage.ui.login;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.renberix.signage.R;
import com.renberix.signage.base.BaseActivity;
import com.renberix.signage.view.TitleView;

/**
 * 用户协议、隐私政策
 */
public class AgreementActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.webview)
    WebView webview;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initLoadingDialog() {
        super.initLoadingDialog();
        Bundle bundle = getIntent().getExtras();
        // Only the exact value "agreement" selects the agreement page; any other value, or a flag
        // absent from the extras, falls through to the privacy policy.
        String flag = bundle.getString("flag");
        String url;
        if ("agreement".equals(flag)) {
            url = "http://www.display-company.example/agreement.html";
            titleView.setTitle("用户协议");
        } else {
            url = "http://www.display-company.example/privacy.html";
            titleView.setTitle("隐私政策");
        }
        titleView.setLeftClickListener(v -> finish());
        webview.loadUrl(url);
        webview.setWebViewClient(new AgreementWebViewClient(this));
    }

}
