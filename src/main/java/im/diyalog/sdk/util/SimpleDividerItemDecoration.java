/*
 * Draws the line_divider drawable below each attached child of a RecyclerView, spanning the list's
 * width inside its left and right padding.
 */
package im.diyalog.sdk.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import im.diyalog.sdk.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;

    public SimpleDividerItemDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.line_divider);
    }

    /**
     * Runs after the items are drawn, so dividers appear on top. Each divider starts at the
     * child's bottom plus its bottom margin and is as tall as the drawable's intrinsic height. For
     * example, a child ending at 200 px with margin 8 and a 2 px drawable gives top 208 and bottom
     * 210.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
