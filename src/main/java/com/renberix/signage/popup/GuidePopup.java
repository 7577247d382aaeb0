/*
 * Full-screen category filter. populateCategories turns each Category into a tappable chip inside
 * the flow layout, and selected ones get the pressed colours. A chip tap sends that category's id
 * to GuideListener. Every call to dismiss(), including the backdrop tap wired in the constructor,
 * also notifies the listener. The popup keeps no selection of its own, so a new selection shows
 * only after the caller updates the Category flags and populates again.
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

/**
 * 分类筛选
 */
public class GuidePopup extends PopupWindow {

    private Context context;

    private FlowLayout flowLayout;

    private GuideListener listener;

    public GuidePopup(Context context) {
        super(context);
        this.context = context;

        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_guide, null, false);

        setContentView(contentView);
        flowLayout = contentView.findViewById(R.id.layout_flow);

        RelativeLayout rlMain = contentView.findViewById(R.id.rl_main);

        // A tap on the backdrop goes through the overridden dismiss(), so the listener also learns
        // the filter closed.
        rlMain.setOnClickListener(v -> dismiss());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));   //设置背景为透明

        setAnimationStyle(R.style.popmenu_animation);   //设置弹出动画效果

    }
    // popWindow弹出来的地方
    public void showDropDown(View view, int yoff) {
        // On API 24 and above the height is cut to the space under the anchor, e.g. a 1920-pixel
        // screen with an anchor bottom at 400 gives 1520. Below 24 the MATCH_PARENT height from
        // the constructor stays.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int h = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            this.setHeight(h);
            showAsDropDown(view, 0, yoff);
        } else {
            showAsDropDown(view, 0, yoff);
        }
    }
    // popWindow收起的地方
    @Override
    public void dismiss() {
        // The window closes first and the listener is told afterwards. Outside touches and the
        // back key also arrive here, because the popup is outside-touchable and focusable.
        super.dismiss();
        if (listener != null) {
            listener.dismiss();
        }
    }

    public void populateCategories(List<Category> categories) {

        // A single params object with fixed pixel margins is shared by every chip added in this
        // call.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 5, 10, 5);

        if (flowLayout != null) {
            // Old chips are cleared so that repeated calls replace the chips instead of appending.
            // An empty list leaves the layout empty, and a null list throws at size().
            flowLayout.removeAllViews();
        }

        for (int i = 0; i < categories.size(); i++) {
            TextView textView = new TextView(context);
            textView.setPadding(28, 10, 28, 10);
            textView.setText(categories.get(i).getTitle());
            textView.setMaxEms(10);
            textView.setSingleLine();

            // The Category rides in the view's tag, so the click handler reads the id from the
            // tapped view itself instead of indexing the list.
            FlowLayout.ChildTag<Category> childTag = new FlowLayout.ChildTag<>();
            childTag.setData(categories.get(i));
            textView.setTag(childTag);

            if (categories.get(i).isSelect()) {
                textView.setTextColor(context.getResources().getColor(R.color.textBlack));
                textView.setBackgroundResource(R.drawable.bg_popup_guide_text_press);
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.textGrey));
                textView.setBackgroundResource(R.drawable.bg_popup_guide_text_normal);
            }

            textView.setLayoutParams(layoutParams);
            // Tapping only reports the id. The chip's look changes only when the list is populated
            // again with updated isSelect values.
            textView.setOnClickListener(v -> {
                FlowLayout.ChildTag<Category> tag = (FlowLayout.ChildTag<Category>) v.getTag();

                if (listener != null) {
                    listener.onCategorySelected(tag.getData().getId());
                }
            });
            flowLayout.addView(textView, layoutParams);
        }
    }

    public void setListener(GuideListener guideListener) {
        this.listener = guideListener;
    }

    public interface GuideListener {
        void onCategorySelected(int categoryId);

        void dismiss();
    }

}
