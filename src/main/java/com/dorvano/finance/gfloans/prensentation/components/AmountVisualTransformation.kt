/*
 * Shows the entered digits grouped in threes with a dot separator and maps cursor offsets between
 * the raw and the grouped text. filter formats the text with groupFormat and passes that masked
 * string to AmountOffsetMapping. The mapping counts separators in the masked string to shift
 * offsets in each direction.
 */
package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.dorvano.finance.gfcore.extensions.dot
import com.dorvano.finance.gfcore.extensions.groupFormat

class AmountVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val separator = String.dot
        val mask = text.text.groupFormat(3, separator)

        return TransformedText(
            AnnotatedString(mask),
            AmountOffsetMapping(mask)
        )
    }

    class AmountOffsetMapping(val maskedText: String) :
        OffsetMapping {

        override fun originalToTransformed(offset: Int): Int {
            // Clamped to the masked length, so the returned position never points past the shown
            // text.
            return Integer.min(offset + countSeparatorsBefore(offset), maskedText.length)
        }

        override fun transformedToOriginal(offset: Int): Int {
            return Integer.max(offset - countSeparatorsBefore(offset), 0)
        }

        /**
         * Walks the masked text until offset digits have been seen and counts every non-digit
         * passed as a separator. For example, with "1.234" and offset 2 it reads '1', '.', '2' and
         * returns 1, so originalToTransformed gives 3.
         */
        private fun countSeparatorsBefore(offset: Int): Int {
            var numDigits = 0
            var numSeparators = 0
            for (i in 0 until maskedText.length) {
                if (maskedText[i].isDigit()) {
                    numDigits += 1
                } else {
                    numSeparators += 1
                }
                if (numDigits >= offset) break
            }
            return numSeparators
        }
    }
}
