/*
 * Keeps link navigation inside WebViewActivity's WebView: each requested URL is loaded into the
 * same view, and returning true tells WebView the app has handled it.
 */
package com.renberix.signage.ui.homepage;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class InnerWebViewClient extends WebViewClient {

    final WebViewActivity activity;

    InnerWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
