/*
 * Connects SearchActivity's annotated fields and click handler to the views of its layout, and
 * disconnects them again. The constructor looks up each view by id, failing through Utils if a
 * required one is missing, and assigns it to the activity's field. For the four tab titles and the
 * clear-history text, it also attaches a listener object built from this binding and the activity.
 * unbind reverses all of this and may be called only once.
 */
package com.renberix.signage.ui.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;
import com.renberix.signage.view.FlowLayout;
import com.renberix.signage.view.SearchTitleView;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null here means the bindings have already been released.
   */
  private SearchActivity target;

  /**
   * Clickable views are kept in these fields only so unbind can detach their listeners.
   */
  private View articleView;

  private View libraryView;

  private View goodsView;

  private View studyTourView;

  private View clearHistoryView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Without an explicit source view, lookups run from the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchTitleView = Utils.findRequiredViewAsType(source, R.id.search_title_view, "field 'searchTitleView'", SearchTitleView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    // For a view that has both a field and a click handler, the view is found once, then cast to
    // TextView, stored in the field and given its listener.
    view = Utils.findRequiredView(source, R.id.tv_article, "field 'tvArticle' and method 'onViewClicked'");
    target.tvArticle = Utils.castView(view, R.id.tv_article, "field 'tvArticle'", TextView.class);
    articleView = view;
    view.setOnClickListener(new ArticleTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_library, "field 'tvLibrary' and method 'onViewClicked'");
    target.tvLibrary = Utils.castView(view, R.id.tv_library, "field 'tvLibrary'", TextView.class);
    libraryView = view;
    view.setOnClickListener(new LibraryTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onViewClicked'");
    target.tvGoods = Utils.castView(view, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    goodsView = view;
    view.setOnClickListener(new GoodsTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_study_tour, "field 'tvStudyTour' and method 'onViewClicked'");
    target.tvStudyTour = Utils.castView(view, R.id.tv_study_tour, "field 'tvStudyTour'", TextView.class);
    studyTourView = view;
    view.setOnClickListener(new StudyTourTabClickListener(this, target));
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", FlowLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The clear-history view is found only to receive a listener; no activity field holds it, so
    // clearHistoryView is its only reference here.
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "method 'onViewClicked'");
    clearHistoryView = view;
    view.setOnClickListener(new ClearHistoryClickListener(this, target));
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second call throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTitleView = null;
    target.tvLine = null;
    target.tvArticle = null;
    target.tvLibrary = null;
    target.tvGoods = null;
    target.tvStudyTour = null;
    target.llHistory = null;
    target.flHistory = null;
    target.viewpager = null;

    // Listeners are detached before the references are dropped, so the views stop holding objects
    // that were built with the activity.
    articleView.setOnClickListener(null);
    articleView = null;
    libraryView.setOnClickListener(null);
    libraryView = null;
    goodsView.setOnClickListener(null);
    goodsView = null;
    studyTourView.setOnClickListener(null);
    studyTourView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
