/*
 * Shows a paged article feed under a header that holds an ad banner pager and two sort tabs.
 * sortType, either "new" or "hot", is sent with every article request, and switching tabs restyles
 * them and refreshes from page 1. The first non-empty page after a clear triggers a banner
 * request, whose result is wrapped in an Article and placed at row 3. Header ad banners are
 * fetched on every resume. A non-empty article response appends its rows and advances page.
 */
package com.renberix.signage.ui.homepage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.Banner;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.contract.HomeContract;
import com.renberix.signage.presenter.BannerPresenter;
import com.renberix.signage.ui.homepage.ArticleDetailActivity;
import com.renberix.signage.ui.homepage.WebViewActivity;
import com.renberix.signage.ui.homepage.adapter.ArticleAdapter;
import com.renberix.signage.view.banner.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment<BannerPresenter> implements HomeContract.HomeView, OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.swipe_to_load)
    SwipeToLoadLayout swipeToLoad;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    private ArticleAdapter adapter;
    private RecommendHeader header;

    /**
     * The tab handlers only switch between "new" and "hot", and updateSortTabs treats any value
     * other than "new" as the popular tab.
     */
    private String sortType = "new";
    /**
     * The same list object is cleared and refilled. The pager's click handler therefore reads the
     * newest banners at tap time.
     */
    private List<Banner> banners = new ArrayList<>();
    private List<Article> articles = new ArrayList<>();
    /**
     * Holds the next article page to request. It is reset to 1 by onRefresh and raised only by a
     * non-empty showArticles.
     */
    private int page = 1;

    public static RecommendFragment newInstance() {
        Bundle args = new Bundle();

        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    private void finishLoading() {
        if (swipeToLoad != null) {
            swipeToLoad.setLoadingMore(false);
            swipeToLoad.setRefreshing(false);
        }
    }

    /**
     * The active tab gets text_33 at size 20 and the other tab text_99 at size 14. The method then
     * calls onRefresh, so the list reloads for the new sort.
     */
    private void updateSortTabs() {
        if ("new".equals(sortType)) {
            header.newsTab.setTextColor(getResources().getColor(R.color.text_33));
            header.newsTab.setTextSize(20);

            header.popularTab.setTextColor(getResources().getColor(R.color.text_99));
            header.popularTab.setTextSize(14);
        } else {
            header.newsTab.setTextColor(getResources().getColor(R.color.text_99));
            header.newsTab.setTextSize(14);

            header.popularTab.setTextColor(getResources().getColor(R.color.text_33));
            header.popularTab.setTextSize(20);
        }
        onRefresh();
    }

    @Override
    public void showBanners(HttpResult<List<Banner>> result) {
        List<Banner> data = result.getData();
        // 在列表索引3处插入横幅
        Article article = new Article();
        article.setBanner(data);
        // The wrapper is inserted only when more than 3 articles are loaded. With a first page of
        // 10, it becomes row 3 and the list has 11 rows; with 3 or fewer articles, these banners
        // are not shown.
        if (articles.size() > 3) {
            articles.add(3, article);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAdBanners(HttpResult<List<Banner>> result) {
        List<Banner> data = result.getData();
        // Null or empty ad data leaves the current header pager untouched.
        if (data == null || data.size() <= 0) return;

        // 头部的广告
        if (header.bannerPager.getViewPager() == null) {
            banners.clear();
            banners.addAll(data);

            List<String> images = new ArrayList<>();
            for (Banner banner : banners) {
                images.add(banner.getImage());
            }
            header.bannerPager.setImages(images, false)
                    .setViewPagerMargins(8, 16)
                    .setPlaceholder(12)
                    .addRootView()
                    .setPageListener(position -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", banners.get(position).getTitle());
                        bundle.putString("url", banners.get(position).getUrl());
                        navigateTo(WebViewActivity.class, bundle);
                    });
            // Auto-play is started on both paths, after the first build and after each image
            // update.
            header.bannerPager.startAutoPlay(6);
        } else {
            banners.clear();
            banners.addAll(data);

            List<String> images = new ArrayList<>();
            for (Banner banner : banners) {
                images.add(banner.getImage());
            }

            header.bannerPager.updateImages(images);
            header.bannerPager.startAutoPlay(6);
        }
    }

    @Override
    protected void initLoginStatus() {
        super.initLoginStatus();

        presenter = new BannerPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Each tab acts only when the other sort is active, so tapping the current tab neither
        // restyles nor reloads.
        header.newsTab.setOnClickListener(view -> {
            if ("hot".equals(sortType)) {
                sortType = "new";
                updateSortTabs();
            }
        });
        header.popularTab.setOnClickListener(view -> {
            if ("new".equals(sortType)) {
                sortType = "hot";
                updateSortTabs();
            }
        });

        // 列表点击监听
        adapter.setOnItemClickListener(this);
        // 刷新监听
        swipeToLoad.setOnRefreshListener(this);
        // Together with RecommendScrollListener, reaching the bottom and pulling up both end in
        // onLoadMore.
        swipeToLoad.setOnLoadMoreListener(this);
        // 滚动监听
        recyclerView.addOnScrollListener(new RecommendScrollListener(this));
    }

    @Override
    protected void initBinding() {
        super.initBinding();

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // The adapter holds the articles list itself, so the later add, insert and clear calls
        // only need notifyDataSetChanged.
        adapter = new ArticleAdapter(getContext(), R.layout.item_article, articles, true);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_main_header, recyclerView, false);
        header = new RecommendHeader(view);
        // initViews attaches listeners to the header tabs and adapter created here, so initBinding
        // must run first.
        adapter.addHeaderView(view);

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        super.loadData();

        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The inserted banner row has no article id to open.
        if (articles.get(position).getBanner().size() > 0) return;
        Bundle bundle = new Bundle();
        bundle.putInt("id", articles.get(position).getId());
        navigateTo(ArticleDetailActivity.class, bundle);
    }

    @Override
    public void onLoadMore() {
        // page is already the next unrequested page, because showArticles raised it after the last
        // non-empty result.
        presenter.loadArticles(sortType, page);
    }

    @Override
    public void showArticles(HttpResult<List<Article>> result) {
        List<Article> data = result.getData();
        if (data != null && data.size() > 0) {
            // The list is empty only before the first rows of a load arrive, so banners are
            // requested once per refresh. Later pages are appended after the inserted row.
            if (articles.size() == 0) {
                presenter.loadBanners();
            }
            articles.addAll(result.getData());
            adapter.notifyDataSetChanged();
            page++;
        } else {
            showToast("没有数据了");
        }

        finishLoading();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the first result builds the header pager and later ones refresh
        // its images.
        presenter.loadAdBanners();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);

        // Errors also end both indicators, so a failed request does not leave refresh or load-more
        // showing.
        finishLoading();
    }

    @Override
    public void onRefresh() {
        // Clearing also removes the inserted banner row. The first page of the new load requests
        // banners again.
        page = 1;
        articles.clear();
        adapter.notifyDataSetChanged();
        presenter.loadArticles(sortType, page);
    }

    /**
     * Looks up the banner pager and both sort tabs in the inflated header once.
     */
    private class RecommendHeader {
        BannerViewPager bannerPager;
        TextView newsTab;
        TextView popularTab;

        RecommendHeader(View headerView) {
            bannerPager = headerView.findViewById(R.id.banner);
            newsTab = headerView.findViewById(R.id.tv_news);
            popularTab = headerView.findViewById(R.id.tv_popular);
        }
    }
}
