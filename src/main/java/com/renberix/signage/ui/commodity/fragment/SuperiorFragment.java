/*
 * Shows a paged, pull-to-refresh list of shops for a single fixed category under a header row, and
 * opens the detail screen for a tapped shop. Refresh and load-more request a page from the
 * presenter, and the reply arrives in showCategoryShops, or in showMessage on failure; both end
 * the spinners. The shops list and the page counter are shared state that refresh resets and each
 * non-empty reply advances. The adapter is built in initBinding and used in initViews, and the
 * presenter is built in initLoginStatus before onRefresh needs it, so that call order is required.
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

/**
 * 设计优品 fragment
 */
public class SuperiorFragment extends BaseFragment<ShopCategoryPresenter>
        implements ShopCategoryContract.ShopCategoryView,
        OnItemClickListener,
        OnRefreshListener,
        OnLoadMoreListener {

    /**
     * Category value passed as the first argument of every loadCategoryShops call made by this
     * fragment.
     */
    public static final int SHOP_TYPE = 3;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_to_load)
    SwipeToLoadLayout swipeToLoad;

    private ShopQuickAdapter adapter;

    private SuperiorHeaderHolder header;

    /**
     * Same list object the adapter renders, so changes made here take effect only after
     * notifyDataSetChanged.
     */
    private List<Shop> shops = new ArrayList<>();

    /**
     * Page to ask for next: set to 1 by refresh, and raised only when a reply carries items.
     */
    private int page = 1;
    public static SuperiorFragment newInstance() {
        Bundle args = new Bundle();
        SuperiorFragment fragment = new SuperiorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Ends both refresh and load-more spinners; swipeToLoad is null once the binding has been
     * undone, and a late reply would otherwise crash here.
     */
    private void finishLoading(){
        if (swipeToLoad != null) {
            swipeToLoad.setLoadingMore(false);
            swipeToLoad.setRefreshing(false);
        }
    }

    @Override
    public void showCategoryShops(HttpResult<List<Shop>> response) {
        // Appending advances the counter: a refresh sends page 1, and a reply of 8 shops gives 8
        // rows and page 2 for the next load-more. A null or empty reply keeps page where it was
        // and shows a toast.
        List<Shop> data = response.getData();
        if(data != null && data.size() > 0){
            shops.addAll(response.getData());
            adapter.notifyDataSetChanged();
            page += 1;
        }else {
            showToast("没有数据了");
        }
        finishLoading();
    }

    @Override
    protected void initLoginStatus() {
        super.initLoginStatus();
        // The presenter must exist before loadData runs onRefresh, which calls it.
        presenter = new ShopCategoryPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        adapter.setOnItemClickListener(this);

        swipeToLoad.setOnRefreshListener(this);
        swipeToLoad.setOnLoadMoreListener(this);

        // The idle-at-bottom check in this listener drives the load-more listener registered
        // above.
        recyclerView.addOnScrollListener(new SuperiorScrollListener(this));
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(lm);
        adapter = new ShopQuickAdapter(getContext(), R.layout.item_commodity, shops);
        // Reuses the custom header layout, inflated with attachToRoot false so that only the
        // adapter adds it to the list.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_custom_header,recyclerView, false);
        header = new SuperiorHeaderHolder(view);
        adapter.addHeaderView(view);
        recyclerView.setAdapter(adapter);

        header.titleView.setText("设计优品");
        header.descView.setText("设计师的品味之选");
    }

    @Override
    protected void loadData() {
        super.loadData();
        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Bundle args = new Bundle();
        // Sends the tapped shop's id to the detail activity under the key id.
        Shop s = shops.get(position);
        args.putInt("id", s.getId());
        navigateTo(CommodityDetailActivity.class, args);
    }

    @Override
    public void onRefresh() {
        // Clearing before the request blanks the list right away; it stays empty until a reply
        // brings items, including when this request fails.
        page = 1;
        shops.clear();
        adapter.notifyDataSetChanged();
        presenter.loadCategoryShops(SHOP_TYPE, page);
    }

    @Override
    public void onLoadMore() {
        // Asks for page as the last non-empty reply left it, so after an empty reply the same page
        // is requested again.
        presenter.loadCategoryShops(SHOP_TYPE, page);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // Failures come here rather than to showCategoryShops, so the spinners must be stopped
        // here as well.
        finishLoading();
    }

    /**
     * Keeps the header's title and description views for initBinding to fill.
     */
    private class SuperiorHeaderHolder{

        TextView titleView;

        TextView descView;
        SuperiorHeaderHolder(View view){
            titleView = view.findViewById(R.id.tv_title);

            descView = view.findViewById(R.id.tv_desc);
        }
    }
}
