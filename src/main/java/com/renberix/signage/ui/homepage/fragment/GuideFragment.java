/*
 * Article feed for the guide tab, filtered by two separate category ids. The user picks them from
 * two ScaledGuidePopups opened by buttons in the header row. Refresh resets paging and the list,
 * then asks the presenter for page one with both ids and for both category lists; load-more
 * requests the current page. Results come back through showGuideArticles and showGuideCategory,
 * and showGuideArticles and showMessage stop the spinners. initViews relies on the adapter, header
 * holder and popups that initBinding builds.
 */
package com.renberix.signage.ui.homepage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.renberix.signage.R;
import com.renberix.signage.base.BaseFragment;
import com.renberix.signage.contract.GuideContract;
import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.Category;
import com.renberix.signage.entity.GuideCategory;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.popup.ScaledGuidePopup;
import com.renberix.signage.presenter.GuidePresenter;
import com.renberix.signage.ui.homepage.ArticleDetailActivity;
import com.renberix.signage.ui.homepage.adapter.ArticleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页--导购
 */
public class GuideFragment extends BaseFragment<GuidePresenter>
        implements GuideContract.GuideView,
        OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_to_load)
    SwipeToLoadLayout swipeToLoad;

    GuideHeaderHolder headerHolder;
    private ArticleAdapter articleAdapter;
    ScaledGuidePopup categoryPopup;
    ScaledGuidePopup materialPopup;

    List<Category> categories = new ArrayList<>();
    List<Category> materialCategories = new ArrayList<>();
    private List<Article> articles = new ArrayList<>();
    private int page = 1;
    int categoryId = 0;
    int materialCategoryId = 0;
    private int tabIndex;

    public static GuideFragment newInstance() {
        Bundle args = new Bundle();
        GuideFragment fragment = new GuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each filter has its own popup, so the two selections and their lists stay independent.
     */
    private void initPopups() {
        categoryPopup = new ScaledGuidePopup(getContext());
        materialPopup = new ScaledGuidePopup(getContext());
    }

    private void stopRefreshing() {
        if (swipeToLoad != null) {
            swipeToLoad.setLoadingMore(false);
            swipeToLoad.setRefreshing(false);
        }
    }

    @Override
    protected void initLoginStatus() {
        super.initLoginStatus();
        this.presenter = new GuidePresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        articleAdapter.setOnItemClickListener(this);
        swipeToLoad.setOnRefreshListener(this);
        swipeToLoad.setOnLoadMoreListener(this);
        recyclerView.addOnScrollListener(new GuideScrollListener(this));

        headerHolder.typeLayout.setOnClickListener(v -> {
            // A tap during refresh or load-more does nothing, so the popup stays closed until the
            // spinner stops.
            if (swipeToLoad.isRefreshing() || swipeToLoad.isLoadingMore()) {
                return;
            }
            headerHolder.typeIcon.setPivotX(headerHolder.typeIcon.getWidth() / 2);
            headerHolder.typeIcon.setPivotY(headerHolder.typeIcon.getHeight() / 2);
            headerHolder.typeIcon.setRotation(180);
            categoryPopup.showDropDown(headerHolder.mainLayout, 0);
            categoryPopup.populateCategories(categories);
        });
        headerHolder.materialLayout.setOnClickListener(v -> {
            if (swipeToLoad.isRefreshing() || swipeToLoad.isLoadingMore()) {
                return;
            }
            // Instead of rotating an arrow, this button recolours its label and swaps its icon
            // before opening the material popup.
            headerHolder.materialText.setTextColor(getResources().getColor(R.color.textBlack));
            headerHolder.materialIcon.setImageResource(R.mipmap.icon_material_selected);
            materialPopup.showDropDown(headerHolder.mainLayout, 0);
            materialPopup.populateCategories(materialCategories);
        });
        // Each popup reports to its own listener, and both listeners are given this fragment.
        categoryPopup.setListener(new GuideCategoryListener(this));
        materialPopup.setListener(new GuideMaterialListener(this));
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        //初始化数据
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        articleAdapter = new ArticleAdapter(getContext(), R.layout.item_article, articles);
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_main_guide_header, recyclerView, false);
        headerHolder = new GuideHeaderHolder(headerView);
        articleAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(articleAdapter);
        // The popups are created here, after the header exists, so that initViews can set their
        // listeners.
        initPopups();
    }

    @Override
    protected void loadData() {
        super.loadData();
        onRefresh();
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore() {
        // Both filter ids go with every page request; page itself advances only in
        // showGuideArticles.
        presenter.loadGuideArticles(categoryId, materialCategoryId, page);
    }

    @Override
    public void showGuideArticles(HttpResult<List<Article>> result) {
        List<Article> list = result.getData();
        // A null or empty page shows a toast and keeps page unchanged, so the next load-more asks
        // for the same page again.
        if (list != null && list.size() > 0) {
            this.articles.addAll(result.getData());
            articleAdapter.notifyDataSetChanged();
            page++;
        } else {
            showToast("没有数据了");
        }
        stopRefreshing();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", articles.get(position).getId());
        navigateTo(ArticleDetailActivity.class, bundle);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        stopRefreshing();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        page = 1;
        articles.clear();
        articleAdapter.notifyDataSetChanged();
        // The list is cleared before page one is requested, so stale rows never mix with the new
        // results.
        presenter.loadGuideArticles(categoryId, materialCategoryId, page);
        presenter.loadGuideCategories();
    }

    @Override
    public void showGuideCategory(HttpResult<GuideCategory> result) {
        GuideCategory guideCategory = result.getData();
        // One response carries both lists: getCategory1 fills the type filter and getCategory2
        // fills the material filter.
        List<Category> list1 = guideCategory.getCategory1();
        List<Category> list2 = guideCategory.getCategory2();
        categories.clear();
        categories.addAll(list1);
        // "全部" goes in front, then the loop keeps only the entry equal to categoryId selected.
        // With categoryId 0 and server ids [2, 4], the list is [0, 2, 4] and only the first entry
        // is selected.
        categories.add(0, new Category(0, "全部", true));
        for (int i = 0; i < categories.size(); i++) {
            if (categoryId == categories.get(i).getId()) {
                categories.get(i).setSelect(true);
            } else {
                categories.get(i).setSelect(false);
            }
        }
        materialCategories.clear();
        materialCategories.addAll(list2);
        // Same treatment for the material list, keyed by materialCategoryId; e.g. 4 with server
        // ids [4, 7] gives [0, 4, 7], and only id 4 is selected.
        materialCategories.add(0, new Category(0, "全部", true));
        for (int i = 0; i < materialCategories.size(); i++) {
            if (materialCategoryId == materialCategories.get(i).getId()) {
                materialCategories.get(i).setSelect(true);
            } else {
                materialCategories.get(i).setSelect(false);
            }
        }
    }

    /**
     * Holds the header's type and material controls, looked up by id once when the header is
     * inflated.
     */
    class GuideHeaderHolder {
        RelativeLayout mainLayout;
        LinearLayout typeLayout;
        TextView typeText;
        ImageView typeIcon;
        LinearLayout materialLayout;
        TextView materialText;
        ImageView materialIcon;

        GuideHeaderHolder(View headerView) {
            mainLayout = headerView.findViewById(R.id.rl_main);
            typeLayout = headerView.findViewById(R.id.ll_type);
            typeText = headerView.findViewById(R.id.tv_type);
            typeIcon = headerView.findViewById(R.id.iv_type);
            materialLayout = headerView.findViewById(R.id.ll_material);
            materialText = headerView.findViewById(R.id.tv_material);
            materialIcon = headerView.findViewById(R.id.iv_material);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide;
    }
}
