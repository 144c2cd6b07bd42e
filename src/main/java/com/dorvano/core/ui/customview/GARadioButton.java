/*
 * Draws a selectable box: this layout gets one background, and initViews adds a child view with a
 * second background that fills it, inset by 6 pixels on each side. Every constructor runs
 * initViews. After that, setSelected only records the flag that isSelected returns and shows or
 * hides the child.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.dorvano.R;

@Deprecated
public class GARadioButton extends ConstraintLayout {

    public View selectionView;
    public boolean selected;

    public GARadioButton(Context context) {
        super(context);
        initViews(context);
    }

    public GARadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GARadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    public void initViews(Context context) {

        this.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_garadio_button_background));

        selectionView = new View(context);
        // ConstraintSet refers to views by id, so the child needs a unique id before any
        // constraint names it.
        selectionView.setId(View.generateViewId());
        selectionView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_garadio_button_selection_background));
        this.addView(selectionView);

        ConstraintSet set = new ConstraintSet();
        // The child is added before this clone so that the copied set already contains it; applyTo
        // then writes the new constraints back onto this layout.
        set.clone(this);
        set.connect(selectionView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 6);
        set.connect(selectionView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 6);
        set.connect(selectionView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 6);
        set.connect(selectionView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 6);
        // MATCH_CONSTRAINT lets the four connections set the child's size, so it stretches with
        // the parent.
        set.constrainWidth(selectionView.getId(), ConstraintSet.MATCH_CONSTRAINT);
        set.constrainHeight(selectionView.getId(), ConstraintSet.MATCH_CONSTRAINT);
        set.applyTo(this);

        // The child starts hidden, which matches the default false of the selected field.
        selectionView.setVisibility(View.INVISIBLE);
    }
    @Override
    public void setSelected(boolean selected) {
        // The state lives in this field, which isSelected reads back; the child's visibility
        // follows it.
        this.selected = selected;
        if (selected) {
            selectionView.setVisibility(View.VISIBLE);
        } else {
            selectionView.setVisibility(View.INVISIBLE);
        }
    }
}
