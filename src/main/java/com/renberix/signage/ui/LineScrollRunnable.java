/*
 * Moves a margin from startX to endX in ten steps by reposting itself every millisecond.
 * FourthFragment.pendingCount is the shared step counter, and message codes 4 and 5 go out through
 * fragment.messageHandler.
 */
package com.renberix.signage.ui;

import android.os.Message;

class LineScrollRunnable implements Runnable {
  final FourthFragment fragment;

  final float startX;

  final float endX;

  LineScrollRunnable(FourthFragment fragment, float startX, float endX) {
    this.fragment = fragment;
    this.startX = startX;
    this.endX = endX;
  }

  @Override
  public void run() {
    fragment.pendingCount++;
    // The counter must start at 0 for a full ten steps. The eleventh run stops reposting and asks
    // for the counter reset.
    if (fragment.pendingCount > 10) {
      fragment.messageHandler.sendEmptyMessage(5);
    } else {
      Message msg = new Message();
      msg.what = 4;
      // Linear interpolation: with startX 0 and endX 100, step 3 gives 0 + 100 * 0.3 = 30, and
      // step 10 lands on endX.
      msg.arg1 = (int) (startX + (endX - startX) * (fragment.pendingCount / 10F));
      fragment.messageHandler.sendMessage(msg);
      fragment.messageHandler.postDelayed(this, 1);
    }
  }
}
