/*
 * Hosts a search screen made of a title bar with a text field, a row of four tab titles over a
 * pager of four result fragments, and a flow of past keywords. Submitting a keyword from the
 * keyboard, or tapping a past keyword, broadcasts it as a "search" event through EventBusUtils,
 * hides the history and shows the pager. Clearing the text broadcasts again and brings the history
 * back. Keywords are stored through the app's search history DAO and mirrored in historyList,
 * which initLoginStatus must load before the history is drawn. The page listener keeps the
 * indicator line and tab colours in step with the pager, and the fragments read the keyword and
 * searchPerformed through the static instance.
 */
package com.renberix.signage.ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.renberix.signage.MyApp;
import com.renberix.signage.R;
import com.renberix.signage.base.BaseActivity;
import com.renberix.signage.entity.Event;
import com.renberix.signage.entity.SearchHistory;
import com.renberix.signage.utils.DensityUtils;
import com.renberix.signage.utils.EventBusUtils;
import com.renberix.signage.utils.UserIdUtils;
import com.renberix.signage.view.FlowLayout;
import com.renberix.signage.view.SearchTitleView;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.search_title_view)
    SearchTitleView searchTitleView;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_article)
    TextView tvArticle;
    @BindView(R.id.tv_library)
    TextView tvLibrary;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_study_tour)
    TextView tvStudyTour;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.fl_history)
    FlowLayout flHistory;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Index of the last selected page, updated in onPageSelected; onPageScrolled compares it with
     * the scroll position to tell which way the indicator line is moving.
     */
    private int currentTab = 0;
    private List<Fragment> fragments;
    /**
     * Mirror of the stored keywords; every insert or delete made through the DAO here is also
     * applied to this list, so showHistory can redraw without a new query.
     */
    private List<SearchHistory> historyList;

    /**
     * Static handle read by the result fragments to get the keyword and searchPerformed; it is set
     * in initLoginStatus, so fragments must not load before that runs, and cleared at destroy.
     */
    public static SearchActivity instance;
    /**
     * True after a keyword is submitted or a history entry is tapped, and false once the text is
     * emptied; with no results, the fragments use it to choose between the empty-data view and
     * showing nothing.
     */
    public boolean searchPerformed = false;

    /**
     * Greys all four tab titles; onPageSelected calls it before colouring the chosen one, so only
     * one title is black after a page change.
     */
    private void resetTabColors(){
        tvArticle.setTextColor(getResources().getColor(R.color.textGrey));
        tvGoods.setTextColor(getResources().getColor(R.color.textGrey));
        tvStudyTour.setTextColor(getResources().getColor(R.color.textGrey));
        tvLibrary.setTextColor(getResources().getColor(R.color.textGrey));
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initLoginStatus() {
        super.initLoginStatus();
        instance = this;
        historyList = MyApp.getInstance().getSearchHistoryList();
    }

    @Override
    public void initView() {
        super.initView();
        searchTitleView.setCancelClickListener(v -> finish());
        // Only the keyboard's search action is handled; returning true consumes it, and any other
        // action returns false and is left to the default handling.
        searchTitleView.setOnEditSearchListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                searchPerformed = true;
                // Each fragment that receives this event takes the data as its new keyword and
                // refreshes.
                EventBusUtils.post(new Event("search", searchTitleView.getSearch()));
                viewpager.setVisibility(View.VISIBLE);
                llHistory.setVisibility(View.GONE);
                String currentSearch = searchTitleView.getSearch();
                // Exact, case-sensitive match against the stored keywords; a repeated keyword is
                // neither stored again nor moved, so searching "shoes" twice leaves one entry.
                boolean found = false;
                for (SearchHistory his : historyList) {
                    if (his.getKeyword().equals(currentSearch)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    SearchHistory history = new SearchHistory();
                    history.setDiviceId(UserIdUtils.getDeviceId(context));
                    history.setKeyword(currentSearch);
                    // The new entry is written to the database and appended to the list so both
                    // stay in step; the flow layout is not redrawn here because the history panel
                    // is hidden until the text is cleared.
                    MyApp.getInstance().getSearchHistoryDao().insertInTx(history);
                    historyList.add(history);
                }
                return true;
            }
            return false;
        });
        // Fires on each edit but acts only when the trimmed text is empty, for example after
        // deleting "abc" or typing only spaces.
        searchTitleView.setOnTextChangedListener(editable -> {
            if ("".equals(editable.toString().trim())) {
                searchPerformed = false;
                // Broadcasts the cleared text so the fragments drop their results; the history
                // panel then reappears and is rebuilt from historyList, picking up keywords added
                // since it was last drawn.
                EventBusUtils.post(new Event("search", searchTitleView.getSearch()));
                llHistory.setVisibility(View.VISIBLE);
                showHistory(historyList);
            }
        });
    }

    @Override
    public void initLoadingDialog() {
        super.initLoadingDialog();

        // This order fixes the page indexes used by onViewClicked and onPageSelected: 0 article, 1
        // library, 2 goods, 3 study tour. The adapter returns these same instances, so each
        // fragment is created once.
        fragments = new ArrayList<>();
        fragments.add(SearchArticleFragment.newInstance());
        fragments.add(SearchLibraryFragment.newInstance());
        fragments.add(SearchGoodsFragment.newInstance());
        fragments.add(SearchStudyFragment.newInstance());
        viewpager.setAdapter(new SearchPagerAdapter(getSupportFragmentManager(), fragments));
        // Keeps one page on each side of the current one attached.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(0);
        viewpager.addOnPageChangeListener(new SearchActivity.PageChangeListener());
        llHistory.setVisibility(View.VISIBLE);
        // Runs after layout, when tvArticle has a real width; the line then matches the first
        // tab's width and starts 12dp from the left, and onPageScrolled moves it from there.
        tvArticle.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvLine.getLayoutParams();
                layoutParams.width = tvArticle.getWidth();
                layoutParams.leftMargin = DensityUtils.dp2px(context, 12.0F);
                tvLine.setLayoutParams(layoutParams);
            }
        });
        // Depends on historyList having been loaded in initLoginStatus.
        showHistory(historyList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the handle only if it still points at this activity, so a newer search screen
        // that has already replaced it keeps its handle.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Fragments call this through the static handle when they first load, before any search event
     * has reached them.
     */
    public String getKeyword() {
        return searchTitleView.getSearch();
    }

    /**
     * Tab titles map to pages 0 to 3 in the same order as the fragment list; changing the page
     * then triggers onPageSelected, which updates the colours.
     */
    @OnClick({R.id.tv_article, R.id.tv_library, R.id.tv_goods, R.id.tv_study_tour, R.id.tv_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_article:
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_library:
                viewpager.setCurrentItem(1);
                break;
            case R.id.tv_goods:
                viewpager.setCurrentItem(2);
                break;
            case R.id.tv_study_tour:
                viewpager.setCurrentItem(3);
                break;
            case R.id.tv_clear_history:
                // Each stored entry is deleted from the database one by one, then the in-memory
                // list is emptied and the flow layout redrawn, which leaves it blank.
                for (SearchHistory his : historyList) {
                    MyApp.getInstance().getSearchHistoryDao().delete(his);
                }
                historyList.clear();
                showHistory(historyList);
                break;
        }
    }

    public void showHistory(List<SearchHistory> historyList) {
        // One layout params object, with 10dp side margins and 5dp top and bottom margins, is
        // shared by every keyword chip.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(DensityUtils.dp2px(context, 10.0F), DensityUtils.dp2px(context, 5.0F), DensityUtils.dp2px(context, 10.0F), DensityUtils.dp2px(context, 5.0F));
        // Each call rebuilds from scratch by removing existing chips first, so calling it twice
        // with the same list still shows each keyword once.
        if (flHistory != null) {
            flHistory.removeAllViews();
        }
        for (int i = 0; i < historyList.size(); i++) {
            final TextView tv = new TextView(context);
            tv.setPadding(DensityUtils.dp2px(context, 16.0F), DensityUtils.dp2px(context, 8.0F), DensityUtils.dp2px(context, 16.0F), DensityUtils.dp2px(context, 8.0F));
            tv.setText(historyList.get(i).getKeyword());
            // A long keyword is cut to a single line at most 10 ems wide.
            tv.setMaxEms(10);
            tv.setSingleLine();
            // The entry travels with the view as its tag, so the click handler reads the keyword
            // from the clicked view rather than from the loop index.
            FlowLayout.ChildTag<SearchHistory> tag = new FlowLayout.ChildTag<>();
            tag.setData(historyList.get(i));
            tv.setTag(tag);
            tv.setTextColor(context.getResources().getColor(R.color.textBlack));
            tv.setBackgroundResource(R.drawable.bg_popup_guide_text_normal);
            tv.setLayoutParams(lp);
            tv.setOnClickListener(v -> {
                FlowLayout.ChildTag<SearchHistory> clickedTag = (FlowLayout.ChildTag<SearchHistory>) v.getTag();
                SearchHistory history = clickedTag.getData();
                String keyword = history.getKeyword();
                // Tapping a chip behaves like submitting that keyword from the keyboard, except
                // that nothing is added to the history.
                searchTitleView.setEditText(keyword);
                searchPerformed = true;
                EventBusUtils.post(new Event("search", searchTitleView.getSearch()));
                viewpager.setVisibility(View.VISIBLE);
                llHistory.setVisibility(View.GONE);
            });
            flHistory.addView(tv, lp);
        }
    }

    /**
     * Registered once in initLoadingDialog; as an inner class it reads the tab views and
     * currentTab directly.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        // Slides the indicator line between the tab titles while paging
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // x starts at the current margin, so any pair of currentTab and position not listed
            // below leaves the line where it is.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvLine.getLayoutParams();
            float x = lp.leftMargin;
            float articleX = tvArticle.getX();
            float libraryX = tvLibrary.getX();
            float goodsX = tvGoods.getX();
            float studyTourX = tvStudyTour.getX();
            // Forward moves interpolate from the current tab toward the next one: with articleX
            // 12, libraryX 112 and offset 0.5, x = 12 + 100 × 0.5 = 62.
            if (currentTab == 0 && position == 0) {
                x = articleX + (libraryX - articleX) * positionOffset;
            } else if (currentTab == 1 && position == 1) {
                x = libraryX + (goodsX - libraryX) * positionOffset;
            } else if (currentTab == 2 && position == 2) {
                x = goodsX + (studyTourX - goodsX) * positionOffset;
            } else if (currentTab == 3 && position == 3) {
                // There is no tab past the last one, so the last gap width (studyTourX - goodsX) is
                // used as the step.
                x = studyTourX + (studyTourX - goodsX) * positionOffset;
            } else if (currentTab == 3 && position == 2) {
                // Backward moves report a position one below currentTab while the offset falls
                // from 1 to 0, so (1 - offset) is the distance covered: from tab 1 with articleX
                // 12, libraryX 112 and offset 0.25, x = 112 - 100 × 0.75 = 37, close to the
                // article tab.
                x = studyTourX + (goodsX - studyTourX) * (1 - positionOffset);
            } else if (currentTab == 2 && position == 1) {
                x = goodsX + (libraryX - goodsX) * (1 - positionOffset);
            } else if (currentTab == 1 && position == 0) {
                x = libraryX + (articleX - libraryX) * (1 - positionOffset);
            }
            // Stored as a whole-pixel left margin, so the fraction is dropped.
            lp.leftMargin = (int) x;

            tvLine.setLayoutParams(lp);

        }

        @Override
        public void onPageSelected(int position) {
            resetTabColors();
            switch (position) {
                case 0:
                    tvArticle.setTextColor(getResources().getColor(R.color.textBlack));
                    break;
                case 1:
                    tvLibrary.setTextColor(getResources().getColor(R.color.textBlack));
                    break;
                case 2:
                    tvGoods.setTextColor(getResources().getColor(R.color.textBlack));
                    break;
                case 3:
                    tvStudyTour.setTextColor(getResources().getColor(R.color.textBlack));
                    break;
            }
            // Updated last, so later onPageScrolled calls interpolate from the newly selected tab.
            currentTab = position;
        }
    }

    /**
     * Serves the fragments from the list it was given; getCount follows the list size, so the four
     * pages line up with the four tab titles.
     */
    public class SearchPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public SearchPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only delegates to the superclass.
            super.setPrimaryItem(container, position, object);
        }
    }
}
