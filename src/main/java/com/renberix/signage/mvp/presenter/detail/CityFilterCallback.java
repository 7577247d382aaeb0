/*
 * Carries the reply to CityPresenter.loadCities to the view: a city list reply and a failure
 * message each make one view call, and both are skipped when the view is null.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.base.presenter.ResultObserver;
import com.renberix.signage.entity.City;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

/**
 * Receives the cities of the province given to loadCities and passes them to showCities.
 */
class CityFilterCallback extends ResultObserver<List<City>> {
    /**
     * The presenter, not the view, is held so that a view removed mid-request receives nothing.
     */
    final CityPresenter presenter;

    CityFilterCallback(CityPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult<List<City>> response) {
        if (presenter.mView != null) {
            presenter.mView.showCities(response);
        }
    }

    @Override
    public void onFailure(String message) {
        if (presenter.mView != null) presenter.mView.showMessage(message);
    }
}
