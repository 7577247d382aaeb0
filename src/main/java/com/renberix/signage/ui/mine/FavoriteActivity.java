package com.renberix.signage.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renberix.signage.R;
import com.renberix.signage.base.BaseActivity;
import com.renberix.signage.contract.content.FavoriteContentContract;
import com.renberix.signage.contract.content.FavoriteListContract;
import com.renberix.signage.contract.content.FolderContract;
import com.renberix.signage.dialog.CollectDialog;
import com.renberix.signage.entity.Article;
import com.renberix.signage.entity.Event;
import com.renberix.signage.entity.Favorite;
import com.renberix.signage.entity.FavoriteContent;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.mvp.presenter.detail.FavoriteListPresenter;
import com.renberix.signage.mvp.presenter.detail.FavoritePresenter;
import com.renberix.signage.mvp.presenter.detail.FolderPresenter;
import com.renberix.signage.popup.FavoritePopup;
import com.renberix.signage.ui.homepage.ArticleDetailActivity;
import com.renberix.signage.ui.studytour.adapter.ArticleAdapter;
import com.renberix.signage.utils.EventBusUtils;
import com.renberix.signage.view.FavoriteEditView;
import com.renberix.signage.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * One favorite folder ("favoriteId" extra): its articles, each of which can be moved to another
 * folder or cancelled from the popup beside it; the title's right text opens the sheet that
 * renames or deletes the folder.
 */
public class FavoriteActivity extends BaseActivity<FavoritePresenter> implements
        FavoriteContentContract.FavoriteContentView, FolderContract.FolderView, FavoriteListContract.FavoriteListView {

    TitleView titleView;
    RecyclerView recyclerView;
    FavoriteEditView favoriteEditView;

    FavoritePopup articlePopup;
    private CollectDialog collectDialog;
    private ArticleAdapter adapter;
    List<Article> articles = new ArrayList<>();

    // renames and deletes the folder
    FolderPresenter favoriteEditPresenter;
    // lists the folders an article can be moved into
    FavoriteListPresenter favoriteListPresenter;

    int favoriteId;
    // the article being moved
    int articleId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorite;
    }

    @Override
    protected void initLoginStatus() {
        super.initLoginStatus();

        presenter = new FavoritePresenter(this);
        favoriteEditPresenter = new FolderPresenter(this);
        favoriteListPresenter = new FavoriteListPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();

        favoriteId = getIntent().getIntExtra("favoriteId", 0);
        titleView = findViewById(R.id.title_view);
        recyclerView = findViewById(R.id.recycler_view);
        favoriteEditView = findViewById(R.id.favorite_edit_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ArticleAdapter(context, R.layout.item_favorite_article, articles);
        recyclerView.setAdapter(adapter);

        articlePopup = new FavoritePopup(context);
        collectDialog = new CollectDialog(context);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        titleView.setLeftClickListener(v -> finish());
        titleView.setRightClickListener(v -> favoriteEditView.setVisibility(View.VISIBLE));
        favoriteEditView.setOnFavoriteListener(new FavoriteEditListener(this));
        articlePopup.setListener(new FavoriteActionListener(this));

        adapter.addChildClickViewIds(R.id.tv_more);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> articlePopup.showBesideAnchor(view, position));
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", articles.get(position).getId());
            navigateTo(ArticleDetailActivity.class, bundle);
        });
        // The grid passes the chosen folder's id: the article moves from this folder into it
        collectDialog.setItemClickListener(targetId -> presenter.addFavoriteContent(favoriteId, articleId, targetId));

        showLoadingMessage("请稍后...");
        presenter.loadFavoriteContent(favoriteId);
    }

    @Override
    public void showFavoriteContent(HttpResult<FavoriteContent> result) {
        dismissLoading();
        String title = result.getData().getFavorites().getTitle();
        titleView.setTitle(title);
        favoriteEditView.setInputStr(title);

        articles.clear();
        articles.addAll(result.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFavorites(HttpResult<List<Favorite>> result) {
        // The dialog's grid exists once it is shown, so the folders are set after show()
        collectDialog.show();
        collectDialog.hideCreateButton();
        collectDialog.setFavorites(result.getData());
    }

    @Override
    public void showAddResult(HttpResult<String> result) {
        collectDialog.dismiss();
        reload(result.getData());
    }

    @Override
    public void showRemoveResult(HttpResult<String> result) {
        reload(result.getData());
    }

    @Override
    public void showRenameResult(HttpResult<String> result) {
        favoriteEditView.setVisibility(View.GONE);
        hideKeyboard();
        reload(result.getData());
    }

    @Override
    public void showDeleteResult(HttpResult<String> result) {
        showToast(result.getData());
        EventBusUtils.post(new Event("refresh_favorite"));
        finish();
    }

    // Shows this folder again and has the mine tab reload its folder grid
    private void reload(String message) {
        showToast(message);
        presenter.loadFavoriteContent(favoriteId);
        EventBusUtils.post(new Event("refresh_favorite"));
    }
}
