/*
 * Formats an amount field's raw input for display by passing it through groupFormat with groups of
 * 3 and the dot separator, then adding an optional prefix and a space-separated postfix. An offset
 * mapping then shifts cursor positions by the non-digit characters it counts in the displayed
 * text.
 */
package com.dorvano.finance.gfcomponents.components.transfersview

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.dorvano.finance.gfcore.extensions.dot
import com.dorvano.finance.gfcore.extensions.groupFormat
import com.dorvano.finance.gfcore.extensions.space
import kotlin.math.max
import kotlin.math.min

class AmountVisualTransformation(
    private val postfix: String? = null,
    private val prefix: String? = null
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text.groupFormat(3, String.dot)
        var maskedText = ""

        // Empty input stays empty, so the prefix and postfix appear only once something is typed.
        if (originalText.isNotEmpty()) {
            maskedText = originalText
            // The postfix follows a space, while the prefix is joined with no space and added last
            // so that it leads.
            postfix?.let { maskedText = "$maskedText${String.space}${it}" }
            prefix?.let { maskedText = "$it$maskedText" }
        }

        return TransformedText(
            text = AnnotatedString(maskedText),
            offsetMapping = AmountOffsetMapping(maskedText)
        )
    }

    class AmountOffsetMapping(private val maskedText: String) : OffsetMapping {
        // Counts the non-digit characters met before the given number of digits is reached.
        private fun countNonDigits(offset: Int): Int {
            var digitCount = 0
            var nonDigitCount = 0
            // The loop stops on the character where the digit count reaches the offset. For
            // "1.234" and offset 2 it passes '1', '.' and '2' and returns 1. An offset of 0 stops
            // after the first character.
            for (i in maskedText.indices) {
                if (!maskedText[i].isDigit()) nonDigitCount++
                else digitCount++
                if (digitCount >= offset) break
            }
            return nonDigitCount
        }

        /**
         * Each direction is clamped: this one at zero, the reverse one at the masked length.
         */
        override fun originalToTransformed(offset: Int) = max(offset - countNonDigits(offset), 0)
        override fun transformedToOriginal(offset: Int) = min(offset + countNonDigits(offset), maskedText.length)
    }
}
