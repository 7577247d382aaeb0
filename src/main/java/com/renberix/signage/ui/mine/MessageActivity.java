/*
 * Shows a paged list of messages with pull-to-refresh and load-more. The presenter returns each
 * page to showMessages, which appends it to the shared list, moves the page counter on and
 * switches between the list and the empty-data view. A refresh clears the list and starts again at
 * page 1, while load-more asks for the page the counter points at. Both the success and error
 * callbacks end in resetLoadingState so the swipe spinners stop. The first load starts from
 * initListeners and needs the presenter from initLoginStatus and the adapter from
 * initLoadingDialog to exist already.
 */
package com.renberix.signage.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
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
import com.renberix.signage.base.BaseActivity;
import com.renberix.signage.contract.content.MessageContract;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Message;
import com.renberix.signage.mvp.presenter.detail.MessagePresenter;
import com.renberix.signage.ui.mine.adapter.MessageAdapter;
import com.renberix.signage.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.MessageView,
        OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_to_load)
    SwipeToLoadLayout swipeToLoad;
    @BindView(R.id.ll_empty_data)
    LinearLayout llEmptyData;
    @BindView(R.id.tv_empty_data)
    TextView tvEmptyData;

    private MessageAdapter adapter;
    /**
     * The same list object is handed to the adapter in initLoadingDialog, so each change to it
     * here is followed by notifyDataSetChanged.
     */
    private List<Message> messages = new ArrayList<>();

    /**
     * pageNumber is the next page to request: onRefresh sets it to 1 and showMessages adds one
     * only after a non-empty page.
     */
    private int pageNumber, pageSize;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initLoginStatus() {
        super.initLoginStatus();

        presenter = new MessagePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();

        // Tapping the empty-data text retries with a full refresh from page 1.
        tvEmptyData.setOnClickListener((view) -> onRefresh());

    }

    @Override
    public void initLoadingDialog() {
        super.initLoadingDialog();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MessageAdapter(context, R.layout.item_message, messages);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        swipeToLoad.setOnRefreshListener(this);
        swipeToLoad.setOnLoadMoreListener(this);

        titleView.setLeftClickListener((view) -> finish());
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // The first page is fetched here through the same path as a manual refresh.
        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
    }

    @Override
    public void showMessages(HttpResult<List<Message>> result) {
        List<Message> messages = result.getData();
        // For example, if a refresh gets 10 items, the list holds 10 and pageNumber becomes 2; if
        // load-more then gets an empty page, pageNumber stays 2 and the next load-more asks for
        // page 2 again.
        if (messages != null && messages.size() > 0) {
            this.messages.addAll(result.getData());
            adapter.notifyDataSetChanged();

            pageNumber++;
        }

        // The empty view depends on everything loaded so far, not on the last page, so an empty
        // later page leaves the filled list on screen.
        if (this.messages.size() == 0){
            swipeToLoad.setVisibility(View.GONE);
            llEmptyData.setVisibility(View.VISIBLE);
        }else{
            swipeToLoad.setVisibility(View.VISIBLE);
            llEmptyData.setVisibility(View.GONE);
        }

        resetLoadingState();
    }

    // Refresh: restart from the first page
    @Override
    public void onRefresh() {
        pageNumber = 1;

        // The list is cleared before the request, so it stays empty until page 1 arrives.
        messages.clear();
        adapter.notifyDataSetChanged();

        presenter.loadMessages(pageNumber);
    }

    // Load more: request the next page
    @Override
    public void onLoadMore() {
        presenter.loadMessages(pageNumber);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);

        // Errors also stop the spinners, otherwise the refresh or load-more indicator would keep
        // turning.
        resetLoadingState();
    }

    private void resetLoadingState() {
        // unbind sets the bound view fields to null, so a callback that runs after that skips the
        // spinner calls here.
        if (swipeToLoad != null) {
            swipeToLoad.setLoadingMore(false);
            swipeToLoad.setRefreshing(false);
        }
    }
}
