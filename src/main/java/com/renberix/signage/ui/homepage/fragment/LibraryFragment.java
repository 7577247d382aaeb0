/*
 * Shows a paged list of materials under a header with a category dropdown. onRefresh resets to
 * page 1, clears the rows and asks the presenter for materials and categories. showMaterials
 * appends each non-empty page and advances the page counter, and onLoadMore requests whatever page
 * the counter holds. The popup listener writes the chosen id into selectedCategoryId and calls
 * onRefresh. initBinding creates the adapter, header and popup that initViews then wires up.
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
import com.renberix.signage.entity.Category;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Material;
import com.renberix.signage.contract.MaterialContract;
import com.renberix.signage.presenter.MaterialLibraryPresenter;
import com.renberix.signage.popup.PlainGuidePopup;
import com.renberix.signage.ui.homepage.MaterialDetailActivity;
import com.renberix.signage.ui.homepage.adapter.MaterialAdapter;

import java.util.ArrayList;
import java.util.List;

public class LibraryFragment extends BaseFragment<MaterialLibraryPresenter> implements MaterialContract.MaterialView, OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_to_load)
    SwipeToLoadLayout swipeToLoad;

    /**
     * These fields are package-private so that LibraryCategoryListener can repopulate the popup,
     * re-mark the list, relabel the header and set the filter directly.
     */
    PlainGuidePopup categoryPopup;
    List<Category> categories = new ArrayList<>();

    LibraryHeader header;

    private MaterialAdapter adapter;
    private List<Material> materials = new ArrayList<>();
    /**
     * Holds the next page to request. It is reset to 1 by onRefresh and raised only by a non-empty
     * result, so after an empty page the same number is requested again on the next load-more.
     */
    private int page = 1;
    /**
     * Starts at 0, the id of the entry prepended to the categories, so that entry is the one
     * selected on first load.
     */
    int selectedCategoryId = 0;

    public static LibraryFragment newInstance() {
        Bundle args = new Bundle();

        LibraryFragment fragment = new LibraryFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_library;
    }

    /**
     * Unbinding sets swipeToLoad to null, so a response or error that arrives after the view is
     * released skips the indicator reset.
     */
    private void finishLoading() {
        if (swipeToLoad != null) {
            swipeToLoad.setLoadingMore(false);
            swipeToLoad.setRefreshing(false);
        }
    }

    @Override
    public void showMaterials(HttpResult<List<Material>> result) {
        List<Material> data = result.getData();
        // Example: after a refresh, page is 1. A non-empty result appends its rows and makes page
        // 2, so the next onLoadMore asks for page 2. A null or empty list only shows the toast.
        if (data != null && data.size() > 0) {
            materials.addAll(result.getData());
            adapter.notifyDataSetChanged();
            page++;
        } else {
            showToast("没有数据了");
        }

        finishLoading();
    }

    @Override
    public void showMaterialCategories(HttpResult<List<Category>> result) {
        // 设置分类数据
        List<Category> data = result.getData();
        categories.clear();
        categories.addAll(data);
        // The id 0 entry is inserted at the front after the server entries are added, so every
        // server entry moves up one index and index 0 is always this entry.
        categories.add(0, new Category(0, "全部", true));

        // Selection is recomputed from selectedCategoryId so a reload keeps the current choice.
        // With id 5, only the entry with id 5 ends up selected, and the front entry loses the true
        // flag it was built with.
        for (int i = 0; i < categories.size(); i++) {
            if (selectedCategoryId == categories.get(i).getId()) {
                categories.get(i).setSelect(true);
            } else {
                categories.get(i).setSelect(false);
            }
        }
    }

    @Override
    protected void initLoginStatus() {
        super.initLoginStatus();

        presenter = new MaterialLibraryPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The adapter, header and categoryPopup used here are created in initBinding, which must
        // already have run.
        adapter.setOnItemClickListener(this);
        swipeToLoad.setOnRefreshListener(this);
        swipeToLoad.setOnLoadMoreListener(this);
        recyclerView.addOnScrollListener(new LibraryScrollListener(this));
        header.typeLayout.setOnClickListener(view -> {
            header.typeArrow.setPivotX(header.typeArrow.getWidth() / 2);
            header.typeArrow.setPivotY(header.typeArrow.getHeight() / 2);
            // Turns the arrow half a turn about its centre while the popup is open;
            // LibraryCategoryListener.dismiss sets it back to 0.
            header.typeArrow.setRotation(180);

            categoryPopup.showDropDown(header.rootLayout, 0);
            // The popup is filled from the shared list that showMaterialCategories rebuilds and
            // LibraryCategoryListener re-marks.
            categoryPopup.populateCategories(categories);
        });
        categoryPopup.setListener(new LibraryCategoryListener(this));
    }

    @Override
    protected void initBinding() {
        super.initBinding();

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        adapter = new MaterialAdapter(getContext(), R.layout.item_library, materials);

        // 添加头部
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_main_find_header, recyclerView, false);
        header = new LibraryHeader(view);
        adapter.addHeaderView(view);

        recyclerView.setAdapter(adapter);

        categoryPopup = new PlainGuidePopup(getContext());
    }

    @Override
    protected void loadData() {
        super.loadData();

        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Clearing the rows and resetting page first makes the next response start a new list
        // instead of extending the old one. Categories are refetched as well and re-marked from
        // selectedCategoryId.
        page = 1;
        materials.clear();
        adapter.notifyDataSetChanged();
        presenter.loadMaterials(selectedCategoryId, page);
        presenter.loadMaterialCategories();
    }

    @Override
    public void onLoadMore() {
        presenter.loadMaterials(selectedCategoryId, page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", materials.get(position).getId());
        navigateTo(MaterialDetailActivity.class, bundle);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);

        // Errors also end both indicators, so a failed request does not leave refresh or load-more
        // showing.
        finishLoading();
    }

    /**
     * Looks up the header's views once by id. rootLayout anchors the dropdown and typeLayout opens
     * it.
     */
    class LibraryHeader {
        RelativeLayout rootLayout;
        LinearLayout typeLayout;
        TextView typeText;
        ImageView typeArrow;

        LibraryHeader(View headerView) {
            rootLayout = headerView.findViewById(R.id.rl_main);
            typeLayout = headerView.findViewById(R.id.ll_type);
            typeText = headerView.findViewById(R.id.tv_type);
            typeArrow = headerView.findViewById(R.id.iv_type);
        }
    }
}
