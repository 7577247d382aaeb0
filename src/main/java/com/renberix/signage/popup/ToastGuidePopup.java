/*
 * Full-screen category picker that appears with the platform toast animation and lists categories
 * as chips in a flow layout. populateCategories rebuilds the chips from a Category list, styling
 * each one by isSelect. A tap reports the category id to ToastGuideListener, and the overridden
 * dismiss() tells the listener whenever the window closes. showDropDown positions it under an
 * anchor view.
 */
package com.renberix.signage.popup;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renberix.signage.R;
import com.renberix.signage.entity.Category;
import com.renberix.signage.view.FlowLayout;

import java.util.List;

public class ToastGuidePopup extends PopupWindow {

    private Context context;

    private FlowLayout flowLayout;

    private ToastGuideListener listener;

    public ToastGuidePopup(Context context) {
        super(context);
        this.context = context;

        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_guide, null, false);

        setContentView(contentView);
        flowLayout = contentView.findViewById(R.id.layout_flow);

        RelativeLayout rlMain = contentView.findViewById(R.id.rl_main);

        rlMain.setOnClickListener(v -> dismiss());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));   //设置背景为透明

        // The platform toast animation is used for showing and hiding the window.
        setAnimationStyle(android.R.style.Animation_Toast);   //设置弹出动画效果

    }

    public void showDropDown(View view, int yOff) {
        // From API 24 the popup is resized to reach only from the anchor's bottom to the screen
        // bottom, e.g. 1920 − 360 = 1560. Earlier versions keep MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int h = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            this.setHeight(h);
            showAsDropDown(view, 0, yOff);
        } else {
            showAsDropDown(view, 0, yOff);
        }
    }

    @Override
    public void dismiss() {
        // Callback order: the window is removed first, then the listener is told. Backdrop taps,
        // outside touches and the back key all come through here.
        super.dismiss();
        if (listener != null) {
            listener.dismiss();
        }
    }

    public void populateCategories(List<Category> categories) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pixel margins of 10 horizontally and 5 vertically sit on a single params object that
        // every chip shares. Changing it would move all chips.
        layoutParams.setMargins(10, 5, 10, 5);

        if (flowLayout != null) {
            // Each call starts from an empty layout, so an empty list shows nothing, and a call
            // with the same list only redraws it.
            flowLayout.removeAllViews();
        }

        for (int i = 0; i < categories.size(); i++) {
            TextView textView = new TextView(context);
            textView.setPadding(28, 10, 28, 10);
            textView.setText(categories.get(i).getTitle());
            textView.setMaxEms(10);
            textView.setSingleLine();

            // The Category is attached to the view through a FlowLayout.ChildTag so the tap
            // handler can find it later.
            FlowLayout.ChildTag<Category> childTag = new FlowLayout.ChildTag<>();
            childTag.setData(categories.get(i));
            textView.setTag(childTag);

            // Styling is fixed at build time from isSelect. After a tap the caller must populate
            // again to show the change.
            if (categories.get(i).isSelect()) {
                textView.setTextColor(context.getResources().getColor(R.color.textBlack));
                textView.setBackgroundResource(R.drawable.bg_popup_guide_text_press);
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.textGrey));
                textView.setBackgroundResource(R.drawable.bg_popup_guide_text_normal);
            }

            textView.setLayoutParams(layoutParams);
            textView.setOnClickListener(v -> {
                // The tag is cast back to read the id. Only the id is passed on, not the Category.
                FlowLayout.ChildTag<Category> tag = (FlowLayout.ChildTag<Category>) v.getTag();

                if (listener != null) {
                    listener.onCategorySelected(tag.getData().getId());
                }

            });
            flowLayout.addView(textView, layoutParams);
        }
    }

    public void setListener(ToastGuideListener listener) {
        this.listener = listener;
    }

    public interface ToastGuideListener {
        void onCategorySelected(int categoryId);

        void dismiss();
    }
}
