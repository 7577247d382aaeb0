/*
 * Shows one category of Shop items (BOOK_TYPE) in a RecyclerView below a fixed header, with
 * pull-to-refresh and load-more. onRefresh resets page to 1, empties the shared shops list and
 * asks the presenter. The presenter answers through showCategoryShops, which appends and advances
 * page, or through showMessage; both stop the spinners. The adapter is built in initBinding and
 * the presenter in initLoginStatus, and initViews and onRefresh use them, so those two must run
 * first.
 */
package com.renberix.signage.ui.commodity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renberix.signage.R;
import com.renberix.signage.base.BaseFragment;
import com.renberix.signage.contract.ShopCategoryContract;
import com.renberix.signage.presenter.ShopCategoryPresenter;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Shop;
import com.renberix.signage.ui.commodity.CommodityDetailActivity;
import com.renberix.signage.ui.commodity.adapter.ShopQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class BookFragment extends BaseFragment<ShopCategoryPresenter> implements ShopCategoryContract.ShopCategoryView, OnItemClickListener, OnRefreshListener, OnLoadMoreListener{

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_to_load)
    SwipeToLoadLayout swipeToLoad;

    private HeaderHolder headerHolder;
    private ShopQuickAdapter adapter;
    /**
     * Shared by reference with the adapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private List<Shop> shops = new ArrayList<>();

    private class HeaderHolder{
        TextView titleView;
        TextView descView;

        HeaderHolder(View view){
            titleView = view.findViewById(R.id.tv_title);
            descView = view.findViewById(R.id.tv_desc);
        }
    }

    public static BookFragment newInstance() {

        Bundle args = new Bundle();

        BookFragment fragment = new BookFragment();
        // It stores an empty bundle.
        fragment.setArguments(args);
        return fragment;
    }

    private void hideRefreshing() {
        // The binding's unbind nulls these view fields, so a response that arrives after the view
        // is gone skips the spinner update instead of failing.
        if(swipeToLoad != null){
            swipeToLoad.setLoadingMore(false);
            swipeToLoad.setRefreshing(false);
        }
    }

    public static final int BOOK_TYPE = 2;
    /**
     * The next page to request, starting at 1. It only grows after a non-empty page arrives.
     */
    private int page = 1;

    @Override
    public void showCategoryShops(HttpResult<List<Shop>> httpResult) {
        List<Shop> list = httpResult.getData();
        // A non-empty page is appended and page advances. For example, a refresh asks for page 1,
        // items arrive, and page becomes 2 for the next load-more. A null or empty list keeps page
        // as it is and shows a toast, so the next load-more asks for the same page again.
        if(list != null && list.size() > 0) {
            shops.addAll(httpResult.getData());
            adapter.notifyDataSetChanged();
            page++;
        }else {
            showToast("没有数据了");
        }
        hideRefreshing();
    }

    @Override
    protected void initLoginStatus() {
        super.initLoginStatus();
        presenter = new ShopCategoryPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter.setOnItemClickListener(this);
        swipeToLoad.setOnRefreshListener(this);
        swipeToLoad.setOnLoadMoreListener(this);
        recyclerView.addOnScrollListener(new BookScrollListener(this));
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        adapter = new ShopQuickAdapter(getContext(), R.layout.item_commodity, shops);

        // Inflated against recyclerView with attach set to false, so it gets that parent's layout
        // params but is added only through addHeaderView.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_custom_header,recyclerView,false);
        headerHolder = new HeaderHolder(headerView);
        adapter.addHeaderView(headerView);

        recyclerView.setAdapter(adapter);

        headerHolder.titleView.setText("设计图书");
        headerHolder.descView.setText("专为设计师精选图书");
    }

    @Override
    protected void loadData() {
        super.loadData();
        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Reads the id from shops at the clicked position and passes it under the "id" key to the
        // detail screen.
        bundle.putInt("id", shops.get(position).getId());
        navigateTo(CommodityDetailActivity.class, bundle);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Clearing and notifying before the request removes the old items at once, so the response
        // fills page 1 into an empty list.
        shops.clear();
        adapter.notifyDataSetChanged();
        presenter.loadCategoryShops(BOOK_TYPE, page);
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the last one loaded; page goes up in showCategoryShops.
        presenter.loadCategoryShops(BOOK_TYPE,page);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        hideRefreshing();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom;
    }
}
