/*
 * Builds a checkbox row entirely in code: a square view whose background drawable shows the
 * checked state, followed by a text label. Tapping the row flips the stored selected flag through
 * setAsSelected. That call swaps the check drawable, recolours the label with either the primary
 * colour or the default text colour, and reports the change to an optional SelectListener. Each
 * setter updates its stored field and then, when the children exist, their layout params or text
 * attributes, so the setters can be called at any point after construction.
 */
package com.dorvano.food.ui.customview;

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

import com.dorvano.R;
import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;

public class GAFoodCheckbox extends LinearLayout {

    //region Variables
    public int checkSize;

    /**
     * A square view with no content; only its background drawable shows the checked or unchecked
     * state.
     */
    public View checkView;
    public float checkboxTextSize;
    public Context context;
    /**
     * Colour for the label while unchecked; initialize fills it with a resolved colour value, and
     * setAsSelected(false) applies the stored value directly.
     */
    public int defaultTextColor;

    public TextView label;
    public SelectListener selectListener;

    /**
     * The field is public and also written by setAsSelected; assigning it directly skips the
     * drawable, colour and listener updates.
     */
    public boolean selected;
    public int textMargin;
    public int verticalPadding;
    //endregion

    //region Constructors
    public GAFoodCheckbox(Context context) {
        super(context);
        initialize(context);
    }

    /**
     * All three constructors pass any attributes to the superclass only; the checkbox's own sizes
     * come from dimension resources in initialize.
     */
    public GAFoodCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public GAFoodCheckbox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    //endregion

    //region Public Methods
    public void setCheckboxText(String text) {
        if (text != null)
            label.setText(text);
    }

    public void setCheckboxText(SpannableString text) {
        if (text != null)
            label.setText(text);
    }

    public boolean isChecked() {
        return selected;
    }

    /**
     * Notification is asymmetric: selecting always calls onSelection(true), even when the box is
     * already selected, while deselecting calls onSelection(false) only when the box was selected
     * before.
     */
    public void setAsSelected(boolean selected) {
        if (selected) {
            if (checkView != null)
                checkView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_checkbox_food_selected));

            if (label != null)
                label.setTextColor(ColorExtensionsKt.getPrimaryColor(context));

            if (selectListener != null)
                selectListener.onSelection(true);
        } else {
            if (checkView != null)
                checkView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_checkbox_default));

            if (label != null)
                label.setTextColor(defaultTextColor);

            if (selectListener != null && this.selected)
                selectListener.onSelection(false);
        }

        // The flag is stored after the listener runs, so a listener that calls isChecked() sees
        // the previous state.
        this.selected = selected;
    }

    //endregion

    //region Setters

    public void setCheckSize(float checkSize) {
        // Fractional pixels are truncated, e.g. 24.7f becomes 24, and the same value is used for
        // width and height so the check stays square.
        this.checkSize = (int) checkSize;

        if (checkView != null) {
            // The cast holds because initialize gives checkView LinearLayout params.
            LayoutParams params = (LayoutParams) checkView.getLayoutParams();
            params.width = this.checkSize;
            params.height = this.checkSize;
            checkView.setLayoutParams(params);
        }
    }

    public void setCheckboxTextSize(float checkboxTextSize) {
        this.checkboxTextSize = checkboxTextSize;

        if (label != null)
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, checkboxTextSize);
    }

    public void setDefaultTextColor(int defaultTextColor) {
        this.defaultTextColor = defaultTextColor;

        // While the box is checked the label keeps the primary colour; the stored value is applied
        // on the next deselect.
        if (label != null && !isChecked())
            label.setTextColor(ContextCompat.getColor(context, defaultTextColor));
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setTextMargin(float textMargin) {
        this.textMargin = (int) textMargin;

        // A negative margin is still stored in the field but is not applied to the label.
        if (textMargin >= 0 && label != null) {
            LayoutParams layoutParams = (LayoutParams) label.getLayoutParams();
            layoutParams.leftMargin = this.textMargin;
            label.setLayoutParams(layoutParams);
        }
    }

    public void setVerticalPadding(float verticalPadding) {
        this.verticalPadding = (int) verticalPadding;
        // Horizontal padding is always reset to zero.
        setPadding(0, this.verticalPadding, 0, this.verticalPadding);
    }

    //endregion

    //region ClassMethods

    public void initialize(Context context) {
        this.context = context;

        this.verticalPadding = (int) getResources().getDimension(R.dimen.gafoodcheckbox_verticalPadding);
        this.defaultTextColor = ColorExtensionsKt.getOnPrimaryContainerAltColor(context);
        this.checkboxTextSize = (int) this.context.getResources().getDimension(R.dimen.gafoodcheckbox_textSize);
        this.checkSize = (int) getResources().getDimension(R.dimen.gafoodcheckbox_checkSize);
        this.textMargin = (int) getResources().getDimension(R.dimen.gafoodcheckbox_textMargin);

        // Clears any existing children so that the row holds exactly the check view followed by
        // the label.
        removeAllViews();
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(0, verticalPadding, 0, verticalPadding);

        //Check View
        checkView = new View(this.context);
        checkView.setId(View.generateViewId());
        // Square size comes from the dimension resource; setCheckSize rewrites these params later.
        LinearLayout.LayoutParams checkViewParams = new LinearLayout.LayoutParams(checkSize, checkSize);
        checkView.setLayoutParams(checkViewParams);
        checkView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_checkbox_default));
        this.addView(checkView);

        //Label
        label = new TextView(this.context);
        label.setId(View.generateViewId());
        // The label fills the remaining width, and its left margin separates it from the check.
        LayoutParams labelLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        labelLayoutParams.leftMargin = textMargin;
        label.setLayoutParams(labelLayoutParams);
        label.setTypeface(ResourcesCompat.getFont(context, R.font.opensans_semibold));
        label.setTextColor(defaultTextColor);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, checkboxTextSize);
        addView(label);

        // The whole row toggles on click, not just the check view.
        setOnClickListener(v -> setAsSelected(!isChecked()));
    }


    //endregion

    public interface SelectListener {
        void onSelection(boolean isSelected);
    }

}
