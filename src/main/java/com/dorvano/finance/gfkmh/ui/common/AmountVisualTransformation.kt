package com.dorvano.finance.gfkmh.ui.common

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.dorvano.finance.gfcore.extensions.dot
import com.dorvano.finance.gfcore.extensions.groupFormat

/**
 * A VisualTransformation that formats an integer amount by adding dots every 3 digits (from the right).
 *
 * For example, an input string "1234567" is displayed as "1.234.567".
 */
class AmountVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        // The offset mapping is built from the formatted string, so it counts separators by
        // scanning that output rather than the input.
        val maskedText = text.text.groupFormat(chunked = 3, separator = String.dot)

        return TransformedText(
            AnnotatedString(maskedText),
            AmountOffsetMapping(maskedText)
        )
    }

    /**
     * An OffsetMapping that accounts for the dot separators inserted into the text.
     *
     * When the transformation adds:
     * - Separators at positions that map to corresponding actual digits,
     *   this mapping adds the number of separators found before the original offset.
     * - On the reverse mapping, it subtracts the same count.
     *
     */
    class AmountOffsetMapping(private val maskedText: String) : OffsetMapping {

        /**
         * Counts how many separator characters (dots) occur before the specified offset in the
         * original text. This is calculated by scanning through the digits.
         */
        private fun countNonDigitsBefore(offset: Int): Int {
            var separatorCount = 0
            var digitCount = 0
            for (i in maskedText.indices) {
                // Every non-digit character counts as a separator, not only the dot.
                if (!maskedText[i].isDigit()) {
                    separatorCount++
                } else {
                    digitCount++
                }
                // Stopping at the offset-th digit keeps later separators out of the count; for
                // "1.234.567" and offset 4 the scan stops at '4' with one dot seen, so
                // originalToTransformed gives 5.
                if (digitCount >= offset) break
            }
            return separatorCount
        }

        /**
         * Converts an offset in the original text to an offset in the transformed text.
         * Since the transformed text has additional separator characters, the offset is increased
         * by the number of separators found before the given offset.
         *
         * For example, if dots are inserted after every 3 digits, the original offset corresponding
         * to the beginning of a group will map accordingly.
         *
         */
        override fun originalToTransformed(offset: Int): Int {
            val oldPoint = countNonDigitsBefore(offset)
            // Clamped so the cursor never lands past the end of the formatted text; an empty input
            // maps 0 to 0.
            return minOf(offset + oldPoint, maskedText.length)
        }

        /**
         * Converts an offset in the transformed text back to an offset in the original text.
         * That is, it subtracts the number of separator characters inserted before the original offset.
         *
         * For example, if the transformed offset is at a position that follows a dot,
         * this mapping will adjust the offset to point back to the corresponding position in the input.
         *
         */
        override fun transformedToOriginal(offset: Int): Int {
            val oldPoint = countNonDigitsBefore(offset)
            // Floored at zero so the returned original offset is never negative.
            return maxOf(offset - oldPoint, 0)
        }
    }
}
