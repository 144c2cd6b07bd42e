/*
 * Shows a vertically scrolling grid of emoji images, eight per row, with its height capped at
 * 200dp. Each image is loaded by URL with Glide, and a tap passes the matching item to the
 * registered listener. Building the grid needs both the container width and the list. The width is
 * captured once on the container's first layout change, and whichever of the layout or
 * setEmojiList comes second triggers populateEmojis.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.core.domain.model.business.AddressEmojiBO;

import java.util.ArrayList;

public class GAEmojiDropdownView extends ScrollView {

    private Context context;
    private LinearLayout emojiContainer;
    private ArrayList<AddressEmojiBO.EmojiItem> emojiList;
    private EmojiSelectListener listener;
    private int maxHeight;
    private int spacing;
    private int containerWidth = -1;

    public GAEmojiDropdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Nine gaps cover the row's start margin plus one end margin after each of the eight images.
     * For example, width 1080 and spacing 30 give (1080 - 270) / 8 = 101 px squares.
     */
    private void populateEmojis() {
        int size = (containerWidth - spacing * 9) / 8;

        // Rounds up to whole rows: 20 items give 2 full rows plus 1, so 3 rows.
        int rowCount = emojiList.size() / 8;
        if (emojiList.size() % 8 != 0) {
            rowCount++;
        }
        // i is the 1-based row number and k carries over between rows, so row i takes indices up
        // to i*8-1. With 20 items, row 3 gets indices 16 to 19.
        for (int i = 1, k = 0; i < rowCount + 1; i++) {
            LinearLayout horizontalLayout = new LinearLayout(context);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayoutParams.setMarginStart(spacing);
            linearLayoutParams.setMargins(spacing, 0, 0, spacing);
            horizontalLayout.setLayoutParams(linearLayoutParams);
            horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
            emojiContainer.addView(horizontalLayout);
            for (; k < i * 8 && k <= emojiList.size() - 1; k++) {
                ImageView emojiImage = new ImageView(context);
                LinearLayout.LayoutParams cardImageLayoutParams = new LinearLayout.LayoutParams(size, size);
                cardImageLayoutParams.setMarginEnd(spacing);
                emojiImage.setLayoutParams(cardImageLayoutParams);
                horizontalLayout.addView(emojiImage);
                Glide.with(context).load(emojiList.get(k).url).into(emojiImage);
                // A copy is needed because the anonymous listener cannot capture the changing loop
                // variable k.
                final int finalK = k;
                emojiImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onEmojiSelected(emojiList.get(finalK));
                        }
                    }
                });
            }
        }
    }

    /*
     * - Sets the layout parameters
     */
    private void initView(Context context) {
        // The 10dp gap and the 200dp height cap are converted to pixels once, here.
        this.context = context;
        spacing = CommonHelperImpl.getPixelValueOfDp(10);
        maxHeight = CommonHelperImpl.getPixelValueOfDp(200);

        emojiContainer = new LinearLayout(context);
        emojiContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        emojiContainer.setOrientation(LinearLayout.VERTICAL);
        addView(emojiContainer);
        // The listener removes itself on its first call, so the width is read only once. It fills
        // the grid immediately if a list was already given.
        emojiContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int leftW, int topH, int rightW, int bottomH, int oldLeft, int oldTop, int oldRight, int oldBottomH) {
                emojiContainer.removeOnLayoutChangeListener(this);
                containerWidth = emojiContainer.getWidth();
                if (emojiList != null) {
                    populateEmojis();
                }
            }
        });

        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /*
     * - Sets maximum height of scroll view
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A larger offered height is replaced with AT_MOST maxHeight, so short content stays
        // short. For example, 800 px offered with a 600 px cap becomes at most 600 px.
        int combinedHeightSpec = heightMeasureSpec;
        int maxHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);

        if (MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
            combinedHeightSpec = maxHeightSpec;
        }
        super.onMeasure(widthMeasureSpec, combinedHeightSpec);
    }

    /**
     * containerWidth stays -1 until the first layout. Before then, only the list is stored and the
     * layout listener builds the grid.
     */
    public void setEmojiList(ArrayList<AddressEmojiBO.EmojiItem> emojiList) {
        this.emojiList = emojiList;
        if (containerWidth != -1) {
            populateEmojis();
        }
    }

    public void setEmojiSelectListener(EmojiSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Called on tap with the item at that image's index in the current list.
     */
    public interface EmojiSelectListener {
        void onEmojiSelected(AddressEmojiBO.EmojiItem emojiItem);
    }
}
