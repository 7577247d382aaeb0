/*
 * Fills UserTypeDialog's tv1 to tv4 fields from the layout and gives each view a debounced
 * listener that calls onViewClicked. It keeps the views so unbind can undo both steps. Every
 * listener calls the same method, so the number a tap reports depends only on the view id.
 */
package com.renberix.signage.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renberix.signage.R;

public class UserTypeDialog_ViewBinding implements Unbinder {
  private UserTypeDialog target;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  @UiThread
  public UserTypeDialog_ViewBinding(UserTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTypeDialog_ViewBinding(final UserTypeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view with this id is not a TextView.
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new UserTypeDesignerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new UserTypeClientClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new UserTypeEnthusiastClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new UserTypeMakerClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the dialog's fields can still be cleared after the binding's own
    // reference is set to null.
    UserTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;

    // Removes the debounced listeners so the views no longer call into the dialog after unbinding.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
  }
}
