/*
 * Shows up to six input chars as two groups of three joined by a space, with a hyphen in each
 * empty slot, in a fixed seven-char display. The cursor mapping is built from that display, not
 * the raw input. One direction puts the cursor by the last digit shown. The other shifts positions
 * past the middle space.
 */
package com.dorvano.finance.gfcomponents.components.textinput.util.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.dorvano.finance.gfcore.extensions.hyphen
import com.dorvano.finance.gfcore.extensions.space
import kotlin.math.absoluteValue

object OTPVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        var result = ""
        // Display slots 0 to 2 take input chars 0 to 2, slot 3 is the space and slots 4 to 6 take
        // input chars 3 to 5, so input past six chars is not shown; e.g. input 1234 gives 123 4--.
        for (i in 0 until FIXED_SMS_OTP_LENGTH) {
            if (i < FIXED_SMS_OTP_LENGTH / 2) {
                result += text.text.getOrNull(i) ?: String.hyphen()
            } else if (i == FIXED_SMS_OTP_LENGTH / 2) {
                result += String.space()
            } else {
                result += text.text.getOrNull(i -1) ?: String.hyphen()
            }
        }
        return TransformedText(AnnotatedString(result), createOffsetTranslator(result))
    }

    private fun createOffsetTranslator(text: String): OffsetMapping {
        return object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // Ignores offset and scans the display from the end for the last digit, so
                // non-digit input counts as empty. A digit in the first group gives the index
                // after it, one in the second group gives its own index, and no digit gives 0.
                var lastIndex = text.length - 1
                do {
                    if (text[lastIndex].isDigit()) {
                        if (lastIndex in -1..3) {
                            lastIndex += 1
                            return lastIndex
                        } else {
                            return lastIndex
                        }
                    } else {
                        lastIndex -= 1
                    }
                } while (lastIndex >= 0)

                return if (lastIndex in -1..3) {
                    lastIndex + 1
                } else {
                    lastIndex
                }

            }

            override fun transformedToOriginal(offset: Int): Int {
                val index = offset.absoluteValue
                // Offsets 0 to 3 pass through unchanged, and larger ones gain one for the middle
                // space, so 4 becomes 5.
                return if (index in 0..<4) {
                    offset
                } else {
                    offset + 1
                }
            }
        }
    }

    /**
     * Seven display slots: six for input and the space at index 3, which is FIXED_SMS_OTP_LENGTH /
     * 2.
     */
    private const val FIXED_SMS_OTP_LENGTH = 7
}
