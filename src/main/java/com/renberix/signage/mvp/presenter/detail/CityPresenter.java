/*
 * Loads region lists for one view: refreshCities fetches provinces with no parameters, and
 * loadCities fetches one province's cities, with each reply using its own callback.
 */
package com.renberix.signage.mvp.presenter.detail;

import com.renberix.signage.base.presenter.BasePresenter;
import com.renberix.signage.contract.content.CityContract;

import java.util.HashMap;

public class CityPresenter extends BasePresenter<CityContract.CityView> implements CityContract.CityPresenter {
    public CityPresenter(CityContract.CityView view) {
        super(view);
    }

    @Override
    public void loadCities(int provinceId) {
        HashMap<String, Object> map = new HashMap<>();
        // The province goes under the key "id"; for a provinceId of 12 the map is {id=12}.
        map.put("id", provinceId);
        subscribe(mApi.changeCity(map), new CityFilterCallback(this, mView));
    }

    @Override
    public void refreshCities() {
        HashMap<String, Object> map = new HashMap<>();
        subscribe(mApi.provinceList(map), new CityListCallback(this, mView));
    }
}
