/*
 * Mirrors page load progress onto WebViewActivity's progress bar, showing it with the current
 * value while loading and hiding it when loading finishes.
 */
package com.renberix.signage.ui.homepage;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressWebChromeClient extends WebChromeClient {

    final WebViewActivity activity;

    ProgressWebChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only exactly 100 hides the bar; any lower value, such as 0 at the start of a new page,
        // shows it again.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);//加载完网页进度条消失
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
            activity.progressBar.setProgress(newProgress);//设置进度值
        }
        super.onProgressChanged(view, newProgress);
    }
}
