/*
 * Shows a horizontal row of chips that act as section tabs for a RecyclerView laid out by
 * TopSnappingGridLayoutManager. Each chip stores its index in add order, and that index selects an
 * entry in the positions list of section start positions given to bindRecyclerView. A chip click
 * scrolls the list to its section. The listener from getOnScrollListener works the other way,
 * highlighting the chip whose section is at the top. Both paths share isUserScrolling,
 * selectedPosition and selectedIndex, and the scroll listener and selectChip both read positions.
 */
package com.dorvano.getirmarket.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.AppStyleables;
import com.dorvano.core.ui.customview.ChipView;
import com.dorvano.getirmarket.feature.productlisting.TopSnappingGridLayoutManager;

import java.util.ArrayList;

public class GAChipView extends HorizontalScrollView {

    /**
     * Set by a chip click and cleared when the list goes idle, so the scroll listener leaves the
     * chips alone during a click-driven scroll.
     */
    private boolean isUserScrolling = false;
    /**
     * Read from the first styleable attribute, default true; when false, a click scrolls the list
     * but does not mark the chip itself.
     */
    private boolean autoSelect = true;

    /**
     * selectedPosition is the adapter position of the current section start; selectedIndex is the
     * chip index it came from.
     */
    private int selectedPosition = 0;
    private int selectedIndex = 0;

    private LinearLayout chipContainer;
    private RecyclerView recyclerView;
    private TopSnappingGridLayoutManager layoutManager;
    private ArrayList<Integer> positions;
    private int itemCount;
    private ChipSelectionCallback chipTextCallback;

    private View.OnClickListener chipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            isUserScrolling = true;
            final ChipView chip = (ChipView) view;
            if (chipTextCallback != null) {
                chipTextCallback.onChipSelected(chip.getChipText(), chip.getChipId());
            }
            int index = chip.getIndexInAdapter();
            // An index with no matching entry in positions skips all scrolling; only the callback
            // and the auto selection run.
            if (positions != null && positions.size() > index) {
                final int newPosition = positions.get(index);
                if (selectedPosition == newPosition) {
                    return;
                }
                // Jump next to the target section first so the smooth scroll stays short
                int anchorPosition = newPosition;
                if (selectedPosition > newPosition) {
                    anchorPosition = positions.get(index + 1);
                } else if (selectedPosition < newPosition) {
                    anchorPosition = positions.get(index - 1);
                }
                // Neighbouring chips skip the jump and rely on the smooth scroll alone.
                if (Math.abs(selectedIndex - index) > 1) {
                    recyclerView.scrollToPosition(anchorPosition);
                }
                // The smooth scroll is posted to run 10 ms later instead of in the same call as
                // the jump.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.smoothScrollToPosition(newPosition);
                    }
                }, 10);
                selectedPosition = newPosition;
                selectedIndex = index;
            }
            if (autoSelect) {
                selectChip(chip);
            }
        }
    };

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Idle ends a click-driven scroll, so later scrolls update the selected chip again.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isUserScrolling = false;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only vertical movement that was not started by a chip click moves the selection.
            if (!isUserScrolling && dy != 0) {
                ChipView chip = null;
                // Until the last item is fully visible, picks the last section starting at or
                // before the first visible item. For example, positions [0,10,20] with item 14
                // first visible gives chip 1. Once the end is fully visible, the last chip is
                // chosen.
                if (layoutManager.findLastCompletelyVisibleItemPosition() < itemCount - 1) {
                    for (int i = positions.size() - 1; i >= 0; i--) {
                        if (layoutManager.findFirstVisibleItemPosition() >= positions.get(i)) {
                            chip = (ChipView) chipContainer.getChildAt(i);
                            break;
                        }
                    }
                } else {
                    chip = (ChipView) chipContainer.getChildAt(chipContainer.getChildCount() - 1);
                }
                // An already selected chip is not selected again, which avoids another scroll of
                // the chip row.
                if (chip != null && !chip.isSelected()) {
                    selectChip(chip);
                }
            }
        }
    };

    public RecyclerView.OnScrollListener getOnScrollListener() {
        return scrollListener;
    }

    public GAChipView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
        initContainer(context);
    }

    private void initContainer(Context context) {
        chipContainer = new LinearLayout(context);
        chipContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        chipContainer.setGravity(Gravity.CENTER_VERTICAL);
        chipContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(chipContainer);
        chipContainer.removeAllViews();
    }

    /**
     * Compares by generated view id, so exactly the given chip ends up selected. It needs
     * positions bound to record selectedPosition, then scrolls the row to the chip's left edge.
     */
    public void selectChip(ChipView view) {
        for (int i = 0; i < chipContainer.getChildCount(); i++) {
            ChipView chip = (ChipView) chipContainer.getChildAt(i);
            if (view.getId() != chip.getId()) {
                chip.setSelected(false);
            } else {
                chip.setSelected(true);
                selectedPosition = positions.get(chip.getIndexInAdapter());
            }
        }
        smoothScrollTo(view.getLeft(), 0);
    }

    public void selectChipById(final String chipId) {
        try {
            for (int i = 0; i < chipContainer.getChildCount(); i++) {
                ChipView chip = (ChipView) chipContainer.getChildAt(i);
                // Matches ignoring case; the first match is handled exactly like a user click,
                // including the callback and list scrolling. Any exception is swallowed.
                if (chip.getChipId().equalsIgnoreCase(chipId)) {
                    chipClickListener.onClick(chip);
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    public void addChip(String chipText, String chipId) {
        ChipView chip = new ChipView(getContext());
        // The generated id is how selectChip tells chips apart.
        chip.setId(View.generateViewId());
        chip.setChipText(chipText);
        chip.setChipId(chipId);
        chip.setOnClickListener(chipClickListener);
        // The child count before adding gives indices 0, 1, 2 in add order, which must line up
        // with the positions list.
        chip.setIndexInAdapter(chipContainer.getChildCount());
        chipContainer.addView(chip);
    }

    void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.GAChipView);
            // Index 0 of the styleable array; recycle releases the TypedArray after the read.
            autoSelect = a.getBoolean(0, true);
            a.recycle();
        }
    }

    public void selectFirstChip() {
        try {
            // With no chips, getChildAt gives null, and the resulting exception in selectChip is
            // caught and printed.
            ChipView firstChip = (ChipView) chipContainer.getChildAt(0);
            selectChip(firstChip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setChipTextCallback(ChipSelectionCallback callback) {
        chipTextCallback = callback;
    }

    /**
     * Has to run before any click or scroll event reaches this view; itemCount is the total number
     * of list items and is used to detect the end of the list.
     */
    public void bindRecyclerView(RecyclerView recyclerView, TopSnappingGridLayoutManager layoutManager, int itemCount, ArrayList<Integer> positions) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.itemCount = itemCount;
        this.positions = positions;
    }

    public interface ChipSelectionCallback {
        void onChipSelected(String selectedChipText, String chipId);
    }
}
