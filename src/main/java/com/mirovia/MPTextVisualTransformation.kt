/*
 * Changes only how a Compose text field shows its value, chosen by MPTextType: non-digits are
 * removed, the length is capped and, for card numbers and OTP codes, digits are split into
 * space-separated groups. Each branch pairs the shown text with an OffsetMapping built from the
 * same digits so cursor positions can move between raw and shown text.
 */
package com.mirovia

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.mirovia.turkiye.view.MPTextType

class MPTextVisualTransformation(
    private val type: MPTextType
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        return when (type) {
            MPTextType.CARDNUMBER -> {
                // Example: "1234567890123456" is shown as "1234 5678 9012 3456"; no space follows
                // the last group, and digits past 16 are dropped.
                val original = text.text.filter { it.isDigit() }.take(16)
                val formatted = buildString {
                    original.forEachIndexed { index, c ->
                        append(c)
                        if ((index + 1) % 4 == 0 && index != original.lastIndex) append(' ')
                    }
                }
                val offsetMapping = CardNumberOffsetMapping(original)
                TransformedText(AnnotatedString(formatted), offsetMapping)
            }
            MPTextType.CVV, MPTextType.CVC, MPTextType.MPIN -> formatDigits(text)
            MPTextType.OTP -> {
                // At most six digits, grouped by three, so "12345" is shown as "123 45".
                val original = text.text.filter { it.isDigit() }.take(6)
                val formatted = buildString {
                    original.forEachIndexed { index, c ->
                        append(c)
                        if ((index + 1) % 3 == 0 && index != original.lastIndex) append(' ')
                    }
                }
                val offsetMapping = GroupedByThreeOffsetMapping(original)
                TransformedText(AnnotatedString(formatted), offsetMapping)
            }
            MPTextType.RTA -> {
                // Up to three digits, shown with no spacing.
                val original = text.text.filter { it.isDigit() }.take(3)
                TransformedText(
                    text = AnnotatedString(original),
                    offsetMapping = ClampedOffsetMapping(original)
                )
            }
            else -> {
                // Any other type is shown unchanged with identity offsets.
                TransformedText(text, OffsetMapping.Identity)
            }
        }
    }

    companion object {
        /**
         * Keeps at most four digits with no spacing; shared by the CVV, CVC and MPIN branch.
         */
        fun formatDigits(text: AnnotatedString): TransformedText {
            val original = text.text.filter { it.isDigit() }.take(4)
            return TransformedText(
                text = AnnotatedString(original),
                offsetMapping = PlainOffsetMapping(original)
            )
        }
    }

}
