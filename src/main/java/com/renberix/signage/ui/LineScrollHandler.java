/*
 * Applies messages for FourthFragment on the handler's thread. Code 4 moves tvLine and tvTitleLine
 * to the left margin carried in arg1, code 5 resets pendingCount, and code 0 or any other code
 * does nothing.
 */
package com.renberix.signage.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

class LineScrollHandler implements Handler.Callback {
  final FourthFragment fragment;

  LineScrollHandler(FourthFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean handleMessage(@NonNull Message msg) {
    switch (msg.what) {
      case 0:
        break;
      case 4:
        int leftMargin = msg.arg1;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragment.tvLine
            .getLayoutParams();
        // Both lines get the same margin so they stay aligned, and setLayoutParams is what makes
        // the change take effect in a new layout.
        layoutParams.leftMargin = leftMargin;
        fragment.tvLine.setLayoutParams(layoutParams);
        layoutParams = (RelativeLayout.LayoutParams) fragment.tvTitleLine.getLayoutParams();
        layoutParams.leftMargin = leftMargin;
        fragment.tvTitleLine.setLayoutParams(layoutParams);
        break;
      case 5:
        fragment.pendingCount = 0;
        break;
    }

    // Returning false lets the Handler's own handleMessage run after this callback as well.
    return false;
  }
}
