/*
 * Keeps a horizontal strip of chips in step with the sections of a RecyclerView. Each chip's index
 * is its order of adding, which is also its index into sectionPositions, the adapter positions
 * where sections start. Clicking a chip scrolls the list to that section. Scrolling the list,
 * through the listener from getOnScrollListener that the caller attaches, selects the chip of the
 * topmost visible section. scrollLocked is set on a click and cleared when the list goes idle,
 * which stops scroll events from reselecting chips mid-jump; setComponents must be called before
 * scroll events arrive.
 */
package com.dorvano.market.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.core.ui.customview.GAChip;
import com.dorvano.market.R;
import com.zaltario.extensions.ExceptionExtensionKt;

import java.util.ArrayList;

public class GAChipView extends HorizontalScrollView {
    public LinearLayout chipContainer;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    /**
     * Total item count of the list; onScrolled uses it to tell when the last item is fully
     * visible.
     */
    public int itemCount;
    public ArrayList sectionPositions;
    public ChipTextCallback chipTextCallback;
    public SubCategoryScrolledCallback subCategoryScrollCallback;
    public boolean scrollLocked = false;
    public boolean handleChipStatus = true;
    /**
     * selectedPosition is the adapter position where the current section starts; lastClickedIndex
     * is the chip index of the last click, used to decide whether a jump is needed first.
     */
    public int selectedPosition = 0, lastClickedIndex = 0;

    public interface ChipTextCallback {
        void onChipSelected(String chipName, String chipId);
    }

    public interface SubCategoryScrolledCallback {
        void onChipSelected(String chipName, String chipId);
    }

    public GAChipView(Context context) {
        super(context);
        initContainer(context);
    }

