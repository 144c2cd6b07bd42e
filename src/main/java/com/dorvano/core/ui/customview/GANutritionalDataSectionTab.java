/*
 * Styles a text view as one tab of the nutritional-data section control: each constructor applies
 * the same bold, centered look, and setTab copies an id and a label from a section model. The
 * stored tabId is what the parent reports to its listener, while the parent matches selection on
 * the separate view id.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dorvano.R;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;

public class GANutritionalDataSectionTab extends AppCompatTextView {
    public int tabId;


    public GANutritionalDataSectionTab(Context context) {
        super(context);
        applyDefaultStyle(context);
    }

    public GANutritionalDataSectionTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyDefaultStyle(context);

    }

    public GANutritionalDataSectionTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDefaultStyle(context);
    }

    /**
     * Sizes are converted from dp to pixels first and then set with COMPLEX_UNIT_PX, so the text
     * is not scaled a second time; padding is horizontal only.
     */
    private void applyDefaultStyle(Context context) {
        int paddingHorizontal = CommonHelperImpl.getPixelValueOfDp(10.0F);
        int textSize = CommonHelperImpl.getPixelValueOfDp(13.0F);
        this.setTextColor(ContextCompat.getColor(context, R.color.ga_nutritional_data_section_text_color));
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        this.setTypeface(this.getTypeface(), Typeface.BOLD);
        this.setBackground(ContextCompat.getDrawable(context, R.drawable.ga_nutritional_data_section_background));
        this.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
        this.setGravity(Gravity.CENTER);
    }

    /**
     * Used by the two-tab layout so that the indicator view, drawn behind the tabs, shows through.
     */
    public void clearBackground() {
        this.setBackground(null);
    }

    public int getTabId() {
        return tabId;
    }

    public void setTab(GANutritionalDataSectionView.SectionViewModel model) {
        tabId = model.id;
        this.setText(model.text);
    }
}
