/*
 * Formats a typed amount for display. The raw text is normalized and split at its first decimal
 * separator. The whole part is regrouped with a DecimalFormat on the locale built from
 * GFLanguage.TURKISH.langCode, and the decimal digits are put back after it. The currency symbol
 * goes before the number, or after a space when isRightSymbol is set. A trailing grouping or
 * decimal separator shows as a decimal separator. Each call builds a new
 * MovableCursorOffsetMapping from the raw and displayed strings to relate cursor positions between
 * them.
 */
package com.dorvano.finance.gfcomponents.components.textinput.util.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.dorvano.finance.gfcore.extensions.comma
import com.dorvano.finance.gfcore.extensions.currencySymbolTl
import com.dorvano.finance.gfcore.extensions.dot
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.hyphen
import com.dorvano.finance.gfcore.extensions.formattedWithComma
import com.dorvano.finance.gfcore.extensions.removeLetters
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.manager.GFLanguage
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.max

/**
 * numberOfDecimals reaches only the cursor mapping, where it is the input length at or below which
 * positions are aligned from the end of the text.
 */
class CurrencyAmountInputVisualTransformation(
    private val currencySymbol: String = String.currencySymbolTl(),
    private val numberOfDecimals: Int = 2,
    private val isRightSymbol: Boolean = false
)  : VisualTransformation {

    private val locale = Locale(GFLanguage.TURKISH.langCode)
    private val decimalSymbols = DecimalFormatSymbols(locale)
    /**
     * The pattern "#,###" groups the whole part in threes and prints no fraction digits. Its
     * separator chars come from decimalSymbols, the same symbols the split below and the mapping's
     * counts use.
     */
    private val numberFormat = DecimalFormat("#,###", decimalSymbols)

    override fun filter(text: AnnotatedString): TransformedText {
        // String.dot() is replaced by String.comma() and String.hyphen() is dropped before
        // formattedWithComma and removeLetters run, so the split below sees the result of all four
        // steps.
        val normalizedInput = text.text
            .replace(String.dot(), String.comma())
            .replace(String.hyphen(), String.emptyString())
            .formattedWithComma()
            .removeLetters()

        // With nothing to show, the mapping sends every original offset to text.length and every
        // displayed offset to 0.
        if (normalizedInput.isBlank()) {
            return TransformedText(
                AnnotatedString(normalizedInput),
                object : OffsetMapping {
                    override fun originalToTransformed(offset: Int): Int = text.length
                    override fun transformedToOriginal(offset: Int): Int = 0
                }
            )
        }

        val thousandsSeparator = decimalSymbols.groupingSeparator
        val decimalSeparator = decimalSymbols.decimalSeparator
        // Only the first decimal separator splits the text, and everything after it, further
        // separators included, is kept as the decimal part.
        val decimalDigits = if (normalizedInput.contains(decimalSeparator)) {
            normalizedInput.substringAfter(decimalSeparator)
        } else String.emptyString()

        var integerPart = normalizedInput
            .substringBefore(decimalSeparator)
            .toDoubleOrNull() ?: 0.0


        // Example: a whole part of 1234567 prints as 1, 234 and 567 joined by the grouping
        // separator, and decimal digits 5 follow after a decimal separator.
        var formatted = numberFormat.format(integerPart)
        if (decimalDigits.isNotBlank()) {
            formatted += decimalSeparator + decimalDigits
        }

        // A trailing separator has no digits after it, so it is missing from formatted. It is
        // re-added as a decimal separator, before the space and symbol when isRightSymbol is set,
        // otherwise at the end of the symbol-prefixed number.
        val lastChar = normalizedInput.lastOrNull()
        val displayString = String.emptyString().run {
            if (isRightSymbol) {
                if (lastChar == thousandsSeparator || lastChar == decimalSeparator) {
                    "$this$formatted$decimalSeparator${String.space()}$currencySymbol"
                } else {
                    "$this$formatted${String.space()}$currencySymbol"
                }
            } else {
                val value = "$currencySymbol$formatted"
                if (lastChar == thousandsSeparator || lastChar == decimalSeparator) {
                    "$value$decimalSeparator"
                } else {
                    value
                }
            }
        }

        // The displayed text keeps the input's span and paragraph styles, and the mapping gets
        // both strings so it can count chars in each.
        return TransformedText(
            text = AnnotatedString(displayString, text.spanStyles, text.paragraphStyles),
            offsetMapping = MovableCursorOffsetMapping(
                unmaskedText = text.toString(),
                maskedText = AnnotatedString(displayString, text.spanStyles, text.paragraphStyles).toString(),
                decimalDigits = numberOfDecimals,
                symbols = decimalSymbols,
                isRightSymbol = isRightSymbol
            )
        )
    }

    /**
     * Cursor mapping
     */
    private class MovableCursorOffsetMapping(
        private val unmaskedText: String,
        private val maskedText: String,
        private val decimalDigits: Int,
        private val symbols: DecimalFormatSymbols,
        private val isRightSymbol: Boolean
    ) : OffsetMapping {

        override fun originalToTransformed(offset: Int): Int {
            // For inputs no longer than decimalDigits, positions are aligned from the end: the raw
            // length minus the distance from offset to the end of maskedText, floored at 0.
            return if (unmaskedText.length <= decimalDigits) {
                val noDigitCount = maskedText.length - offset
                max(unmaskedText.length - noDigitCount, 0)
            } else {
                (offset - maskedText.take(offset).count {
                    !it.isDigit() && it != symbols.decimalSeparator && it != symbols.groupingSeparator
                }).let {
                    if (it > unmaskedText.length) unmaskedText.length else it
                }
            }

        }

        override fun transformedToOriginal(offset: Int): Int {
            // Short inputs are aligned from the end of the masked part before the first space when
            // the symbol is on the right. Example: raw length 2 and a left one-char symbol with
            // two digits (masked length 3) give 3 for offset 2 and 1 for offset 0.
            return if (unmaskedText.length <= decimalDigits) {
                val noDigitCount = unmaskedText.length - offset
                (if (isRightSymbol) maskedText.substringBefore(String.space()).length else maskedText.length) - noDigitCount
            } else {
                // Otherwise offset is read as a digit count and moved right past the non-digits
                // that come before the next digit, capped at the masked length.
                val maskDigitCount = countNonDigitsBefore(offset, maskedText)
                val returnValue = offset + maskDigitCount
                returnValue.let {
                    if (maskedText.length < it) maskedText.length else it
                }
            }
        }

        /**
         * Counts the non-digits met before the digit numbered offset + 1, leaving out the space
         * and symbol on the right. Example: a one-char symbol, 1, a grouping separator, then 2, 3
         * and 4, with offset 2, gives 2, so the caller returns 4, the index just after the second
         * digit.
         */
        private fun countNonDigitsBefore(offset: Int, maskedText: String): Int {
            var noDigitCount = 0
            var digitCount = 0
            val decimalMaskedText = if(isRightSymbol) maskedText.substringBefore(String.space()) else maskedText

            // When the text ends in a grouping separator, drop(1) removes its first char.
            // Otherwise every decimal separator is removed, so none counts as a non-digit.
            val handledDecimalMaskedText = when {
                decimalMaskedText.last() == symbols.groupingSeparator -> decimalMaskedText.drop(1)
                decimalMaskedText.contains(symbols.decimalSeparator) -> decimalMaskedText.replace(symbols.decimalSeparator.toString(), String.emptyString())
                else -> decimalMaskedText
            }

            // The scan stops at the first digit past offset, so with fewer digits every non-digit
            // in the text is counted.
            for (char in handledDecimalMaskedText) {
                if (char.isDigit()) {
                    digitCount++
                    if (digitCount > offset) {
                        break
                    }
                } else {
                    noDigitCount++
                }
            }
            return noDigitCount
        }
    }
}
