/*
 * Bottom dialog for choosing a purchase quantity from 1 to 999 with minus and plus buttons,
 * showing the unit price times the quantity. The quantity is kept only as the text of tvSize, and
 * each click parses it back. setQuantity writes both the count and the total. setPrice stores the
 * unit price and refreshes the total if the views are bound. Confirm hands the current quantity to
 * QuantityConfirmListener.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renberix.signage.R;

import java.math.BigDecimal;

public class CommoditySizeDialog extends Dialog {

  @BindView(R.id.iv_remove)
  ImageView ivRemove;
  @BindView(R.id.tv_size)
  TextView tvSize;
  @BindView(R.id.iv_add)
  ImageView ivAdd;
  @BindView(R.id.tv_total_price)
  TextView tvTotalPrice;
  @BindView(R.id.tv_confirm)
  TextView tvConfirm;
  public QuantityConfirmListener listener;
  private Activity activity;
  /**
   * Unit price parsed by setPrice; it stays 0.0 until setPrice is called.
   */
  private double price;

  public CommoditySizeDialog(Context context) {
    super(context, R.style.CommonDialog);
    this.activity = (Activity) context;
  }

  private void layoutWindow() {
    DisplayMetrics metrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    int screenHeight = metrics.heightPixels;

    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.x = 0;
    lp.y = screenHeight;
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    onWindowAttributesChanged(lp);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_commodity_size);
    ButterKnife.bind(this);
    layoutWindow();
    setCanceledOnTouchOutside(true);

    // Shows the unit price, which is the total for the starting quantity of one; a later setPrice
    // updates it.
    tvTotalPrice.setText(String.valueOf(price));
  }

  @OnClick({R.id.iv_remove, R.id.iv_add, R.id.tv_confirm})
  public void onViewClicked(View view) {
    // The current quantity is read back from the displayed text; Integer.valueOf throws
    // NumberFormatException if that text is not a whole number.
    int size = Integer.valueOf(tvSize.getText().toString());
    switch (view.getId()) {
      case R.id.iv_remove:
        // At 1 the minus button does nothing, so the quantity never drops below 1.
        if (size > 1) {
          size--;
          setQuantity(size);
        }
        break;
      case R.id.iv_add:
        // At 999 the plus button does nothing; from 998, one tap reaches 999.
        if (size < 999) {
          size++;
          setQuantity(size);
        }
        break;
      case R.id.tv_confirm:
        // Confirm passes the quantity on unchanged and does not dismiss the dialog.
        listener.onConfirm(size);
        break;
      default:
        break;
    }
  }

  public void setQuantity(int quantity) {
    tvSize.setText(String.valueOf(quantity));
    // For example, price 12.5 and quantity 3 display 37.5; decimal, so 0.1 times 3 shows 0.3.
    tvTotalPrice.setText(BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(quantity)).toPlainString());
  }

  public void setPrice(String price) {
    // Double.valueOf throws NumberFormatException for text that is not a number, and
    // NullPointerException for null.
    this.price = Double.valueOf(price);
    // Once the views exist, the shown total follows the new price.
    if (tvSize != null) {
      setQuantity(Integer.valueOf(tvSize.getText().toString()));
    }
  }

  /**
   * Returns this, so creating the dialog and setting the listener can be chained.
   */
  public CommoditySizeDialog setListener(QuantityConfirmListener listener) {
    this.listener = listener;
    return this;
  }

  public interface QuantityConfirmListener {

    void onConfirm(int quantity);
  }
}
