/*
 * Shows amount input run through groupFormat with group size 3 and String.dot, mapping cursor
 * offsets by counting non-digit characters in the result.
 */
package com.dorvano.finance.gfacc.account.ui.components.simulationamount

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.dorvano.finance.gfcore.extensions.dot
import com.dorvano.finance.gfcore.extensions.groupFormat

class AmountVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val out = text.text.groupFormat(
            3,
            String.dot
        )

        return TransformedText(AnnotatedString(out), AmountOffsetMapping(out))
    }

    class AmountOffsetMapping(val maskedText: String) : OffsetMapping {
        /**
         * Adds the separators counted before the given digit count, capped at the formatted
         * length.
         */
        override fun originalToTransformed(offset: Int) =
            minOf(offset + offset.countSeparator(), maskedText.length)

        override fun transformedToOriginal(offset: Int) =
            maxOf(offset - offset.countSeparator(), 0)

        /**
         * Counts non-digits until this many digits are passed; for masked text 1.234 and a
         * receiver of 2 it returns 1, so offset 2 maps to 3.
         */
        fun Int.countSeparator(): Int {
            var originalIndex = 0
            var spaceCount = 0
            for (i in maskedText.indices) {
                if (!maskedText[i].isDigit()) spaceCount++ else originalIndex++
                // Stop once 'this' many digits have been passed.
                if (originalIndex >= this) break
            }
            return spaceCount
        }
    }
}
