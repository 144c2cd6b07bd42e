/*
 * Builds a horizontal row with a drawable-backed square view and a text label that acts as one
 * option in a radio group. Every constructor calls init, which creates both children and a click
 * listener. Tapping the row clears every selected sibling of this type through
 * setAsSelected(false) and then selects itself. setAsSelected swaps the drawable and label color
 * and tells an optional SelectListener. The setters restyle the existing children in place.
 */
package com.dorvano.food.ui.customview;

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

import com.dorvano.R;
import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;

public class GAFoodRadioButton extends LinearLayout {

    public interface SelectListener {
        void onSelection(boolean isSelected);
    }

    /**
     * Tracks the shown state. setAsSelected writes it only after drawing and notifying, so the
     * listener can still see the previous value.
     */
    public boolean selected;
    public Context context;
    public int verticalPadding;
    public int defaultTextColor;
    public float textSize;
    public int radioSize;
    public int textMargin;
    public View radioView;
    public TextView textView;
    /**
     * Optional. It may be null, and every call to it is guarded.
     */
    public SelectListener selectListener;

    public GAFoodRadioButton(Context context) {
        super(context);
        init(context);
    }

    public void setRadioText(String text) {
        if (text == null) {
            return;
        }
        textView.setText(text);
    }

    public void setRadioText(SpannableString text) {
        if (text == null) {
            return;
        }
        textView.setText(text);
    }

    public GAFoodRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GAFoodRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        // getDimension returns pixels, so these values pair with pixel-based layout params and
        // COMPLEX_UNIT_PX text sizing.
        verticalPadding = (int) getResources().getDimension(R.dimen.gafoodradiobutton_verticalPadding);
        defaultTextColor = ColorExtensionsKt.getOnPrimaryContainerAltColor(context);
        // The cast drops the fraction before the value is stored as a float, so 14.6 px becomes
        // 14.0.
        textSize = (int) this.context.getResources().getDimension(R.dimen.gafoodradiobutton_textSize);
        radioSize = (int) getResources().getDimension(R.dimen.gafoodradiobutton_radioSize);
        textMargin = (int) getResources().getDimension(R.dimen.gafoodradiobutton_textMargin);

        // Clears existing children so that calling init again rebuilds one square and one label
        // instead of adding a second pair.
        removeAllViews();

        /* Root View */
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(0, verticalPadding, 0, verticalPadding);

        /* Radio */
        radioView = new View(this.context);
        radioView.setId(View.generateViewId());
        LayoutParams radioParams = new LayoutParams(radioSize, radioSize);
        radioView.setLayoutParams(radioParams);
        radioView.setBackground(ContextCompat.getDrawable(context, R.drawable.food_radio_background_normal));

        addView(radioView);

        /* RadioText */
        textView = new TextView(this.context);
        textView.setId(View.generateViewId());
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = textMargin;
        textView.setLayoutParams(textParams);
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.opensans_semibold));
        textView.setTextColor(defaultTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        addView(textView);

        /* ClickListener */
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only siblings under the same parent take part. The cast needs that parent to be
                // a ViewGroup.
                ViewGroup parent = (ViewGroup) getParent();
                for (int i = 0 ; i < parent.getChildCount() ; i++) {
                    if (parent.getChildAt(i) instanceof GAFoodRadioButton) {
                        GAFoodRadioButton button = (GAFoodRadioButton) parent.getChildAt(i);
                        // This loop includes the tapped button itself. Tapping an already selected
                        // option fires onSelection(false) and then onSelection(true).
                        if (button.isRadioSelected()) {
                            button.setAsSelected(false);
                        }
                    }
                }
                setAsSelected(true);
            }
        });
    }

    public boolean isRadioSelected() {
        return selected;
    }

    /**
     * Selecting always notifies the listener, even when the button is already selected.
     */
    public void setAsSelected(boolean value) {
        if (value) {
            if (radioView != null) {
                radioView.setBackground(ContextCompat.getDrawable(context, R.drawable.food_radio_background_selected));
            }
            if (textView != null) {
                textView.setTextColor(ColorExtensionsKt.getPrimaryColor(context));
            }
            if (selectListener != null) {
                selectListener.onSelection(true);
            }
        } else {
            if (radioView != null) {
                radioView.setBackground(ContextCompat.getDrawable(context, R.drawable.food_radio_background_normal));
            }
            if (textView != null) {
                textView.setTextColor(defaultTextColor);
            }
            // The check uses the old value of selected, so deselecting an unselected button, as
            // the click loop avoids, sends no false event.
            if (selectListener != null && selected) {
                selectListener.onSelection(false);
            }
        }
        selected = value;
    }

    public void setDefaultTextColor(int textColor) {
        defaultTextColor = textColor;
        // A selected label keeps the primary color. The stored value is what setAsSelected(false)
        // applies later.
        if (textView != null && !isRadioSelected()) {
            textView.setTextColor(ContextCompat.getColor(context, textColor));
        }
    }

    public void setRadioSize(float size) {
        // Truncates toward zero, so 24.7 becomes a 24 px square.
        radioSize = (int) size;
        if (radioView != null) {
            LayoutParams params = (LayoutParams) radioView.getLayoutParams();
            params.width = radioSize;
            params.height = radioSize;
            radioView.setLayoutParams(params);
        }
    }

    public void setRadioTextSize(float size) {
       // Taken as pixels, matching the unit used in init.
       textSize = size;
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setTextMargin(float margin) {
        // The field is stored even when it is negative, but the layout changes only for values of
        // zero or more.
        textMargin = (int) margin;
        if (margin >= 0 && textView != null) {
            LayoutParams params = (LayoutParams) textView.getLayoutParams();
            params.leftMargin = textMargin;
            textView.setLayoutParams(params);
        }
    }

    public void setVerticalPadding(float verticalPadding) {
        this.verticalPadding = (int) verticalPadding;
        // Sets top and bottom only. Left and right padding are reset to zero on every call.
        setPadding(0, this.verticalPadding, 0, this.verticalPadding);
    }
}
