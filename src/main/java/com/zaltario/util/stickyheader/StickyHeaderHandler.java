package com.zaltario.util.stickyheader;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a copy of the current section's header over the top of the RecyclerView. The copy is
 * added to the RecyclerView's parent, so that parent has to stack its children (FrameLayout,
 * CoordinatorLayout and the like). The next header pushes the copy up as it reaches the top.
 */
public class StickyHeaderHandler {

    private final RecyclerView recyclerView;
    private final RecyclerView.LayoutManager layoutManager;
    private List<Integer> headerPositions = new ArrayList<>();
    private RecyclerView.ViewHolder headerHolder;
    private int headerPosition = RecyclerView.NO_POSITION;
    private float elevation;

    StickyHeaderHandler(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }

    public void updateHeaderPositions(List<Integer> headerPositions) {
        this.headerPositions = headerPositions;
    }

    void setElevation(int elevationDp) {
        elevation = elevationDp * recyclerView.getResources().getDisplayMetrics().density;
        if (headerHolder != null) {
            ViewCompat.setElevation(headerHolder.itemView, elevation);
        }
    }

    /**
     * Pins the last header at or above firstVisiblePosition. No copy is shown while that header
     * itself still starts at or below the top edge. With rebind set, a copy that stays is bound
     * again, for adapter data that changed.
     */
    void updateHeaderState(int firstVisiblePosition, boolean rebind) {
        int position = RecyclerView.NO_POSITION;
        int nextPosition = RecyclerView.NO_POSITION;
        for (Integer headerPosition : headerPositions) {
            if (headerPosition <= firstVisiblePosition) {
                position = headerPosition;
            } else {
                nextPosition = headerPosition;
                break;
            }
        }
        int top = recyclerView.getPaddingTop();
        View headerView = position == RecyclerView.NO_POSITION ? null : layoutManager.findViewByPosition(position);
        if (position == RecyclerView.NO_POSITION || (headerView != null && headerView.getTop() >= top)) {
            detachHeader();
            return;
        }
        if (position != headerPosition || (rebind && !rebindHeader())) {
            detachHeader();
            attachHeader(position);
        }
        if (headerHolder == null) {
            return;
        }
        View pinned = headerHolder.itemView;
        int offset = 0;
        View nextView = nextPosition == RecyclerView.NO_POSITION ? null : layoutManager.findViewByPosition(nextPosition);
        if (nextView != null && nextView.getTop() - top < pinned.getMeasuredHeight()) {
            offset = nextView.getTop() - top - pinned.getMeasuredHeight();
        }
        pinned.setTranslationX(recyclerView.getLeft() + recyclerView.getPaddingLeft());
        pinned.setTranslationY(recyclerView.getTop() + top + offset);
    }

    @SuppressWarnings("unchecked")
    private void attachHeader(int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        ViewGroup parent = (ViewGroup) recyclerView.getParent();
        if (adapter == null || parent == null) {
            return;
        }
        headerHolder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(position));
        adapter.bindViewHolder(headerHolder, position);
        headerPosition = position;
        View view = headerHolder.itemView;
        int width = recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        ViewCompat.setElevation(view, elevation);
        parent.addView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    /**
     * Binds the pinned copy again in place. Returns false when the view type at its position
     * changed, so a new copy has to be created.
     */
    @SuppressWarnings("unchecked")
    private boolean rebindHeader() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || headerPosition >= adapter.getItemCount()
                || adapter.getItemViewType(headerPosition) != headerHolder.getItemViewType()) {
            return false;
        }
        adapter.bindViewHolder(headerHolder, headerPosition);
        View view = headerHolder.itemView;
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return true;
    }

    void detachHeader() {
        if (headerHolder != null) {
            ViewGroup parent = (ViewGroup) headerHolder.itemView.getParent();
            if (parent != null) {
                parent.removeView(headerHolder.itemView);
            }
            headerHolder = null;
        }
        headerPosition = RecyclerView.NO_POSITION;
    }
}
