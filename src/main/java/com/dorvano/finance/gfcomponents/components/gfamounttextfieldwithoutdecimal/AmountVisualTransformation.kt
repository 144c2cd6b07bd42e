/*
 * Shows an amount field's raw text after passing it through groupFormat, and converts cursor
 * positions between raw and shown text by counting non-digit characters in the formatted string.
 * filter builds that string once and passes it to AmountOffsetMapping, whose two conversions share
 * one counting helper.
 */
package com.dorvano.finance.gfcomponents.components.gfamounttextfieldwithoutdecimal

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.dorvano.finance.gfcore.extensions.dot
import com.dorvano.finance.gfcore.extensions.groupFormat
import kotlin.math.max
import kotlin.math.min

class AmountVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val maskedText = text.text.groupFormat(3, String.dot)

        return TransformedText(
            AnnotatedString(maskedText),
            AmountOffsetMapping(maskedText)
        )
    }


    class AmountOffsetMapping(val maskedText: String): OffsetMapping {

        // Counts the separator characters met until the given number of digits has been passed.
        private fun countNonDigitsBefore(offset: Int): Int {
            var digitCount = 0
            var nonDigitCount = 0
            for (char in maskedText) {
                if (!char.isDigit()) {
                    nonDigitCount++
                } else {
                    digitCount++
                }

                // With offset 0 this breaks after the first character, so a leading separator
                // still counts.
                if (digitCount >= offset) break
            }
            return nonDigitCount
        }

        override fun originalToTransformed(offset: Int): Int {
            // Clamped at 0 so the result is never negative.
            return max(offset - countNonDigitsBefore(offset), 0)
        }

        override fun transformedToOriginal(offset: Int): Int {
            // For maskedText "1.234" and offset 2, the helper counts one dot before reaching two
            // digits, giving 3, capped at the string's length.
            return min(offset + countNonDigitsBefore(offset), maskedText.length)
        }
    }
}
