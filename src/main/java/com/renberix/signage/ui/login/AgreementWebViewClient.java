/*
 * Keeps link navigation inside the agreement WebView: each requested URL is loaded into the same
 * view, and returning true marks the request as handled.
 */
package com.renberix.signage.ui.login;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AgreementWebViewClient extends WebViewClient {
  final AgreementActivity activity;

  AgreementWebViewClient(AgreementActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    view.loadUrl(url);
    return true;
  }
}
