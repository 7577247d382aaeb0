/*
 * Shows article results for the search screen as a paged list with pull-to-refresh and load-more.
 * The keyword arrives from SearchActivity.instance when the fragment first loads, and from
 * "search" events after that. onRefresh resets paging and asks ArticleSearchPresenter for page 1,
 * while onLoadMore asks for the current page. The presenter answers through showSearchResults or
 * showMessage, and both stop the swipe layout's spinners. When there are no results, the
 * activity's searchPerformed flag decides whether the empty-data view appears.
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
import com.renberix.signage.contract.SearchArticleContract;
import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.Event;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.presenter.ArticleSearchPresenter;
import com.renberix.signage.ui.homepage.ArticleDetailActivity;
import com.renberix.signage.ui.search.adapter.ArticleSearchAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchArticleFragment extends BaseFragment<ArticleSearchPresenter> implements SearchArticleContract.SearchArticleView, OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_to_load)
    SwipeToLoadLayout swipeToLoad;
    @BindView(R.id.ll_empty_data)
    LinearLayout llEmptyData;

    private ArticleSearchAdapter adapter;
    private List<Article> articles = new ArrayList<>();
    /**
     * Next page to request: reset to 1 on refresh and advanced only when a response brings at
     * least one article, so after a first non-empty page, load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Empty means no search; onRefresh then hides both the list and the empty view without making
     * a request.
     */
    private String keyword = "";

    public static SearchArticleFragment newInstance(){
        Bundle args = new Bundle();
        SearchArticleFragment fragment = new SearchArticleFragment();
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
        // Created here and used by onRefresh and onLoadMore.
        presenter = new ArticleSearchPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Relies on initBinding having already created adapter.
        adapter.setOnItemClickListener(this);
        swipeToLoad.setOnRefreshListener(this);
        swipeToLoad.setOnLoadMoreListener(this);

        recyclerView.addOnScrollListener(new ArticleScrollListener(this));
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // The adapter shares the articles list, so changes to it appear after
        // notifyDataSetChanged.
        adapter = new ArticleSearchAdapter(getContext(), R.layout.item_search_article, articles);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Reads the keyword through the activity's static handle, which must be set by this point.
        keyword = SearchActivity.instance.getKeyword();
        onRefresh();
    }

    @Override
    public void onLoginEvent(Event event) {
        super.onLoginEvent(event);

        if ("search".equals(event.getAction())) {
            // The event data is the activity's current search text at the moment it was posted.
            keyword = (String) event.getData();
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Clearing and notifying before the request removes the old results at once, even if no
        // new results arrive.
        articles.clear();
        adapter.notifyDataSetChanged();
        if ("".equals(keyword)) {
            llEmptyData.setVisibility(View.GONE);
            swipeToLoad.setVisibility(View.GONE);
        } else {
            presenter.searchArticles(keyword, page);
        }
    }

    @Override
    public void onLoadMore() {
        // Requests the current page without resetting anything; showSearchResults appends whatever
        // comes back.
        presenter.searchArticles(keyword, page);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies the visibility rule from showSearchResults when the fragment comes back into
        // view: the list if there are articles, the empty view only after a real search, otherwise
        // neither.
        if(articles.size() == 0){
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
    public void showSearchResults(HttpResult<List<Article>> results) {
        // A null or empty page leaves both the list and the page number unchanged.
        List<Article> articles = results.getData();
        if (articles != null && articles.size() > 0) {
            this.articles.addAll(articles);
            adapter.notifyDataSetChanged();
            page ++;
        }
        // Any exception while switching visibility is ignored, so the spinners are still stopped
        // below.
        try{
            if(this.articles.size() == 0){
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Passes the article id to the detail screen under "id".
        bundle.putInt("id", articles.get(position).getId());
        navigateTo(ArticleDetailActivity.class, bundle);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);

        // Also stops the spinners, so a message ends a refresh or load-more just as results do.
        resetLoadingState();
    }

    private void resetLoadingState(){
        // Null check covers calls that arrive after the views have been released.
        if(swipeToLoad != null){
            swipeToLoad.setLoadingMore(false);
            swipeToLoad.setRefreshing(false);
        }
    }
}
