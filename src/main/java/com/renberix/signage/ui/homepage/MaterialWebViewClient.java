/*
 * Keeps every link tapped in the page inside the same WebView, and runs a supplied callback each
 * time a page finishes loading.
 */
package com.renberix.signage.ui.homepage;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class MaterialWebViewClient extends WebViewClient {
    final Runnable pageFinished;

    MaterialWebViewClient(Runnable pageFinished) {
        this.pageFinished = pageFinished;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells WebView the app has handled the URL. The load above keeps the
        // navigation in this view.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        pageFinished.run();
    }
}
