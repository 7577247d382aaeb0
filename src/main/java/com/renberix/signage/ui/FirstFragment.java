/*
 * Hosts a four-tab home screen: a ViewPager of child fragments, a row of text titles, a search
 * icon and an underline view beneath the titles. initBinding builds the pages in a fixed order
 * (recommend, guide, find, library). That order is the index contract shared by the title clicks,
 * the highlight switch and the underline maths. Page events go through PageChangeListener, which
 * greys every title, darkens the current one and records selectedPosition. During a swipe it reads
 * that field to tell the direction, then moves and resizes the underline from the titles' x
 * positions and the widths measured after layout.
 */
package com.renberix.signage.ui;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.renberix.signage.R;
import com.renberix.signage.base.BaseFragment;
import com.renberix.signage.ui.homepage.fragment.FindFragment;
import com.renberix.signage.ui.homepage.fragment.GuideFragment;
import com.renberix.signage.ui.homepage.fragment.LibraryFragment;
import com.renberix.signage.ui.homepage.fragment.RecommendFragment;
import com.renberix.signage.ui.search.SearchActivity;
import com.renberix.signage.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class FirstFragment extends BaseFragment {
    @BindView(R.id.tv_recommendation)
    TextView tvRecommendation;
    @BindView(R.id.tv_guide)
    TextView tvGuide;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.tv_library)
    TextView tvLibrary;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_line)
    TextView tvLine;
    /**
     * Child pages in tab order; index i here is the page reached by setCurrentItem(i) in
     * onViewClicked and highlighted by case i in onPageSelected.
     */
    private List<Fragment> fragments;
    /**
     * Underline width for tabs 1 to 3, taken from the guide title's measured width; 0 until a
     * layout listener sets it.
     */
    int indicatorWidth;
    /**
     * Underline width while the first tab is shown, taken from the recommendation title's measured
     * width; 0 until its layout listener runs.
     */
    int fullIndicatorWidth;
    /**
     * Last page reported by onPageSelected; onPageScrolled compares it with the scroll position to
     * know which way the pager is moving.
     */
    private int selectedPosition = 0;

    public static FirstFragment newInstance() {
        Bundle args = new Bundle();
        FirstFragment fragment = new FirstFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_first;
    }

    /**
     * Widths are read later, from layout callbacks, because the views have no size yet when this
     * runs.
     */
    @Override
    protected void initBinding() {
        super.initBinding();
        fragments = new ArrayList<>();
        fragments.add(RecommendFragment.newInstance());
        fragments.add(GuideFragment.newInstance());
        fragments.add(FindFragment.newInstance());
        fragments.add(LibraryFragment.newInstance());
        // Child fragment manager, so the pages are owned by this fragment and not by the activity.
        viewpager.setAdapter(new FragmentListAdapter(getChildFragmentManager(), fragments));
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(0);
        viewpager.addOnPageChangeListener(new PageChangeListener());
        //下划线宽度等于文字宽度
        tvRecommendation.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {
                // Removes itself first so the widths are captured only once, on the first layout;
                // the newer removal method is used from KITKAT up and the older name below that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    tvRecommendation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    tvRecommendation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // Both widths are set here, so the underline has a width for every tab even if
                // this listener fires before the guide title's own one.
                fullIndicatorWidth = tvRecommendation.getWidth();
                indicatorWidth = tvGuide.getWidth();
            }
        });
        //下划线宽度等于文字宽度
        tvGuide.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    tvGuide.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    tvGuide.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // Re-reads the guide title width on its own layout pass, overwriting the value the
                // other listener stored.
                indicatorWidth = tvGuide.getWidth();
            }
        });
        // Places the underline under the first title, 12dp from the left; fullIndicatorWidth is
        // still 0 here unless the recommendation title's layout listener has already run.
        tvRecommendation.post(() -> {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvLine.getLayoutParams();
            layoutParams.width = fullIndicatorWidth;
            layoutParams.leftMargin = DensityUtils.dp2px(getContext(), 12.0F);
            tvLine.setLayoutParams(layoutParams);
        });

    }

    /**
     * onPageSelected calls this before darkening the selected title, so only one title is dark
     * afterwards.
     */
    private void resetTabColors() {
        tvRecommendation.setTextColor(getResources().getColor(R.color.textGrey));
        tvGuide.setTextColor(getResources().getColor(R.color.textGrey));
        tvFind.setTextColor(getResources().getColor(R.color.textGrey));
        tvLibrary.setTextColor(getResources().getColor(R.color.textGrey));
    }


    /**
     * Each title moves the pager to the index its page was added at in initBinding; the search
     * icon opens SearchActivity instead.
     */
    @OnClick({R.id.tv_recommendation, R.id.tv_guide, R.id.tv_find, R.id.tv_library, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                navigateTo(SearchActivity.class);
                break;
            case R.id.tv_find:
                viewpager.setCurrentItem(2);
                break;
            case R.id.tv_guide:
                viewpager.setCurrentItem(1);
                break;
            case R.id.tv_library:
                viewpager.setCurrentItem(3);
                break;
            case R.id.tv_recommendation:
                viewpager.setCurrentItem(0);
                break;
        }
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        // Slides and resizes the underline between the tab titles while paging
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the page at the left edge of the swipe and positionOffset runs from 0
            // toward 1 as the next page slides in, so each branch interpolates between two titles'
            // x positions.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvLine.getLayoutParams();
            float xOne = tvRecommendation.getX();
            float xTwo = tvGuide.getX();
            float xThree = tvFind.getX();
            float xFour = tvLibrary.getX();
            // position equal to selectedPosition means the swipe moves right from the selected
            // tab. Example: xOne 12, xTwo 150, offset 0.5 gives leftMargin 81.
            if (selectedPosition == 0 && position == 0) {
                layoutParams.leftMargin = (int) (xOne + (xTwo - xOne) * positionOffset);
                // First tab only: the width shrinks linearly from the full width to the shared
                // one; full 120, shared 80, offset 0.25 gives 110.
                layoutParams.width = (int) (fullIndicatorWidth - (fullIndicatorWidth - indicatorWidth) * positionOffset);
            } else if (selectedPosition == 1 && position == 1) {
                layoutParams.leftMargin = (int) (xTwo + (xThree - xTwo) * positionOffset);
                layoutParams.width = indicatorWidth;
            } else if (selectedPosition == 2 && position == 2) {
                layoutParams.leftMargin = (int) (xThree + (xFour - xThree) * positionOffset);
                layoutParams.width = indicatorWidth;
            } else if (selectedPosition == 3 && position == 3) {
                layoutParams.leftMargin = (int) (xFour + (xFour - xThree) * positionOffset);
                layoutParams.width = indicatorWidth;
            } else if (selectedPosition == 3 && position == 2) {
                layoutParams.leftMargin = (int) (xFour + -(1 - positionOffset) * (xFour - xThree));
                layoutParams.width = indicatorWidth;
            } else if (selectedPosition == 2 && position == 1) {
                layoutParams.leftMargin = (int) (xThree + -(1 - positionOffset) * (xThree - xTwo));
                layoutParams.width = indicatorWidth;
            } else if (selectedPosition == 1 && position == 0) {
                layoutParams.leftMargin = (int) (xTwo + -(1 - positionOffset) * (xTwo - xOne));
                // Width grows back toward the full width as offset falls; shared 80, full 120,
                // offset 0.25 gives 110.
                layoutParams.width = (int) (indicatorWidth + (fullIndicatorWidth - indicatorWidth) * (1 - positionOffset));
            }
            // A combination that matches no branch, such as a jump of more than one page,
            // re-applies the previous margin and width.
            tvLine.setLayoutParams(layoutParams);
        }

        @Override
        public void onPageSelected(int position) {
            resetTabColors();
            switch (position) {
                case 0:
                    tvRecommendation.setTextColor(getResources().getColor(R.color.textBlack));
                    break;
                case 1:
                    tvGuide.setTextColor(getResources().getColor(R.color.textBlack));
                    break;
                case 2:
                    tvFind.setTextColor(getResources().getColor(R.color.textBlack));
                    break;
                case 3:
                    tvLibrary.setTextColor(getResources().getColor(R.color.textBlack));
                    break;
            }
            // Stored after the colours change; the following onPageScrolled calls use it to pick
            // their branch.
            selectedPosition = position;
        }
    }

    /**
     * Serves the prebuilt fragments from the given list, so getItem returns the same instance for
     * a position each time.
     */
    public class FragmentListAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        private List<Fragment> fragments;

        public FragmentListAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        /**
         * FragmentPagerAdapter calls this only when its manager holds no fragment for the position
         * yet; an index outside the list throws from List.get.
         */
        @NonNull
        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
        }
    }
}
