/*
 * Builds a horizontal row with a round indicator view and a label that acts as one radio option
 * among its siblings. Every constructor runs initialize, which reads sizes from dimension
 * resources, creates both children and installs the click handler. A tap scans the parent
 * ViewGroup, clears every selected GAArtisanRadioButton there, then selects this one. The
 * exclusive group is therefore the set of such buttons sharing one parent. setAsSelected swaps the
 * drawable and the label colour, and its isClick flag decides whether the optional SelectListener
 * is told.
 */
package com.dorvano.local.ui.customview;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;
import com.dorvano.local.ui.R;

public class GAArtisanRadioButton extends LinearLayout {

    private Context mContext;
    /**
     * Written only at the end of setAsSelected, after any listener call, so a listener reading
     * isSelectedRadio sees the old state.
     */
    private boolean mIsSelected;
    private SelectListener mSelectListener;

    View mRadioView;
    TextView mRadioTextView;

    /**
     * Pixel values are read in initialize and overwritten by the setters. The int fields hold
     * float dimensions truncated to whole pixels.
     */
    int mVerticalPadding;
    int mRadioViewSize;
    int mDefaultTextColor;
    float mDefaultTextSize;
    int mDefaultTextMargin;

    public GAArtisanRadioButton(Context context) {
        super(context);
        initialize(context);
    }

    public GAArtisanRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public GAArtisanRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * Called from every constructor. removeAllViews comes first so a repeated call rebuilds the
     * row rather than adding a second indicator and label.
     */
    public void initialize(Context context) {
        mContext = context;
        mVerticalPadding = (int) getResources().getDimension(R.dimen.gaartisanradiobutton_verticalPadding);
        mDefaultTextColor = ColorExtensionsKt.getOnBackgroundColor(context);
        // The float pixel dimension is truncated, so 15.8 becomes 15. It is then applied with
        // COMPLEX_UNIT_PX, so no density scaling is added.
        mDefaultTextSize = (int) mContext.getResources().getDimension(R.dimen.gaartisanradiobutton_textSize);
        mRadioViewSize = (int) getResources().getDimension(R.dimen.gaartisanradiobutton_radioSize);
        mDefaultTextMargin = (int) getResources().getDimension(R.dimen.gaartisanradiobutton_textMargin);

        removeAllViews();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(0, mVerticalPadding, 0, mVerticalPadding);

        mRadioView = new View(mContext);
        mRadioView.setId(View.generateViewId());
        LayoutParams radioViewParams = new LayoutParams(mRadioViewSize, mRadioViewSize);
        mRadioView.setLayoutParams(radioViewParams);
        mRadioView.setBackground(ContextCompat.getDrawable(context, R.drawable.locals_radio_background_normal));

        addView(mRadioView);

        mRadioTextView = new TextView(mContext);
        mRadioTextView.setId(View.generateViewId());
        // The label fills the width remaining after the indicator and its left margin.
        LayoutParams radioTextViewParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        radioTextViewParams.leftMargin = mDefaultTextMargin;
        mRadioTextView.setLayoutParams(radioTextViewParams);
        mRadioTextView.setTypeface(ResourcesCompat.getFont(context, R.font.opensans_semibold));
        mRadioTextView.setTextColor(mDefaultTextColor);
        mRadioTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTextSize);
        addView(mRadioTextView);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselect every selected radio button in the same parent before selecting this one
                ViewGroup parent = (ViewGroup) getParent();
                // Only direct children of the parent are checked, so buttons nested in other
                // containers are not cleared. If this button was already selected it is cleared
                // here too, so a repeat tap reports false and then true to its own listener.
                for (int i=0; i<parent.getChildCount(); i++) {
                    if (parent.getChildAt(i) instanceof GAArtisanRadioButton) {
                        GAArtisanRadioButton radioButton = (GAArtisanRadioButton) parent.getChildAt(i);
                        if (radioButton.isSelectedRadio()) {
                            // Passing isClick as true lets each cleared button notify its own
                            // listener with false.
                            radioButton.setAsSelected(false, true);
                        }
                    }
                }

                setAsSelected(true, true);
            }
        });
    }

    public boolean isSelectedRadio() {
        return mIsSelected;
    }

    /**
     * With isClick false, only the look and the stored state change, so code can preselect or
     * clear an option without any callback. With true, selecting always reports true, and
     * deselecting reports false only if the button was selected.
     */
    public void setAsSelected(boolean isSelected, boolean isClick) {
        if (isSelected) {
            if (mRadioView != null) {
                mRadioView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.locals_radio_background_selected));
            }

            if (mRadioTextView != null) {
                mRadioTextView.setTextColor(ColorExtensionsKt.getPrimaryColor(mContext));
            }

            if (mSelectListener != null && isClick) {
                mSelectListener.onSelection(true);
            }
        } else {
            if (mRadioView != null) {
                mRadioView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.locals_radio_background_normal));
            }

            if (mRadioTextView != null) {
                mRadioTextView.setTextColor(mDefaultTextColor);
            }

            if (mSelectListener != null && isClick && mIsSelected) {
                mSelectListener.onSelection(false);
            }
        }

        mIsSelected = isSelected;
    }

    public void setDefaultTextColor(int colorId) {
        mDefaultTextColor = colorId;

        // The value goes through ContextCompat.getColor before painting. A selected button keeps
        // its selected label colour.
        if (mRadioTextView != null && !isSelectedRadio()) {
            mRadioTextView.setTextColor(ContextCompat.getColor(mContext, mDefaultTextColor));
        }
    }

    /**
     * The size is truncated to whole pixels, so 30.5 gives a 30 by 30 indicator. The existing
     * params are reassigned so the view is laid out again.
     */
    public void setRadioSize(float radioSize) {
        mRadioViewSize = (int) radioSize;

        if (mRadioView != null) {
            LayoutParams radioViewParams = (LayoutParams) mRadioView.getLayoutParams();
            radioViewParams.width = mRadioViewSize;
            radioViewParams.height = mRadioViewSize;
            mRadioView.setLayoutParams(radioViewParams);
        }
    }

    public void setRadioTextSize(float textSize) {
        mDefaultTextSize = textSize;

        if (mRadioTextView != null) {
            mRadioTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTextSize);
        }
    }

    public void setSelectListener(SelectListener listener) {
        mSelectListener = listener;
    }

    public void setTextMargin(float margin) {
        mDefaultTextMargin = (int) margin;

        // A negative margin is recorded but leaves the current left margin unchanged.
        if (margin >= 0 && mRadioTextView != null) {
            LayoutParams params = (LayoutParams) mRadioTextView.getLayoutParams();
            params.leftMargin = mDefaultTextMargin;
            mRadioTextView.setLayoutParams(params);
        }
    }

    public void setVerticalPadding(float padding) {
        mVerticalPadding = (int) padding;
        setPadding(0, mVerticalPadding, 0, mVerticalPadding);
    }

    public void setRadioText(String text) {
        // A null argument is ignored and the existing label text stays.
        if (text != null) {
            mRadioTextView.setText(text);
        }
    }

    public void setRadioText(SpannableString text) {
        if (text != null) {
            mRadioTextView.setText(text);
        }
    }

    /**
     * Called only from setAsSelected with isClick true: true on selection, and false only when a
     * selected button is cleared.
     */
    public interface SelectListener {
        void onSelection(boolean isSelected);
    }
}
