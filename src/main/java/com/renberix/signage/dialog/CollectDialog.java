/*
 * Bottom sheet that lists favorites in a grid, with a create button and a cancel button. The list
 * given to the adapter in onCreate is changed in place by setFavorites and addFavorite, and each
 * change is followed by notifyDataSetChanged, so those calls need onCreate to have run first. A
 * tap on a grid cell reports that favorite's id through ItemClickListener, and the create button
 * reports through CreateFavoriteListener. Either listener may be left null, in which case its
 * event is dropped.
 */
package com.renberix.signage.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renberix.signage.R;
import com.renberix.signage.entity.Favorite;
import com.renberix.signage.ui.mine.adapter.CollectAdapter;

import java.util.ArrayList;
import java.util.List;

public class CollectDialog extends Dialog {

  @BindView(R.id.tv_favorites_create)
  TextView tvFavoritesCreate;
  @BindView(R.id.grid_view)
  GridView gridView;
  @BindView(R.id.tv_cancel)
  TextView tvCancel;
  @BindView(R.id.ll_main)
  LinearLayout llMain;
  private Activity activity;
  private CollectAdapter adapter;
  /**
   * Created once and never reassigned, since the adapter is built around this instance in
   * onCreate.
   */
  private List<Favorite> favorites = new ArrayList<>();
  public CreateFavoriteListener createListener;

  public CollectDialog(Context context) {
    super(context, R.style.CommonDialog);
    // The cast throws ClassCastException unless the dialog is built from an Activity, whose window
    // manager layoutWindow reads.
    this.activity = (Activity) context;
  }

  // Anchors the dialog to the bottom and gives its content half the screen height
  private void layoutWindow() {
    DisplayMetrics metrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    int screenHeight = metrics.heightPixels;

    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.x = 0;
    lp.y = screenHeight;
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    onWindowAttributesChanged(lp);
    setCanceledOnTouchOutside(true);

    ViewGroup.LayoutParams params = llMain.getLayoutParams();
    // Half of the display height from getScreenHeight; for example, a 1920-pixel display gives a
    // 960-pixel content area.
    params.height = getScreenHeight(activity) / 2;
    llMain.setLayoutParams(params);
  }

  public void hideCreateButton() {
    tvFavoritesCreate.setVisibility(View.GONE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_collect);
    // Binding must come before layoutWindow, because layoutWindow reads llMain.
    ButterKnife.bind(this);
    layoutWindow();
    adapter = new CollectAdapter(activity, favorites);
    gridView.setAdapter(adapter);
    gridView.setOnItemClickListener((parent, view, position, id) -> {
      if (itemClickListener != null) {
        // The grid position indexes favorites directly, so tapping the third cell reports
        // favorites.get(2).getId().
        itemClickListener.onItemClick(favorites.get(position).getId());
      }
    });
  }

  @OnClick({R.id.tv_favorites_create, R.id.tv_cancel})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_favorites_create:
        if (createListener != null) {
          createListener.onCreateFavorite();
        }
        break;
      case R.id.tv_cancel:
        dismiss();
        break;
      default:
        break;
    }
  }

  public void setFavorites(List<Favorite> list) {
    // Clearing and refilling this list, rather than assigning a new one, keeps the list the
    // adapter was built with in use.
    favorites.clear();
    favorites.addAll(list);
    adapter.notifyDataSetChanged();
  }

  public void addFavorite(Favorite favorite) {
    // Inserting at index size() appends, so the new favorite appears as the last cell.
    favorites.add(favorites.size(), favorite);
    adapter.notifyDataSetChanged();
  }

  public int getFavoriteCount() {
    return favorites.size();
  }

  public void setCreateListener(CreateFavoriteListener listener) {
    this.createListener = listener;
  }

  public interface CreateFavoriteListener {

    void onCreateFavorite();
  }

  public ItemClickListener itemClickListener;

  public void setItemClickListener(ItemClickListener listener) {
    this.itemClickListener = listener;
  }

  public interface ItemClickListener {

    void onItemClick(int favoriteId);
  }

  private int getScreenHeight(Context mContext) {
    WindowManager wm = (WindowManager) mContext
        .getSystemService(Context.WINDOW_SERVICE);
    // Returns the full height in pixels of the default display.
    return wm.getDefaultDisplay().getHeight();
  }
}
