/*
 * A round checkout choice that shows one of three backgrounds: selected, not selected or disabled.
 * Selection is stored in its own field. The disabled look appears only when the view is not
 * selected and is marked not enabled, by the enabled field in setSelected or by the argument of
 * setCustomBackground.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dorvano.R;

@Deprecated
public class RadioButtonFoodCheckout extends ConstraintLayout {
    /**
     * Separate from View's enabled state and read only by setSelected.
     */
    public boolean enabled = true;
    public boolean selected;

    public RadioButtonFoodCheckout(Context context) {
        super(context);
        initView(context);
    }

    public RadioButtonFoodCheckout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RadioButtonFoodCheckout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public void initView(Context context) {
        this.setBackground(ContextCompat.getDrawable(context, R.drawable.food_checkout_radio_not_selected));
        int dimensionPixelSize = (int) getResources().getDimension(R.dimen.spacing_huge);
        // A fixed square whose side comes from spacing_huge. A parent that adds this view with its
        // own layout params replaces these.
        this.setLayoutParams(new LayoutParams(dimensionPixelSize, dimensionPixelSize));
    }

    public void setCustomBackground(boolean enabled) {
        // A selected view never shows the disabled background, even when enabled is false.
        if (enabled || selected) {
            setBackground(ContextCompat.getDrawable(getContext(), selected ? R.drawable.food_checkout_radio : R.drawable.food_checkout_radio_not_selected));
        } else {
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.food_checkout_radio_enabled_false));
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // Calling super keeps View's own selected state in step with this field.
        super.setSelected(selected);
        this.selected = selected;
        if (!enabled && !selected) {
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.food_checkout_radio_enabled_false));
        } else {
            setBackground(ContextCompat.getDrawable(getContext(), selected ? R.drawable.food_checkout_radio : R.drawable.food_checkout_radio_not_selected));
        }

    }
}
