/*
 * A Drawable that renders a text string, either as a StaticLayout in a box sized to the text or
 * along a Path. Every setter that changes how the text measures calls updateLayout, which rebuilds
 * the layout and the bounds behind the intrinsic width and height. Text color comes from a
 * ColorStateList resolved against the drawable state, so onStateChange can recolor without a
 * relayout. The constructor seeds size, typeface, style and color from the theme's textAppearance.
 */
package com.zaltario.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextDrawable extends Drawable {
    /**
     * Used only to read the theme's textAppearance reference.
     */
    public static final int[] TEXT_APPEARANCE_ATTRS = new int[]{android.R.attr.textAppearance};
    /**
     * Order matters: the constructor's switch treats positions 0 to 3 as size, typeface, style and
     * color.
     */
    public static final int[] TEXT_ATTRS = new int[]{
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor
    };
    /**
     * The size of the laid-out text, or whatever onBoundsChange last received; empty means no
     * intrinsic size.
     */
    public Rect bounds;
    public Resources resources;
    public Path path;
    public ColorStateList textColors;
    public TextPaint paint;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    public StaticLayout layout;
    public CharSequence text = "";

    @SuppressLint("ResourceType")
    public TextDrawable(Context context) {
        this.resources = context.getResources();
        this.bounds = new Rect();
        this.paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.paint.density = resources.getDisplayMetrics().density;
        this.paint.setDither(true);
        @SuppressWarnings("resources") TypedArray ta = context.getTheme().obtainStyledAttributes(TEXT_APPEARANCE_ATTRS);
        // -1 when the theme has no textAppearance, in which case the defaults below stand.
        int ap = ta.getResourceId(0, -1);
        ta.recycle();

        TypedArray appearance = null;
        if (ap != -1) {
            appearance = context.obtainStyledAttributes(ap, TEXT_ATTRS);
        }

        // Defaults used when the appearance lacks a value: 15 px, no typeface, no style, and
        // opaque black applied below.
        int textSize = 15;
        int typefaceIndex = -1;
        int styleIndex = -1;
        ColorStateList textColor = null;

        if (appearance != null) {
            for (int i = 0; i < appearance.getIndexCount(); i++) {
                // getIndex returns the position within TEXT_ATTRS, not the attribute id, which is
                // why the cases run from 0 to 3.
                int attr = appearance.getIndex(i);
                switch (attr) {
                    case 0:
                        textSize = appearance.getDimensionPixelSize(attr, textSize);
                        break;
                    case 1:
                        typefaceIndex = appearance.getInt(attr, typefaceIndex);
                        break;
                    case 2:
                        styleIndex = appearance.getInt(attr, styleIndex);
                        break;
                    case 3:
                        textColor = appearance.getColorStateList(attr);
                        break;
                }
            }
            appearance.recycle();
        }

        setColorStateList(textColor == null ? ColorStateList.valueOf(0xFF000000) : textColor);
        setTextSizePx(textSize);

        Typeface tf = null;
        // Values 1 to 3 select a system family; anything else leaves null, the default typeface.
        switch (typefaceIndex) {
            case 1:
                tf = Typeface.SANS_SERIF;
                break;

            case 2:
                tf = Typeface.SERIF;
                break;

            case 3:
                tf = Typeface.MONOSPACE;
                break;
        }

        setTypefaceStyle(tf, styleIndex);
    }

    public CharSequence getText() {
        return text;
    }

    public Layout.Alignment getAlignment() {
        return alignment;
    }

    public float getTextScaleX() {
        return paint.getTextScaleX();
    }

    public float getTextSize() {
        return paint.getTextSize();
    }

    @Override
    public void draw(Canvas canvas) {
        // Without a path, a layout exists because updateLayout built one; with a path, the text is
        // drawn along it from its start with no offsets.
        if (path == null) {
            layout.draw(canvas);
        } else {
            canvas.drawTextOnPath(text.toString(), path, 0, 0, paint);
        }
    }

    public Typeface getTypeface() {
        return paint.getTypeface();
    }

    public final void updateLayout() {
        if (path != null) {
            // Path mode has no box, so the intrinsic size reports -1.
            layout = null;
            bounds.setEmpty();
        } else {
            // The width of the text without wrapping, so only explicit line breaks add lines.
            // Example: text measuring 87.6 px gives a layout 87 px wide.
            final float desired = Layout.getDesiredWidth(text, paint);
            layout = new StaticLayout(text, paint, (int) desired, alignment, 0, 0, false);
            bounds.set(0, 0, layout.getWidth(), layout.getHeight());
        }
        invalidateSelf();
    }

    public final void setTextSizePx(float size) {
        // Skipping an unchanged size avoids a needless relayout.
        if (size != paint.getTextSize()) {
            paint.setTextSize(size);
            updateLayout();
        }
    }

    @Override
    public int getIntrinsicHeight() {
        if (bounds.isEmpty()) {
            // -1 tells callers there is no intrinsic size.
            return -1;
        } else {
            return bounds.bottom - bounds.top;
        }
    }

    @Override
    public int getIntrinsicWidth() {
        if (bounds.isEmpty()) {
            return -1;
        } else {
            return bounds.right - bounds.left;
        }
    }

    @Override
    public int getOpacity() {
        return paint.getAlpha();
    }

    public void setText(CharSequence text) {
        if (text == null) {
            // Null becomes empty, so layout and path drawing never see null.
            text = "";
        }
        this.text = text;
        updateLayout();
    }

    public void setAlignment(Layout.Alignment alignment) {
        if (this.alignment != alignment) {
            this.alignment = alignment;
            updateLayout();
        }
    }

    @Override
    public boolean isStateful() {
        return this.textColors.isStateful();
    }

    public void setTextColor(int color) {
        setColorStateList(ColorStateList.valueOf(color));
    }

    public void setColorStateList(ColorStateList colors) {
        this.textColors = colors;
        // Resolving against the current state applies the new colors at once.
        updateTextColor(getState());
    }

    public void setPath(Path path) {
        if (this.path != path) {
            this.path = path;
            updateLayout();
        }
    }

    public void setTextScaleX(float x) {
        if (x != paint.getTextScaleX()) {
            paint.setTextScaleX(x);
            updateLayout();
        }
    }

    public void setTextSizeDip(float dip) {
        setTextSizeUnit(TypedValue.COMPLEX_UNIT_DIP, dip);
    }

    public void setTextSizeUnit(int unit, float dip) {
        // Example: 14 in COMPLEX_UNIT_DIP at density 2.0 gives 28 px.
        setTextSizePx(TypedValue.applyDimension(unit, dip, resources.getDisplayMetrics()));
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Overwrites the size derived from the layout, so the intrinsic width and height then
        // follow the bounds set by the caller.
        this.bounds.set(bounds);
    }

    @Override
    public boolean onStateChange(int[] state) {
        // Returns true only on an actual color change, which tells the framework to redraw.
        return updateTextColor(state);
    }

    public void setTypeface(Typeface tf) {
        if (paint.getTypeface() != tf) {
            paint.setTypeface(tf);
            // A new typeface changes glyph widths, so the box must be remeasured.
            updateLayout();
        }
    }

    public void setTypefaceStyle(Typeface tf, int style) {
        // A style of 0, or -1 when unset, takes the else branch and clears any fake styling.
        if (style > 0) {
            if (tf == null) {
                tf = Typeface.defaultFromStyle(style);
            } else {
                tf = Typeface.create(tf, style);
            }

            setTypeface(tf);

            // Fakes only the style bits the typeface cannot supply. Example: style BOLD|ITALIC (3)
            // on a typeface whose style is BOLD (1) leaves need = 2, so there is no fake bold but
            // a -0.25 skew.
            final int typefaceStyle = tf != null ? tf.getStyle() : 0;
            final int need = style & ~typefaceStyle;
            paint.setFakeBoldText((need & Typeface.BOLD) != 0);
            paint.setTextSkewX((need & Typeface.ITALIC) != 0 ? -0.25f : 0.f);
        } else {
            paint.setFakeBoldText(false);
            paint.setTextSkewX(0);
            setTypeface(tf);
        }
    }

    public final boolean updateTextColor(int[] state) {
        // Falls back to white when the list has no color for the state.
        final int color = this.textColors.getColorForState(state, Color.WHITE);
        if (this.paint.getColor() != color) {
            this.paint.setColor(color);
            return true;
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        if (paint.getAlpha() != alpha) {
            paint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (paint.getColorFilter() != cf) {
            paint.setColorFilter(cf);
        }
    }
}
