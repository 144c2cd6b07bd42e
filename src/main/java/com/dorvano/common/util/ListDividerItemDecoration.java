/*
 * Draws a thin divider under rows of a RecyclerView, inset by the same horizontal padding on both
 * sides. The drawable and default inset come from resources, and onDrawOver paints after the rows,
 * so the line sits on top of them.
 */
package com.dorvano.common.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.R;

public class ListDividerItemDecoration extends RecyclerView.ItemDecoration {

	private final Drawable mDivider;
	private int mHorizontalPaddingInPx = 0;

	public ListDividerItemDecoration(Context context) {
		this.mDivider = ContextCompat.getDrawable(context, R.drawable.shape_divider);
		this.mHorizontalPaddingInPx = (int) context.getResources().getDimension(R.dimen.row_addressListItemDividerHorizontalPadding);
	}

	/** Replaces the default inset on both sides of the divider, in pixels. */
	public void setHorizontalPadding(int horizontalPaddingInPx) {
		this.mHorizontalPaddingInPx = horizontalPaddingInPx;
	}

	@Override
	public void onDrawOver(@NonNull Canvas c, RecyclerView parent, @NonNull RecyclerView.State state) {
		final int left = parent.getPaddingLeft();
		final int right = parent.getWidth() - parent.getPaddingRight();
		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final boolean isLastItem = i == childCount - 1;
			// Section-title rows get no divider, and neither does the last attached child, which
			// is the last one on screen and not necessarily the last adapter item.
			if (child.getId() != R.id.rowsectiontitle_rootConstraintLayout && !isLastItem) {
				final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
				// No space is reserved for the line, so it is painted over whatever lies just
				// below the child's bottom margin.
				final int top = child.getBottom() + params.bottomMargin;
				final int bottom = top + mDivider.getIntrinsicHeight();
				mDivider.setBounds(left + mHorizontalPaddingInPx, top, right - mHorizontalPaddingInPx, bottom);
				mDivider.draw(c);
			}
		}
	}

}
