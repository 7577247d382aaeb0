/*
 * Hosts two child pages in a ViewPager under two text tabs, with a tvLine indicator that slides
 * between them. initBinding creates the pages, the adapter and the page-change listener, then
 * sizes the indicator once layout is done. Tab clicks only set the current item. onPageSelected
 * recolors the tabs and stores currentPage, which onPageScrolled reads to choose its formula.
 */
package com.renberix.signage.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.renberix.signage.R;
import com.renberix.signage.base.BaseFragment;
import com.renberix.signage.ui.studytour.StudyHistoryFragment;
import com.renberix.signage.ui.studytour.StudyTourFragment;
import com.renberix.signage.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ThirdFragment extends BaseFragment {
    @BindView(R.id.tv_study_tour)
    TextView tvStudyTour;
    @BindView(R.id.tv_study_history)
    TextView tvStudyHistory;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Position in this list is the page index: 0 study tour, 1 study history.
     */
    private List<Fragment> fragments;

    public static ThirdFragment newInstance() {
        Bundle args = new Bundle();
        ThirdFragment fragment = new ThirdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBinding() {
        super.initBinding();

        fragments = new ArrayList<>();
        fragments.add(new StudyTourFragment());
        fragments.add(new StudyHistoryFragment());

        viewpager.setAdapter(new ThirdFragmentPagerAdapter(getChildFragmentManager(), fragments));
        // With only two pages, a limit of 1 keeps both pages alive at all times.
        viewpager.setOffscreenPageLimit(1);
        // The listener is attached only afterwards, so no onPageSelected runs here and the
        // starting colors come from the layout.
        viewpager.setCurrentItem(0);
        viewpager.addOnPageChangeListener(new ThirdFragmentPageChangeListener());

        // Posted so the tab has a measured width. The line copies the first tab's width, starts
        // 12dp in, and afterwards only its left margin changes.
        tvStudyTour.post(() -> {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvLine.getLayoutParams();
            lp.width = tvStudyTour.getWidth();
            lp.leftMargin = DensityUtils.dp2px(getContext(), 12.0F);
            tvLine.setLayoutParams(lp);
        });
    }

    @OnClick({R.id.tv_study_tour, R.id.tv_study_history})
    public void onViewClicked(View view) {
        // Ids other than the two tabs fall through and leave the pager unchanged.
        switch (view.getId()) {
            case R.id.tv_study_tour:
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_study_history:
                viewpager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Greys both tabs before onPageSelected darkens the selected one.
     */
    private void resetTabColors() {
        tvStudyTour.setTextColor(getResources().getColor(R.color.textGrey));
        tvStudyHistory.setTextColor(getResources().getColor(R.color.textGrey));
    }

    /**
     * Last page reported by onPageSelected, starting at 0 to match the initial item.
     */
    private int currentPage = 0;

    public class ThirdFragmentPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Slide the indicator line between the two tabs while paging
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvLine.getLayoutParams();
            float startX1 = tvStudyTour.getX();
            float startX2 = tvStudyHistory.getX();
            // Example: tab X values 24 and 200 with offset 0.25 give 24 + 0.25 * 176 = 68 as the
            // left margin.
            if (currentPage == 0 && position == 0) {
                lp.leftMargin = (int) (startX1 + positionOffset * (startX2 - startX1));
            } else if (currentPage == 1 && position == 0) {
                lp.leftMargin = (int) (startX2 + (-(1 - positionOffset) * (startX2 - startX1)));
            }
            // Resting on page 1 reports position 1, where no branch matches, so the margin keeps
            // whatever the last matching call set.
            tvLine.setLayoutParams(lp);
        }

        @Override
        public void onPageSelected(int position) {
            // Resetting first leaves exactly one dark tab for positions 0 and 1.
            resetTabColors();
            switch (position) {
                case 0:
                    tvStudyTour.setTextColor(getResources().getColor(R.color.textBlack));
                    break;
                case 1:
                    tvStudyHistory.setTextColor(getResources().getColor(R.color.textBlack));
                    break;
            }

            // Read by every later onPageScrolled call to choose its branch.
            currentPage = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Serves the list that initBinding built, so its order is the page order.
     */
    public class ThirdFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public ThirdFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);

            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Called only when the fragment manager has no fragment yet for this position. The
            // list's instance is then added and reused.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Two here, so the valid page indices are 0 and 1.
            return fragments.size();
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only delegates, adding no work when the primary page changes.
            super.setPrimaryItem(container, position, object);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id that ThirdFragment_ViewBinding looks up.
        return R.layout.fragment_third;
    }
}
