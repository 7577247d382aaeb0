/*
 * Keeps link navigation inside the commodity detail WebView.
 */
package com.renberix.signage.ui.commodity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class CommodityWebViewClient extends WebViewClient {

    final CommodityDetailActivity activity;

    CommodityWebViewClient(CommodityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL into the same view and returning true keeps the system from handing the
        // link to another app.
        view.loadUrl(url);
        return true;
    }
}
