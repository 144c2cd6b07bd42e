/*
 * Puts currencySymbol before the digits, which are parsed as a Long and grouped by the
 * NumberFormat of the default locale. The mapping does not track each position: both directions
 * return fixed values taken from the text, whatever offset they are given.
 */
package com.dorvano.finance.gfcomponents.components.textinput.util.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.dorvano.finance.gfcore.extensions.currencySymbolTl
import com.dorvano.finance.gfcore.extensions.emptyString
import java.text.NumberFormat
import java.util.Locale

// text -> 123456789 -> ₺123,456,789 (String)
class NumberCommaTransformation(private val currencySymbol: String = String.currencySymbolTl()) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Non-blank text that toLongOrNull rejects, such as text with non-digits or a value beyond
        // the Long range, shows the symbol alone; blank text shows nothing.
        val formattedText = if (!text.isBlank()) currencySymbol + formatAmount(text.text.toLongOrNull()) else String.emptyString()

        return TransformedText(
            text = AnnotatedString(formattedText),
            offsetMapping = object : OffsetMapping {
                // originalToTransformed returns unmasked text's 123456789's index to masked's ₺123,456,789's index.
                override fun originalToTransformed(offset: Int): Int {
                    // Ignores offset and always returns the raw text length.
                    return text.length
                }

                // transformedToOriginal returns masked text's ₺123,456,789's index to unmasked's 123456789's index.
                override fun transformedToOriginal(offset: Int): Int {
                    // Ignores offset and returns the formatted length plus one, or 0 for blank
                    // text; e.g. 123456789 formatted with three one-char separators gives 11 + 1 =
                    // 12.
                    return if (!text.isBlank()) formatAmount(text.text.toLongOrNull()).length + 1 else 0
                }
            }
        )
    }

    /**
     * The grouping chars follow Locale.getDefault(), so the display changes with the device
     * locale; null gives an empty string.
     */
    private fun formatAmount(value: Long?): String {
        return value?.let {
            NumberFormat.getNumberInstance(Locale.getDefault()).format(value)
        } ?: String.emptyString()
    }
}
