/*
 * Forwards clicks on tv1 to UserTypeDialog.onViewClicked, which maps that view to type 1 and
 * reports it to the selection listener if one is set.
 */
package com.renberix.signage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserTypeDesignerClickListener extends DebouncingOnClickListener {
  final UserTypeDialog_ViewBinding binding;

  final UserTypeDialog dialog;

  UserTypeDesignerClickListener(UserTypeDialog_ViewBinding binding,
      UserTypeDialog dialog) {

    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
