/*
 * Lays out the product listing as a grid whose span sizes come from the attached
 * ProductListingAdapter, and sends smooth scrolls through a TopSnappingSmoothScroller.
 * onAttachedToWindow captures the adapter, and the span lookup installed by the three-argument
 * constructor reads it for each position. The lookup can therefore give answers only after the
 * manager is attached to a RecyclerView. The scroller is created on the first smooth scroll and
 * reused after that.
 */
package com.dorvano.getirmarket.feature.productlisting;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.R;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.getirmarket.feature.productlisting.adapter.ProductListingAdapter;

import java.util.ArrayList;

public class TopSnappingGridLayoutManager extends GridLayoutManager {

    /**
     * Created on the first smoothScrollToPosition call; each later call only retargets this same
     * instance.
     */
    private RecyclerView.SmoothScroller smoothScroller;

    private ProductListingAdapter adapter;

    /**
     * Installs no span lookup and leaves sectionOffsetHeight untouched, so every item gets the
     * default span size of one.
     */
    public TopSnappingGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Only a ProductListingAdapter is stored; any other adapter leaves the field at its
        // previous value, which is null if nothing was stored before.
        if (view.getAdapter() instanceof ProductListingAdapter) {
            adapter = (ProductListingAdapter) view.getAdapter();
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        if (smoothScroller == null) {
            smoothScroller = new TopSnappingSmoothScroller(recyclerView.getContext(), this);
        }
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * Static and shared by every instance: -1 means it has not been read yet. The first
     * three-argument construction loads it from resources, and later instances reuse that value.
     */
    public static int sectionOffsetHeight = -1;

    public TopSnappingGridLayoutManager(Context context, int spanCount, ArrayList<Integer> positions) {
        super(context, spanCount);

        if (sectionOffsetHeight == -1) {
            Resources resources = context.getResources();
            sectionOffsetHeight = (int) resources.getDimension(R.dimen.sectionOffsetHeight);
        }

        setSpanSizeLookup(new SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // View type 0 always takes the whole row
                if (adapter.getItemViewType(position) == 0) {
                    return spanCount;
                }
                // Other view types still fill the row when CommonHelperImpl.isWideProduct reports
                // this position as wide, judged from the item list, the section list and the given
                // section positions.
                if (CommonHelperImpl.isWideProduct(adapter.getItemList(), position, adapter.getSectionList(), positions)) {
                    return spanCount;
                }
                // Everything else takes one column; with spanCount 2, two regular products share a
                // row.
                return 1;
            }
        });
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return true;
    }

}
