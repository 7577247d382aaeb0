/*
 * Lists the study tours that match the search activity's keyword, and searches again on each
 * "search" event. onRefresh clears the list and asks the presenter for every tour for the keyword
 * in one call; showTours appends the result and picks the list, the empty-data panel or neither
 * from the activity's searchPerformed flag. Only pull-to-refresh is registered, so there is no
 * paging. The presenter is created in initLoginStatus and the adapter in initBinding, and
 * initBinding must run before initViews, which attaches the item-click listener to that adapter.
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
import com.renberix.signage.contract.TourContract;
import com.renberix.signage.presenter.StudyTourSearchPresenter;
import com.renberix.signage.entity.Event;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.StudyTour;
import com.renberix.signage.ui.search.adapter.StudyTourSearchAdapter;
import com.renberix.signage.ui.studytour.StudyTourDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchStudyFragment extends BaseFragment<StudyTourSearchPresenter> implements TourContract.TourView, OnItemClickListener, OnRefreshListener {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_to_load)
    SwipeToLoadLayout swipeToLoad;
    @BindView(R.id.ll_empty_data)
    LinearLayout llEmptyData;

    private StudyTourSearchAdapter adapter;

    /**
     * The adapter is built over this list, and each change to it is followed by
     * notifyDataSetChanged.
     */
    private List<StudyTour> studyTours = new ArrayList<>();
    /**
     * An empty keyword means no search: onRefresh then hides both the list and the empty panel
     * without calling the presenter.
     */
    private String keyword = "";

    public static SearchStudyFragment newInstance() {
        Bundle args = new Bundle();
        SearchStudyFragment fragment = new SearchStudyFragment();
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
        presenter = new StudyTourSearchPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter.setOnItemClickListener(this);
        swipeToLoad.setOnRefreshListener(this);
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StudyTourSearchAdapter(getContext(), R.layout.item_study_tour, studyTours);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showTours(HttpResult<List<StudyTour>> httpResult) {
        List<StudyTour> studyToursTmp = httpResult.getData();
        // A null or empty response adds nothing, but the visibility check and spinner stop below
        // still run.
        if (studyToursTmp != null && studyToursTmp.size() > 0) {
            studyTours.addAll(studyToursTmp);
            adapter.notifyDataSetChanged();
        }

        try {
            // With no tours, searchPerformed decides between the empty-data panel and hiding both
            // views; with tours, the list is shown.
            if (studyTours.size() == 0) {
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

        // The pull-refresh spinner ends here on every response, with or without data.
        stopRefreshing();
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
        // Clearing first matters because showTours appends: without it, refreshing the same
        // keyword twice would show each tour twice.
        studyTours.clear();
        adapter.notifyDataSetChanged();
        if ("".equals(keyword)) {
            llEmptyData.setVisibility(View.GONE);
            swipeToLoad.setVisibility(View.GONE);
        } else {
            // Each call asks for the whole result for the keyword; no page number is passed.
            presenter.loadTours(keyword);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This repeats the visibility choice from showTours, so coming back to this screen matches
        // the current list and the activity's flag.
        if (studyTours.size() == 0) {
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
        // position indexes studyTours directly, the same list the adapter was built over; the id
        // and five strings from that row go to the detail screen.
        bundle.putInt("id", studyTours.get(position).getId());
        // The header values of the row go along; the detail endpoint does not return them.
        bundle.putString("year", studyTours.get(position).getYear());
        bundle.putString("day", studyTours.get(position).getDay());
        bundle.putString("start_time", studyTours.get(position).getStart_time());
        bundle.putString("end_time", studyTours.get(position).getEnd_time());
        bundle.putString("recruit", studyTours.get(position).getRecruit());
        navigateTo(StudyTourDetailActivity.class, bundle);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // A presenter message also ends the spinner, so a request that answers with a message
        // instead of tours does not leave the layout refreshing.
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
