/*
 * Maps caret offsets between raw digits and a display that inserts one separator after every four
 * digits, clamping the reverse mapping to the raw text's bounds.
 */
package com.mirovia;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.ranges.RangesKt;

// Offset mapping for text grouped in blocks of four separated by one character.
public final class CardNumberOffsetMapping implements OffsetMapping {

   public final String text;

   public CardNumberOffsetMapping(String text) {
      super();
      this.text = text;
   }

   @Override
   public final int transformedToOriginal(int offset) {
      // Transformed 9 drops 10/5=2 separators, giving 7.
      offset -= (offset + 1) / 5;
      offset = RangesKt.coerceAtLeast(offset, 0);
      return RangesKt.coerceAtMost(offset, this.text.length());
   }

   @Override
   public final int originalToTransformed(int offset) {
      // Offset 5 gives (8/4)-1=1 separator, so 6; the count caps at three, so 20 gives 23.
      offset += (Math.max(RangesKt.coerceAtMost(offset, 16) + 3, 4) / 4 - 1);
      return offset;
   }
}
