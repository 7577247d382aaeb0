/*
 * Loading indicator that cannot be cancelled and runs a frame animation while it is shown.
 * onCreate inflates the layout, and initViews then fetches the views and the animation drawable.
 * show starts the animation and dismiss stops it.
 */
package com.renberix.signage.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renberix.signage.R;

public class LoadingDialog extends Dialog {

  private Context context;
  private ImageView ivLoading;
  private TextView tvLoading;
  private AnimationDrawable animation;
  /**
   * Text shown when the dialog is created; setMessage replaces it on the view afterwards.
   */
  private String loadingText = "加载中...";

  public LoadingDialog(Context context) {
    super(context, R.style.LoadingDialog);
    this.context = context;
  }

  private void initViews() {
    ivLoading = findViewById(R.id.iv_loading);
    tvLoading = findViewById(R.id.tv_loading);

    tvLoading.setText(loadingText);

    // The image's drawable must be an AnimationDrawable, or this cast throws.
    animation = (AnimationDrawable) ivLoading.getDrawable();
    // Neither the back key nor a touch outside closes the dialog; only dismiss does.
    setCancelable(false);
    setCanceledOnTouchOutside(false);
    DisplayMetrics metrics = new DisplayMetrics();
    Activity activity = (Activity) context;
    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    onWindowAttributesChanged(lp);
  }

  @Override
  public void dismiss() {
    super.dismiss();
    // The null check covers a dismiss on a dialog that was never created.
    if (animation != null && animation.isRunning()) {
      animation.stop();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_loading);
    initViews();
  }

  @Override
  public void show() {
    // Dialog.show runs onCreate on the first call, so animation is already set when it is used
    // here.
    super.show();
    if (!animation.isRunning()) {
      animation.start();
    }
  }

  public void setMessage(String message) {
    // tvLoading exists only after onCreate, so this must be called after the dialog has been
    // created.
    tvLoading.setText(message);
  }
}
