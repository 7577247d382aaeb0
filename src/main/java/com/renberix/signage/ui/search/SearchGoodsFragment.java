/*
 * Shows goods results for the search screen as a single list with pull-to-refresh, using
 * ShopSearchPresenter. It takes its keyword from SearchActivity.instance on first load and from
 * "search" events afterwards. Each refresh clears the list and requests the matches for the
 * keyword in one call, with no page number. Results arrive in showSearchShops, which appends them
 * and chooses between the list, the empty-data view and neither, just as onResume does; a message
 * from the presenter only stops the spinners.
 */
package com.renberix.signage.ui.search;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renberix.signage.R;
import com.renberix.signage.base.BaseFragment;
import com.renberix.signage.contract.ShopSearchContract;
import com.renberix.signage.entity.Event;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Shop;
import com.renberix.signage.presenter.ShopSearchPresenter;
import com.renberix.signage.ui.commodity.CommodityDetailActivity;
import com.renberix.signage.ui.search.adapter.ShopSearchAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsFragment extends BaseFragment<ShopSearchPresenter> implements ShopSearchContract.ShopSearchView, OnItemClickListener,OnRefreshListener {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_to_load)
    SwipeToLoadLayout swipeToLoad;
    @BindView(R.id.ll_empty_data)
    LinearLayout llEmptyData;

    private ShopSearchAdapter adapter;
    /**
     * Shared with the adapter and cleared on each refresh, so results from an older keyword are
     * not mixed in.
     */
    private List<Shop> shops = new ArrayList<>();
    private String keyword = "";

    public static SearchGoodsFragment newInstance(){
        Bundle args = new Bundle();
        SearchGoodsFragment fragment = new SearchGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void showSearchShops(HttpResult<List<Shop>> results) {
        // A null or empty result adds nothing; with an empty list, the empty-data view appears
        // only if the activity reports that a search was performed.
        List<Shop> shops = results.getData();
        if (shops != null && shops.size() > 0) {
            this.shops.addAll(shops);
            adapter.notifyDataSetChanged();
        }

        // Exceptions while switching visibility are swallowed, so resetLoadingState still runs.
        try{
            if(this.shops.size() == 0){
                if(SearchActivity.instance.searchPerformed){
                    llEmptyData.setVisibility(View.VISIBLE);
                    swipeToLoad.setVisibility(View.GONE);
                }else{
                    llEmptyData.setVisibility(View.GONE);
                    swipeToLoad.setVisibility(View.GONE);
                }
            }else{
                llEmptyData.setVisibility(View.GONE);
                swipeToLoad.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){}
        resetLoadingState();

    }

    @Override
    protected void initLoginStatus() {
        super.initLoginStatus();
        presenter = new ShopSearchPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Only a refresh listener is set, so this list has no load-more.
        adapter.setOnItemClickListener(this);
        swipeToLoad.setOnRefreshListener(this);
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // The adapter shares the shops list, so refreshes and appends show after
        // notifyDataSetChanged.
        adapter = new ShopSearchAdapter(getContext(), R.layout.item_commodity, shops);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Needs SearchActivity.instance to be set before this fragment loads.
        keyword = SearchActivity.instance.getKeyword();
        onRefresh();
    }

    @Override
    public void onLoginEvent(Event event) {
        super.onLoginEvent(event);
        if ("search".equals(event.getAction())) {
            keyword = (String) event.getData();
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        shops.clear();
        adapter.notifyDataSetChanged();
        // An empty keyword means the search was cleared: both views are hidden and no request is
        // made.
        if ("".equals(keyword)) {
            llEmptyData.setVisibility(View.GONE);
            swipeToLoad.setVisibility(View.GONE);
        } else {
            presenter.searchShops(keyword);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the same visibility rule when the fragment comes back into view.
        if(shops.size() == 0){
            if(SearchActivity.instance.searchPerformed){
                llEmptyData.setVisibility(View.VISIBLE);
                swipeToLoad.setVisibility(View.GONE);
            }else{
                llEmptyData.setVisibility(View.GONE);
                swipeToLoad.setVisibility(View.GONE);
            }
        }else{
            llEmptyData.setVisibility(View.GONE);
            swipeToLoad.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Opens the commodity detail screen with the shop's id under "id".
        bundle.putInt("id", shops.get(position).getId());
        navigateTo(CommodityDetailActivity.class, bundle);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // Stops the spinners when the presenter reports a message instead of results.
        resetLoadingState();
    }

    private void resetLoadingState(){
        // Guarded because the swipe layout may already have been released.
        if(swipeToLoad != null){
            swipeToLoad.setLoadingMore(false);
            swipeToLoad.setRefreshing(false);
        }
    }
}
