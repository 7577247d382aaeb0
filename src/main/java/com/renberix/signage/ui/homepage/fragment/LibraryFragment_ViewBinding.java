/*
 * Connects LibraryFragment's recyclerView and swipeToLoad fields to the inflated layout and later
 * releases them. The constructor finds each view by id inside source and casts it to the field's
 * type, failing when a view is absent or of another type. unbind nulls both fields and the stored
 * target, so a second unbind throws.
 */
package com.renberix.signage.ui.homepage.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.renberix.signage.R;

public class LibraryFragment_ViewBinding implements Unbinder {
    private LibraryFragment target;

    @UiThread
    public LibraryFragment_ViewBinding(LibraryFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
        target.swipeToLoad = Utils.findRequiredViewAsType(source, R.id.swipe_to_load, "field 'swipeToLoad'", SwipeToLoadLayout.class);
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        LibraryFragment target = this.target;
        // Clearing target first makes unbind usable once: any later call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeToLoad = null;
    }
}
