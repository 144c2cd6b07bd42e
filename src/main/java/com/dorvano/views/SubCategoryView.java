/*
 * Shows one subcategory name as a selectable chip, switching its background and text colour
 * between selected and unselected styles. Only the four-argument constructor inflates the layout
 * and binds the subcategory; the other constructors leave the inner views unset.
 */
package com.dorvano.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvano.R;
import com.dorvano.helpers.Classes;

public class SubCategoryView extends LinearLayout {

    private Classes.SubCategory subCategory;
    private LinearLayout containerLinearLayout;
    private TextView nameTextView;
    /**
     * Mirrors the last value passed to setSelected.
     */
    public boolean isSelected;
    private int index;

    public SubCategoryView(Context context) {
        super(context);
    }

    public SubCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SubCategoryView(Context context, Classes.SubCategory _subCategory, int index) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_subcategory, this, true);
        containerLinearLayout = (LinearLayout) findViewById(R.id.subcategory_containerLinearLayout);
        nameTextView = (TextView) findViewById(R.id.subcategory_nameTextView);

        this.index = index;
        subCategory = _subCategory;

        // An empty or null name hides the chip's container rather than showing a blank one.
        if (TextUtils.isEmpty(subCategory.name)) {
            containerLinearLayout.setVisibility(GONE);
        } else {
            nameTextView.setText(subCategory.name);
            containerLinearLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Stores the flag and swaps the drawable and colour, so it needs the views from the
     * four-argument constructor. Because super is not called, View's own selected state stays
     * unchanged.
     */
    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;

        if (isSelected) {
            containerLinearLayout.setBackgroundResource(R.drawable.subcategory_shape_selected);
            nameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.getirWhite));
        } else {
            containerLinearLayout.setBackgroundResource(R.drawable.subcategory_shape);
            nameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.getirLightBlue));
        }
    }

    public Classes.SubCategory getSubCategory() {
        return subCategory;
    }
}
