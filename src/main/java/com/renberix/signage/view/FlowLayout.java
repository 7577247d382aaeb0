package com.renberix.signage.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Places children left to right and wraps to a new line when the next child would pass the right
 * padding. Children need MarginLayoutParams, which children from XML or added without params get.
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 计算每个子View的位置并保存到其tag中，返回值是一个map，包含两个key：
     * 1. allChildWidth 所需的宽度，单行时为当前行宽，多行时为可用的最大行宽
     * 2. allChildHeight 所需的高度
     *
     * @param maxLineWidth 可用的最大行宽（宽度减去右内边距）
     */
    private Map<String, Integer> layoutChildren(int maxLineWidth) {
        int count = getChildCount();
        int currentLineWidth = getPaddingLeft();//当前行宽
        int childTopMargin = getPaddingTop();//为childView进行上下偏移
        int lineHeight = 0;

        boolean singleLine = true;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int measuredWidth = child.getMeasuredWidth();
            int measuredHeight = child.getMeasuredHeight();

            // Throws ClassCastException if a child's layout params are not MarginLayoutParams.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int childWidth = measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin;
            int childHeight = measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin;
            // 当前行宽加上子View宽度(含左右margin)
            currentLineWidth += childWidth;
            // 大于父容器宽度-padding时换行
            if (i > 0 && currentLineWidth > maxLineWidth) {
                // The new line starts from the left padding plus this child.
                currentLineWidth = getPaddingLeft() + childWidth;
                // The new line's top moves down by the tallest height of the previous line.
                childTopMargin = childTopMargin + lineHeight;
                singleLine = false;
                lineHeight = childHeight;
            }
            lineHeight = Math.max(lineHeight, childHeight);

            // Bounds come from the running line width. For example, with left padding 10 and two
            // children 50 wide, the second child spans 60 to 110, adjusted by its margins.
            int left = currentLineWidth - childWidth + layoutParams.leftMargin;
            int top = childTopMargin + layoutParams.topMargin;
            int right = currentLineWidth - layoutParams.rightMargin;
            int bottom = childTopMargin + childHeight - layoutParams.bottomMargin;
            Rect bounds = new Rect(left, top,
                    right,
                    bottom);

            // The computed bounds are stored in the child's tag, so the tag must be either unset
            // or a FlowLayout.ChildTag; any other tag throws.
            ChildTag params = (ChildTag) child.getTag();
            if (params == null){
                params = new ChildTag();
            }
            params.setBounds(bounds);
            child.setTag(params);
        }

        Map<String, Integer> map = new HashMap<String, Integer>();
        if (singleLine) {
            map.put("allChildWidth", currentLineWidth);
        } else {
            map.put("allChildWidth", maxLineWidth);
        }
        // Total height is the last line's top plus its height plus the bottom padding.
        map.put("allChildHeight", childTopMargin + lineHeight + getPaddingBottom());

        return map;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Reuses the bounds saved during measure, so layout must always come after onMeasure.
            ChildTag layoutParams = (ChildTag) getChildAt(i).getTag();
            Rect bounds = layoutParams.getBounds();
            child.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        int height = 0;

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // The usable width is the measured width minus the right padding.
        Map<String, Integer> map = layoutChildren(widthSpecSize - getPaddingRight());

        // In UNSPECIFIED mode the width stays 0 and the height is the content height.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            width = widthSpecSize;
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            width = map.get("allChildWidth") + getPaddingRight();
        }

        if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize;
        } else {
            height = map.get("allChildHeight");
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    static public class ChildTag<T> {
        private Rect bounds;
        private T data;

        public void setBounds(Rect bounds) {
            this.bounds = bounds;
        }

        public Rect getBounds() {
            return bounds;
        }

        public T getData() {
            return data;
        }

        public void setData(T data) {
            this.data = data;
        }
    }
}
