/*
 * Passes caret offsets through unchanged in both directions, except that an offset beyond the
 * stored text's length becomes that length.
 */
package com.mirovia;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.ranges.RangesKt;

public final class PlainOffsetMapping implements OffsetMapping {

   public final String text;

   public PlainOffsetMapping(String text) {
      super();
      this.text = text;
   }

   @Override
   public final int transformedToOriginal(final int offset) {
      return RangesKt.coerceAtMost(offset, this.text.length());
   }

   @Override
   public final int originalToTransformed(final int offset) {
      return RangesKt.coerceAtMost(offset, this.text.length());
   }
}
