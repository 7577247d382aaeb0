/*
 * Lays out children left to right, wrapping onto new lines when the width runs out. onMeasure
 * measures the children, then layoutChildren computes each child's rectangle and stores it in a
 * ChildTag set as that child's tag. onLayout only reads those stored rectangles, so a measure pass
 * must come before every layout pass. Any tag a caller puts on a child must be a ChildTag, because
 * a non-null tag is cast to one and reused.
 */
package com.renberix.signage.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

public class RelativeFlowLayout extends RelativeLayout {



    public RelativeFlowLayout(Context context) {
        super(context);
    }

    /**
     * The argument is the right-hand limit (width minus right padding), not the full width.
     * Returns the content width and height under the keys "allChildWidth" and "allChildHeight".
     */
    private Map<String, Integer> layoutChildren(int flowLayoutWidth) {
        int left = this.getPaddingLeft();
        int top = this.getPaddingTop();
        int childCount = this.getChildCount();
        int lineHeight = 0;
        // Stays true only while every child fits on the first line. In that case the reported
        // width is where the last child ends, not the full limit.
        boolean isFillFatherWidth = true;

        for(int i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);
            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();
            ViewGroup.MarginLayoutParams childParams = (ViewGroup.MarginLayoutParams)child.getLayoutParams();
            int childTotalW = childParams.leftMargin + childParams.rightMargin + childW;
            int childTotalH = childParams.topMargin + childParams.bottomMargin + childH;
            // Wrap rule: with an available width of 290, children 100 wide start at 0 and 100. The
            // third would end at 300, so it wraps. The first child never wraps.
            if (i > 0 && left + childTotalW > flowLayoutWidth) {
                left = this.getPaddingLeft();
                top += lineHeight;
                // The new line's height starts from the wrapped child. The max below then grows it
                // for later children on that line.
                lineHeight = childTotalH;
                isFillFatherWidth = false;
            }
            lineHeight = Math.max(lineHeight, childTotalH);

            left += childTotalW;
            // The rectangle excludes the margins. For example, with left 0, left margin 10, right
            // margin 5 and width 100, the slot is 115 wide and the child spans 10 to 110.
            Rect tag = new Rect(left - childTotalW + childParams.leftMargin, top + childParams.topMargin, left - childParams.rightMargin, top + childTotalH - childParams.bottomMargin);
            // Reusing an existing tag keeps any data a caller stored in it across measure passes.
            ChildTag childTag = child.getTag() == null ? new ChildTag() : (ChildTag)child.getTag();
            childTag.setRect(tag);
            child.setTag(childTag);
        }

        int allChildWidth;
        Map<String, Integer> result = new HashMap();
        if (isFillFatherWidth) {
            allChildWidth = left;
        } else {
            allChildWidth = flowLayoutWidth;
        }
        // The top padding is already counted in top, so this adds the last line's height and the
        // bottom padding.
        int allChildHeight = top + lineHeight + this.getPaddingBottom();
        result.put("allChildWidth", allChildWidth);
        result.put("allChildHeight", allChildHeight);
        return result;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The l, t, r and b arguments are ignored. The stored rectangles already include padding
        // and are relative to this layout.
        for(int i = 0; i < this.getChildCount(); ++i) {
            View child = this.getChildAt(i);
            Rect tag = ((ChildTag)this.getChildAt(i).getTag()).getRect();
            child.layout(tag.left, tag.top, tag.right, tag.bottom);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int childWidthMeasureSpec = 0;
        int childHeightMeasureSpec = 0;
        // Children must be measured first, because layoutChildren reads their measured sizes.
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);
        int flowLayoutWidth = MeasureSpec.getSize(widthMeasureSpec);
        int flowLayoutWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int flowLayoutHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        Map<String, Integer> params = this.layoutChildren(flowLayoutWidth - this.getPaddingRight());
        // With EXACTLY the given width is used as is.
        if (flowLayoutWidthMode == MeasureSpec.EXACTLY) {
            childWidthMeasureSpec = flowLayoutWidth;
        } else if (flowLayoutWidthMode == MeasureSpec.AT_MOST) {
            // allChildWidth already starts from the left padding, so only the right padding is
            // added back.
            childWidthMeasureSpec = params.get("allChildWidth") + this.getPaddingRight();
        }

        // With EXACTLY the given height is used. Otherwise the computed content height is used.
        if (flowLayoutHeightMode == MeasureSpec.EXACTLY) {
            childHeightMeasureSpec = heightSize;
        } else {
            childHeightMeasureSpec = params.get("allChildHeight");
        }

        this.setMeasuredDimension(childWidthMeasureSpec, childHeightMeasureSpec);
    }

    public RelativeFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Per-child tag holding the rectangle computed during measure, plus a data value the layout
     * never reads or changes.
     */
    public static class ChildTag<T> {
        private Rect rect;
        private T data;

        public ChildTag() {
        }

        public void setRect(Rect rect) {
            this.rect = rect;
        }

        public Rect getRect() {
            return this.rect;
        }

        public T getData() {
            return this.data;
        }

        public void setData(T datas) {
            this.data = datas;
        }
    }

}
