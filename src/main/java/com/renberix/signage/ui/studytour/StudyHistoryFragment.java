/*
 * Shows a paged, pull-to-refresh list of related articles and opens ArticleDetailActivity for a
 * tapped row. loadData starts a refresh, and the presenter answers through showRelatedArticles or
 * showMessage; both stop the spinners. pageNum is the next page to fetch: a refresh resets it to 1
 * and clears the list, and each non-empty page appends its items and advances it. initViews uses
 * the adapter built in initBinding, so initBinding must run first.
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
import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.contract.ArticleRelatedContract;
import com.renberix.signage.presenter.ArticlePagePresenter;
import com.renberix.signage.ui.homepage.ArticleDetailActivity;
import com.renberix.signage.ui.studytour.adapter.ArticleAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudyHistoryFragment extends BaseFragment<ArticlePagePresenter> implements OnItemClickListener, OnRefreshListener, OnLoadMoreListener, ArticleRelatedContract.ArticleRelatedView {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_to_load)
    SwipeToLoadLayout swipeToLoad;

    private ArticleAdapter adapter;
    private List<Article> dataList = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and grows only after a page returns items, so an empty
     * or failed load asks for the same page next time.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_tour;
    }

    @Override
    protected void initLoginStatus() {
        super.initLoginStatus();
        // The presenter is created here and must exist before loadData triggers onRefresh().
        presenter = new ArticlePagePresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // adapter is created in initBinding, so that hook must have run before this line.
        adapter.setOnItemClickListener(this);
        swipeToLoad.setOnRefreshListener(this);
        swipeToLoad.setOnLoadMoreListener(this);
        recyclerView.addOnScrollListener(new StudyHistoryScrollListener(this));
    }

    @Override
    protected void initBinding() {
        super.initBinding();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter shares dataList, so changes to dataList appear after adapter.notifyDataSetChanged().
        adapter = new ArticleAdapter(getContext(), R.layout.item_article, dataList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        onRefresh();
    }

    @Override
    public void showRelatedArticles(HttpResult<List<Article>> listHttpResult) {
        List<Article> list = listHttpResult.getData();
        // A null or empty page marks the end: nothing is appended and pageNum stays. For example,
        // after pages 1 and 2 arrive, pageNum is 3, and an empty page 3 keeps it at 3.
        if (list != null && list.size() > 0) {
            dataList.addAll(listHttpResult.getData());
            adapter.notifyDataSetChanged();
            pageNum++;
        } else {
            showToast("没有数据了");
        }
        // Stops both spinners in either case, because this answer may follow a refresh or a load
        // more.
        hideRefreshing();
    }

    private void hideRefreshing(){
        // swipeToLoad is set to null when the view bindings are cleared, so a response that
        // arrives after that only skips the spinner calls.
        if (swipeToLoad != null) {
            swipeToLoad.setLoadingMore(false);
            swipeToLoad.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes dataList directly, because the adapter displays that same list.
        int id = dataList.get(position).getId();
        bundle.putInt("id",id);
        navigateTo(ArticleDetailActivity.class,bundle);
    }

    // Refresh: restart from the first page
    @Override
    public void onRefresh() {
        // The list is emptied and redrawn before the request, so old rows disappear while page 1
        // loads and the reply appends page 1 onto an empty list.
        pageNum = 1;
        dataList.clear();
        adapter.notifyDataSetChanged();
        presenter.loadRelatedArticles(pageNum);
    }

    // Load more: fetch the next page
    @Override
    public void onLoadMore() {
        // Sends the current pageNum unchanged; it only advances in showRelatedArticles after items
        // arrive.
        presenter.loadRelatedArticles(pageNum);
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        // An error also stops both spinners, and pageNum is left as it was.
        hideRefreshing();
    }
}
