/*
 * Runs the countdown shown on a CountDownButton. Each tick marks the button unsendable, shows the
 * seconds left, swaps in its disabled background and drops focus. Finishing undoes all of this.
 */
package com.renberix.signage.view;

import android.os.CountDownTimer;

class CountTimer extends CountDownTimer {
    final CountDownButton button;
    CountTimer(CountDownButton button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onFinish() {
        // The button becomes sendable and focusable again once the countdown finishes or is stopped.
        button.sendable = true;
        button.resetButton();
        button.setFocusable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.sendable = false;
        // The shown number is the remaining seconds rounded, minus one. For example, 5400 ms left
        // rounds to 5 and shows 4 followed by the seconds suffix.
        button.setText(Math.round((double) millisUntilFinished / 1000) - 1 + "秒");
        button.setBackgroundResource(button.disabledBackgroundRes);
        button.setFocusable(false);
    }
}
