/*
 * Shows a paged list of study tours with pull-to-refresh and load-more, and opens a detail screen
 * when a row is tapped. The presenter fetches a page by number and calls back showTourList, which
 * appends the rows to studyTours and advances pageNum. A refresh resets both before it fetches
 * page 1. Both showTourList and showMessage end the spinners. The adapter is built in initBinding,
 * so initViews relies on initBinding having run first.
 */
package com.renberix.signage.ui.studytour;

import android.os.Bundle;
import android.view.View;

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
import com.renberix.signage.contract.TourListContract;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.StudyTour;
import com.renberix.signage.presenter.StudyTourPagePresenter;
import com.renberix.signage.ui.studytour.adapter.StudyTourAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudyTourFragment extends BaseFragment<StudyTourPagePresenter>
        implements OnItemClickListener,OnRefreshListener,
        OnLoadMoreListener,TourListContract.TourListView{

    @BindView(R.id.swipe_to_load)
    SwipeToLoadLayout swipeToLoad;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    private StudyTourAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and each change
     * is followed by notifyDataSetChanged.
     */
    private List<StudyTour> studyTours = new ArrayList<>();
    /**
     * The next page to request: it starts at 1 and goes up by one after each non-empty page.
     */
    private int pageNum = 1;

    public static StudyTourFragment newInstance() {
        Bundle args = new Bundle();
        StudyTourFragment fragment = new StudyTourFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_tour;
    }

    @Override
    protected void initLoginStatus() {
        super.initLoginStatus();
        presenter = new StudyTourPagePresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter.setOnItemClickListener(this);
        swipeToLoad.setOnRefreshListener(this);
        swipeToLoad.setOnLoadMoreListener(this);
        recyclerView.addOnScrollListener(new StudyTourScrollListener(this));
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StudyTourAdapter(getContext(),R.layout.item_study_tour,studyTours);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The first load works the same as a pull-to-refresh: it clears the list and fetches page
        // 1.
        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("id",studyTours.get(position).getId());
        // The header values of the row go along; the detail endpoint does not return them.
        bundle.putString("year",studyTours.get(position).getYear());
        bundle.putString("day",studyTours.get(position).getDay());
        bundle.putString("start_time",studyTours.get(position).getStart_time());
        bundle.putString("end_time",studyTours.get(position).getEnd_time());
        bundle.putString("recruit",studyTours.get(position).getRecruit());
        navigateTo(StudyTourDetailActivity.class,bundle);
    }

    @Override
    public void showTourList(HttpResult<List<StudyTour>> tourListHttpResult) {
        List<StudyTour> tours = tourListHttpResult.getData();
        // Example: after page 1 returns rows, pageNum is 2. If page 2 comes back empty or null,
        // only the toast shows and pageNum stays 2, so the next load-more asks for page 2 again.
        if (tours != null && tours.size() > 0){
            studyTours.addAll(tourListHttpResult.getData());
            adapter.notifyDataSetChanged();
            pageNum++;
        }else{
            showToast("没有数据了");
        }
        stopRefreshing();
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        studyTours.clear();
        // Notifying before the request empties the screen at once instead of waiting for the
        // response.
        adapter.notifyDataSetChanged();
        presenter.loadTourList(pageNum);
    }

    @Override
    public void onLoadMore() {
        // Uses pageNum as the last non-empty page left it; nothing increments it here.
        presenter.loadTourList(pageNum);
    }

    private void stopRefreshing(){
        // The null check covers a response that arrives after unbind has cleared the view field.
        if (swipeToLoad != null) {
            swipeToLoad.setLoadingMore(false);
            swipeToLoad.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        // Errors that arrive here must also end the spinners, or they would keep running with no
        // response left to stop them.
        stopRefreshing();
    }

}
