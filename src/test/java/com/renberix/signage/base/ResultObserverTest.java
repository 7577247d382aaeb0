/*
 * Checks how ResultObserver routes a response to a BaseView and to its own callbacks. Each call is
 * recorded as a string in one list, and the tests compare the whole sequence. Code 0 counts as
 * success. Another code reaches the view's onServerError and then onFailure with the server's msg.
 * An error from the Observable itself fails with an empty message and no server-error call. Every
 * case expects showLoading and hideLoading before the result callback.
 */
package com.renberix.signage.base;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.HttpResult;

import org.junit.Test;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;

public class ResultObserverTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * Only the loading and server-error hooks record, so the expected lists leave out messages,
     * request start and complete, and progress.
     */
    private final BaseView view = new BaseView() {
        public void showLoading() { calls.add("showLoading"); }
        public void hideLoading() { calls.add("hideLoading"); }
        public void showMessage(String message) { }
        public void onServerError(HttpResult response) { calls.add("serverError " + response.getCode()); }
        public void onRequestStart() { }
        public void onRequestComplete() { }
        public void onProgress(int progress) { }
    };

    private final ResultObserver<String> observer = new ResultObserver<String>(view) {
        @Override
        public void onSuccess(HttpResult<String> result) {
            calls.add("success " + result.getData());
        }

        @Override
        public void onFailure(String msg) {
            calls.add("failure [" + msg + "]");
        }
    };

    /**
     * Builds a response as the server would send it; data may be null for failures.
     */
    private static HttpResult<String> result(int code, String msg, String data) {
        HttpResult<String> result = new HttpResult<>();
        result.setCode(code);
        result.setMsg(msg);
        result.setData(data);
        return result;
    }

    @Test
    public void codeZeroIsASuccess() {
        Observable.just(result(0, "success", "token")).subscribe(observer);
        assertEquals(List.of("showLoading", "hideLoading", "success token"), calls);
    }

    @Test
    public void anotherCodeGoesToTheViewAndFailsWithTheServersMessage() {
        Observable.just(result(906, "请绑定微信", null)).subscribe(observer);
        assertEquals(List.of("showLoading", "hideLoading", "serverError 906", "failure [请绑定微信]"), calls);
    }

    @Test
    public void aNetworkFailureFailsWithNoMessage() {
        // The brackets in the recorded string make the empty message visible as "failure []".
        Observable.<HttpResult<String>>error(new ConnectException("refused")).subscribe(observer);
        assertEquals(List.of("showLoading", "hideLoading", "failure []"), calls);
    }
}
