/*
 * The constructor reads the theme's listDivider drawable once. getItemOffsets then reserves the
 * divider's height below every row, and onDraw paints the divider into that gap. Both go through
 * getDividerHeight, so the space and the drawing stay the same size.
 */
package css.ultimate.com.css.Utilities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider under each row of a vertical RecyclerView.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * obtainStyledAttributes takes an array of attributes, and this array has just one entry, so
     * the constructor reads it at index 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;

    public DividerDecoration(Context context) {
        // The TypedArray is recycled only after getDrawable has read from it.
        TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
        mDivider = typedArray.getDrawable(0);
        typedArray.recycle();
    }

    /**
     * Leaves room under each row for the divider line.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, getDividerHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The line spans the parent's width inside its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin and adds its translationY, so it
            // moves with a row while the row is animated.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            int bottom = top + getDividerHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
    }

    /**
     * The drawable's own height, or one pixel when it has none.
     */
    private int getDividerHeight() {
        return Math.max(mDivider.getIntrinsicHeight(), 1);
    }
}
