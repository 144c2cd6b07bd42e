/*
 * Draws a round avatar placeholder: a filled circle in a color chosen from the id, with the name's
 * first letter in white on top. The first constructor call builds the paints and the color table
 * in static fields that every instance then shares. cachedTextSize records which size was last
 * applied to the shared text paint. setBounds must run before draw, because setBounds computes
 * textX and textY and draw only reuses them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;

import im.diyalog.sdk.DiyalogEngine;
import im.diyalog.sdk.R;
import im.diyalog.sdk.util.Fonts;

public class AvatarDrawable extends Drawable {
    public static Paint circlePaint;
    public static int[] placeholderColors;
    /**
     * Size in sp last set on textPaint; an instance whose textSize differs applies its own size
     * before it measures or draws.
     */
    public static float cachedTextSize = 0.0f;
    public static TextPaint textPaint;
    public String initial;
    public Context context;
    public float textSize;
    public int backgroundColor;
    public int textX;
    public int textY;

    public AvatarDrawable(String name, int id, float textSize, Context context) {
        this.context = context;
        this.textSize = textSize;
        String initial = "";
        // A null or empty name leaves the initial empty, so only the circle shows.
        if (!(name == null || name.length() == 0)) {
            initial = name.substring(0, 1).toUpperCase();
        }
        if (placeholderColors == null) {
            placeholderColors = new int[]{
                    context.getResources().getColor(R.color.placeholder_0),
                    context.getResources().getColor(R.color.placeholder_1),
                    context.getResources().getColor(R.color.placeholder_2),
                    context.getResources().getColor(R.color.placeholder_3),
                    context.getResources().getColor(R.color.placeholder_4),
                    context.getResources().getColor(R.color.placeholder_5),
                    context.getResources().getColor(R.color.placeholder_6)
            };
        }
        if (circlePaint == null) {
            circlePaint = new Paint(1);
            circlePaint.setStyle(Paint.Style.FILL);
        }
        if (textPaint == null) {
            textPaint = new TextPaint(1);
            textPaint.setTypeface(Fonts.regular());
            textPaint.setColor(-1);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so text follows the user's font scale; -1
            // above is opaque white and flag 1 is Paint.ANTI_ALIAS_FLAG.
            textPaint.setTextSize(TypedValue.applyDimension(2, cachedTextSize, context.getResources().getDisplayMetrics()));
        }
        // For other app names every avatar gets one fixed color. For Diyalog, id 0 gets the empty
        // placeholder color and other ids pick one of the seven colors by absolute value, e.g. id
        // 10 gives 10 % 7 = 3 and id -9 gives 9 % 7 = 2.
        if (!DiyalogEngine.diyalogInstance().getClientConfigAppName().equalsIgnoreCase("Diyalog")) {
            this.backgroundColor = context.getResources().getColor(R.color.avtar_background_iscep);
        } else if (id == 0) {
            this.backgroundColor = context.getResources().getColor(R.color.placeholder_empty);
        } else {
            this.backgroundColor = placeholderColors[Math.abs(id) % placeholderColors.length];
        }
        this.initial = initial;
    }

    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        circlePaint.setColor(this.backgroundColor);
        canvas.drawCircle((float) bounds.centerX(), (float) bounds.centerY(), (float) (bounds.width() / 2), circlePaint);
        if (cachedTextSize != this.textSize) {
            textPaint.setTextSize(TypedValue.applyDimension(2, this.textSize, this.context.getResources().getDisplayMetrics()));
            cachedTextSize = this.textSize;
        }
        canvas.drawText(this.initial, (float) this.textX, (float) this.textY, textPaint);
    }

    public void setAlpha(int alpha) {
    }

    public void setColorFilter(ColorFilter cf) {
    }

    public int getOpacity() {
        return 0;
    }

    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        Rect bounds = new Rect();
        if (cachedTextSize != this.textSize) {
            textPaint.setTextSize(TypedValue.applyDimension(2, this.textSize, this.context.getResources().getDisplayMetrics()));
            cachedTextSize = this.textSize;
        }
        // Centers the letter across the width, e.g. a 40 px wide box with a 14 px wide letter
        // gives (40 - 14) / 2 = 13.
        this.textX = (int) ((((float) (right - left)) - textPaint.measureText(this.initial, 0, this.initial.length())) / 2.0f);
        textPaint.getTextBounds(this.initial, 0, this.initial.length(), bounds);
        // Glyph bounds are relative to the baseline with a negative top, so subtracting both
        // centers the glyph vertically, e.g. height 40, top -14, bottom 0 gives (40 + 14 - 0) / 2
        // = 27.
        this.textY = (((bottom - top) - bounds.top) - bounds.bottom) / 2;
    }
}
