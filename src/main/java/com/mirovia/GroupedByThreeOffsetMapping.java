/*
 * Maps caret offsets between raw text and a display with a separator after every three characters,
 * clamping the reverse mapping to the raw text's bounds.
 */
package com.mirovia;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.ranges.RangesKt;

// Offset mapping for text grouped in blocks of three separated by one character.
public final class GroupedByThreeOffsetMapping implements OffsetMapping {
   public final String text;

   public GroupedByThreeOffsetMapping(String text) {
      super();
      this.text = text;
   }

   @Override
   public final int transformedToOriginal(int offset) {
      // Transformed 5 drops 6/4=1 separator, giving 4.
      offset -= (offset + 1) / 4;
      offset = RangesKt.coerceAtLeast(offset, 0);
      return RangesKt.coerceAtMost(offset, this.text.length());
   }

   @Override
   public final int originalToTransformed(int offset) {
      // Offset 4 gives (6/3)-1=1, so 5; offsets above six add at most two separators.
      offset += (Math.max(RangesKt.coerceAtMost(offset, 6) + 2, 3) / 3 - 1);
      return offset;
   }
}
