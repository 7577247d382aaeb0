package com.renberix.signage.ui.mine;

import com.renberix.signage.dialog.SelectCityDialog;
import com.renberix.signage.entity.City;

/**
 * Follows the city dialog's wheels: a new province loads its cities, and confirm writes the chosen
 * province and city into the user and the label.
 */
class PersonalCitySelectListener implements SelectCityDialog.CityPickListener {
    final PersonalActivity activity;

    PersonalCitySelectListener(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProvinceSelected(int position) {
        // The city wheel starts again at its first item once the new list arrives.
        activity.provinceSelection = position;
        activity.citySelection = 0;
        activity.cityPresenter.loadCities(activity.provinces.get(position).getId());
    }

    @Override
    public void onCitySelected(int position) {
        activity.citySelection = position;
    }

    @Override
    public void onConfirm() {
        // -1: the wheel was not moved since the dialog opened, so it stands at provinceIndex / cityIndex.
        City province = activity.provinces.get(activity.provinceSelection == -1 ? activity.provinceIndex : activity.provinceSelection);
        City city = activity.cities.get(activity.citySelection == -1 ? activity.cityIndex : activity.citySelection);
        activity.user.setProvince_id(province.getId());
        activity.user.setProvince(province.getName());
        activity.user.setCity_id(city.getId());
        activity.user.setCity(city.getName());
        activity.tvCity.setText(province.getName() + city.getName());
    }
}
