/*
 * Handles SelectTypeDialog results for MainActivity: a pick closes that dialog, while closing it
 * instead dismisses it and reopens userTypeDialog, returning the user to the first choice.
 */
package com.renberix.signage.ui;

import com.renberix.signage.dialog.SelectTypeDialog;

class TypeSelectListener implements SelectTypeDialog.TypePickListener {
  final MainActivity activity;

  TypeSelectListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTypeSelected(String name, int resId) {
    if (resId == 0) {
      if (name.equals("其他")) {

      }
    } else {
      if (name.equals("其他")) {

      }
    }
    activity.selectTypeDialog.dismiss();
  }

  @Override
  public void onClose() {
    activity.selectTypeDialog.dismiss();
    activity.userTypeDialog.show();
  }
}
