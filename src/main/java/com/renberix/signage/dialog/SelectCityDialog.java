/*
 * Shows a two-wheel picker in a full-width window, with one wheel for provinces and one for
 * cities. The caller fills the wheels through setProvinces and setCities and learns about choices
 * only through CityPickListener. Each wheel reports just the selected index, and confirm reports
 * nothing, so the caller must keep the last indices itself. The wheels are bound in onCreate, so
 * the setters work only once the dialog has been created.
 */
package com.renberix.signage.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.renberix.signage.R;

import java.util.ArrayList;
import java.util.List;

public class SelectCityDialog extends Dialog {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.wv_province)
    WheelView wvProvince;
    @BindView(R.id.wv_city)
    WheelView wvCity;

    /**
     * Each setter replaces its adapter, so neither field is stable across calls.
     */
    private ArrayWheelAdapter<String> provinceAdapter;
    private ArrayWheelAdapter<String> cityAdapter;

    private List<String> provinces = new ArrayList<>();
    private List<String> cities = new ArrayList<>();

    /**
     * Optional. Every callback checks it for null, so with no listener the wheels stay silent and
     * the buttons only dismiss.
     */
    private CityPickListener listener;
    private Activity activity;

    public void setListener(CityPickListener listener) {
        this.listener = listener;
    }

    public interface CityPickListener {
        void onProvinceSelected(int position);
        void onCitySelected(int position);
        void onConfirm();
    }

    /**
     * The context must be an Activity, because the cast throws otherwise and initWindow reads the
     * display through it.
     */
    public SelectCityDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.activity = (Activity) context;
    }

    /**
     * Sets full width and wrap-content height, and offsets y by the display height in pixels (1920
     * on a 1080×1920 display). Which way that moves the window depends on the gravity given by
     * R.style.CommonDialog.
     */
    private void initWindow() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int height = dm.heightPixels;

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.x = 0;
        attributes.y = height;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(attributes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_city);
        // Binding must come before initWindow and initView, which both use the bound views.
        ButterKnife.bind(this);
        initWindow();
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        wvProvince.setCyclic(false);
        wvCity.setCyclic(false);

        // Adapters wrap the shared lists, so the wheels show whatever those lists hold at creation
        // time.
        provinceAdapter = new ArrayWheelAdapter<>(provinces);
        wvProvince.setAdapter(provinceAdapter);

        wvProvince.setOnItemSelectedListener(index -> {
            if (null != listener) {
                listener.onProvinceSelected(index);
            }
        });

        cityAdapter = new ArrayWheelAdapter<>(cities);
        wvCity.setAdapter(cityAdapter);

        wvCity.setOnItemSelectedListener(index -> {
            if (null != listener) {
                listener.onCitySelected(index);
            }
        });

        tvCancel.setOnClickListener(v -> dismiss());
        // Dismisses first, then calls onConfirm with no arguments. The listener must therefore use
        // the indices it stored from the earlier selection callbacks.
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (null != listener) {
                listener.onConfirm();
            }
        });
    }

    /**
     * Copies the caller's list into the field rather than keeping a reference to it, then installs
     * a fresh adapter so the wheel redraws. wvProvince is null until onCreate binds it, so call
     * this only after creation. An empty list leaves the wheel empty.
     */
    public void setProvinces(List<String> provinces) {
        this.provinces.clear();
        this.provinces.addAll(provinces);
        provinceAdapter = new ArrayWheelAdapter<>(this.provinces);
        wvProvince.setAdapter(provinceAdapter);
    }

    /**
     * Works like setProvinces but for the city wheel, with the same rule of running only after
     * creation.
     */
    public void setCities(List<String> cities) {
        this.cities.clear();
        this.cities.addAll(cities);
        cityAdapter = new ArrayWheelAdapter<>(this.cities);
        wvCity.setAdapter(cityAdapter);
    }
}
