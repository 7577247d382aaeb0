/*
 * Title bar with a back icon, a title and an optional right-hand text. The constructor reads those
 * values and a show-right flag from XML attributes, falling back to defaults, then inflates its
 * layout into itself and applies them. Setters later change the texts and attach click listeners
 * to the back icon and the right text.
 */
package com.renberix.signage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renberix.signage.R;

public class TitleView extends RelativeLayout {

    private ImageView backView;
    private TextView titleView;
    private TextView rightView;

    /**
     * Defaults, used when no XML value overrides them.
     */
    private int backIcon = R.mipmap.icon_back_dark;
    private String title = "标题";
    private String rightText = "";
    private boolean showRight = false;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With the one- or two-argument constructors, attrs may be null. The reads then fall back
        // to their defaults.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        if (array != null) {
            backIcon = array.getResourceId(R.styleable.TitleView_back_icon, R.mipmap.icon_back_dark);
            // hasValue keeps the default title when the attribute is absent.
            title = array.hasValue(R.styleable.TitleView_title) ? array.getString(R.styleable.TitleView_title) : title;
            // There is no hasValue check here, so a missing attribute replaces the empty default
            // with null.
            rightText = array.getString(R.styleable.TitleView_right_title);
            showRight = array.getBoolean(R.styleable.TitleView_show_right, false);
            // All values are copied into fields before recycling, since the array must not be used
            // afterwards.
            array.recycle();
        }

        // Runs after the attributes are read, so the views get the final values.
        initView(context);
    }

    private void initView(Context context) {
        View titleViewRoot = LayoutInflater.from(context).inflate(R.layout.title_view, this);
        backView = titleViewRoot.findViewById(R.id.iv_back);
        titleView = titleViewRoot.findViewById(R.id.tv_title);
        rightView = titleViewRoot.findViewById(R.id.tv_right);

        backView.setImageResource(backIcon);
        titleView.setText(title);
        rightView.setText(rightText);
        if (showRight) {
            rightView.setVisibility(VISIBLE);
        } else {
            // GONE also removes the text's space from the bar.
            rightView.setVisibility(GONE);
        }
    }

    public void setLeftClickListener(OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Changes only the text. If show_right was false, the view stays hidden.
     */
    public void setRight(String text) {
        rightView.setText(text);
    }

    public void setRightClickListener(OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }
}
