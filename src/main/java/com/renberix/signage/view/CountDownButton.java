/*
 * A button showing a fixed prompt and normal background, with a countdown timer built once in the
 * constructor from styled attributes. The defaults are 60000 ms total and 1000 ms ticks. The timer
 * is a CountTimer handed this button. The package-private fields sendable and
 * disabledBackgroundRes let code in this package read or change them. startCountDown starts that
 * timer. stopCountDown cancels it and then runs its finish step at once.
 */
package com.renberix.signage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.renberix.signage.R;

public class CountDownButton extends AppCompatButton {
    private CountDownTimer timer;
    private long durationMillis;
    private long intervalMillis;
    private int normalBackgroundRes;
    int disabledBackgroundRes;

    boolean sendable;

    public CountDownButton(Context context) {
        this(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CountDownButton, defStyleAttr, 0);
        // Indices 0 to 3 are positions in R.styleable.CountDownButton, so they must match that
        // array's order.
        durationMillis = typedArray.getInt(2, 60 * 1000);
        intervalMillis = typedArray.getInt(1, 1000);
        normalBackgroundRes = typedArray.getResourceId(3, R.drawable.btn_code);
        disabledBackgroundRes = typedArray.getResourceId(0, R.drawable.btn_code1);
        // The TypedArray must be recycled after reading.
        typedArray.recycle();

        sendable = true;
        resetButton();
        // The duration and interval are passed as values, so changing the fields later does not
        // alter this timer.
        timer = new CountTimer(this,durationMillis,intervalMillis);
    }

    final void resetButton() {
        setText("点击获取");
        setBackgroundResource(normalBackgroundRes);
    }

    //停止倒计时
    public void stopCountDown(){
        timer.cancel();
        // CountDownTimer.cancel does not call onFinish, so it is invoked directly to apply the
        // finished state immediately.
        timer.onFinish();
    }

    public boolean isSendable() {
        return sendable;
    }

    //开始倒计时
    public void startCountDown(){
        timer.start();
    }
}
