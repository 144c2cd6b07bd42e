/*
 * Every constructor calls applyStyle after the superclass has read any XML attributes, so its text
 * color, size, font, background, padding and gravity replace those attributes. The chip keeps one
 * LinearLayout.LayoutParams of wrap width and match height. applyStyle passes it to
 * setLayoutParams, and the margin setters edit it later. chipId and indexInAdapter are plain
 * values kept for callers.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.dorvano.R;
import com.dorvano.core.designsystem.extensions.DimensionExtensionsKt;

/**
 * Custom chip view: a styled text view with a chip background, semibold font
 * and adjustable margins, padding and text size.
 */
public class GAChip extends AppCompatTextView {

    public String chipId;
    public int indexInAdapter;
    /**
     * Created for each instance. setStartMargin and the other margin setters change this object
     * directly and keep the other three margins.
     */
    public LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT);

    public GAChip(Context context) {
        super(context);
        applyStyle(context);
    }

    public GAChip(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyStyle(context);
    }

    public GAChip(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyle(context);
    }

    /**
     * Sizes come from dpToPx. The 11dp text size is set in pixels, so, unlike sp, it does not
     * follow the user's font scale. Padding is 10dp at start and end with none above or below.
     * Margins are 0 at start and 10dp on the other three sides.
     */
    private void applyStyle(Context context) {
        final int chipInternalTextPadding = DimensionExtensionsKt.dpToPx(10);
        final int chipTextSize = DimensionExtensionsKt.dpToPx(11);
        setTextColor(ContextCompat.getColor(context, R.color.ga_chip_text_color));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, chipTextSize);
        setTypeface(ResourcesCompat.getFont(context, R.font.opensans_semibold));
        setBackground(ContextCompat.getDrawable(context, R.drawable.ga_chip_background));
        setPadding(chipInternalTextPadding, 0, chipInternalTextPadding, 0);

        setGravity(Gravity.CENTER_VERTICAL);
        layoutParams.setMargins(0, chipInternalTextPadding, chipInternalTextPadding, chipInternalTextPadding);
        setLayoutParams(layoutParams);
    }

    public String getChipId() {
        return chipId;
    }

    public void setChipId(String chipId) {
        this.chipId = chipId;
    }

    /**
     * Margins are in pixels. They are written into the shared layoutParams without calling
     * setLayoutParams again.
     */
    public void setStartMargin(int sMargin) {
        layoutParams.setMargins(sMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
    }

    public void setEndMargin(int eMargin) {
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, eMargin, layoutParams.bottomMargin);
    }

    public void setTopMargin(int eMargin) {
        layoutParams.setMargins(layoutParams.leftMargin, eMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
    }

    public void setBottomMargin(int eMargin) {
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, eMargin);
    }

    public void setChipFont(int fontId) {
        setTypeface(ResourcesCompat.getFont(getContext(), fontId));
    }

    /**
     * Takes dp and converts it, unlike the padding setters, which use their pixel values as given.
     */
    public void setChipMinHeight(int chipMinHeight) {
        setMinHeight(DimensionExtensionsKt.dpToPx(chipMinHeight));
    }

    public void setChipPadding(int padding) {
        setPadding(padding, padding, padding, padding);
    }

    public void setHorizontalChipPadding(int padding) {
        setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
    }

    public void setVerticalChipPadding(int padding) {
        setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
    }

    /**
     * Overload that takes a drawable resource ID and resolves it through the chip's context.
     * setBackgroundDrawable below does the same for its own method.
     */
    public void setBackground(int drawableRes) {
        final Drawable drawable = ContextCompat.getDrawable(getContext(), drawableRes);
        setBackground(drawable);
    }

    public void setBackgroundDrawable(int drawableRes) {
        final Drawable drawable = ContextCompat.getDrawable(getContext(), drawableRes);
        setBackgroundDrawable(drawable);
    }

    /**
     * @param textSize in sp unit, or -1 for the default size
     */
    public void setChipTextSizeInSp(int textSize) {
        // -1 restores the same 11dp pixel size that applyStyle sets. Any other value is read as
        // sp, so 14 gives 14sp, which scales with the font settings.
        if (textSize == -1) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionExtensionsKt.dpToPx(11));
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }

    public void setChipText(String chipText) {
        setText(chipText);
    }

    public String getChipText() {
        // Converts the current CharSequence to a String, dropping any styling spans.
        return getText().toString();
    }

    public int getIndexInAdapter() {
        return indexInAdapter;
    }

    public void setIndexInAdapter(int indexInAdapter) {
        this.indexInAdapter = indexInAdapter;
    }
}
