/*
 * Binds FourthFragment's view fields to the views under a given root and routes clicks on fourteen
 * of them to the fragment's single onViewClicked. The constructor looks up and casts display-only
 * views in one step. Each clickable view is found, cast, stored in a matching *View field and
 * given a debounced listener. unbind undoes all of this and may run only once; afterwards every
 * fragment field this class set is null and every listener it attached is removed.
 */
package com.renberix.signage.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renberix.signage.R;
import com.renberix.signage.view.NoScrollGridView;
import com.renberix.signage.view.NoScrollListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FourthFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind swaps this to null first, and a null here is how a repeated
   * unbind is detected.
   */
  private FourthFragment target;

  /**
   * This field and the thirteen *View fields below keep the clickable views so unbind can detach
   * their listeners even after it has cleared the matching typed fields on the fragment.
   */
  private View civHeadView;

  private View tvUnloginView;

  private View tvCollectView;

  private View tvHistoryView;

  private View tvLibraryView;

  private View tvGoodsView;

  private View ivMessageView;

  private View ivSettingView;

  private View rlTitleView;

  private View rlTitleTypeView;

  private View tvTitleCollectView;

  private View tvTitleHistoryView;

  private View tvTitleLibraryView;

  private View tvTitleGoodsView;

  @UiThread
  public FourthFragment_ViewBinding(final FourthFragment target, View source) {
    this.target = target;

    // One holder is reused for each clickable view, so the same object is cast into the typed
    // field, kept for unbind and given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civHead' and method 'onViewClicked'");
    // castView checks the class before assigning, so after this line civHead holds a
    // CircleImageView, or the constructor has already thrown.
    target.civHead = Utils.castView(view, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    civHeadView = view;
    // The anonymous listener captures target and passes the pressed view, so onViewClicked knows
    // which view was clicked; all fourteen clickable views share that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields use findRequiredViewAsType, which finds and casts in one call and
    // attaches no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_unlogin, "field 'tvUnlogin' and method 'onViewClicked'");
    target.tvUnlogin = Utils.castView(view, R.id.tv_unlogin, "field 'tvUnlogin'", TextView.class);
    tvUnloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_library, "field 'tvLibrary' and method 'onViewClicked'");
    target.tvLibrary = Utils.castView(view, R.id.tv_library, "field 'tvLibrary'", TextView.class);
    tvLibraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onViewClicked'");
    target.tvGoods = Utils.castView(view, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    tvGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    // iv_message, iv_setting and rl_title use named listener classes instead of anonymous ones,
    // but they behave the same: after debouncing, each forwards the view to target.onViewClicked.
    view.setOnClickListener(new FourthMessageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new FourthSettingClickListener(this, target));
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle' and method 'onViewClicked'");
    target.rlTitle = Utils.castView(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    rlTitleView = view;
    view.setOnClickListener(new FourthTitleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_title_type, "field 'rlTitleType' and method 'onViewClicked'");
    target.rlTitleType = Utils.castView(view, R.id.rl_title_type, "field 'rlTitleType'", RelativeLayout.class);
    rlTitleTypeView = view;
    // rl_title_type and the four tv_title_* views below follow the same find, cast, store and
    // forward-to-onViewClicked pattern as the tv_collect group above.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleLine = Utils.findRequiredViewAsType(source, R.id.tv_title_line, "field 'tvTitleLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_collect, "field 'tvTitleCollect' and method 'onViewClicked'");
    target.tvTitleCollect = Utils.castView(view, R.id.tv_title_collect, "field 'tvTitleCollect'", TextView.class);
    tvTitleCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_history, "field 'tvTitleHistory' and method 'onViewClicked'");
    target.tvTitleHistory = Utils.castView(view, R.id.tv_title_history, "field 'tvTitleHistory'", TextView.class);
    tvTitleHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_library, "field 'tvTitleLibrary' and method 'onViewClicked'");
    target.tvTitleLibrary = Utils.castView(view, R.id.tv_title_library, "field 'tvTitleLibrary'", TextView.class);
    tvTitleLibraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_goods, "field 'tvTitleGoods' and method 'onViewClicked'");
    target.tvTitleGoods = Utils.castView(view, R.id.tv_title_goods, "field 'tvTitleGoods'", TextView.class);
    tvTitleGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Grid, list, empty-state and swipe views are bound without listeners. The required classes
    // are NoScrollGridView, NoScrollListView and SwipeToLoadLayout, so any other view class at
    // these ids fails the cast.
    target.gvCollect = Utils.findRequiredViewAsType(source, R.id.gv_collect, "field 'gvCollect'", NoScrollGridView.class);
    target.lvLibrary = Utils.findRequiredViewAsType(source, R.id.lv_library, "field 'lvLibrary'", NoScrollListView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", NoScrollListView.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", NoScrollListView.class);
    target.llEmptyData = Utils.findRequiredViewAsType(source, R.id.ll_empty_data, "field 'llEmptyData'", LinearLayout.class);
    target.ivEmptyData = Utils.findRequiredViewAsType(source, R.id.iv_empty_data, "field 'ivEmptyData'", ImageView.class);
    target.tvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'tvEmptyData'", TextView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ScrollView.class);
    target.swipeToLoad = Utils.findRequiredViewAsType(source, R.id.swipe_to_load, "field 'swipeToLoad'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FourthFragment target = this.target;
    // A second unbind call throws IllegalStateException here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to these views, so the views can be
    // collected once they are detached, even while the fragment object lives on.
    target.civHead = null;
    target.tvName = null;
    target.tvAddress = null;
    target.llInfo = null;
    target.tvUnlogin = null;
    target.llTop = null;
    target.tvLine = null;
    target.tvCollect = null;
    target.tvHistory = null;
    target.tvLibrary = null;
    target.tvGoods = null;
    target.rlType = null;
    target.tvTitleName = null;
    target.ivMessage = null;
    target.ivSetting = null;
    target.ivBackground = null;
    target.rlTitle = null;
    target.rlTitleType = null;
    target.tvTitleLine = null;
    target.tvTitleCollect = null;
    target.tvTitleHistory = null;
    target.tvTitleLibrary = null;
    target.tvTitleGoods = null;
    target.gvCollect = null;
    target.lvLibrary = null;
    target.lvGoods = null;
    target.lvHistory = null;
    target.llEmptyData = null;
    target.ivEmptyData = null;
    target.tvEmptyData = null;
    target.swipeTarget = null;
    target.swipeToLoad = null;

    // Setting each listener to null drops that listener's reference to the fragment and this
    // binding; the *View field is cleared next. These calls rely on the fields being non-null,
    // which holds because the constructor set all fourteen.
    civHeadView.setOnClickListener(null);
    civHeadView = null;
    tvUnloginView.setOnClickListener(null);
    tvUnloginView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    tvLibraryView.setOnClickListener(null);
    tvLibraryView = null;
    tvGoodsView.setOnClickListener(null);
    tvGoodsView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    rlTitleView.setOnClickListener(null);
    rlTitleView = null;
    rlTitleTypeView.setOnClickListener(null);
    rlTitleTypeView = null;
    tvTitleCollectView.setOnClickListener(null);
    tvTitleCollectView = null;
    tvTitleHistoryView.setOnClickListener(null);
    tvTitleHistoryView = null;
    tvTitleLibraryView.setOnClickListener(null);
    tvTitleLibraryView = null;
    tvTitleGoodsView.setOnClickListener(null);
    tvTitleGoodsView = null;
  }
}
