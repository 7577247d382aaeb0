/*
 * Shows a paged, pull-to-refresh list of shops for one fixed category below a header row, and
 * opens the detail screen for a tapped shop. Refresh and load-more both ask the presenter for a
 * page, and the answer comes back in showCategoryShops or, on failure, in showMessage; both stop
 * the spinners. The shops list and the page counter are shared state: refresh resets them, and
 * each non-empty answer appends to the list and advances the page. The adapter is built in
 * initBinding and used in initViews, and the presenter is built in initLoginStatus before
 * onRefresh uses it, so the base class must call these in that order.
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
 * 标识定制 fragment
 */
public class CustomFragment extends BaseFragment<ShopCategoryPresenter>
        implements ShopCategoryContract.ShopCategoryView,
        OnItemClickListener,
        OnRefreshListener,
        OnLoadMoreListener {

    /**
     * Category value sent as the first argument of every loadCategoryShops request from this
     * fragment.
     */
    public static final int SHOP_TYPE = 1;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_to_load)
    SwipeToLoadLayout swipeToLoad;

    private ShopQuickAdapter adapter;

    private CustomHeaderHolder header;

    /**
     * Backing list handed to the adapter, so rows are added and cleared here and then announced
     * with notifyDataSetChanged.
     */
    private List<Shop> shops = new ArrayList<>();

    /**
     * Next page to request; reset to 1 on refresh and raised only when a page comes back with
     * items.
     */
    private int page = 1;
    public static CustomFragment newInstance() {
        Bundle args = new Bundle();
        CustomFragment fragment = new CustomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stops whichever spinner was running; the null check covers a response that arrives after
     * unbind has set swipeToLoad to null.
     */
    private void finishLoading(){
        if (swipeToLoad != null) {
            swipeToLoad.setLoadingMore(false);
            swipeToLoad.setRefreshing(false);
        }
    }

    @Override
    public void showCategoryShops(HttpResult<List<Shop>> response) {
        // A non-empty page is appended and advances the counter: after a refresh page is 1, and a
        // reply with 10 shops gives 10 rows and page 2, so the next load-more asks for page 2. A
        // null or empty page leaves page unchanged and only shows a toast.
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
        // Created here because onRefresh, reached through loadData, calls the presenter.
        presenter = new ShopCategoryPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        adapter.setOnItemClickListener(this);

        swipeToLoad.setOnRefreshListener(this);
        swipeToLoad.setOnLoadMoreListener(this);

        // An idle stop at the bottom switches swipeToLoad into loading-more, which ties into the
        // load-more listener set just above.
        recyclerView.addOnScrollListener(new CustomScrollListener(this));
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(lm);
        adapter = new ShopQuickAdapter(getContext(), R.layout.item_commodity, shops);
        // Inflated against recyclerView with attachToRoot false, so the header gets the list's
        // layout params and is added only through the adapter.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_custom_header,recyclerView, false);
        header = new CustomHeaderHolder(view);
        adapter.addHeaderView(view);
        recyclerView.setAdapter(adapter);

        header.titleView.setText("标识定制");
        header.descView.setText("精选材质，精工制造");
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
        // Passes the tapped shop's id to the detail screen under the key id.
        Shop s = shops.get(position);
        args.putInt("id", s.getId());
        navigateTo(CommodityDetailActivity.class, args);
    }

    @Override
    public void onRefresh() {
        // The list is cleared and redrawn before the request, so it shows empty until a later
        // response adds items, including when this request fails.
        page = 1;
        shops.clear();
        adapter.notifyDataSetChanged();
        presenter.loadCategoryShops(SHOP_TYPE, page);
    }

    @Override
    public void onLoadMore() {
        // Uses page as the last non-empty response left it, so after an empty reply another
        // load-more asks for the same page again.
        presenter.loadCategoryShops(SHOP_TYPE, page);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // A failed request ends up here instead of in showCategoryShops, so the spinners have to
        // be stopped here too.
        finishLoading();
    }

    /**
     * Holds the header's two text views so that initBinding can fill them in.
     */
    private class CustomHeaderHolder{

        TextView titleView;

        TextView descView;
        CustomHeaderHolder(View view){
            titleView = view.findViewById(R.id.tv_title);

            descView = view.findViewById(R.id.tv_desc);
        }
    }
}
