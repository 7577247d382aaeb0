/*
 * Holds a view of type V and the API service from the RetrofitClient singleton. detachView clears
 * the view before disposing the shared CompositeDisposable.
 */
package com.renberix.signage.base.presenter;

import com.renberix.signage.utils.network.ApiService;
import com.renberix.signage.utils.network.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public class SimplePresenter<V extends BaseView> {
    protected ApiService mApi;
    /**
     * Left null until subscribe runs, and clearDisposables checks for that, so detaching before
     * any request is harmless.
     */
    private CompositeDisposable mDisposables;

    public SimplePresenter(V mView) {
        this.mApi = RetrofitClient.getInstance().getApiService();
        this.mView = mView;
    }

    public V mView;

    public void detachView() {
        this.mView = null;
        clearDisposables();
    }

    public V getView(){
        return mView;
    }

    public void clearDisposables() {
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }
    public void subscribe (Observable<?> observable, ErrorCodeObserver subscriber){
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
    }
}
