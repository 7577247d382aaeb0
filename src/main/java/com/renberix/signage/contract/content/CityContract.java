/*
 * Pairs the city screen's view and presenter. refreshCities takes no arguments, unlike loadCities,
 * and the view receives ordinary and hot city lists through separate methods, each wrapped in
 * HttpResult.
 */
package com.renberix.signage.contract.content;

import com.renberix.signage.base.presenter.BaseView;
import com.renberix.signage.entity.City;
import com.renberix.signage.entity.HttpResult;

import java.util.List;

public class CityContract {

    public interface CityView extends BaseView {
        void showCities(HttpResult<List<City>> result);
        void showHotCities(HttpResult<List<City>> result);
    }

    public interface CityPresenter {
        /**
         * Loads the cities of the given province; they arrive through showCities.
         */
        void loadCities(int provinceId);
        void refreshCities();
    }
}
