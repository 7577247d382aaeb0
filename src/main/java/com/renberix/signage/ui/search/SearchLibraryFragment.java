/*
 * Shows paged material search results for the keyword the search activity holds, and refreshes on
 * each "search" event. onRefresh resets the page and the list and asks the presenter for page 1;
 * showSearchMaterials appends what returns, advances the page and picks the list, the empty-data
 * panel or neither. A load-more asks for the current page, which after a successful response is
 * the next one. The presenter is created in initLoginStatus and the adapter in initBinding, and
 * initViews needs that adapter to exist.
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

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renberix.signage.R;
import com.renberix.signage.base.BaseFragment;
import com.renberix.signage.contract.MaterialSearchContract;
import com.renberix.signage.presenter.MaterialSearchPresenter;
import com.renberix.signage.entity.Event;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Material;
import com.renberix.signage.ui.homepage.MaterialDetailActivity;
import com.renberix.signage.ui.search.adapter.MaterialSearchAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchLibraryFragment extends BaseFragment<MaterialSearchPresenter> implements
        MaterialSearchContract.MaterialSearchView, OnItemClickListener, OnRefreshListener,
        OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_to_load)
    SwipeToLoadLayout swipeToLoad;
    @BindView(R.id.ll_empty_data)
    LinearLayout llEmptyData;


    private MaterialSearchAdapter adapter;

    /**
     * The adapter is built over this list, and each change to it is followed by
     * notifyDataSetChanged.
     */
    private List<Material> materials = new ArrayList<>();
    /**
     * This is the next page to request. It advances only when a response brings items, so an empty
     * page is requested again on the next load-more.
     */
    private int page = 1;
    /**
     * An empty keyword means no search: onRefresh then hides both the list and the empty panel
     * without calling the presenter.
     */
    private String keyword = "";

    public static SearchLibraryFragment newInstance() {
        Bundle args = new Bundle();
        SearchLibraryFragment fragment = new SearchLibraryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initLoginStatus() {
        super.initLoginStatus();
        presenter = new MaterialSearchPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter.setOnItemClickListener(this);
        swipeToLoad.setOnRefreshListener(this);
        swipeToLoad.setOnLoadMoreListener(this);
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MaterialSearchAdapter(getContext(), R.layout.item_search_article, materials);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The keyword is read from the activity's static instance, so that activity must exist
        // when this fragment loads.
        keyword = SearchActivity.instance.getKeyword();
        onRefresh();
    }

    @Override
    public void onLoginEvent(Event event) {
        super.onLoginEvent(event);
        // Only "search" events are expected to carry a String keyword as their data; other actions
        // are left to the base class.
        if ("search".equals(event.getAction())) {
            keyword = (String) event.getData();
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Clearing and notifying come before the request, so old results vanish even when the
        // keyword is empty.
        page = 1;
        materials.clear();
        adapter.notifyDataSetChanged();
        if ("".equals(keyword)) {
            llEmptyData.setVisibility(View.GONE);
            swipeToLoad.setVisibility(View.GONE);
        } else {
            presenter.searchMaterials(keyword, page);
        }
    }

    @Override
    public void onLoadMore() {
        // page already points past the last loaded page: after pages 1 and 2 arrive with items, it
        // is 3.
        presenter.searchMaterials(keyword, page);
    }

    @Override
    public void showSearchMaterials(HttpResult<List<Material>> listHttpResult) {
        List<Material> materialsTmp = listHttpResult.getData();
        // A null or empty response adds nothing and leaves page as it was.
        if (materialsTmp != null && materialsTmp.size() > 0) {
            materials.addAll(materialsTmp);
            adapter.notifyDataSetChanged();
            page++;
        }

        try {
            // With no items, searchPerformed decides between the empty-data panel and hiding both
            // views; with items, the list is shown.
            if (materials.size() == 0) {
                if (SearchActivity.instance.searchPerformed) {
                    llEmptyData.setVisibility(View.VISIBLE);
                    swipeToLoad.setVisibility(View.GONE);
                } else {
                    llEmptyData.setVisibility(View.GONE);
                    swipeToLoad.setVisibility(View.GONE);
                }
            } else {
                llEmptyData.setVisibility(View.GONE);
                swipeToLoad.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }

        // Both spinners are ended, whether a pull-refresh or a load-more started this request.
        stopRefreshing();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This repeats the visibility choice from showSearchMaterials, so coming back to this
        // screen matches the current list and the activity's flag.
        if (materials.size() == 0) {
            if (SearchActivity.instance.searchPerformed) {
                llEmptyData.setVisibility(View.VISIBLE);
                swipeToLoad.setVisibility(View.GONE);
            } else {
                llEmptyData.setVisibility(View.GONE);
                swipeToLoad.setVisibility(View.GONE);
            }
        } else {
            llEmptyData.setVisibility(View.GONE);
            swipeToLoad.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes materials directly, the same list the adapter was built over; only the
        // id goes to the detail screen.
        bundle.putInt("id", materials.get(position).getId());
        navigateTo(MaterialDetailActivity.class, bundle);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // A presenter message also ends the spinners, so a request that answers with a message
        // instead of results does not leave the layout loading.
        stopRefreshing();
    }

    private void stopRefreshing() {
        // swipeToLoad is null after unbind, so a response that arrives after the view is gone
        // skips this.
        if (swipeToLoad != null) {
            swipeToLoad.setLoadingMore(false);
            swipeToLoad.setRefreshing(false);
        }
    }
}
