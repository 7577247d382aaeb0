package com.renberix.signage.dialog;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Keeps the stand-in view below the content as tall as the part of the window the soft keyboard
 * covers, and records that height in the dialog.
 */
class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final EditCommentDialog dialog;
  final View contentView;
  final View fakeContent;

  KeyboardLayoutListener(EditCommentDialog dialog, View contentView, View fakeContent) {
    this.dialog = dialog;
    this.contentView = contentView;
    this.fakeContent = fakeContent;
  }

  @Override
  public void onGlobalLayout() {
    Rect rect = new Rect();
    contentView.getWindowVisibleDisplayFrame(rect);
    // The keyboard height is what the visible frame leaves out at the bottom; a 1920px root with
    // visible bottom 1200px gives 720.
    int keyboardHeight = contentView.getRootView().getHeight() - rect.bottom;
    // Acts only on a change, since setLayoutParams triggers another layout pass and this listener
    // again.
    if (keyboardHeight != dialog.bottomInset) {
      dialog.bottomInset = keyboardHeight;
      ViewGroup.LayoutParams params = fakeContent.getLayoutParams();
      params.height = keyboardHeight;
      fakeContent.setLayoutParams(params);
    }
  }
}
