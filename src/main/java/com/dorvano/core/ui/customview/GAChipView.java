/*
 * Keeps a horizontal strip of chips in step with a sectioned RecyclerView. Chips are appended in
 * order, and each chip's order index is looked up in chipPositions, set through setComponents, to
 * get the adapter position where its section starts. A chip click scrolls the list to that
 * position. The scroll listener, which the host attaches to the RecyclerView through
 * getOnScrollListener, selects the chip whose section is on screen. The shared ignoreScroll flag
 * is raised by a click and lowered when the list goes idle, so a click-driven scroll does not
 * reselect chips on the way.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.R;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;

import java.util.ArrayList;

public class GAChipView extends HorizontalScrollView {

    public LinearLayout chipContainer;

    /**
     * Cleared only when the list reaches SCROLL_STATE_IDLE, so it covers both the jump and the
     * smooth scroll that a click starts.
     */
    public boolean ignoreScroll = false;
    public boolean handleChipStatus = true;
    public boolean enableMultipleSelection = false;

    /**
     * Adapter position where each chip's section starts, indexed by chip order; the backward
     * search in onScrolled picks the right chip only when these values ascend.
     */
    public ArrayList chipPositions;
    public int selectedValue = 0;
    public int currentIndex = 0;
    public RecyclerView chipRecyclerView;
    public GridLayoutManager chipLayoutManager;
    public int itemCount;

    public float chipPadding;
    public int chipTextSize;

    public ChipTextCallback chipTextCallback;

    public interface ChipTextCallback {
        void onChipText(String text, int position);
    }

    public GAChipView(Context context) {
        super(context);
        setupContainer(context);
    }

    public GAChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        setupContainer(context);
    }

    public GAChipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        setupContainer(context);
    }

    public RecyclerView.OnScrollListener getOnScrollListener() {
        return this.scrollListener;
    }

    /**
     * Deselects every other chip by comparing generated view ids, selects the match and records
     * its section start in selectedValue, so chipPositions must already be set; then scrolls the
     * strip so the chip's left edge sits at the start.
     */
    public void selectChip(GAChip chip) {
        for (int i = 0; i < chipContainer.getChildCount(); i++) {
            GAChip view = (GAChip) chipContainer.getChildAt(i);
            if (chip.getId() != view.getId()) {
                view.setSelected(false);
            } else {
                view.setSelected(true);
                selectedValue = (int) chipPositions.get(view.getIndexInAdapter());
            }
        }
        smoothScrollTo(chip.getLeft(), 0);
    }

    public void clearChips() {
        chipContainer.removeAllViews();
    }

    public void addChip(String text) {
        GAChip chip = new GAChip(getContext());
        addChipView(chip, text);
    }

    public void addStyledChip(String text, int textColor, int resId) {
        GAChip chip = new GAChip(getContext());
        chip.setTextColor(ContextCompat.getColor(getContext(), textColor));
        chip.setBackground(resId);
        addChipView(chip, text);
    }

    /**
     * Multiple-selection variant: when the loop reaches the clicked chip, its selected flag flips
     * and its background switches between the plain and selected chip drawables; every other chip
     * is deselected.
     */
    public void toggleChip(GAChip chip) {
        for (int i = 0; i < chipContainer.getChildCount(); i++) {
            GAChip view = (GAChip) chipContainer.getChildAt(i);
            if (chip.getId() != view.getId()) {
                view.setSelected(false);
                chip.setBackground(R.drawable.foodrate_chip_style);

            } else {
                if (chip.isSelected()) {
                    view.setSelected(false);
                    chip.setBackground(R.drawable.foodrate_chip_style);
                } else {
                    chip.setSelected(true);
                    chip.setBackground(R.drawable.foodrate_chip_style_selected);
                }
            }
        }
        smoothScrollTo(chip.getLeft(), 0);
    }

    public void setChipTextCallback(ChipTextCallback chipTextCallback) {
        this.chipTextCallback = chipTextCallback;
    }

    /**
     * Must run before any click or scroll. The scroll listener reads the layout manager and
     * chipPositions unchecked, and a click uses the list whenever chipPositions is set.
     */
    public void setComponents(RecyclerView recyclerView, GridLayoutManager layoutManager, int itemcount, ArrayList<Integer> chipPositions) {
        this.chipRecyclerView = recyclerView;
        this.chipLayoutManager = layoutManager;
        this.itemCount = itemcount;
        this.chipPositions = chipPositions;
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GAChipView);

            this.handleChipStatus = a.getBoolean(R.styleable.GAChipView_handleChipStatus, true);
            this.enableMultipleSelection = a.getBoolean(R.styleable.GAChipView_enableMultipleChipSelection, false);
            // Absent attributes give -2 padding, the unset value that addChipView skips, and -1
            // text size, which is passed to each chip as is; the one-argument constructor skips
            // this, leaving both at 0.
            this.chipPadding = a.getFloat(R.styleable.GAChipView_setChipPadding, -2);
            this.chipTextSize = a.getInt(R.styleable.GAChipView_setChipTextSize, -1);

            a.recycle();
        }
    }

    public final void setupContainer(Context context) {
        this.chipContainer = new LinearLayout(context);
        this.chipContainer.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        this.chipContainer.setGravity(Gravity.CENTER_VERTICAL);
        this.chipContainer.setOrientation(LinearLayout.HORIZONTAL);

        /* Add linear layout into scroll-view */
        this.addView(this.chipContainer);
        this.chipContainer.removeAllViews();
    }

    public final void addChipView(GAChip chip, String text) {

        chip.setId(View.generateViewId());
        chip.setChipText(text);

        if (chipPadding != -2)
            chip.setChipPadding(CommonHelperImpl.getPixelValueOfDp(chipPadding));
        chip.setChipTextSizeInSp(this.chipTextSize);

        chip.setOnClickListener(chipClickListener);
        // The child count before insertion becomes the chip's index, so indices run 0, 1, 2 in add
        // order and restart at 0 after clearChips.
        chip.setIndexInAdapter(this.chipContainer.getChildCount());

        this.chipContainer.addView(chip);
    }

    public View.OnClickListener chipClickListener = view -> {

        ignoreScroll = true;
        GAChip chip = (GAChip) view;
        int indexInAdapter = chip.getIndexInAdapter();

        if (chipTextCallback != null && indexInAdapter != -1)
            chipTextCallback.onChipText(chip.getChipText(), indexInAdapter);

        if (chipPositions != null && chipPositions.size() > indexInAdapter && indexInAdapter != -1) {
            // With chipPositions [0, 5, 12, 20], selectedValue 0 and currentIndex 0, clicking chip
            // 3 gives target 20. Since 0 < 20, the jump goes to the previous chip's start, 12, and
            // because the index gap of 3 exceeds 1 the list jumps there before smooth scrolling on
            // to 20.
            int targetScrollPosition = (int) chipPositions.get(indexInAdapter);

            // Clicking the chip whose section is already selected returns here, skipping the
            // selection handling below.
            if (selectedValue == targetScrollPosition)
                return;

            /* Jump next to the target first, then smooth-scroll the rest of the way */
            int jumpPosition = targetScrollPosition;
            if (selectedValue > targetScrollPosition) {
                jumpPosition = (int) chipPositions.get(indexInAdapter + 1);

            } else if (selectedValue < targetScrollPosition) {
                jumpPosition = (int) chipPositions.get(indexInAdapter - 1);

            }

            // A chip next to the current one is reached by the smooth scroll alone; for farther
            // chips the list jumps first, so only the last section is animated.
            if (Math.abs(currentIndex - indexInAdapter) > 1)
                chipRecyclerView.scrollToPosition(jumpPosition);
            chipRecyclerView.postDelayed(() -> chipRecyclerView.smoothScrollToPosition(targetScrollPosition), 10);
            selectedValue = targetScrollPosition;
            currentIndex = indexInAdapter;
        }


        if (this.handleChipStatus) {
            if (this.enableMultipleSelection) {
                toggleChip(chip);
            } else {
                selectChip(chip);
            }
        }
    };

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                ignoreScroll = false;
            }

        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (!ignoreScroll) {
                GAChip selectedChip = null;

                // Unless the final item is fully visible, picks the last chip whose section starts
                // at or before the first visible item. With chipPositions [0, 5, 12, 20] and first
                // visible item 14, the walk passes 20, stops at 12 and takes chip 2.
                if (chipLayoutManager.findLastCompletelyVisibleItemPosition() < itemCount - 1) {
                    for (int i = chipPositions.size() - 1; i >= 0; i--) {
                        if (chipLayoutManager.findFirstVisibleItemPosition() >= (int) chipPositions.get(i)) {
                            selectedChip = (GAChip) chipContainer.getChildAt(i);
                            break;
                        }
                    }
                } else {
                    // At the end of the list the last chip is chosen even if its section start
                    // never reaches the top.
                    selectedChip = (GAChip) chipContainer.getChildAt(chipContainer.getChildCount() - 1);
                }

                if (selectedChip != null && !selectedChip.isSelected()) {
                    selectChip(selectedChip);
                }
            }
        }
    };


}
