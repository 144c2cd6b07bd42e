/*
 * Builds a horizontal row with a square check view and a label, and toggles between a default look
 * and a selected look when the row is tapped. Every constructor runs initialize, which reads sizes
 * from dimension resources, creates both children and installs the click handler. The setters then
 * adjust those existing children. Selection state lives in mIsSelected, and setAsSelected swaps
 * the drawable and the label colour and notifies the optional SelectListener.
 */
package com.dorvano.local.ui.customview;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;
import com.dorvano.local.ui.R;

public class GAArtisanCheckbox extends LinearLayout {

    private Context mContext;
    /**
     * False until setAsSelected(true) runs. It is written only at the end of setAsSelected, after
     * any listener call.
     */
    private boolean mIsSelected;
    private SelectListener mSelectListener;

    View mCheckView;
    TextView mCheckTextView;

    /**
     * Pixel values are read in initialize and overwritten by the setters. The int fields hold
     * float dimensions truncated to whole pixels.
     */
    int mVerticalPadding;
    int mCheckViewSize;
    int mDefaultTextColor;
    float mDefaultTextSize;
    int mDefaultTextMargin;

    public GAArtisanCheckbox(Context context) {
        super(context);
        initialize(context);
    }

    public GAArtisanCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public GAArtisanCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * Called from every constructor. removeAllViews comes first so a second call rebuilds the row
     * instead of appending another check view and label.
     */
    public void initialize(Context context) {
        mContext = context;
        mVerticalPadding = (int) getResources().getDimension(R.dimen.gaartisancheckbox_verticalPadding);
        mDefaultTextColor = ColorExtensionsKt.getOnBackgroundColor(context);
        // getDimension returns pixels as a float, and the int cast drops the fraction, so 14.7
        // becomes 14. That whole-pixel value is later applied with COMPLEX_UNIT_PX, so no further
        // scaling happens.
        mDefaultTextSize = (int)mContext.getResources().getDimension(R.dimen.gaartisancheckbox_textSize);
        mCheckViewSize = (int) getResources().getDimension(R.dimen.gaartisancheckbox_checkSize);
        mDefaultTextMargin = (int) getResources().getDimension(R.dimen.gaartisancheckbox_textMargin);

        removeAllViews();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(0, mVerticalPadding, 0, mVerticalPadding);

        mCheckView = new View(mContext);
        mCheckView.setId(View.generateViewId());
        LayoutParams checkViewParams = new LayoutParams(mCheckViewSize, mCheckViewSize);
        mCheckView.setLayoutParams(checkViewParams);
        mCheckView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_checkbox_default));

        addView(mCheckView);

        mCheckTextView = new TextView(mContext);
        mCheckTextView.setId(View.generateViewId());
        // The label takes whatever width is left after the check view and its left margin.
        LayoutParams checkTextViewParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        checkTextViewParams.leftMargin = mDefaultTextMargin;
        mCheckTextView.setLayoutParams(checkTextViewParams);
        mCheckTextView.setTypeface(ResourcesCompat.getFont(context, R.font.opensans_semibold));
        mCheckTextView.setTextColor(mDefaultTextColor);
        mCheckTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTextSize);
        addView(mCheckTextView);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap inverts the current state, so the listener sees true, then false, then
                // true on successive taps.
                setAsSelected(!isSelectedCheckbox());
            }
        });
    }

    public boolean isSelectedCheckbox() {
        return mIsSelected;
    }

    /**
     * The visuals are updated first and the new state is recorded last, so inside onSelection
     * isSelectedCheckbox still returns the previous value.
     */
    public void setAsSelected(boolean isSelected) {
        if (isSelected) {
            if (mCheckView != null) {
                mCheckView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_checkbox_artisan_selected));
            }

            if (mCheckTextView != null) {
                mCheckTextView.setTextColor(ColorExtensionsKt.getPrimaryColor(mContext));
            }

            // Fires on every selecting call, including when the box was already selected.
            if (mSelectListener != null) {
                mSelectListener.onSelection(true);
            }
        } else {
            if (mCheckView != null) {
                mCheckView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_checkbox_default));
            }

            if (mCheckTextView != null) {
                mCheckTextView.setTextColor(mDefaultTextColor);
            }

            // Only report a deselection when the box was actually selected before
            if (mSelectListener != null && mIsSelected) {
                mSelectListener.onSelection(false);
            }
        }

        mIsSelected = isSelected;
    }

    /**
     * Casts to whole pixels, so 24.9 gives a 24 by 24 check view. The existing layout params are
     * reused and set again so the new size is laid out.
     */
    public void setCheckSize(float checkSize) {
        mCheckViewSize = (int)checkSize;

        if (mCheckView != null) {
            LayoutParams checkViewParams = (LayoutParams) mCheckView.getLayoutParams();
            checkViewParams.width = mCheckViewSize;
            checkViewParams.height = mCheckViewSize;
            mCheckView.setLayoutParams(checkViewParams);
        }
    }

    public void setCheckboxTextSize(float textSize) {
        mDefaultTextSize = textSize;

        if (mCheckTextView != null) {
            mCheckTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTextSize);
        }
    }

    /**
     * The stored value is passed through ContextCompat.getColor before painting. While the box is
     * selected, the label keeps its selected colour.
     */
    public void setDefaultTextColor(int colorId) {
        mDefaultTextColor = colorId;

        if (mCheckTextView != null && !isSelectedCheckbox()) {
            mCheckTextView.setTextColor(ContextCompat.getColor(mContext, mDefaultTextColor));
        }
    }

    public void setSelectListener(SelectListener listener) {
        mSelectListener = listener;
    }

    public void setTextMargin(float margin) {
        mDefaultTextMargin = (int) margin;

        // A negative margin is stored but not applied, which leaves the current left margin in
        // place.
        if (margin >= 0 && mCheckTextView != null) {
            LayoutParams params = (LayoutParams) mCheckTextView.getLayoutParams();
            params.leftMargin = mDefaultTextMargin;
            mCheckTextView.setLayoutParams(params);
        }
    }

    public void setVerticalPadding(float padding) {
        mVerticalPadding = (int) padding;
        setPadding(0, mVerticalPadding, 0, mVerticalPadding);
    }

    public void setCheckboxText(String text) {
        // Null is ignored and the current label text stays.
        if (text != null) {
            mCheckTextView.setText(text);
        }
    }

    public void setCheckboxText(SpannableString text) {
        if (text != null) {
            mCheckTextView.setText(text);
        }
    }

    /**
     * Receives true on each selecting call, and false only when a selected box is deselected.
     */
    public interface SelectListener {
        void onSelection(boolean isSelected);
    }
}
