/*
 * Comment entry sheet at the bottom of the screen, with an input field and a send button. After
 * onCreate binds the views, setupInput focuses the field and keeps a spacer view as tall as the
 * soft keyboard. Both the keyboard's send action and the send button go through the same check:
 * trimmed blank text shows a toast; otherwise the keyboard is hidden and the text goes to
 * CommentListener. Dismissing clears the text and notifies DismissListener; sending by itself
 * neither clears nor dismisses.
 */
package com.renberix.signage.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.util.message.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renberix.signage.R;
import com.renberix.signage.ui.homepage.CommentTextWatcher;

/**
 * 评论输入对话框
 */
public class EditCommentDialog extends Dialog {

  @BindView(R.id.view_bottom)
  View view;
  @BindView(R.id.et_comment)
  EditText etComment;
  @BindView(R.id.tv_send)
  TextView tvSend;
  @BindView(R.id.ll_main)
  LinearLayout llMain;
  private Activity activity;
  int bottomInset;
  public DismissListener dismissListener;

  public EditCommentDialog(Context context) {
    super(context, R.style.CommonDialog);
    this.activity = (Activity) context;
  }

  private void setupInput() {
    etComment.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    etComment.setSingleLine(true);
    etComment.setFocusable(true);
    etComment.setFocusableInTouchMode(true);
    // Focus is requested so the field is ready for typing as soon as the sheet opens.
    etComment.requestFocus();
    // Resizes the bottom spacer to the height covered by the soft keyboard
    etComment.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
      Rect rect = new Rect();
      // The visible frame is read from the activity's decor view, not from the dialog's own
      // window.
      activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
      int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
      // For example, a 1920-pixel root with the visible frame ending at 1200 gives 720; with no
      // keyboard the two values match and the result is 0.
      int keyboardHeight = screenHeight - rect.bottom;

      // A result of zero or less hides the spacer completely instead of giving it a height.
      if (keyboardHeight > 0) {
        view.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.height = keyboardHeight;
        view.setLayoutParams(params);
      } else {
        view.setVisibility(View.GONE);
      }
    });

    etComment.setOnEditorActionListener((view, actionId, event) -> {
          // Only the send action is consumed; returning false for any other action leaves it to
          // the default handling.
          if (actionId == EditorInfo.IME_ACTION_SEND) {
            String comment = etComment.getText().toString().trim();
            // Input that is blank after trimming keeps the keyboard open and notifies nobody.
            if (TextUtils.isEmpty(comment)) {
              ToastUtils.show("评论内容不能为空");
            } else {
              hideKeyboard(etComment);

              if (commentListener != null) {
                commentListener.onCommentSent(comment);
              }
            }
            // Returns true even after a blank warning, so the send action is treated as handled.
            return true;
          }
          return false;
        }
    );

    etComment.addTextChangedListener(new CommentTextWatcher(tvSend));

    // Same validation and delivery as the keyboard's send action above.
    tvSend.setOnClickListener(view -> {
      String comment = etComment.getText().toString().trim();
      if (TextUtils.isEmpty(comment)) {
        ToastUtils.show("评论内容不能为空");
      } else {
        hideKeyboard(etComment);
        if (commentListener != null) {
          commentListener.onCommentSent(comment);
        }
      }
    });
  }

  private void layoutWindow() {
    DisplayMetrics metrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    int screenHeight = metrics.heightPixels;

    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    // A dim amount of 0 leaves the screen behind the sheet undarkened.
    window.setDimAmount(0.f);
    lp.x = 0;
    lp.y = screenHeight;
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    onWindowAttributesChanged(lp);
    setCanceledOnTouchOutside(true);
  }

  @Override
  public void dismiss() {
    // Dialog's cancel paths, the back key and a touch outside, also end in dismiss, so this
    // cleanup runs for them too.
    super.dismiss();
    // Clearing the text after dismissing means the next opening starts with an empty field.
    etComment.setText("");
    if (dismissListener != null) {
      dismissListener.onDismiss();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_edit_comment);
    // Binding must come before layoutWindow and setupInput, because setupInput uses the bound
    // views.
    ButterKnife.bind(this);
    layoutWindow();
    setupInput();
  }

  public void hideKeyboard(View view) {
    InputMethodManager imm = (InputMethodManager) view.getContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    // Hides the keyboard attached to the given view's window, with no flags.
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  private void observeLayout(View contentView, View fakeContent) {
    contentView.getViewTreeObserver()
        .addOnGlobalLayoutListener(new KeyboardLayoutListener(this, contentView, fakeContent));
  }

  public void setCommentListener(CommentListener commentListener) {
    this.commentListener = commentListener;
  }

  /**
   * May be null; a send then only hides the keyboard.
   */
  public CommentListener commentListener;

  public void setDismissListener(DismissListener listener) {
    this.dismissListener = listener;
  }

  public interface DismissListener {

    void onDismiss();
  }

  public interface CommentListener {

    void onCommentSent(String comment);
  }
}
