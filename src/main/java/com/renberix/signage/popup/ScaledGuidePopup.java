/*
 * Full-screen category filter whose chip margins and padding are sized through DensityUtils.dp2px
 * instead of raw pixels. populateCategories rebuilds one chip per Category, styled by its isSelect
 * flag, and a tap sends that category's id to ScaledGuideListener. showDropDown opens it under an
 * anchor. Every dismiss() call, whether from the backdrop, an outside touch or the back key,
 * closes the window and then notifies the listener.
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
import com.renberix.signage.utils.DensityUtils;
import com.renberix.signage.view.FlowLayout;

import java.util.List;

/**
 * The popup holds only the context, the flow layout and the listener, so chip selection lives
 * entirely in the Category objects the caller passes in.
 */
public class ScaledGuidePopup extends PopupWindow {

    private Context context;

    private FlowLayout flowLayout;

    private ScaledGuideListener listener;

    public ScaledGuidePopup(Context context) {
        super(context);
        this.context = context;

        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_guide, null, false);

        setContentView(contentView);
        flowLayout = contentView.findViewById(R.id.layout_flow);

        RelativeLayout rlMain = contentView.findViewById(R.id.rl_main);

        // Tapping the backdrop ends in the overridden dismiss(), which also reaches the listener.
        rlMain.setOnClickListener(v -> dismiss());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));   //设置背景为透明

        setAnimationStyle(R.style.popmenu_animation);   //设置弹出动画效果

    }

    public void showDropDown(View view, int yOff) {
        // Below 24 the popup keeps the MATCH_PARENT height. From 24 on it is limited to the space
        // below the anchor's visible rectangle.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            // Example: heightPixels 1280 and rect.bottom 200 give a height of 1080. That value
            // stays set for later calls.
            int h = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            this.setHeight(h);
            showAsDropDown(view, 0, yOff);
        } else {
            showAsDropDown(view, 0, yOff);
        }
    }

    @Override
    public void dismiss() {
        // Close first, then notify the listener, so the listener's callback runs with the window
        // already gone.
        super.dismiss();
        if (listener != null) {
            listener.dismiss();
        }
    }

    public void populateCategories(List<Category> categories) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are the dp2px results for 10 and 5, so left and right both get the value for 10,
        // and top and bottom both get the value for 5. One params object is shared by every chip.
        layoutParams.setMargins(DensityUtils.dp2px(context, 10.0F), DensityUtils.dp2px(context, 5.0F),
                DensityUtils.dp2px(context, 10.0F), DensityUtils.dp2px(context, 5.0F));

        if (flowLayout != null) {
            // Removing old children makes repeated calls replace the chips. An empty list leaves
            // none, and a null list throws at size().
            flowLayout.removeAllViews();
        }

        for (int i = 0; i < categories.size(); i++) {
            TextView textView = new TextView(context);
            // Padding follows the same rule as the margins: the dp2px values for 28 on the sides
            // and 10 on top and bottom.
            textView.setPadding(DensityUtils.dp2px(context, 28.0F), DensityUtils.dp2px(context, 10.0F),
                    DensityUtils.dp2px(context, 28.0F), DensityUtils.dp2px(context, 10.0F));
            textView.setText(categories.get(i).getTitle());
            // Long titles stay on one line, capped at a width of 10 ems.
            textView.setMaxEms(10);
            textView.setSingleLine();

            FlowLayout.ChildTag<Category> childTag = new FlowLayout.ChildTag<>();
            childTag.setData(categories.get(i));
            textView.setTag(childTag);

            // Pressed background with black text marks a selected category, and the normal
            // background with grey text marks the rest. A tap does not switch them.
            if (categories.get(i).isSelect()) {
                textView.setTextColor(context.getResources().getColor(R.color.textBlack));
                textView.setBackgroundResource(R.drawable.bg_popup_guide_text_press);
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.textGrey));
                textView.setBackgroundResource(R.drawable.bg_popup_guide_text_normal);
            }

            textView.setLayoutParams(layoutParams);
            textView.setOnClickListener(v -> {
                // The tag set above holds the Category, so the id comes from the tapped view
                // itself rather than from a loop index.
                FlowLayout.ChildTag<Category> tag = (FlowLayout.ChildTag<Category>) v.getTag();

                if (listener != null) {
                    listener.onCategorySelected(tag.getData().getId());
                }

            });
            flowLayout.addView(textView, layoutParams);
        }
    }

    public void setListener(ScaledGuideListener listener) {
        this.listener = listener;
    }

    public interface ScaledGuideListener {
        void onCategorySelected(int categoryId);

        void dismiss();
    }
}
