/*
 * Binds FirstFragment's layout views into its fields and hooks the four titles and the search icon
 * to its onViewClicked, in ButterKnife's binding style. The constructor looks up each view by id
 * and keeps the clickable ones in its own fields, so unbind can later detach their listeners.
 * unbind clears the target reference first, so a second call fails at once instead of working on
 * cleared fields.
 */
package com.renberix.signage.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renberix.signage.R;

public class FirstFragment_ViewBinding implements Unbinder {
    private FirstFragment target;

    /**
     * Kept so unbind can remove the click listener from each clickable view.
     */
    private View recommendationView;
    private View guideView;
    private View findView;
    private View libraryView;
    private View searchView;

    /**
     * Each required lookup throws if the id is missing from source, and castView throws if the
     * view has another type, so a layout mismatch shows up at bind time rather than as a null
     * later.
     */
    @UiThread
    public FirstFragment_ViewBinding(FirstFragment target, View source) {
        this.target = target;

        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_recommendation, "field 'tvRecommendation' and method 'onViewClicked'");
        target.tvRecommendation = Utils.castView(view, R.id.tv_recommendation, "field 'tvRecommendation'", TextView.class);
        recommendationView = view;
        // Clicks pass through ButterKnife's debouncing listener to the fragment's single handler,
        // which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_guide, "field 'tvGuide' and method 'onViewClicked'");
        target.tvGuide = Utils.castView(view, R.id.tv_guide, "field 'tvGuide'", TextView.class);
        guideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_find, "field 'tvFind' and method 'onViewClicked'");
        target.tvFind = Utils.castView(view, R.id.tv_find, "field 'tvFind'", TextView.class);
        findView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_library, "field 'tvLibrary' and method 'onViewClicked'");
        target.tvLibrary = Utils.castView(view, R.id.tv_library, "field 'tvLibrary'", TextView.class);
        libraryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pager has no click binding, so only its field is set.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    /**
     * The fragment's fields are cleared before the listeners are removed, and each held view
     * reference is then nulled, so the binding keeps no view alive.
     */
    @Override
    @CallSuper
    public void unbind() {
        FirstFragment target = this.target;
        // A second call finds target already null and throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvLine = null;
        target.tvRecommendation = null;
        target.tvGuide = null;
        target.tvFind = null;
        target.tvLibrary = null;
        target.ivSearch = null;
        target.viewpager = null;

        recommendationView.setOnClickListener(null);
        recommendationView = null;
        guideView.setOnClickListener(null);
        guideView = null;
        findView.setOnClickListener(null);
        findView = null;
        libraryView.setOnClickListener(null);
        libraryView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
