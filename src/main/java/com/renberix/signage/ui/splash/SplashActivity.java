/*
 * Shows a randomly chosen splash picture that slowly zooms in, then either asks for privacy
 * consent or opens MainActivity. onCreate picks the picture, builds a PrivacyTipDialog wired to
 * SplashPrivacyListener, and starts the animation. A delayed handler task then reads the stored
 * "is_first" flag. While that flag is not true, the dialog is shown, and its listener either saves
 * the flag and calls goMain or finishes this screen; otherwise goMain runs directly. Analytics
 * pause and resume calls follow the screen's visibility.
 */
package com.renberix.signage.ui.splash;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.renberix.signage.R;
import com.renberix.signage.dialog.PrivacyTipDialog;
import com.renberix.signage.ui.MainActivity;
import com.renberix.signage.utils.SpUtils;
import com.renberix.signage.view.AutoZoomInImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.Random;

public class SplashActivity extends AppCompatActivity {

    AutoZoomInImageView splashImage;

    private PrivacyTipDialog privacyDialog;

    private Handler handler;

    private void startSplashAnimation() {
        // Posting to the view queues the zoom on the main thread after this call returns, so it
        // starts once the view is attached rather than inside onCreate.
        splashImage.post(new Runnable() {
            @Override
            public void run() {
                splashImage.init().startZoomIn(0.1f, 4000L, 100L); // 渐进式放大
            }

        });

        // The 4100 ms delay is the 4000 ms zoom plus 100 ms, so the next step comes after the
        // animation ends. It is dropped when the screen is destroyed first (Back).
        handler = new Handler();
        handler.postDelayed(() -> {
            if (!SpUtils.getBoolean(SplashActivity.this, "is_first")) {
                privacyDialog.show();
            } else {
                goMain();
            }
        }, 4100);
    }

    /**
     * Package-private so SplashPrivacyListener can call it. finish() removes the splash from the
     * back stack, so Back from MainActivity does not return here.
     */
    final void goMain() {
        Intent intent = new Intent();
        intent.setClass(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     *  Return a random integer number between 0 (inclusive) and the given bound (exclusive),
     *  or 0 if the bound is not positive.
     */
    public static int randomInt(int bound) {
        if (bound > 0) {
            return new Random().nextInt(bound);
        }
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        splashImage = findViewById(R.id.iv_splash);
        // randomInt(7) gives 0 to 6, so each case maps one value to one of the seven pictures; for
        // example, 4 shows splash5.
        int position = randomInt(7);
        switch (position) {
            case 0:
                splashImage.setImageResource(R.mipmap.splash1);
                break;
            case 1:
                splashImage.setImageResource(R.mipmap.splash2);
                break;
            case 2:
                splashImage.setImageResource(R.mipmap.splash3);
                break;
            case 3:
                splashImage.setImageResource(R.mipmap.splash4);
                break;
            case 4:
                splashImage.setImageResource(R.mipmap.splash5);
                break;
            case 5:
                splashImage.setImageResource(R.mipmap.splash6);
                break;
            case 6:
                splashImage.setImageResource(R.mipmap.splash7);
                break;
        }
        // The dialog and its listener are set up before startSplashAnimation, because the delayed
        // task may call privacyDialog.show().
        privacyDialog = new PrivacyTipDialog(this);
        privacyDialog.setListener(new SplashPrivacyListener(this));
        startSplashAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every callback and message queued on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
