/*
 * A text view that can draw a horizontal line through its text and can choose between two text
 * sizes from dimension resources by text length. readAttributes builds the line paint only when
 * XML attributes are present. onDraw draws the line only when that paint exists, so instances
 * built in code show no line.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorvano.R;
import com.dorvano.common.util.TextUtils;
import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;

public class GaStrikeThroughTextView extends AppCompatTextView {

    public Paint strikePaint;
    public float lineStrokeWidth;
    public boolean productGrid;
    public int textColor;

    public GaStrikeThroughTextView(Context context) {
        super(context);
        readAttributes(null, context);
    }

    public GaStrikeThroughTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, context);
    }

    public GaStrikeThroughTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, context);
    }

    public final void readAttributes(@Nullable AttributeSet attrs, Context context) {
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GaStrikeThroughTextView);
            //Extract values from attr set
            this.productGrid = a.getBoolean(R.styleable.GaStrikeThroughTextView_isProductGrid,false);
            this.textColor = a.getColor(R.styleable.GaStrikeThroughTextView_textColor, ColorExtensionsKt.getPrimaryColor(context));
            lineStrokeWidth = a.getDimension(R.styleable.GaStrikeThroughTextView_line_height, 0f);
            strikePaint = new Paint();
            strikePaint.setStyle(Paint.Style.STROKE);
            // The default width of 0 gives a hairline stroke.
            strikePaint.setStrokeWidth(lineStrokeWidth);
            strikePaint.setColor(textColor);
            strikePaint.setAntiAlias(true);
            a.recycle();
        }
    }

    public void adjustTextSize() {
        if ( productGrid && !TextUtils.isEmpty(this.getText().toString()) ) {
            // More than six characters picks the smaller size: "1.299,90" (8 characters) shrinks,
            // while "9,99" (4) keeps the normal size. Nothing changes unless productGrid is set
            // and the text is non-empty.
            if (this.getText().toString().length() > 6) {
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rowproduct_structPriceShrinkedTextSize));
            } else {
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.rowproduct_priceTextSize));
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (strikePaint != null && getLayout() != null) {
            // The line starts at x 0, runs the width of the first text line only, and sits at half
            // the view height.
            final float lineWidth = getLayout().getLineWidth(0);
            canvas.drawLine(0, getHeight() / 2, lineWidth, getHeight() / 2, strikePaint);
        }
        // Drawing the line before super puts the text on top of it.
        super.onDraw(canvas);
    }

}
