package com.renberix.signage.ui.mine;

import android.view.View;

import butterknife.OnClick;

import com.renberix.signage.R;
import com.renberix.signage.base.BaseActivity;

/**
 * About screen: the app's name under the title; the back arrow closes it.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
