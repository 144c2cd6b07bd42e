/*
 * Text view styled as a bold, centred section tab that carries a tab id. Every constructor applies
 * the same style. setTab copies the id and title from a GAInvoiceSectionView.SectionViewModel, and
 * getTabId reads the id back.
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

public class GAInvoiceSectionTab extends AppCompatTextView {

    public int tabId;

    public GAInvoiceSectionTab(Context context) {
        super(context);
        applyStyle(context);
    }

    public GAInvoiceSectionTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyStyle(context);
    }

    public GAInvoiceSectionTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyle(context);
    }

    private void applyStyle(Context context) {
        int padding = CommonHelperImpl.getPixelValueOfDp(10f);
        int textSize = CommonHelperImpl.getPixelValueOfDp(13f);
        this.setTextColor(ContextCompat.getColor(context, R.color.ga_invoice_section_text_color));
        // The helper's 13 dp conversion is applied directly as pixels, so the view does no unit
        // conversion of its own.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        this.setTypeface(getTypeface(), Typeface.BOLD);
        this.setBackground(ContextCompat.getDrawable(context, R.drawable.ga_invoice_section_background));
        // Padding is horizontal only; vertical placement of the text comes from the centre
        // gravity.
        this.setPadding(padding,0, padding,0);
        this.setGravity(Gravity.CENTER);
    }

    public int getTabId() { return tabId; }

    public void setTab(GAInvoiceSectionView.SectionViewModel tabVM) {
        this.tabId = tabVM.tabId;
        this.setText(tabVM.title);
    }

    /* Clears the background of the tab. */
    public void clearBackground() {
        // Removes the background drawable set in applyStyle; nothing in this class restores it.
        this.setBackground(null);
    }
}
