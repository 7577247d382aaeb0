/*
 * Binds a view of type V to the API service taken from the RetrofitClient singleton and runs
 * requests for it. Each subscribe overload moves the work to the io scheduler, delivers results on
 * the Android main thread and keeps the observer in one shared CompositeDisposable. detachView
 * drops the view and disposes that container, which cancels every request still in flight.
 */
package com.renberix.signage.base.presenter;

import com.renberix.signage.net.base.download.SimpleObserver;
import com.renberix.signage.utils.network.ApiService;
import com.renberix.signage.utils.network.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class BasePresenter<V extends BaseView> {
    public V mView;
    protected ApiService mApi;
    /**
     * Created on the first subscribe. Once clearDisposables disposes it, it stays disposed, and
     * RxJava disposes anything added to it later straight away.
     */
    private CompositeDisposable mDisposables;

    public BasePresenter(V mView) {
        this.mApi = RetrofitClient.getInstance().getApiService();
        this.mView = mView;
    }

    public V getView() {
        return mView;
    }

    public void subscribe(Observable<?> observable, ResultObserver subscriber) {
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        // subscribeWith returns the observer itself, and as a DisposableObserver it is the handle
        // stored for later disposal.
        mDisposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber));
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

    public void subscribe(Observable<?> observable, SimpleObserver subscriber) {
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber));
    }
}
