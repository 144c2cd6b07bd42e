/*
 * Sets the spacing around each item of the recommended-products list. Top and bottom offsets are
 * the same for every item. The left edge of the first item and the right edge of the last item use
 * the margin dimension, and every other left or right edge uses the padding dimension.
 */
package com.dorvano.market.feature.productdetail.itemdecorations;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.market.R;

public class RecommendedProductItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * True only for the adapter's final index; with 5 items, position 4 is the last.
     */
    private boolean isLastItem(int position, RecyclerView parent) {
        return position == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        Resources resources = parent.getContext().getResources();
        outRect.top = (int) resources.getDimension(R.dimen.row_market_recommended_product_padding);
        outRect.bottom = (int) resources.getDimension(R.dimen.row_market_recommended_product_bottom_margin);

        // A list with a single item takes this branch, so its right edge gets padding rather than
        // margin.
        if (position == 0) {
            outRect.left = (int) resources.getDimension(R.dimen.row_market_recommended_product_margin);
            outRect.right = (int) resources.getDimension(R.dimen.row_market_recommended_product_padding);

        } else if (isLastItem(position, parent)) {
            outRect.left = (int) resources.getDimension(R.dimen.row_market_recommended_product_padding);
            outRect.right = (int) resources.getDimension(R.dimen.row_market_recommended_product_margin);
        } else {
            outRect.left = (int) resources.getDimension(R.dimen.row_market_recommended_product_padding);
            outRect.right = (int) resources.getDimension(R.dimen.row_market_recommended_product_padding);
        }
    }
}
