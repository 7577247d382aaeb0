/*
 * Article feed for one home-page tab: a RecyclerView inside a SwipeToLoadLayout, with a header row
 * whose type button opens a category popup. Pull-to-refresh resets the page counter and the list,
 * then asks the presenter for page one and for the categories. Load-more asks for the current
 * page. The presenter answers through showArticles, showCategories and showMessage; of these,
 * showArticles and showMessage stop the spinners. initViews uses the adapter, header holder and
 * popup that initBinding creates, so initBinding has to run first.
 */
package com.renberix.signage.ui.homepage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.renberix.signage.contract.ArticleListContract;
import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.Category;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.popup.GuidePopup;
import com.renberix.signage.presenter.CategoryPresenter;
import com.renberix.signage.ui.homepage.ArticleDetailActivity;
import com.renberix.signage.ui.homepage.adapter.ArticleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页--发现
 */
public class FindFragment extends BaseFragment<CategoryPresenter>
        implements ArticleListContract.ArticleListView,
        OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_to_load)
    SwipeToLoadLayout swipeToLoad;

    FindHeaderHolder headerHolder;
    private ArticleAdapter articleAdapter;
    GuidePopup categoryPopup;

    /**
     * Filled in place rather than replaced, so the popup receives this same list object each time
     * it opens.
     */
    List<Category> categories = new ArrayList<>();
    private List<Article> articles = new ArrayList<>();
    /**
     * The next page to request. onRefresh resets it to 1, and only a non-empty result advances it,
     * so an empty or failed load leaves it unchanged for the next request.
     */
    private int page = 1;
    /**
     * 0 selects the "全部" entry that showCategories puts at the front of the list.
     */
    int categoryId = 0;

    public static FindFragment newInstance() {
        Bundle args = new Bundle();
        FindFragment fragment = new FindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void stopRefreshing() {
        // unbind sets swipeToLoad to null, so a response that arrives after the views are released
        // skips the spinner calls.
        if (swipeToLoad != null) {
            swipeToLoad.setLoadingMore(false);
            swipeToLoad.setRefreshing(false);
        }
    }

    @Override
    public void showArticles(HttpResult<List<Article>> result) {
        List<Article> list = result.getData();
        // A null or empty page shows a toast and leaves page as it is. For example, after pages 1
        // and 2 arrive, page is 3 and stays 3 until a later load returns data.
        if (list != null && list.size() > 0) {
            this.articles.addAll(result.getData());
            articleAdapter.notifyDataSetChanged();
            page++;
        } else {
            showToast("没有数据了");
        }
        stopRefreshing();
    }

    @Override
    protected void initLoginStatus() {
        super.initLoginStatus();
        // onRefresh and onLoadMore call the presenter created here, so any load must come after
        // this step.
        this.presenter = new CategoryPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        articleAdapter.setOnItemClickListener(this);
        swipeToLoad.setOnRefreshListener(this);
        swipeToLoad.setOnLoadMoreListener(this);
        recyclerView.addOnScrollListener(new FindScrollListener(this));

        headerHolder.typeLayout.setOnClickListener(v -> {
            // Setting the pivot to the icon's centre makes the 180-degree turn flip the arrow in
            // place; a 24-pixel icon, for example, pivots at 12,12.
            headerHolder.typeIcon.setPivotX(headerHolder.typeIcon.getWidth() / 2);
            headerHolder.typeIcon.setPivotY(headerHolder.typeIcon.getHeight() / 2);
            headerHolder.typeIcon.setRotation(180);
            // The popup receives the categories list as it stands at tap time, which is empty
            // until the first showCategories response.
            categoryPopup.showDropDown(headerHolder.mainLayout, 0);
            categoryPopup.populateCategories(categories);
        });
        // Category selections from the popup go to FindCategoryListener, which is given this
        // fragment.
        categoryPopup.setListener(new FindCategoryListener(this));
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        //初始化数据
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        articleAdapter = new ArticleAdapter(getContext(), R.layout.item_article, articles);
        // The header is inflated against the RecyclerView without attaching, then added to the
        // adapter as a row above the articles.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_main_find_header, recyclerView, false);
        headerHolder = new FindHeaderHolder(headerView);
        articleAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(articleAdapter);
        categoryPopup = new GuidePopup(getContext());
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The first load goes through the same path as pull-to-refresh.
        onRefresh();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        page = 1;
        // The list is cleared and the adapter notified before the request, so old rows vanish at
        // once instead of being mixed with page one.
        articles.clear();
        articleAdapter.notifyDataSetChanged();
        presenter.loadArticles(categoryId, page);
        // Categories are fetched again on every refresh, not only on the first load.
        presenter.loadCategories();
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore() {
        // page is not changed here; showArticles advances it after a non-empty result arrives.
        presenter.loadArticles(categoryId, page);
    }

    @Override
    public void showCategories(HttpResult<List<Category>> result) {
        List<Category> list = result.getData();
        this.categories.clear();
        this.categories.addAll(list);
        // "全部" is inserted at index 0 after the server entries are copied. The loop then overrides
        // every select flag, including that entry's true. Example: categoryId 5 with server ids
        // [3, 5] gives [0, 3, 5], and only id 5 ends up selected.
        this.categories.add(0, new Category(0, "全部", true));
        for (int i = 0; i < this.categories.size(); i++) {
            if (categoryId == this.categories.get(i).getId()) {
                this.categories.get(i).setSelect(true);
            } else {
                this.categories.get(i).setSelect(false);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The tapped article's id is passed to ArticleDetailActivity under the key "id".
        bundle.putInt("id", articles.get(position).getId());
        navigateTo(ArticleDetailActivity.class, bundle);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // The spinners also stop when a request ends with a message instead of data.
        stopRefreshing();
    }

    /**
     * Holds the header's views, looked up by id once when the header is inflated.
     */
    class FindHeaderHolder {
        RelativeLayout mainLayout;
        LinearLayout typeLayout;
        TextView typeText;
        ImageView typeIcon;

        FindHeaderHolder(View headerView) {
            mainLayout = headerView.findViewById(R.id.rl_main);
            typeLayout = headerView.findViewById(R.id.ll_type);
            typeText = headerView.findViewById(R.id.tv_type);
            typeIcon = headerView.findViewById(R.id.iv_type);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }
}