    public GAChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initContainer(context);
    }

    public GAChipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initContainer(context);
    }

    public RecyclerView.OnScrollListener getOnScrollListener() {
        return scrollListener;
    }

    /**
     * Only the chip with the same view id is marked selected, and its section start is recorded,
     * so sectionPositions must be set. The strip then scrolls until the chip's left edge is at its
     * start.
     */
    public void selectChip(GAChip chip) {
        for (int i = 0; i < chipContainer.getChildCount(); i++) {
            GAChip currentChip = (GAChip) chipContainer.getChildAt(i);
            if (chip.getId() != currentChip.getId()) {
                currentChip.setSelected(false);
            } else {
                currentChip.setSelected(true);
                selectedPosition = (int) sectionPositions.get(currentChip.getIndexInAdapter());
            }
        }
        smoothScrollTo(chip.getLeft(), 0);
    }

    public void clearChips() {
        chipContainer.removeAllViews();
    }

    /**
     * Matches case-insensitively and acts as a click on the first match, so list scrolling and
     * callbacks happen too; any exception thrown while searching or clicking is discarded.
     */
    public void selectChipById(String id) {
        try {
            for (int i = 0; i < chipContainer.getChildCount(); i++) {
                GAChip currentChip = (GAChip) chipContainer.getChildAt(i);
                if (currentChip.getChipId().equalsIgnoreCase(id)) {
                    chipClickListener.onClick(currentChip);
                    return;
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * generateViewId gives each chip a distinct id, which selectChip compares; the adapter index
     * is the child count before adding, so the first chip gets 0.
     */
    public void addChip(String name, String id) {
        GAChip chip = new GAChip(getContext());
        chip.setId(View.generateViewId());
        chip.setChipText(name);
        chip.setChipId(id);
        chip.setOnClickListener(chipClickListener);
        chip.setIndexInAdapter(chipContainer.getChildCount());
        chipContainer.addView(chip);
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GAChipView);
            // Defaults to true; when false, clicks leave the chip selection states unchanged.
            handleChipStatus = a.getBoolean(R.styleable.GAChipView_handleChipStatus, true);
            a.recycle();
        }
    }

    public void setChipTextCallback(ChipTextCallback chipTextCallback) {
        this.chipTextCallback = chipTextCallback;
    }

    public void setComponents(RecyclerView recyclerView, GridLayoutManager layoutManager, int itemCount, ArrayList<Integer> sectionPositions) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.itemCount = itemCount;
        this.sectionPositions = sectionPositions;
    }

    /**
     * Use when the list's contents change; the chips themselves are not rebuilt here.
     */
    public void setSectionPositionsAndItemCount(ArrayList<Integer> sectionPositions, int itemCount) {
        this.sectionPositions = sectionPositions;
        this.itemCount = itemCount;
    }

    public void setSubCategoryScrollListener(SubCategoryScrolledCallback subCategoryScrollListener) {
        this.subCategoryScrollCallback = subCategoryScrollListener;
    }

    public final void initContainer(Context context) {
        chipContainer = new LinearLayout(context);
        chipContainer.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        chipContainer.setGravity(Gravity.CENTER_VERTICAL);
        chipContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(chipContainer);
        chipContainer.removeAllViews();
    }

    /**
     * Locks scroll handling until the list settles, so chips passed during the scroll are not
     * selected one after another.
     */
    public final View.OnClickListener chipClickListener = v -> {
        scrollLocked = true;
        GAChip chip = (GAChip) v;
        if (chipTextCallback != null) {
            chipTextCallback.onChipSelected(chip.getChipText(), chip.getChipId());
        }
        int currentScrolledIndex = chip.getIndexInAdapter();
        if (sectionPositions != null && sectionPositions.size() > currentScrolledIndex) {
            int position = (int) sectionPositions.get(currentScrolledIndex);
            // Clicking the section that is already current does nothing more, not even the chip
            // selection below.
            if (selectedPosition == position) return;
            int firstPosition = 0;
            // Jump next to the target section first, then move to it after a short delay
            if (selectedPosition > position) {
                // Moving up, start from the next section's start, so the smooth scroll covers only
                // one section.
                firstPosition = (int) sectionPositions.get(currentScrolledIndex + 1);
            } else if (selectedPosition < position && currentScrolledIndex > 0) {
                firstPosition = (int) sectionPositions.get(currentScrolledIndex - 1);
            } else {
                // The remaining case, moving down to chip 0, has no earlier section to start from.
                firstPosition = position;
            }
            // Example: sections [0, 5, 12, 20], selectedPosition 0, click on chip 2: position is
            // 12 and firstPosition is 5; with lastClickedIndex 0 the gap is 2, so the list jumps
            // to 5 and 10 ms later smooth-scrolls to 12. A neighbouring chip skips the jump.
            if (Math.abs(lastClickedIndex - currentScrolledIndex) > 1)
                recyclerView.scrollToPosition(firstPosition);
            // The smooth scroll is posted 10 ms later, after the jump above has been requested.
            recyclerView.postDelayed(() -> {
                recyclerView.smoothScrollToPosition(position);
            }, 10);
            selectedPosition = position;
            lastClickedIndex = currentScrolledIndex;
        }
        if (handleChipStatus) {
            selectChip(chip);
        }
    };

    /**
     * Selects chip 0 without scrolling the list; failures, such as an empty strip, go to
     * handleException.
     */
    public void selectFirstChip() {
        try {
            selectChip((GAChip) chipContainer.getChildAt(0));
        } catch (Exception e) {
            ExceptionExtensionKt.handleException(e);
        }
    }

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Idle means both click-driven and user scrolls have stopped, so scroll-driven
            // selection resumes.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scrollLocked = false;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (scrollLocked) return;
            // Only vertical movement picks a chip.
            if (dy != 0) {
                GAChip selectedChip = null;
                // Until the last item is fully visible, pick the last section whose start is at or
                // above the first visible item. Example: sections [0, 5, 12, 20], first visible 7:
                // 20 and 12 are past it and 5 is not, so chip 1. At the bottom the last chip is
                // chosen, since a short final section may never reach the top.
                if (layoutManager.findLastCompletelyVisibleItemPosition() < itemCount - 1) {
                    for (int i = sectionPositions.size() - 1; i >= 0; i--) {
                        if (layoutManager.findFirstVisibleItemPosition() >= (int) sectionPositions.get(i)) {
                            selectedChip = (GAChip) chipContainer.getChildAt(i);
                            break;
                        }
                    }
                } else {
                    selectedChip = (GAChip) chipContainer.getChildAt(chipContainer.getChildCount() - 1);
                }
                // Chips that are already selected are skipped, so the callback fires once per
                // section change.
                if (selectedChip != null && !selectedChip.isSelected()) {
                    if (subCategoryScrollCallback != null) {
                        subCategoryScrollCallback.onChipSelected(selectedChip.getChipText(), selectedChip.getChipId());
                    }
                    selectChip(selectedChip);
                }
            }
        }
    };
}
