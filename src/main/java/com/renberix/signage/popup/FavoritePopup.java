/*
 * Shows a small popup with two text buttons beside a chosen list row and reports which button was
 * tapped along with that row's index. showBesideAnchor records the index and places the window to
 * the left of the anchor. The click handlers wired in the constructor then pass that recorded
 * index to the registered FavoriteListener.
 */
package com.renberix.signage.popup;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renberix.signage.R;
import com.renberix.signage.utils.DensityUtils;

public class FavoritePopup extends PopupWindow {

    private Context context;

    private TextView cancelButton;
    private TextView transferButton;

    public FavoriteListener listener;

    private int selectedPosition;

    public FavoritePopup(Context context) {
        super(context);
        this.context = context;

        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_favorite, null, false);
        // Zero specs are UNSPECIFIED, so the content reports its natural wrap size, and that size
        // becomes the window's fixed width and height.
        contentView.measure( 0, 0);
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        setContentView(contentView);
        cancelButton = contentView.findViewById(R.id.tv_favorite_cancel);
        transferButton = contentView.findViewById(R.id.tv_favorite_transfer);

        setWidth(width);
        setHeight(height);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));   //设置背景为透明

        // Neither button dismisses the popup. selectedPosition stays 0 until showBesideAnchor has
        // run at least once.
        cancelButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel(selectedPosition);
            }
        });

        transferButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTransfer(selectedPosition);
            }
        });

    }

    public void showDropDown(View view, int yoff) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            // Height becomes the screen space below the anchor's visible bottom, e.g. 1920 − 320 =
            // 1600. The measured height from the constructor is replaced for later shows as well.
            int h = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            this.setHeight(h);
            showAsDropDown(view, 0, yoff);
        } else {
            showAsDropDown(view, 0, yoff);
        }
    }

    int offsetX, offsetY;

    public void showBesideAnchor(View anchor, int index) {

        // Stored before showing so that both buttons report the row this popup was opened for.
        selectedPosition = index;

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // x puts the popup's right edge a DensityUtils.dp2px(context, 10) gap to the left of the
        // anchor. On 24+ the tops line up, otherwise the bottoms do. For example, an anchor at
        // (800,400) that is 80 high, a 300×120 popup and a gap of 20 give x 480, with y 400 on 24+
        // or 400 − 120 + 80 = 360 below.
        if (Build.VERSION.SDK_INT >= 24) {
            showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - getWidth() - DensityUtils.dp2px(context, 10.0F), location[1]);
        } else {
            showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - getWidth() - DensityUtils.dp2px(context, 10.0F), location[1] - getHeight() + anchor.getHeight());
        }
    }

    public void setListener(FavoriteListener listener) {
        this.listener = listener;
    }

    public interface FavoriteListener {
        void onTransfer(int position);
        void onCancel(int position);
    }

}
