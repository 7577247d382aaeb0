/*
 * Keeps navigation inside the WebView, so every URL a page tries to open is loaded into that same
 * view.
 */
package com.renberix.signage.ui.studytour;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class DetailWebViewClient extends WebViewClient {

    final StudyTourDetailActivity activity;

    DetailWebViewClient(StudyTourDetailActivity a) {
        activity = a;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true marks the URL as handled, so the loadUrl above is the only load it gets.
        return true;

    }
}
