/*
 * A custom checkbox built in code: a horizontal LinearLayout holding a square box view and a text
 * label, with sizes taken from dimension resources. Clicking anywhere on the layout toggles the
 * state through setAsSelected, which swaps the box drawable and text color and notifies an
 * optional SelectListener. The setters for size, margin, padding and default color can be called
 * after construction; each one updates the stored value and, where it applies, the child's current
 * layout params.
 */
package com.dorvano.getirfood.ui.customview;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.dorvano.R;

/**
 * Holds its own checked flag instead of extending CompoundButton; the state is changed only
 * through setAsSelected.
 */
public class GAFoodCheckbox extends LinearLayout {

    private Context context;

    /**
     * Text size in pixels, passed to setTextSize with COMPLEX_UNIT_PX.
     */
    float checkboxTextSize;
    int textMargin;
    int checkSize;

    /**
     * A color resource id, not a resolved color; it is resolved through ContextCompat each time it
     * is applied.
     */
    int defaultTextColor;
    int verticalPadding;

    private boolean checked;

    View checkView;
    TextView checkboxTextView;

    public GAFoodCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    void init(Context context) {
        this.context = context;
        verticalPadding = (int) getResources().getDimension(R.dimen.gafoodcheckbox_verticalPadding);
        defaultTextColor = R.color.ga_gray;
        // The int cast drops the fraction of the pixel size, so 14.6px becomes 14px.
        checkboxTextSize = (int) this.context.getResources().getDimension(R.dimen.gafoodcheckbox_textSize);
        checkSize = (int) getResources().getDimension(R.dimen.gafoodcheckbox_checkSize);
        textMargin = (int) getResources().getDimension(R.dimen.gafoodcheckbox_textMargin);
        // Clears any children already present before adding the box and the label.
        removeAllViews();

        // Prepare the layout
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(0, verticalPadding, 0, verticalPadding);

        // Create the selection box
        checkView = new View(this.context);
        // Generated ids give the two children distinct ids without declaring them in resources.
        checkView.setId(View.generateViewId());

        LinearLayout.LayoutParams params = new LayoutParams(checkSize, checkSize);
        checkView.setLayoutParams(params);
        checkView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_checkbox_default));
        addView(checkView);

        // Create the checkbox description
        checkboxTextView = new TextView(this.context);
        checkboxTextView.setId(View.generateViewId());

        // The label fills the width left after the box, so a click anywhere on the row lands on
        // this layout's listener.
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = textMargin; // Space between the box and the text
        checkboxTextView.setLayoutParams(params);

        checkboxTextView.setTypeface(ResourcesCompat.getFont(context, R.font.opensans_semibold));
        checkboxTextView.setTextColor(ContextCompat.getColor(this.context, defaultTextColor));
        checkboxTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, checkboxTextSize); // Size is given in px
        addView(checkboxTextView);

        // Each click flips the current state, so a checked box becomes unchecked and an unchecked
        // one becomes checked.
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                setAsSelected(!isChecked());
            }
        };
        setOnClickListener(listener);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Selecting notifies the listener with true every time, even when the box is already checked;
     * deselecting notifies with false only when it was checked before. The checked flag is updated
     * last, so isChecked still returns the old state while the listener runs.
     */
    public void setAsSelected(boolean status) {
        if (status) {
            if (checkView != null) checkView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_checkbox_food_selected));
            if (checkboxTextView != null) checkboxTextView.setTextColor(ContextCompat.getColor(context, R.color.ga_purple));
            if (selectListener != null) selectListener.onSelectionChanged(true);
        } else {
            if (checkView != null) checkView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_checkbox_default));
            if (checkboxTextView != null) checkboxTextView.setTextColor(ContextCompat.getColor(context, defaultTextColor));
            if (selectListener != null && checked) selectListener.onSelectionChanged(false);
        }
        checked = status;
    }

    /**
     * The cast requires that the box has LinearLayout params, which init gives it.
     */
    public void setCheckSize(float sizePx) {
        checkSize = (int) sizePx;
        if (checkView != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) checkView.getLayoutParams();
            params.width = checkSize;
            params.height = checkSize;
            checkView.setLayoutParams(params);
        }
    }

    /**
     * A null description is ignored and the current text is kept; the same holds for the
     * SpannableString overload.
     */
    public void setCheckboxText(String checkboxDescription) {
        if (checkboxDescription != null) {
            checkboxTextView.setText(checkboxDescription);
        }
    }

    public void setCheckboxText(SpannableString checkboxDescription) {
        if (checkboxDescription != null) {
            checkboxTextView.setText(checkboxDescription);
        }
    }

    /**
     * The size is treated as pixels, the same unit init uses.
     */
    public void setCheckboxTextSize(float size) {
        checkboxTextSize = size;
        if (checkboxTextView != null)
            checkboxTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, checkboxTextSize);
    }

    /**
     * While checked, the label stays purple; the new default color is applied on the next
     * deselect.
     */
    public void setDefaultTextColor(@ColorRes int textColorId) {
        defaultTextColor = textColorId;
        if (checkboxTextView != null && !isChecked()) checkboxTextView.setTextColor(ContextCompat.getColor(context, defaultTextColor));
    }

    //region Select Listener
    private SelectListener selectListener;

    /**
     * Only one listener is kept; a later call replaces the earlier one, and null stops
     * notifications.
     */
    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener {
        void onSelectionChanged(boolean selected);
    }
    //endregion Select Listener

    public void setTextMargin(float margin) {
        // A negative margin is stored but not applied to the label.
        textMargin = (int) margin;
        if (margin >= 0 && checkboxTextView != null) {
            LinearLayout.LayoutParams params = (LayoutParams) checkboxTextView.getLayoutParams();
            params.leftMargin = textMargin;
            checkboxTextView.setLayoutParams(params);
        }
    }

    /**
     * Sets the same padding at the top and the bottom and leaves the horizontal padding at zero.
     */
    public void setVerticalPadding(float padding) {
        verticalPadding = (int) padding;
        setPadding(0, verticalPadding, 0, verticalPadding);
    }
}
