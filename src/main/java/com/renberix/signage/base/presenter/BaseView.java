/*
 * Callbacks that presenters, observers and transfer helpers use to report loading, errors, request
 * start and end, and progress percentages.
 */
package com.renberix.signage.base.presenter;

import com.renberix.signage.entity.HttpResult;

public interface BaseView {
    void showLoading();
    void hideLoading();
    void showMessage(String message);
    void onServerError(HttpResult response);
    void onRequestStart();
    void onRequestComplete();
    void onProgress(int progress);

}
