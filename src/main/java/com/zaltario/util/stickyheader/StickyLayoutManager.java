package com.zaltario.util.stickyheader;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid layout manager that keeps the header of the current section pinned at the top of the list.
 * Header positions are collected in {@link #cacheHeaderPositions()} and handed to the
 * {@link StickyHeaderHandler}, which shows the pinned copy.
 */
public class StickyLayoutManager extends GridLayoutManager {

    private static final int DEFAULT_ELEVATION = 8;

    protected List<Integer> mHeaderPositions = new ArrayList<>();
    protected StickyHeaderHandler mHeaderHandler;

    private boolean autoMeasure = false;
    private boolean elevateHeaders = false;
    private int headerElevation = DEFAULT_ELEVATION;

    public StickyLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public StickyLayoutManager(Context context, int spanCount, boolean elevateHeaders) {
        super(context, spanCount);
        this.elevateHeaders = elevateHeaders;
    }

    public StickyLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public List<Integer> getHeaderPositions() {
        return mHeaderPositions;
    }

    public StickyHeaderHandler getHeaderHandler() {
        return mHeaderHandler;
    }

    /**
     * Gives the pinned header an elevation of elevationDp while it is shown.
     */
    public void elevateHeaders(boolean elevateHeaders, int elevationDp) {
        this.elevateHeaders = elevateHeaders;
        this.headerElevation = elevationDp;
        if (mHeaderHandler != null) {
            mHeaderHandler.setElevation(elevateHeaders ? elevationDp : 0);
        }
    }

    public void switchAutoMeasure(boolean enabled) {
        autoMeasure = enabled;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return autoMeasure || super.isAutoMeasureEnabled();
    }

    /**
     * Collects the adapter positions of the sticky headers and passes them to the handler. This
     * class knows no headers of its own; subclasses fill the list from their adapters.
     */
    protected void cacheHeaderPositions() {
        mHeaderPositions.clear();
        if (mHeaderHandler != null) {
            mHeaderHandler.updateHeaderPositions(mHeaderPositions);
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mHeaderHandler = new StickyHeaderHandler(view, this);
        mHeaderHandler.setElevation(elevateHeaders ? headerElevation : 0);
        mHeaderHandler.updateHeaderPositions(mHeaderPositions);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        if (mHeaderHandler != null) {
            mHeaderHandler.detachHeader();
            mHeaderHandler = null;
        }
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        if (state.isPreLayout()) {
            return;
        }
        cacheHeaderPositions();
        if (mHeaderHandler != null) {
            // The adapter data may have changed, so the pinned copy is bound again.
            mHeaderHandler.updateHeaderState(findFirstVisibleItemPosition(), true);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        if (scrolled != 0 && mHeaderHandler != null) {
            mHeaderHandler.updateHeaderState(findFirstVisibleItemPosition(), false);
        }
        return scrolled;
    }
}
