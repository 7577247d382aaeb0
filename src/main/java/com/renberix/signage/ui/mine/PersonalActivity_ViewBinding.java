/*
 * Binds PersonalActivity's view fields under a root view and routes clicks on five of them to
 * onViewClicked through debouncing listeners. The five clickable views are also kept in fields of
 * this binding so unbind can remove their listeners after clearing the activity's fields. unbind
 * works only once.
 */
package com.renberix.signage.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renberix.signage.R;
import com.renberix.signage.view.TitleView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  /**
   * These five references exist so unbind can detach the click listeners; they are cleared there
   * as well.
   */
  private View headView;

  private View cityView;

  private View occupationView;

  private View sexView;

  private View submitView;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
    // The view is looked up and cast in two steps so the same View object fills the field and gets
    // the listener. The message names both the field and the method for a missing id.
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onViewClicked'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    headView = view;
    // The debouncing listener ignores a repeat click that comes in quick succession, so a double
    // tap does not, for example, send the submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view goes to the same onViewClicked, which branches on the view id.
        target.onViewClicked(v);
      }
    });
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_occupation, "field 'tvOccupation' and method 'onViewClicked'");
    target.tvOccupation = Utils.castView(view, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    occupationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These fields have no click handling and are only looked up.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.civHead = null;
    target.llHead = null;
    target.etNickname = null;
    target.tvCity = null;
    target.tvOccupation = null;
    target.tvSex = null;
    target.etName = null;
    target.etEmail = null;
    target.etPhone = null;
    target.etAddress = null;
    target.tvSubmit = null;

    // Removing each listener drops its reference to the activity, then the view reference is
    // cleared.
    headView.setOnClickListener(null);
    headView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    occupationView.setOnClickListener(null);
    occupationView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
