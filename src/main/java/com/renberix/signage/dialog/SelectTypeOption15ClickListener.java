/*
 * Calls SelectTypeDialog.onViewClicked with the clicked view when the debouncing base accepts the
 * click. Several option listeners share that method and differ only in the view.
 */
package com.renberix.signage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectTypeOption15ClickListener extends DebouncingOnClickListener {
  final SelectTypeDialog_ViewBinding binding;

  final SelectTypeDialog dialog;

  SelectTypeOption15ClickListener(SelectTypeDialog_ViewBinding binding,
      SelectTypeDialog dialog) {

    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
