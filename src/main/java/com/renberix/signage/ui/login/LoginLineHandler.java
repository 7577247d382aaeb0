/*
 * Applies LoginLineAnimationTask's messages on the handler's thread. Message 4 moves tvLine to the
 * left margin in arg1, message 5 resets lineStep so the next slide starts again at step 1, and
 * message 0 does nothing.
 */
package com.renberix.signage.ui.login;

import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

class LoginLineHandler extends Handler {
  final LoginActivity activity;

  LoginLineHandler(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 0:
        break;
      case 4:
        int leftMargin = msg.arg1;
        // The cast requires tvLine's parent to be a RelativeLayout. setLayoutParams is called
        // again so the changed margin is laid out.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.tvLine.getLayoutParams();
        layoutParams.leftMargin = leftMargin;
        activity.tvLine.setLayoutParams(layoutParams);
        break;
      case 5:
        activity.lineStep = 0;
        break;
    }
  }
}
