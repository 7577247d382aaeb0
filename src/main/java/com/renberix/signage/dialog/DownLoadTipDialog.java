/*
 * Dialog that shows a link, with a close button and a copy button. The copy button puts the link
 * on the clipboard and confirms with a toast. setLink stores the string and shows it in tvLink, so
 * it must be called after onCreate has bound the views. The copy action uses the stored string,
 * not the text of the view.
 */
package com.renberix.signage.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.util.message.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renberix.signage.R;
import com.renberix.signage.utils.ClipboardUtils;
import com.renberix.signage.utils.DensityUtils;

public class DownLoadTipDialog extends Dialog {

  @BindView(R.id.iv_close)
  ImageView ivClose;
  @BindView(R.id.tv_link)
  TextView tvLink;
  @BindView(R.id.tv_copy)
  TextView tvCopy;
  @BindView(R.id.ll_main)
  LinearLayout llMain;
  private Activity activity;
  private String link;

  public DownLoadTipDialog(Context context) {
    super(context, R.style.CommonDialog);
    this.activity = (Activity) context;
  }

  private void layoutWindow() {
    DisplayMetrics metrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    // Width is the display width minus DensityUtils.dp2px(activity, 80); for example, a 1080-pixel
    // display with a result of 240 gives 840 pixels. Height wraps the content.
    lp.width = metrics.widthPixels - DensityUtils.dp2px(activity, 80.0F);
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    onWindowAttributesChanged(lp);
    setCanceledOnTouchOutside(true);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_download_tip);
    ButterKnife.bind(this);
    layoutWindow();
  }

  public void setLink(String link) {
    this.link = link;
    // tvLink is bound only in onCreate, so this call needs the dialog to have been created.
    tvLink.setText(link);
  }

  @OnClick({R.id.iv_close, R.id.tv_copy})
  public void onViewClicked(View view) {
    // Clicks from any other id fall through the switch and have no effect.
    switch (view.getId()) {
      case R.id.iv_close:
        dismiss();
        break;
      case R.id.tv_copy:
        // Copies the string kept by setLink, which is the same text tvLink shows.
        ClipboardUtils.copyText(activity, link);
        ToastUtils.show("复制成功");
        break;
    }
  }
}
