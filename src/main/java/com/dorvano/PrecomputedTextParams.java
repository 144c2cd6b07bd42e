/*
 * Creates a PrecomputedText.Params builder from the given TextPaint; remaining settings are chosen
 * on the builder.
 */
package com.dorvano;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PrecomputedTextParams {
    public static PrecomputedText.Params.Builder createPrecomputedTextParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
