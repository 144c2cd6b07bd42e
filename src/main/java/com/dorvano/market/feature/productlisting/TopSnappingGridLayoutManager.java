/*
 * Grid layout for ProductRecyclerViewAdapter lists: view types 0, 6 to 12, 14 and 15 always fill
 * the row, and other items fill it only when CommonHelperImpl reports a wide product. Smooth
 * scrolls run through one reused TopSnappingSmoothScroller. Only the constructor taking section
 * indices installs this span lookup and may load sectionOffsetHeight; the other two constructors
 * keep GridLayoutManager's default one-column spans. The lookup depends on the adapter captured in
 * onAttachedToWindow.
 */
package com.dorvano.market.feature.productlisting;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.market.R;
import com.dorvano.market.feature.productlisting.adapter.ProductRecyclerViewAdapter;

import java.util.ArrayList;

public class TopSnappingGridLayoutManager extends GridLayoutManager {

    private RecyclerView.SmoothScroller smoothScroller;

    /**
     * Static and shared; TopSnappingSmoothScroller subtracts this value from its scroll distance.
     * The value -1 means it has not been loaded yet, so only the first section-aware constructor
     * call reads the dimension.
     */
    public static int sectionOffsetHeight = -1;

    private ProductRecyclerViewAdapter adapter;

    public TopSnappingGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public TopSnappingGridLayoutManager(Context context, int spanCount, ArrayList<Integer> sectionIndices) {
        super(context, spanCount);

        if (sectionOffsetHeight == -1) {
            this.sectionOffsetHeight = (int) context.getResources().getDimension(R.dimen.sectionOffsetHeight);
        }

        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int adapterItemViewType = adapter.getItemViewType(position);
                // these view types always take the full row
                switch (adapterItemViewType) {
                    case 0:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 14:
                    case 15:
                        return spanCount;
                    default:
                        // With spanCount 3, a type 1 item that the helper marks wide returns 3;
                        // otherwise it returns 1, which places three per row.
                        if (CommonHelperImpl.isWideProduct(adapter.getItems(), position, adapter.isWideProductEnabled(), sectionIndices, false)) {
                            return spanCount;
                        }
                        return 1;
                }
            }
        });
    }

    public TopSnappingGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The adapter is kept only when it is a ProductRecyclerViewAdapter; otherwise the field
        // keeps its previous value.
        if (view.getAdapter() instanceof ProductRecyclerViewAdapter) {
            adapter = (ProductRecyclerViewAdapter) view.getAdapter();
        }
    }


    @Override
    public boolean supportsPredictiveItemAnimations() {
        return true;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (smoothScroller == null) {
            smoothScroller = new TopSnappingSmoothScroller(recyclerView.getContext(), this);
        }
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
