// Stand-in for com.contrarywind:wheelview, which no registry here serves: a vertical picker that
// draws the current item in the middle row between two lines, with its neighbours above and below.
// A drag moves it by whole rows, a tap above or below the middle row by one; a cyclic wheel goes
// round from the last item to the first, a non-cyclic one stops at the ends. Each move to another
// item is reported to the OnItemSelectedListener. A new adapter starts at its first item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    /** Rows shown: the middle one and two on each side. */
    private static final int VISIBLE_ROWS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int rowHeight;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private int currentItem;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        rowHeight = (int) (textSize * 2.5F);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** Moves to {@code currentItem} without telling the listener. */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The item {@code offset} rows from the current one, or -1 past the end of a non-cyclic wheel. */
    private int itemAt(int offset) {
        int count = itemCount();
        int index = currentItem + offset;
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return index >= 0 && index < count ? index : -1;
    }

    private void moveBy(int rows) {
        if (rows == 0 || itemCount() == 0) {
            return;
        }
        int index = itemAt(rows);
        if (index == -1) {
            index = rows < 0 ? 0 : itemCount() - 1;
        }
        if (index != currentItem) {
            currentItem = index;
            invalidate();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(index);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // The library follows the finger and flings with inertia; this stub moves only on
                // release, by whole rows.
                float dragged = event.getY() - downY;
                if (Math.abs(dragged) >= rowHeight / 2F) {
                    // Dragging down brings the earlier items into the middle.
                    moveBy(-Math.round(dragged / rowHeight));
                } else {
                    float middleTop = (getHeight() - rowHeight) / 2F;
                    if (event.getY() < middleTop) {
                        moveBy(-1);
                    } else if (event.getY() > middleTop + rowHeight) {
                        moveBy(1);
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rowHeight * VISIBLE_ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float middleTop = (getHeight() - rowHeight) / 2F;
        canvas.drawLine(0, middleTop, getWidth(), middleTop, linePaint);
        canvas.drawLine(0, middleTop + rowHeight, getWidth(), middleTop + rowHeight, linePaint);
        if (itemCount() == 0) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baselineInRow = (rowHeight - metrics.ascent - metrics.descent) / 2F;
        for (int offset = -VISIBLE_ROWS / 2; offset <= VISIBLE_ROWS / 2; offset++) {
            int index = itemAt(offset);
            if (index == -1) {
                continue;
            }
            textPaint.setColor(offset == 0 ? Color.DKGRAY : Color.GRAY);
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2F,
                    middleTop + offset * rowHeight + baselineInRow, textPaint);
        }
    }
}
