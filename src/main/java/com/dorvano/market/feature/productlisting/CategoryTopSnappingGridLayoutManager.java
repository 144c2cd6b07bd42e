/*
 * Lays out the category product grid so that view types 0, 6 and 12, and products that
 * CommonHelperImpl judges wide, fill a whole row, while every other item takes one column. Smooth
 * scrolls to a position go through a TopSnappingSmoothScroller. The span lookup reads the adapter
 * captured in onAttachedToWindow, so the manager must be attached to a RecyclerView holding a
 * CategoryProductRecyclerViewAdapter before spans are requested.
 */
package com.dorvano.market.feature.productlisting;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.market.R;
import com.dorvano.market.feature.productlisting.adapter.CategoryProductRecyclerViewAdapter;

import java.util.ArrayList;

public class CategoryTopSnappingGridLayoutManager extends GridLayoutManager {

    private RecyclerView.SmoothScroller smoothScroller;

    /**
     * Shared by all instances. Only the first constructor call loads it, in pixels, from
     * R.dimen.sectionOffsetHeight, because -1 marks it as not yet loaded.
     */
    public static int sectionOffsetHeight = -1;

    private CategoryProductRecyclerViewAdapter adapter;

    public CategoryTopSnappingGridLayoutManager(Context context, int spanCount, ArrayList<Integer> sectionIndices) {
        super(context, spanCount);

        if (sectionOffsetHeight == -1) {
            this.sectionOffsetHeight = (int) context.getResources().getDimension(R.dimen.sectionOffsetHeight);
        }

        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                final int ADAPTER_POSITION = adapter.getItemViewType(position);
                // section titles, dummy section titles and mini banners take the full row
                switch (ADAPTER_POSITION) {
                    case 0:
                    case 6:
                    case 12:
                        return spanCount;
                }
                // The wide check uses the adapter's items field and the section indices given to
                // the constructor. With spanCount 2, a wide product returns 2 and any other
                // product returns 1, so two fit per row.
                if (CommonHelperImpl.isWideProduct(adapter.getItems(), position, adapter.isWideProductsEnabled(), sectionIndices, false)) {
                    return spanCount;
                }
                return 1;
            }
        });
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (view.getAdapter() instanceof CategoryProductRecyclerViewAdapter) {
            adapter = (CategoryProductRecyclerViewAdapter) view.getAdapter();
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return true;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // One scroller is created lazily and then reused, retargeted on each call.
        if (smoothScroller == null) {
            smoothScroller = new TopSnappingSmoothScroller(recyclerView.getContext(), this);
        }
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
