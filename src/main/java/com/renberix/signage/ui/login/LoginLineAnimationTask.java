/*
 * Slides LoginActivity's tab underline in ten steps. Each run raises the shared lineStep, posts
 * message 4 carrying the interpolated left margin, and re-posts itself 1 ms later. Step 11 posts
 * message 5 instead and stops.
 */
package com.renberix.signage.ui.login;

import android.os.Message;

class LoginLineAnimationTask implements Runnable {
  final float startMargin;

  final float endMargin;

  final LoginActivity activity;

  LoginLineAnimationTask(LoginActivity activity, float startMargin, float endMargin) {
    this.activity = activity;
    this.startMargin = startMargin;
    this.endMargin = endMargin;
  }

  @Override
  public void run() {
    // lineStep counts the steps of the slide, running 1 to 10; message 5 resets it to 0 once the
    // slide ends.
    activity.lineStep++;
    if (activity.lineStep > 10) {
      activity.handler.sendEmptyMessage(5);
    } else {
      Message message = new Message();
      message.what = 4;
      float fraction = activity.lineStep / 10f;
      // The cast truncates toward zero. For example, with start 0 and end 200, step 3 gives
      // fraction 0.3 and a margin of 60.
      message.arg1 = (int) (startMargin + (endMargin - startMargin) * fraction);
      activity.handler.sendMessage(message);

      activity.handler.postDelayed(this, 1);
    }
  }
}
