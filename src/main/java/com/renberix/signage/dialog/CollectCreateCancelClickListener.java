/*
 * Relays a click on its view to CollectCreateDialog.onViewClicked. The debouncing base suppresses
 * rapid repeats, so a burst of taps produces a single call.
 */
package com.renberix.signage.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectCreateCancelClickListener extends DebouncingOnClickListener {
  final CollectCreateDialog_ViewBinding binding;

  final CollectCreateDialog dialog;

  CollectCreateCancelClickListener(CollectCreateDialog_ViewBinding binding,
      CollectCreateDialog dialog) {

    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
