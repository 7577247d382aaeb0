/*
 * Hosts four child pages in a ViewPager under four text tabs, with a tvLine indicator that follows
 * the pager. initBinding builds the page list, the adapter and the page-change listener, then
 * sizes the indicator once layout is done. Tab clicks and selectTab only set the current item, and
 * the listener does the rest. onPageSelected recolors the tabs and records currentPage, which
 * onPageScrolled reads to choose how to move the indicator. The static instance field gives other
 * code a handle on the last fragment to bind.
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
import com.renberix.signage.ui.commodity.fragment.BookFragment;
import com.renberix.signage.ui.commodity.fragment.CommodityFragment;
import com.renberix.signage.ui.commodity.fragment.CustomFragment;
import com.renberix.signage.ui.commodity.fragment.SuperiorFragment;
import com.renberix.signage.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SecondFragment extends BaseFragment {
    /**
     * Assigned in initBinding and never cleared here, so it keeps pointing at the last fragment
     * whose views were bound.
     */
    public static SecondFragment instance;

    @BindView(R.id.tv_commodity)
    TextView tvCommodity;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.tv_superior)
    TextView tvSuperior;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Position in this list is the page index used by onViewClicked, onPageSelected and
     * onPageScrolled: 0 commodity, 1 custom, 2 book, 3 superior.
     */
    private List<Fragment> fragments;

    public static SecondFragment newInstance() {
        Bundle args = new Bundle();
        SecondFragment fragment = new SecondFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBinding() {
        super.initBinding();

        instance = this;

        fragments = new ArrayList<>();
        fragments.add(CommodityFragment.newInstance());
        fragments.add(CustomFragment.newInstance());
        fragments.add(BookFragment.newInstance());
        fragments.add(SuperiorFragment.newInstance());

        viewpager.setAdapter(new SecondFragmentPagerAdapter(getChildFragmentManager(), fragments));
        // Keeps one page alive on each side of the current one. With four pages, a page two away
        // can have its view torn down, and FragmentPagerAdapter then detaches it rather than
        // removing it.
        viewpager.setOffscreenPageLimit(1);
        // Page 0 is already current and the listener is added only afterwards, so onPageSelected
        // does not run here and the initial tab colors come from the layout.
        viewpager.setCurrentItem(0);
        viewpager.addOnPageChangeListener(new SecondFragmentPageChangeListener());

        // Posted so it runs after the tab has been measured and getWidth is nonzero. The line
        // takes the first tab's width and starts 12dp in, and later code changes only its left
        // margin.
        tvCommodity.post(() -> {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvLine.getLayoutParams();
            lp.width = tvCommodity.getWidth();
            lp.leftMargin = DensityUtils.dp2px(getContext(), 12.0F);
            tvLine.setLayoutParams(lp);
        });
    }

    /**
     * ViewPager clamps the index into 0 to 3, so an out-of-range value selects the nearest end
     * page.
     */
    public void selectTab(int index) {
        viewpager.setCurrentItem(index);
    }

    @OnClick({R.id.tv_commodity, R.id.tv_custom, R.id.tv_book, R.id.tv_superior})
    public void onViewClicked(View view) {
        // Each tab maps to the page at its list index, and ids outside these four fall through and
        // are ignored.
        switch (view.getId()) {
            case R.id.tv_commodity:
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_custom:
                viewpager.setCurrentItem(1);
                break;
            case R.id.tv_book:
                viewpager.setCurrentItem(2);
                break;
            case R.id.tv_superior:
                viewpager.setCurrentItem(3);
                break;
        }
    }

    /**
     * Page last reported by onPageSelected. It starts at 0 to match the initial item.
     */
    private int currentPage = 0;

    /**
     * Greys all four tabs, so onPageSelected only has to darken the chosen one.
     */
    private void resetTabColors() {
        tvCommodity.setTextColor(getResources().getColor(R.color.textGrey));
        tvCustom.setTextColor(getResources().getColor(R.color.textGrey));
        tvBook.setTextColor(getResources().getColor(R.color.textGrey));
        tvSuperior.setTextColor(getResources().getColor(R.color.textGrey));
    }

    public class SecondFragmentPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Slide the indicator line between neighbouring tabs while paging
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvLine.getLayoutParams();
            // Tab X positions are read on every call, so they follow the current layout and become
            // the indicator's left margin directly.
            float startX1 = tvCommodity.getX();
            float startX2 = tvCustom.getX();
            float startX3 = tvBook.getX();
            float startX4 = tvSuperior.getX();
            // position is the left-hand page of the pair on screen, and positionOffset runs from 0
            // to 1 toward the next page. Example: tab X values 24 and 150 with offset 0.5 give 24
            // + 0.5 * 126 = 87.
            if (currentPage == 0 && position == 0) {
                lp.leftMargin = (int) (startX1 + positionOffset * (startX2 - startX1));
            } else if (currentPage == 1 && position == 1) {
                lp.leftMargin = (int) (startX2 + positionOffset * (startX3 - startX2));
            } else if (currentPage == 2 && position == 2) {
                lp.leftMargin = (int) (startX3 + positionOffset * (startX4 - startX3));
            } else if (currentPage == 3 && position == 3) {
                // On the last page positionOffset stays 0, so this resolves to startX4.
                lp.leftMargin = (int) (startX4 + positionOffset * (startX4 - startX3));
            } else if (currentPage == 3 && position == 2) {
                lp.leftMargin = (int) (startX4 + (-(1 - positionOffset) * (startX4 - startX3)));
            } else if (currentPage == 2 && position == 1) {
                lp.leftMargin = (int) (startX3 + (-(1 - positionOffset) * (startX3 - startX2)));
            } else if (currentPage == 1 && position == 0) {
                // Backward branches use the right-hand tab as origin but equal the forward formula
                // for the same position and offset. Example: 150 - 0.5 * 126 = 87, so switching
                // currentPage mid-swipe does not make the line jump.
                lp.leftMargin = (int) (startX2 + (-(1 - positionOffset) * (startX2 - startX1)));
            }
            // Applied even when no branch matched, such as currentPage 0 with position 2, in which
            // case the margin stays as it was.
            tvLine.setLayoutParams(lp);
        }

        @Override
        public void onPageSelected(int position) {
            // Resetting before the switch leaves exactly one dark tab for positions 0 to 3.
            resetTabColors();
            switch (position) {
                case 0:
                    tvCommodity.setTextColor(getResources().getColor(R.color.textBlack));
                    break;
                case 1:
                    tvCustom.setTextColor(getResources().getColor(R.color.textBlack));
                    break;
                case 2:
                    tvBook.setTextColor(getResources().getColor(R.color.textBlack));
                    break;
                case 3:
                    tvSuperior.setTextColor(getResources().getColor(R.color.textBlack));
                    break;
            }

            // Updated last, and every later onPageScrolled call chooses its branch from it.
            currentPage = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Serves the same list that initBinding built, so the list order is the page order.
     */
    public class SecondFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public SecondFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);

            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Called only when the fragment manager holds no fragment yet for this position. The
            // list's instance is then added and reused.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Four here, which fixes the valid page indices at 0 to 3.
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
        // The layout must contain every id that SecondFragment_ViewBinding looks up.
        return R.layout.fragment_second;
    }
}
