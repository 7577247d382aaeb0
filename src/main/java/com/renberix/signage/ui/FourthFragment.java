/*
 * Builds a profile screen that shows the signed-in user's details above four tabbed lists of
 * favorites, history, materials and ordered commodities, and shows a login prompt instead when
 * signed out. loadData asks the main presenter for the profile; showProfile saves it, shows the
 * selected tab's list and then has four more presenters load the lists. Their callbacks refill the
 * list fields that the adapters wrap. Header tabs and a duplicate row in the title bar both go
 * through switchTab, which records selectedTab and hands the underline's start and target
 * positions to a thread. A scroll listener fades in the title, and login events reset or reload
 * the whole screen.
 */
package com.renberix.signage.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renberix.signage.R;
import com.renberix.signage.base.BaseFragment;
import com.renberix.signage.dialog.CollectCreateDialog;
import com.renberix.signage.entity.Event;
import com.renberix.signage.entity.Favorite;
import com.renberix.signage.entity.History;
import com.renberix.signage.entity.HttpResult;
import com.renberix.signage.entity.Material;
import com.renberix.signage.entity.OrderCommodity;
import com.renberix.signage.entity.User;
import com.renberix.signage.contract.content.CommodityContract;
import com.renberix.signage.contract.content.FavoriteContract;
import com.renberix.signage.contract.content.FavoriteListContract;
import com.renberix.signage.contract.content.HistoryContract;
import com.renberix.signage.contract.content.MaterialContract;
import com.renberix.signage.contract.content.ProfileContract;
import com.renberix.signage.mvp.presenter.detail.HistoryPresenter;
import com.renberix.signage.mvp.presenter.detail.FavoriteCreatePresenter;
import com.renberix.signage.mvp.presenter.detail.FavoriteListPresenter;
import com.renberix.signage.mvp.presenter.detail.MaterialPresenter;
import com.renberix.signage.mvp.presenter.detail.CommodityPresenter;
import com.renberix.signage.mvp.presenter.detail.UserInfoPresenter;
import com.renberix.signage.ui.commodity.CommodityDetailActivity;
import com.renberix.signage.ui.homepage.ArticleDetailActivity;
import com.renberix.signage.ui.homepage.MaterialDetailActivity;
import com.renberix.signage.ui.login.LoginActivity;
import com.renberix.signage.ui.mine.FavoriteActivity;
import com.renberix.signage.ui.mine.MessageActivity;
import com.renberix.signage.ui.mine.PersonalActivity;
import com.renberix.signage.ui.mine.SettingActivity;
import com.renberix.signage.ui.mine.adapter.FavoriteAdapter;
import com.renberix.signage.ui.mine.adapter.GoodsAdapter;
import com.renberix.signage.ui.mine.adapter.HistoryAdapter;
import com.renberix.signage.ui.mine.adapter.LibraryAdapter;
import com.renberix.signage.utils.DensityUtils;
import com.renberix.signage.utils.ImageLoader;
import com.renberix.signage.utils.SpUtils;
import com.renberix.signage.view.NoScrollGridView;
import com.renberix.signage.view.NoScrollListView;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FourthFragment extends BaseFragment<UserInfoPresenter> implements ProfileContract.ProfileView,
        FavoriteListContract.FavoriteListView, HistoryContract.HistoryView,
        MaterialContract.MaterialView, CommodityContract.CommodityView,
        FavoriteContract.FavoriteView {


    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_unlogin)
    TextView tvUnlogin;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_library)
    TextView tvLibrary;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_background)
    ImageView ivBackground;

    @BindView(R.id.gv_collect)
    NoScrollGridView gvCollect;
    @BindView(R.id.lv_history)
    NoScrollListView lvHistory;
    @BindView(R.id.ll_empty_data)
    LinearLayout llEmptyData;
    @BindView(R.id.iv_empty_data)
    ImageView ivEmptyData;
    @BindView(R.id.tv_empty_data)
    TextView tvEmptyData;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_collect)
    TextView tvTitleCollect;
    @BindView(R.id.tv_title_history)
    TextView tvTitleHistory;
    @BindView(R.id.tv_title_library)
    TextView tvTitleLibrary;
    @BindView(R.id.tv_title_line)
    TextView tvTitleLine;
    @BindView(R.id.swipe_target)
    ScrollView swipeTarget;
    @BindView(R.id.swipe_to_load)
    SwipeToLoadLayout swipeToLoad;
    @BindView(R.id.lv_library)
    NoScrollListView lvLibrary;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_title_goods)
    TextView tvTitleGoods;
    @BindView(R.id.lv_goods)
    NoScrollListView lvGoods;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    private FavoriteAdapter favoriteAdapter;
    private HistoryAdapter historyAdapter;
    private LibraryAdapter libraryAdapter;
    private GoodsAdapter goodsAdapter;
    private CollectCreateDialog collectDialog;
    @BindView(R.id.rl_title_type)
    RelativeLayout rlTitleType;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;

    private FavoriteListPresenter favoritePresenter;
    private HistoryPresenter historyPresenter;
    private MaterialPresenter materialPresenter;
    private CommodityPresenter commodityPresenter;
    private FavoriteCreatePresenter collectPresenter;

    /**
     * Index of the visible tab: 0 is the favorites grid, 1 history, 2 library and 3 goods.
     * showProfile reads it so that a profile reload restores the tab last chosen in switchTab.
     */
    private int selectedTab = 0;

    /**
     * The adapters are built in initBinding around these exact list objects, so every update
     * clears and refills them in place and then notifies; assigning a new list would leave the
     * adapters showing the old one.
     */
    private List<Favorite> favorites = new ArrayList<>();
    private List<History> histories = new ArrayList<>();
    private List<Material> materials = new ArrayList<>();
    private List<OrderCommodity> commodities = new ArrayList<>();

    /**
     * Returns a fragment with an empty arguments Bundle; nothing in this class reads any argument.
     */
    public static FourthFragment newInstance() {
        Bundle args = new Bundle();
        FourthFragment fragment = new FourthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Overridden with an empty body, so the superclass implementation is not invoked; reloading on
     * visibility is handled in onHiddenChanged instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fourth;
    }


    @Override
    public void showProfile(HttpResult<User> userResult) {
        // The user is serialized to JSON under the "user_info" key so the "upload_user" event in
        // onLoginEvent can read it back with the same Gson mapping.
        User user = userResult.getData();
        Gson json = new Gson();
        String userString = json.toJson(user);
        SpUtils.put(activity, "user_info", userString);

        // All content views are reset to the logged-in state first, and only the selected tab's
        // list is then made visible; unlike switchTab, the list is shown here even while it is
        // still empty.
        llInfo.setVisibility(View.VISIBLE);
        tvUnlogin.setVisibility(View.GONE);
        gvCollect.setVisibility(View.GONE);
        lvHistory.setVisibility(View.GONE);
        lvLibrary.setVisibility(View.GONE);
        lvGoods.setVisibility(View.GONE);
        llEmptyData.setVisibility(View.GONE);
        ivEmptyData.setImageResource(R.mipmap.pic_empty_data);
        tvEmptyData.setText("暂无内容");

        showUser(user);

        // dismissLoading is called before the four list requests start; showCommodities calls it
        // again once its own response arrives.
        dismissLoading();

        switch (selectedTab) {
            case 0:
                gvCollect.setVisibility(View.VISIBLE);
                break;
            case 1:
                lvHistory.setVisibility(View.VISIBLE);
                break;
            case 2:
                lvLibrary.setVisibility(View.VISIBLE);
                break;
            case 3:
                lvGoods.setVisibility(View.VISIBLE);
                break;
        }

        // The four list requests start only after a profile has arrived, so a failed profile fetch
        // leaves the lists as they were.
        favoritePresenter.loadFavorites();
        historyPresenter.loadHistory();
        materialPresenter.loadMaterials();
        commodityPresenter.loadCommodities();
    }

    @Override
    public void showFavorites(HttpResult<List<Favorite>> listResult) {
        // Unlike the other list callbacks, this clears first, so an empty or null response still
        // ends up as a list holding only the create entry.
        favorites.clear();
        List<Favorite> list = listResult.getData();
        if (list != null && list.size() > 0) {
            favorites.addAll(list);
        }
        // The first grid cell is always the "create favorite" entry
        if (favorites.size() == 0 || favorites.get(0).getId() != 0) {
            // This entry has id 0 and sits at index 0, which is why the grid click handler treats
            // position 0 as "open the create dialog". Example: a response of ids [5, 9] becomes
            // [0, 5, 9]; a response that already starts with id 0 gets no second entry.
            favorites.add(0, new Favorite(0, "创建收藏夹", 0, ""));
        }
        favoriteAdapter.notifyDataSetChanged();

        llEmptyData.setVisibility(View.GONE);
    }

    @Override
    public void showFavorite(HttpResult<Favorite> favoriteResult) {
        // Called once the create request succeeds, so the dialog stays open until the server
        // answers.
        collectDialog.dismiss();
        Favorite favorite = favoriteResult.getData();
        // The new favorite starts with a count of 0 and an empty image before it is shown. It is
        // appended after all existing entries, which keeps the create entry at index 0.
        favorite.setCount(0);
        favorite.setImage("");
        favorites.add(favorites.size(), favorite);
        favoriteAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHistory(HttpResult<List<History>> listResult) {
        // The list is replaced only when the response has items; a null or empty response keeps
        // the previously shown history. showMaterials and showCommodities follow the same rule.
        List<History> list = listResult.getData();
        if (list != null && list.size() > 0) {
            histories.clear();
            histories.addAll(list);
            historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMaterials(HttpResult<List<Material>> listResult) {
        List<Material> list = listResult.getData();
        if (list != null && list.size() > 0) {
            materials.clear();
            materials.addAll(list);
            libraryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showCommodities(HttpResult<List<OrderCommodity>> listResult) {
        List<OrderCommodity> list = listResult.getData();
        if (list != null && list.size() > 0) {
            commodities.clear();
            commodities.addAll(list);
            goodsAdapter.notifyDataSetChanged();
        }

        // Ends the loading shown by loadData or by the "refresh_commodity" event, whether or not
        // the response held items.
        dismissLoading();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // The data reloads when the tab is shown again (hidden false) while logged in.
        if (!hidden && isLoggedIn) {
            loadData();
        }
    }

    @Override
    protected void initLoginStatus() {
        super.initLoginStatus();

        // presenter is the base-class field that loadData uses for the profile request. Every
        // presenter receives this fragment, which implements all six view contracts and so
        // receives every callback.
        presenter = new UserInfoPresenter(this);

        favoritePresenter = new FavoriteListPresenter(this);
        historyPresenter = new HistoryPresenter(this);
        materialPresenter = new MaterialPresenter(this);
        commodityPresenter = new CommodityPresenter(this);
        collectPresenter = new FavoriteCreatePresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Needs goodsAdapter and collectDialog, which are created in initBinding, so initBinding
        // must already have run or these calls throw NullPointerException. The chat callback has
        // an empty body, so it does nothing when fired.
        goodsAdapter.setListener(new GoodsAdapter.OnChatListener() {
            @Override
            public void onChat(int position) {

            }
        });

        gvCollect.setOnItemClickListener((parent, view, position, id) -> {
            // Position 0 is always the create entry added in showFavorites; every other position
            // maps directly to a favorites index because the grid shows that same list.
            if (position == 0) {
                collectDialog.show();
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("favoriteId", favorites.get(position).getId());
                navigateTo(FavoriteActivity.class, bundle);
            }
        });

        lvHistory.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", histories.get(position).getId());
            // Items of type 3 open MaterialDetailActivity and every other type opens
            // ArticleDetailActivity; both receive the history item's id under the key "id".
            if (histories.get(position).getType() == 3) {
                navigateTo(MaterialDetailActivity.class, bundle);
            } else {
                navigateTo(ArticleDetailActivity.class, bundle);
            }
        });

        lvLibrary.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", materials.get(position).getId());
            navigateTo(MaterialDetailActivity.class, bundle);
        });

        lvGoods.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            // The commodity's getCommodity_id value is passed, not the id of the order row,
            // because the detail screen is keyed by commodity.
            bundle.putInt("id", commodities.get(position).getCommodity_id());
            navigateTo(CommodityDetailActivity.class, bundle);
        });

        // The name entered in the dialog goes to the create presenter, whose success callback is
        // showFavorite.
        collectDialog.setSubmitListener(name -> {
            collectPresenter.addFavorite(name);
        });
    }

    @Override
    protected void initBinding() {
        super.initBinding();

        // Logged in, every list stays hidden until showProfile picks the right one. Logged out,
        // the empty view holds the login prompt, with the first two characters of the tip
        // underlined; that span requires the tip string to have at least two characters, or
        // setSpan throws.
        if (isLoggedIn) {
            llInfo.setVisibility(View.VISIBLE);
            tvUnlogin.setVisibility(View.GONE);
            gvCollect.setVisibility(View.GONE);
            lvHistory.setVisibility(View.GONE);
            lvLibrary.setVisibility(View.GONE);
            lvGoods.setVisibility(View.GONE);
            llEmptyData.setVisibility(View.GONE);
            ivEmptyData.setImageResource(R.mipmap.pic_empty_data);
            tvEmptyData.setText("暂无内容");
        } else {
            llInfo.setVisibility(View.GONE);
            tvUnlogin.setVisibility(View.VISIBLE);
            gvCollect.setVisibility(View.GONE);
            lvHistory.setVisibility(View.GONE);
            lvLibrary.setVisibility(View.GONE);
            lvGoods.setVisibility(View.GONE);
            llEmptyData.setVisibility(View.VISIBLE);
            ivEmptyData.setImageResource(R.mipmap.pic_unlogin);
            UnderlineSpan span = new UnderlineSpan();
            SpannableStringBuilder builder = new SpannableStringBuilder(activity.getString(R.string.tip_unlogin));
            builder.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvEmptyData.setText(builder);
        }

        // The dialog and all four adapters are created after the visibility setup and before
        // initViews attaches listeners to them.
        collectDialog = new CollectCreateDialog(activity);
        favoriteAdapter = new FavoriteAdapter(getContext(), favorites);
        gvCollect.setAdapter(favoriteAdapter);

        historyAdapter = new HistoryAdapter(getContext(), histories);
        lvHistory.setAdapter(historyAdapter);

        libraryAdapter = new LibraryAdapter(getContext(), materials);
        lvLibrary.setAdapter(libraryAdapter);

        goodsAdapter = new GoodsAdapter(getContext(), commodities);
        lvGoods.setAdapter(goodsAdapter);

        setupScrollListener();

        // Posted so that it runs after layout, when tvCollect has a measured width; at bind time
        // getWidth would still return 0. Both underlines take the first tab's width and a 12dp
        // left margin so they start under the first tab.
        tvCollect.post(() -> {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvLine.getLayoutParams();
            layoutParams.width = tvCollect.getWidth();
            layoutParams.leftMargin = DensityUtils.dp2px(activity, 12.0F);
            tvLine.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) tvTitleLine.getLayoutParams();
            layoutParams1.width = tvCollect.getWidth();
            layoutParams1.leftMargin = DensityUtils.dp2px(activity, 12.0F);
            tvTitleLine.setLayoutParams(layoutParams1);
        });
    }

    private void setupScrollListener() {
        // The title-bar tab row starts hidden and appears only through the scroll listener below.
        rlTitleType.setVisibility(View.GONE);
        swipeTarget.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int y = swipeTarget.getScrollY();
            // The background and title alpha ramp linearly over the first 100dp of scroll.
            // Example: at 3x density 100dp is 300px, so scrollY 150 gives alpha 0.5, and any
            // scroll past 300px stays at 1.
            if (y <= 0) {
                ivBackground.setAlpha(0f);
                tvTitleName.setAlpha(0f);
            } else if (y <= DensityUtils.dp2px(activity, 100.0F)) {
                float alpha = (float) y / DensityUtils.dp2px(activity, 100.0F);
                ivBackground.setAlpha(alpha);
                tvTitleName.setAlpha(alpha);
            } else {
                ivBackground.setAlpha(1f);
                tvTitleName.setAlpha(1f);
            }
            // The title-bar tab row appears once the header tabs have scrolled beneath the title
            // bar. Example: llTop 600px tall and rlTitle 150px means the row shows for scrollY
            // above 450. Below that threshold only rlTitleType is hidden; tvTitleLine's own
            // visibility is left as set.
            int titleHeight = rlTitle.getHeight();
            if (y > llTop.getHeight() - titleHeight) {
                rlTitleType.setVisibility(View.VISIBLE);
                tvTitleLine.setVisibility(View.VISIBLE);
            } else {
                rlTitleType.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void loadData() {
        // The loading message is dismissed in showProfile, showCommodities or showMessage,
        // depending on which callback comes back.
        showLoadingMessage("请稍后...");
        presenter.getUserInfo();
    }

    @OnClick({R.id.civ_head, R.id.iv_message, R.id.iv_setting, R.id.tv_unlogin, R.id.tv_collect, R.id.tv_goods,
            R.id.tv_history, R.id.tv_library, R.id.tv_title_collect, R.id.tv_title_goods, R.id.tv_title_history,
            R.id.tv_title_library, R.id.rl_title, R.id.rl_title_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_head:
                if (isLoggedIn) {
                    navigateTo(PersonalActivity.class);
                } else {
                    navigateTo(LoginActivity.class);
                }
                break;
            case R.id.iv_message:
                navigateTo(MessageActivity.class);
                break;
            case R.id.iv_setting:
                navigateTo(SettingActivity.class);
                break;
            // The header and title-bar versions of a tab pass the same index, so both rows stay in
            // step; the target x is read from whichever view was tapped.
            case R.id.tv_collect:
                switchTab(0, tvCollect.getX());
                break;
            case R.id.tv_history:
                switchTab(1, tvHistory.getX());
                break;
            case R.id.tv_library:
                switchTab(2, tvLibrary.getX());
                break;
            case R.id.tv_goods:
                switchTab(3, tvGoods.getX());
                break;
            case R.id.tv_title_collect:
                switchTab(0, tvTitleCollect.getX());
                break;
            case R.id.tv_title_history:
                switchTab(1, tvTitleHistory.getX());
                break;
            case R.id.tv_title_library:
                switchTab(2, tvTitleLibrary.getX());
                break;
            case R.id.tv_title_goods:
                switchTab(3, tvTitleGoods.getX());
                break;
            case R.id.tv_unlogin:
                navigateTo(LoginActivity.class);
                break;
        }
    }

    private void switchTab(int index, float targetX) {
        // startX is read before anything changes so the underline moves from where it currently
        // is.
        selectedTab = index;
        float startX = tvLine.getX();

        // All eight labels, in both rows, go grey and all four content views hide; the switch
        // below then highlights one label pair and shows either its list or the empty view.
        tvCollect.setTextColor(getResources().getColor(R.color.textGrey));
        tvHistory.setTextColor(getResources().getColor(R.color.textGrey));
        tvLibrary.setTextColor(getResources().getColor(R.color.textGrey));
        tvGoods.setTextColor(getResources().getColor(R.color.textGrey));

        tvTitleCollect.setTextColor(getResources().getColor(R.color.textGrey));
        tvTitleHistory.setTextColor(getResources().getColor(R.color.textGrey));
        tvTitleLibrary.setTextColor(getResources().getColor(R.color.textGrey));
        tvTitleGoods.setTextColor(getResources().getColor(R.color.textGrey));

        gvCollect.setVisibility(View.GONE);
        lvHistory.setVisibility(View.GONE);
        lvLibrary.setVisibility(View.GONE);
        lvGoods.setVisibility(View.GONE);
        llEmptyData.setVisibility(View.GONE);

        switch (index) {
            case 0:
                tvCollect.setTextColor(getResources().getColor(R.color.textBlack));
                tvTitleCollect.setTextColor(getResources().getColor(R.color.textBlack));

                // After showFavorites has run, the list always holds the create entry, so the
                // empty view appears here only before the first response or after a logout cleared
                // the list.
                if (favorites.size() == 0) {
                    gvCollect.setVisibility(View.GONE);
                    llEmptyData.setVisibility(View.VISIBLE);
                } else {
                    gvCollect.setVisibility(View.VISIBLE);
                    llEmptyData.setVisibility(View.GONE);
                }
                break;
            case 1:
                tvHistory.setTextColor(getResources().getColor(R.color.textBlack));
                tvTitleHistory.setTextColor(getResources().getColor(R.color.textBlack));

                if (histories.size() == 0) {
                    lvHistory.setVisibility(View.GONE);
                    llEmptyData.setVisibility(View.VISIBLE);
                } else {
                    lvHistory.setVisibility(View.VISIBLE);
                    llEmptyData.setVisibility(View.GONE);
                }
                break;
            case 2:
                tvLibrary.setTextColor(getResources().getColor(R.color.textBlack));
                tvTitleLibrary.setTextColor(getResources().getColor(R.color.textBlack));

                if (materials.size() == 0) {
                    lvLibrary.setVisibility(View.GONE);
                    llEmptyData.setVisibility(View.VISIBLE);
                } else {
                    lvLibrary.setVisibility(View.VISIBLE);
                    llEmptyData.setVisibility(View.GONE);
                }
                break;
            case 3:
                tvGoods.setTextColor(getResources().getColor(R.color.textBlack));
                tvTitleGoods.setTextColor(getResources().getColor(R.color.textBlack));

                if (commodities.size() == 0) {
                    lvGoods.setVisibility(View.GONE);
                    llEmptyData.setVisibility(View.VISIBLE);
                } else {
                    lvGoods.setVisibility(View.VISIBLE);
                    llEmptyData.setVisibility(View.GONE);
                }
                break;
        }

        // Move the tab underline from its current position to the selected tab
        Thread thread = new Thread(new LineScrollRunnable(this, startX, targetX));
        thread.start();
    }

    @Override
    public void onLoginEvent(Event event) {
        super.onLoginEvent(event);

        String action = event.getAction();
        switch (action) {
            case "login":
                // Resets to the first tab before branching; isLoggedIn is read after
                // super.onLoginEvent has handled the event.
                switchTab(0, tvCollect.getX());
                if (isLoggedIn) {
                    llEmptyData.setVisibility(View.GONE);
                    ivEmptyData.setImageResource(R.mipmap.pic_empty_data);
                    tvEmptyData.setText("暂无内容");

                    loadData();
                } else {
                    llEmptyData.setVisibility(View.VISIBLE);
                    ivEmptyData.setImageResource(R.mipmap.pic_unlogin);
                    civHead.setImageResource(R.mipmap.ic_default_portrait);
                    UnderlineSpan span = new UnderlineSpan();
                    SpannableStringBuilder builder = new SpannableStringBuilder(activity.getString(R.string.tip_unlogin));
                    builder.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvEmptyData.setText(builder);

                    llInfo.setVisibility(View.GONE);
                    tvUnlogin.setVisibility(View.VISIBLE);

                    // Every list is cleared and its adapter notified on logout, so nothing from
                    // the previous account stays in the adapters. With favorites now empty, a
                    // later switchTab(0) shows the empty view.
                    favorites.clear();
                    favoriteAdapter.notifyDataSetChanged();

                    gvCollect.setVisibility(View.GONE);

                    histories.clear();
                    historyAdapter.notifyDataSetChanged();

                    lvHistory.setVisibility(View.GONE);

                    materials.clear();
                    libraryAdapter.notifyDataSetChanged();

                    lvLibrary.setVisibility(View.GONE);

                    commodities.clear();
                    goodsAdapter.notifyDataSetChanged();

                    lvGoods.setVisibility(View.GONE);
                }
                break;
            case "upload_user":
                // Reads back the JSON that showProfile stored, so the header shows the latest
                // saved profile without a network request.
                String userString = SpUtils.getString(activity, "user_info");
                Gson json = new Gson();
                User user = json.fromJson(userString, User.class);
                showUser(user);
                break;
            case "refresh_favorite":
                // Only the favorites list is reloaded, and no loading message is shown for it,
                // unlike "refresh_commodity".
                favoritePresenter.loadFavorites();
                break;
            case "refresh_commodity":
                showLoadingMessage("请稍后...");
                commodityPresenter.loadCommodities();
                break;
        }
    }

    private void showUser(User user) {
        ImageLoader.loadImage(activity, user.getAvatar(), civHead);

        tvName.setText(user.getName());
        tvTitleName.setText(user.getName());
        // Formatted as province, a space, city, a middle dot, then profession; for example "A",
        // "B", "C" gives "A B·C".
        tvAddress.setText(user.getProvince() + " " + user.getCity() + "·" + user.getProfession());
    }

    @Override
    public void showMessage(String msg) {
        // Also ends any loading indicator, so a message reported through the base class does not
        // leave the loading dialog on screen.
        super.showMessage(msg);
        dismissLoading();
    }

    /**
     * Built with the one-argument Callback constructor, so it is bound to the Looper of the thread
     * that creates the fragment; LineScrollHandler is given this fragment as its target.
     */
    Handler messageHandler = new Handler(new LineScrollHandler(this));

    /**
     * Package-private counter that starts at zero and is neither read nor changed in this class's
     * own methods.
     */
    int pendingCount = 0;
}
