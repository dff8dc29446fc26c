/*
 * Sets every child of the row to the width passed to setScreenWidth before measuring, so each
 * child fills exactly one page of a horizontal scroller.
 */
package com.ralmeto.hajjandumrah;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Horizontal row for LockingHorizontalScrollView: each child is one page of the given width.
 */
public class WideLinearLayout extends LinearLayout {

    private int mScreenWidth = 0;

    public WideLinearLayout(Context context) {
        super(context);
    }

    public WideLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScreenWidth(int width) {
        mScreenWidth = width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Zero is the starting value and leaves the children's own widths as they are.
        if (mScreenWidth != 0) {
            for (int i = 0; i < getChildCount(); i++) {
                // Layout params are changed before super.onMeasure so that this same pass already
                // measures at page width; with a width of 480, three children become 1440 wide in
                // all.
                getChildAt(i).getLayoutParams().width = mScreenWidth;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
