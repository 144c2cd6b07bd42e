/*
 * Shows the text split into groups by chunkWithSeparator, with the chunk size, separator and
 * direction taken from groupingType. Cursor positions are mapped by arithmetic that assumes one
 * separator per block of groupingType.chunked chars.
 */
package com.dorvano.finance.gfcomponents.components.textinput.util.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.dorvano.finance.gfcore.extensions.chunkWithSeparator
import kotlin.math.max
import kotlin.math.min

class GroupingVisualTransformation(
    private val groupingType: GroupingType = GroupingType.AMOUNT
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val trimmedText =
            text.text.chunkWithSeparator(groupingType.chunked, groupingType.separator, groupingType.isReversed)
        return TransformedText(
            text = AnnotatedString(trimmedText),
            offsetMapping = GroupingOffsetMapping(text.text, trimmedText, groupingType)
        )
    }

    private class GroupingOffsetMapping(
        private val original: String,
        private val masked: String,
        private val groupingType: GroupingType
    ) : OffsetMapping {
        /**
         * Takes off one position per full group-plus-separator block within offset - 1; with
         * chunked 3, offset 9 gives (9 - 1) / 4 = 2 and returns 7.
         */
        override fun originalToTransformed(offset: Int): Int {
            if (offset == 0) return 0
            var offset = offset
            val groupingCount = (offset - 1) / (groupingType.chunked + 1)
            offset -= if (groupingCount <= 0) 0 else groupingCount
            return max(offset, 0)
        }

        /**
         * Adds one position per chunked chars, never past the masked length; with chunked 3,
         * offset 7 gives 7 / 3 = 2 and returns 9.
         */
        override fun transformedToOriginal(offset: Int): Int {
            if (offset == 0) return 0
            var offset = offset
            val groupingCount = offset / groupingType.chunked
            offset += if (groupingCount > 0) groupingCount else 0
            return min(offset, masked.length)
        }
    }
}
