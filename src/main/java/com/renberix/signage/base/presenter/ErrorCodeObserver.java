/*
 * Handles responses wrapped in HttpResult. onStart shows loading, and onNext hides it again.
 * onNext then sends code 0 to onSuccess, and sends any other code to the view's onServerError and
 * to onFailure with the server message. onError maps HTTP, connection, timeout and parse
 * exceptions to codes through dispatchError; each mapped code ends in onFailure with an empty
 * string. Any other throwable reaches onFailure as its toString text. Subclasses supply only
 * onSuccess and onFailure.
 */
package com.renberix.signage.base.presenter;

import com.renberix.signage.entity.HttpResult;
import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class ErrorCodeObserver<T> extends io.reactivex.observers.DisposableObserver<HttpResult<T>> {
    /**
     * May be null; every use is guarded, so the observer also works without a view.
     */
    protected BaseView mView;

    //未知错误
    public static final int CODE_UNKNOWN_ERROR = 10_0000;
    //解析错误
    public static final int CODE_PARSE_ERROR = 1008;
    //网络错误
    public static final int CODE_HTTP_ERROR = 1007;
    //网络未连接
    public static final int CODE_NETWORK_ERROR = 1006;
    //连接超时
    public static final int CODE_TIMEOUT = 1005;
    //服务器错误
    public static final int CODE_SERVER_ERROR = 1004;

    public ErrorCodeObserver(BaseView mView) {
        this.mView = mView;
    }

    @Override
    public void onNext(HttpResult<T> tResponse) {
        // The try also covers onSuccess, so a subclass exception thrown there, or a null response,
        // ends in onFailure with the exception text.
        try {
            if (mView != null) {
                mView.hideLoading();
            }
            if (tResponse.getCode() == 0) {
                onSuccess(tResponse);
            } else {
                if (mView != null) {
                    mView.onServerError(tResponse);
                }
                // 如果业务逻辑出错
                dispatchError(ErrorCodeObserver.CODE_SERVER_ERROR,tResponse.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            onFailure(e.toString());
        }
    }

    /**
     * Runs from onSubscribe, so showLoading fires before any response or error can arrive.
     */
    @Override
    protected void onStart() {
        if(mView!=null){
            mView.showLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mView != null) {
            mView.hideLoading();
        }
        if (e instanceof HttpException) {     //   HTTP错误
            dispatchError(CODE_HTTP_ERROR, "");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {   //   连接错误
            dispatchError(CODE_NETWORK_ERROR, "");
        } else if (e instanceof InterruptedIOException) {   //  连接超时
            dispatchError(CODE_TIMEOUT, "");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {   //  解析错误
            dispatchError(CODE_PARSE_ERROR, "");
            e.printStackTrace();
        } else {
            if (e != null) {
                onFailure(e.toString());
            }else {
                onFailure("");
            }
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * 派发错误事件
     *
     * @param code 自定义的code
     * @param msg  请求错误信息
     */
    private void dispatchError(int code, String msg) {
        // Only the server case passes msg on. For example, code 1004 with message "x" calls
        // onFailure("x"), while 1005 to 1008 call onFailure(""). A code not in the switch reaches
        // no callback.
        switch (code) {
            case CODE_SERVER_ERROR:
                onFailure(msg);
                break;
            case CODE_PARSE_ERROR:
                onFailure("");
                break;
            case CODE_TIMEOUT:
                onFailure("");
                break;
            case CODE_NETWORK_ERROR:
                onFailure("");
                break;
            case CODE_HTTP_ERROR:
                onFailure("");
                break;
        }
    }

    /**
     * 回调成功
     *
     * @param result 响应数据
     */
    public abstract void onSuccess(HttpResult<T> result);

    /**
     * 回调失败
     *
     * @param msg 失败消息
     */
    public abstract void onFailure(String msg);
}
