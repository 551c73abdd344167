/*
 * Draws a solid divider under every list row: getItemOffsets reserves a gap below each child and
 * onDraw paints a light gray rectangle into exactly that gap, so both must use the same mSpace.
 */
package com.dorlaro.android.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：每项下方留出给定像素的间隔，并以浅灰色填充。
 */
public class CommonItemDecor extends RecyclerView.ItemDecoration {
    private int mSpace;
    private Paint mPaint = new Paint();

    /**
     * 默认 1 像素分割线
     */
    public CommonItemDecor(Context context) {
        this(context, 1);
    }

    public CommonItemDecor(Context context, int space) {
        mSpace = space;
        mPaint.setColor(0xFFEEEEEE);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom inset is set, so with space 1 a row 100px tall occupies 101px, and the
        // last row gets the gap too.
        outRect.set(0, 0, 0, mSpace);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The rectangle stays inside the parent's horizontal padding and runs from the child's
            // bottom edge down by mSpace pixels, which matches the offset reserved above.
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                    child.getBottom() + mSpace, mPaint);
        }
    }
}
