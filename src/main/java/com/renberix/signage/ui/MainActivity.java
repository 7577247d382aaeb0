/*
 * Hosts four tab fragments in the id_content frame and switches between them from the four ll_*
 * tab views. onViewClicked maps each tab id to an index for selectTab. selectTab greys every tab,
 * hides any fragment already created, then highlights the chosen tab and either adds its fragment
 * or shows the existing one, all in one transaction. Fragments are created lazily and kept in
 * fields, so returning to a tab reuses the same instance. initLoadingDialog opens tab 0 and builds
 * the two chained type dialogs.
 */
package com.renberix.signage.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.renberix.signage.R;
import com.renberix.signage.base.BaseActivity;
import com.renberix.signage.dialog.SelectTypeDialog;
import com.renberix.signage.dialog.UserTypeDialog;
import com.renberix.signage.utils.ClipboardUtils;

public class MainActivity extends BaseActivity {
    UserTypeDialog userTypeDialog;
    SelectTypeDialog selectTypeDialog;
    @BindView(R.id.id_content)
    FrameLayout idContent;
    @BindView(R.id.iv_first)
    ImageView ivFirst;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    @BindView(R.id.iv_second)
    ImageView ivSecond;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.ll_second)
    LinearLayout llSecond;
    @BindView(R.id.iv_third)
    ImageView ivThird;
    @BindView(R.id.tv_third)
    TextView tvThird;
    @BindView(R.id.ll_third)
    LinearLayout llThird;
    @BindView(R.id.iv_fourth)
    ImageView ivFourth;
    @BindView(R.id.tv_fourth)
    TextView tvFourth;
    @BindView(R.id.ll_fourth)
    LinearLayout llFourth;
    private FirstFragment firstFragment;
    private SecondFragment secondFragment;
    private ThirdFragment thirdFragment;
    private FourthFragment fourthFragment;

    /**
     * Runs the base login-status step first, then has ClipboardUtils check the clipboard using the
     * activity context.
     */
    @Override
    public void initLoginStatus() {
        super.initLoginStatus();
        ClipboardUtils.checkClipboard(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * After the base setup, opens tab 0 so id_content holds a fragment, then creates and wires the
     * two type dialogs.
     */
    @Override
    public void initLoadingDialog() {
        super.initLoadingDialog();
        selectTab(0);
        initDialogs();
    }

    /**
     * Both dialogs are created before either is wired, because the userTypeDialog callback and
     * TypeSelectListener each reach selectTypeDialog, and TypeSelectListener also reaches
     * userTypeDialog.
     */
    private void initDialogs() {
        userTypeDialog = new UserTypeDialog(context);
        selectTypeDialog = new SelectTypeDialog(context);
        userTypeDialog.setTypeListener(type -> {

            // Type 1 opens the select dialog with type 0, and type 2 opens it with type 1; any
            // other value only closes userTypeDialog. setType is called after show.
            switch (type) {
                case 1:
                    selectTypeDialog.show();
                    selectTypeDialog.setType(0);
                    break;
                case 2:
                    selectTypeDialog.show();
                    selectTypeDialog.setType(1);
                    break;
            }
            // This runs for every type, so userTypeDialog always closes once a choice arrives;
            // TypeSelectListener.onClose is what reopens it.
            userTypeDialog.dismiss();
        });
        selectTypeDialog.setListener(new TypeSelectListener(this));

    }

    //重置所有标签为未选中状态
    private void resetTabIcons() {
        ivFirst.setImageResource(R.mipmap.icon_main_first_normal);
        ivSecond.setImageResource(R.mipmap.icon_main_second_normal);
        ivThird.setImageResource(R.mipmap.icon_main_third_normal);
        ivFourth.setImageResource(R.mipmap.icon_main_fourth_normal);
        tvFirst.setTextColor(getResources().getColor(R.color.textGrey));
        tvSecond.setTextColor(getResources().getColor(R.color.textGrey));
        tvThird.setTextColor(getResources().getColor(R.color.textGrey));
        tvFourth.setTextColor(getResources().getColor(R.color.textGrey));
    }


    //切换对应fragment的tab
    private void selectTab(int index) {
        // Resetting first means only the tab matched below ends up highlighted; an index outside 0
        // to 3 leaves all tabs grey and every fragment hidden.
        resetTabIcons();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // All existing fragments are hidden in the same transaction. For example, from tab 0,
        // selectTab(1) hides firstFragment and adds secondFragment; a later selectTab(0) hides
        // secondFragment and shows the kept firstFragment instead of creating a new one.
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                ivFirst.setImageResource(R.mipmap.icon_main_first_sel);
                tvFirst.setTextColor(getResources().getColor(R.color.textBlack));
                // add runs only on the first visit, because the field stays set afterwards; later
                // visits call show on the same instance.
                if (firstFragment == null) {
                    firstFragment = FirstFragment.newInstance();
                    fragmentTransaction.add(R.id.id_content, firstFragment);
                } else fragmentTransaction.show(firstFragment);
                break;
            case 1:
                ivSecond.setImageResource(R.mipmap.icon_main_second_sel);
                tvSecond.setTextColor(getResources().getColor(R.color.textBlack));
                if (secondFragment == null) {
                    secondFragment = SecondFragment.newInstance();
                    fragmentTransaction.add(R.id.id_content, secondFragment);
                } else fragmentTransaction.show(secondFragment);
                break;
            case 2:
                ivThird.setImageResource(R.mipmap.icon_main_third_sel);
                tvThird.setTextColor(getResources().getColor(R.color.textBlack));
                if (thirdFragment == null) {
                    thirdFragment = ThirdFragment.newInstance();
                    fragmentTransaction.add(R.id.id_content, thirdFragment);
                } else fragmentTransaction.show(thirdFragment);
                break;
            case 3:
                ivFourth.setImageResource(R.mipmap.icon_main_fourth_sel);
                tvFourth.setTextColor(getResources().getColor(R.color.textBlack));
                if (fourthFragment == null) {
                    fourthFragment = FourthFragment.newInstance();
                    fragmentTransaction.add(R.id.id_content, fourthFragment);
                } else fragmentTransaction.show(fourthFragment);
                break;
        }
        // commit schedules the hide, add and show steps together; they are not applied
        // immediately.
        fragmentTransaction.commit();
    }

    @OnClick({R.id.ll_first, R.id.ll_second, R.id.ll_third, R.id.ll_fourth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_first:
                selectTab(0);
                break;
            case R.id.ll_second:
                selectTab(1);
                break;
            case R.id.ll_third:
                selectTab(2);
                break;
            case R.id.ll_fourth:
                selectTab(3);
                break;
        }
    }

    /**
     * The null checks skip tabs whose fragment has not been created yet.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (firstFragment != null) fragmentTransaction.hide(firstFragment);
        if (secondFragment != null) fragmentTransaction.hide(secondFragment);
        if (thirdFragment != null) fragmentTransaction.hide(thirdFragment);
        if (fourthFragment != null) fragmentTransaction.hide(fourthFragment);
    }

}
