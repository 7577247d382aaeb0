/*
 * Relays a debounced click to SelectTypeDialog.onViewClicked, passing the clicked view along so
 * the dialog can tell which option fired from its id.
 */
package com.renberix.signage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectTypeOption23ClickListener extends DebouncingOnClickListener {
  final SelectTypeDialog_ViewBinding binding;

  final SelectTypeDialog dialog;

  SelectTypeOption23ClickListener(SelectTypeDialog_ViewBinding binding, SelectTypeDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
