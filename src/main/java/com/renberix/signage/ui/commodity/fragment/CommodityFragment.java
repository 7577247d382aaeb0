/*
 * Builds the shop home screen: a banner carousel and three NoScrollListView lists of Shop items
 * inside a pull-to-refresh ScrollView. Each list has its own CommodityAdapter over a list this
 * fragment owns. onRefresh empties all three lists and asks the presenter for the main data and
 * the banner, which come back through showShopMain and showShopBanner. Item clicks open the detail
 * screen with the item's id, banner clicks open a web page, and the three more buttons select tabs
 * in SecondFragment. Adapters come from initBinding and the presenter from initLoginStatus, so
 * both must run before loadData.
 */
package com.renberix.signage.ui.commodity.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renberix.signage.R;
import com.renberix.signage.base.BaseFragment;
import com.renberix.signage.contract.ShopMainContract;
import com.renberix.signage.presenter.ShopHomePresenter;
import com.renberix.signage.entity.Banner;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Shop;
import com.renberix.signage.entity.ShopBanner;
import com.renberix.signage.entity.ShopMain;
import com.renberix.signage.ui.SecondFragment;
import com.renberix.signage.ui.commodity.CommodityDetailActivity;
import com.renberix.signage.ui.commodity.adapter.CommodityAdapter;
import com.renberix.signage.ui.homepage.WebViewActivity;
import com.renberix.signage.view.NoScrollListView;
import com.renberix.signage.view.banner.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class CommodityFragment extends BaseFragment<ShopHomePresenter> implements ShopMainContract.ShopMainView, OnRefreshListener {

    @BindView(R.id.banner)
    BannerViewPager banner;
    @BindView(R.id.iv_custom_more)
    ImageView ivCustomMore;
    @BindView(R.id.lv_custom)
    NoScrollListView lvCustom;
    @BindView(R.id.iv_book_more)
    ImageView ivBookMore;
    @BindView(R.id.lv_book)
    NoScrollListView lvBook;
    @BindView(R.id.iv_superior_more)
    ImageView ivSuperiorMore;
    @BindView(R.id.lv_superior)
    NoScrollListView lvSuperior;
    @BindView(R.id.swipe_target)
    ScrollView swipeTarget;
    @BindView(R.id.swipe_to_load)
    SwipeToLoadLayout swipeToLoad;

    private CommodityAdapter customAdapter;
    private CommodityAdapter bookAdapter;
    private CommodityAdapter superiorAdapter;

    /**
     * Kept so the banner click handler can map a page position to its title and url. Each
     * non-empty banner response replaces its whole content.
     */
    private List<Banner> banners = new ArrayList<>();
    private List<Shop> customShops = new ArrayList<>();
    private List<Shop> bookShops = new ArrayList<>();
    /**
     * Backs lvSuperior and superiorAdapter and is filled from ShopMain.getProducts.
     */
    private List<Shop> productShops = new ArrayList<>();

    public static CommodityFragment newInstance() {

        Bundle args = new Bundle();

        CommodityFragment fragment = new CommodityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        hideRefreshing();
    }

    private void hideRefreshing() {
        // The binding nulls this field on unbind, so a response after the view is gone skips it.
        if(swipeToLoad != null){
            swipeToLoad.setRefreshing(false);
        }
    }

    @Override
    protected void initLoginStatus() {
        super.initLoginStatus();
        presenter = new ShopHomePresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        swipeToLoad.setOnRefreshListener(this);

        // position indexes customShops, the same list customAdapter shows, so the clicked row's id
        // reaches the detail screen under "id".
        lvCustom.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", customShops.get(position).getId());
            navigateTo(CommodityDetailActivity.class, bundle);
        });

        lvBook.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", bookShops.get(position).getId());
            navigateTo(CommodityDetailActivity.class, bundle);
        });

        lvSuperior.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", productShops.get(position).getId());
            navigateTo(CommodityDetailActivity.class, bundle);
        });
    }

    @Override
    protected void initBinding() {
        super.initBinding();

        // Each adapter keeps the list it is given, so the clear and addAll calls elsewhere change
        // what a list shows once its adapter is notified.
        customAdapter = new CommodityAdapter(getContext(),customShops);
        lvCustom.setAdapter(customAdapter);

        bookAdapter = new CommodityAdapter(getContext(),bookShops);
        lvBook.setAdapter(bookAdapter);


        superiorAdapter = new CommodityAdapter(getContext(),productShops);
        lvSuperior.setAdapter(superiorAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        customShops.clear();
        customAdapter.notifyDataSetChanged();

        bookShops.clear();
        bookAdapter.notifyDataSetChanged();

        productShops.clear();
        superiorAdapter.notifyDataSetChanged();

        // Banner and main data load separately; showShopMain or a failure message stops the spinner.
        presenter.loadShopMain(1);
        presenter.loadShopBanner();
    }

    @Override
    public void showShopMain(HttpResult<ShopMain> httpResult) {
        ShopMain shopMain = httpResult.getData();
        if(shopMain != null) {
            List<Shop> custom = shopMain.getList();
            List<Shop> book = shopMain.getBook();
            List<Shop> product = shopMain.getProducts();

            // Each section is filled only when its list is non-empty; a null or empty section
            // stays as empty as onRefresh left it. Only a null ShopMain shows the toast.
            if(custom != null && custom.size() > 0) {
                customShops.addAll(custom);
                customAdapter.notifyDataSetChanged();
            }

            if(book != null && book.size() > 0) {
                bookShops.addAll(book);
                bookAdapter.notifyDataSetChanged();
            }

            if(product != null && product.size() > 0) {
                productShops.addAll(product);
                superiorAdapter.notifyDataSetChanged();
            }
        }else {
            showToast("没有数据了");
        }
        hideRefreshing();
    }

    @OnClick({R.id.iv_custom_more, R.id.iv_book_more, R.id.iv_superior_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_custom_more:
                // Each more button selects its own tab through SecondFragment's static instance
                // field: custom 1, book 2, superior 3.
                SecondFragment.instance.selectTab(1);
                break;
            case R.id.iv_book_more:
                SecondFragment.instance.selectTab(2);
                break;
            case R.id.iv_superior_more:
                SecondFragment.instance.selectTab(3);
                break;
        }
    }

    @Override
    public void showShopBanner(HttpResult<ShopBanner> httpResult) {
        // A null banner payload shows no banner.
        List<Banner> dataList = httpResult.getData() == null ? null : httpResult.getData().getBanner();
        // A null or empty list leaves both the current carousel and banners as they were.
        if(dataList != null && dataList.size() > 0) {
            //第一次加载或视图重建后 初始化轮播
            if(banner.getViewPager() == null) {
                banners.clear();
                banners.addAll(dataList);
                List<String> data = new ArrayList<>();
                // Inside the loop, banner is the Banner element and shadows the banner view field;
                // the view field is used again after the loop.
                for(Banner banner:banners) {
                    data.add(banner.getImage());
                }
                // Sets the carousel up once, with the image urls, margins 8 and 16 and placeholder
                // 12. The page listener reads banners at click time, so later updates keep titles
                // and urls in step with positions.
                banner
                        .setImages(data,false)//设置图像集合
                        .setViewPagerMargins(8,16)
                        .setPlaceholder(12)
                        .addRootView()
                        .setPageListener(position -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", banners.get(position).getTitle());
                            bundle.putString("url", banners.get(position).getUrl());
                            navigateTo(WebViewActivity.class, bundle);
                        });
                // Auto-play is started with 6 in both branches, so an update starts it again too.
                banner.startAutoPlay(6);
            }else {
                banners.clear();
                banners.addAll(dataList);
                List<String> data = new ArrayList<>();
                for(Banner banner:banners) {
                    data.add(banner.getImage());
                }
                // On an existing carousel only the image urls are swapped. banners has already
                // been replaced, so clicks pick up the new titles and urls.
                banner.updateImages(data);
                banner.startAutoPlay(6);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commodity;
    }
}
