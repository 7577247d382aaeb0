package com.renberix.signage.base.presenter;

import com.renberix.signage.net.base.download.SimpleObserver;
import com.renberix.signage.utils.network.ApiService;
import com.renberix.signage.utils.network.RetrofitClient;

import io.reactivex.A;

public class BasePresenter<V extends BaseView> {
    public V mView;
    protected ApiService mApi;
    private io.reactivex.b.b_2 mDisposables;

    public BasePresenter(V mView) {
        this.mApi = RetrofitClient.getInstance().getApiService();
        this.mView = mView;
    }

    public V getView() {
        return mView;
    }

    public void subscribe(A<?> observable, ResultObserver subscriber) {
        if (mDisposables == null) {
            mDisposables = new io.reactivex.b.b_2();
        }
        mDisposables.b(observable.c(io.reactivex.i.b_2.b())
                .a(io.reactivex.a.b.b_2.a())
                .f(subscriber));
    }

    public void detachView() {
        this.mView = null;
        clearDisposables();
    }

    public void clearDisposables() {
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    public void subscribe(A<?> observable, SimpleObserver subscriber) {
        if (mDisposables == null) {
            mDisposables = new io.reactivex.b.b_2();
        }
        mDisposables.b(observable.c(io.reactivex.i.b_2.b())
                .a(io.reactivex.a.b.b_2.a())
                .f(subscriber));
    }
}
