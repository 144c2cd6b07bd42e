/*
 * Formats Double amounts as text with a comma decimal mark, dot grouping and two fraction digits,
 * splits that text at String.comma into integer and decimal parts, and styles the parts as Compose
 * annotated text. A second group of String helpers cleans up typed amount text: it caps digit
 * counts, rejects malformed entries, strips symbols and normalises separators. Every Double
 * formatter here that gets no explicit format goes through the shared decimalFormat, as does
 * parseAmount, so changing its symbols or fraction limits changes all of them at once.
 */
package com.dorvano.finance.gfcore.extensions

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Only the decimal and grouping marks are set; other symbols, such as the minus sign, come from
 * the default locale.
 */
private val formatSymbols = DecimalFormatSymbols().apply {
    decimalSeparator = Char.COMMA
    groupingSeparator = Char.DOT
}

/**
 * Fixing both limits at 2 pads and rounds to exactly two decimals, half-even by default: 1234.5
 * becomes 1.234,50 under the locale's grouped pattern, and 0.125 becomes 0,12.
 */
private val decimalFormat = DecimalFormat().apply {
    minimumFractionDigits = 2
    maximumFractionDigits = 2
    decimalFormatSymbols = formatSymbols
}

/**
 * Used below to strip grouping marks, signs and separators from formatted text.
 */
val nonDigitRegex = """[^0-9]""".toRegex()
val nonLetterRegex = """[^a-zA-Z]""".toRegex()
val nonAlphanumericRegex = """[^a-zA-Z0-9]""".toRegex()

/**
 * Takes everything before the first String.comma, so grouping dots stay: 1234.5 gives 1.234.
 */
fun Double.integerPart(): String =
    formatAmount().split(String.comma).firstOrNull() ?: String.amountValuePlaceHolder

/**
 * Drops grouping dots and also a leading minus sign, so -1234.5 gives 1234.
 */
fun Double.integerPartNonFormatted(): String = integerPart().replace(nonDigitRegex, String.emptyString)

fun Double.decimalPart(
    minimumFractionDigits: Int? = null,
    maximumFractionDigits: Int? = null
): String {
    // A fresh format is built only when a caller passes at least one bound, and the missing bound
    // falls back to 2; for example, maximumFractionDigits = 4 on 0.1234 yields 1234.
    val decimalFormat = if (minimumFractionDigits != null || maximumFractionDigits != null) {
        DecimalFormat().apply {
            this.minimumFractionDigits = minimumFractionDigits ?: 2
            this.maximumFractionDigits = maximumFractionDigits ?: 2
            decimalFormatSymbols = formatSymbols
        }
    } else {
        decimalFormat
    }
    // Takes the text after the last String.comma, so 1234.5 gives 50; grouping dots lie before it
    // and never appear here.
    return formatAmount(decimalFormat).split(String.comma).lastOrNull() ?: String.amountDecimalValuePlaceHolder
}

fun Double.decimalPartNonFormatted(
    minimumFractionDigits: Int? = null,
    maximumFractionDigits: Int? = null
): String = decimalPart(minimumFractionDigits, maximumFractionDigits).replace(nonDigitRegex, String.emptyString)

fun Double.formatAmount(newDecimalFormat: DecimalFormat? = null): String {
    if (newDecimalFormat != null) {
        return newDecimalFormat.format(this)
    } else {
        return decimalFormat.format(this)
    }
}

/**
 * Output order is left symbol, formatted amount, optional space, right symbol, and either symbol
 * may be left out.
 */
fun Double.formatAmountWithCurrency(
    currencySymbol: String? = null,
    rightCurrencySymbol: String? = null, // e.g.: 49,53 ₺
    spaceBeforeRightSymbol: Boolean = false
): String {
    // A space is only ever put before a right symbol, and only when one is given; a left symbol is
    // always joined directly, so 49.5 with currencySymbol $ gives $49,50.
    val space =
        if (spaceBeforeRightSymbol && rightCurrencySymbol != null) String.space else String.emptyString
    return "${currencySymbol.orEmpty()}${formatAmount()}$space${rightCurrencySymbol.orEmpty()}"
}

fun Double.formatAmountWithOptionalDecimal(currencySymbol: String? = null): String {
    // The two decimal digits are read as an Int, and "00" gives 0, so 12.0 with $ prints $12 while
    // 12.5 prints $12,50. Rounding comes first, so 12.004 also prints $12.
    val decimalPart = decimalPart().toIntOrNull()
    return if (decimalPart != null && decimalPart != 0) {
        formatAmountWithCurrency(currencySymbol)
    } else {
        "${currencySymbol.orEmpty()}${integerPart()}"
    }
}

/**
 * Appends up to five spans in order: left symbol, integer part, a String.comma, the decimal digits
 * and right symbol. Each TextStyle is copied field by field into a SpanStyle, so only
 * character-level attributes carry over. The comma and the decimals share decimalTextStyle, and no
 * space goes before the right symbol.
 */
fun Double.buildAmountAnnotatedText(
    currencySymbol: String? = null,
    rightCurrencySymbol: String? = null,
    currencyTextStyle: TextStyle,
    amountTextStyle: TextStyle,
    decimalTextStyle: TextStyle
) = buildAnnotatedString {
    if (currencySymbol != null) {
        withStyle(
            SpanStyle(
                color = currencyTextStyle.color,
                fontSize = currencyTextStyle.fontSize,
                fontWeight = currencyTextStyle.fontWeight,
                fontStyle = currencyTextStyle.fontStyle,
                fontSynthesis = currencyTextStyle.fontSynthesis,
                fontFamily = currencyTextStyle.fontFamily,
                fontFeatureSettings = currencyTextStyle.fontFeatureSettings,
                letterSpacing = currencyTextStyle.letterSpacing,
                baselineShift = currencyTextStyle.baselineShift,
                textGeometricTransform = currencyTextStyle.textGeometricTransform,
                localeList = currencyTextStyle.localeList,
                background = currencyTextStyle.background,
                textDecoration = currencyTextStyle.textDecoration,
                shadow = currencyTextStyle.shadow,
                platformStyle = currencyTextStyle.platformStyle?.spanStyle,
                drawStyle = currencyTextStyle.drawStyle
            )
        ) {
            append(currencySymbol)
        }
    }
    withStyle(
        SpanStyle(
            color = amountTextStyle.color,
            fontSize = amountTextStyle.fontSize,
            fontWeight = amountTextStyle.fontWeight,
            fontStyle = amountTextStyle.fontStyle,
            fontSynthesis = amountTextStyle.fontSynthesis,
            fontFamily = amountTextStyle.fontFamily,
            fontFeatureSettings = amountTextStyle.fontFeatureSettings,
            letterSpacing = amountTextStyle.letterSpacing,
            baselineShift = amountTextStyle.baselineShift,
            textGeometricTransform = amountTextStyle.textGeometricTransform,
            localeList = amountTextStyle.localeList,
            background = amountTextStyle.background,
            textDecoration = amountTextStyle.textDecoration,
            shadow = amountTextStyle.shadow,
            platformStyle = amountTextStyle.platformStyle?.spanStyle,
            drawStyle = amountTextStyle.drawStyle
        )
    ) {
        append(integerPart())
    }
    withStyle(
        SpanStyle(
            color = decimalTextStyle.color,
            fontSize = decimalTextStyle.fontSize,
            fontWeight = decimalTextStyle.fontWeight,
            fontStyle = decimalTextStyle.fontStyle,
            fontSynthesis = decimalTextStyle.fontSynthesis,
            fontFamily = decimalTextStyle.fontFamily,
            fontFeatureSettings = decimalTextStyle.fontFeatureSettings,
            letterSpacing = decimalTextStyle.letterSpacing,
            baselineShift = decimalTextStyle.baselineShift,
            textGeometricTransform = decimalTextStyle.textGeometricTransform,
            localeList = decimalTextStyle.localeList,
            background = decimalTextStyle.background,
            textDecoration = decimalTextStyle.textDecoration,
            shadow = decimalTextStyle.shadow,
            platformStyle = decimalTextStyle.platformStyle?.spanStyle,
            drawStyle = decimalTextStyle.drawStyle
        )
    ) {
        // The separator is appended as String.comma rather than taken from the formatted text,
        // matching the split used by integerPart and decimalPart.
        append(String.comma)
    }
    withStyle(
        SpanStyle(
            color = decimalTextStyle.color,
            fontSize = decimalTextStyle.fontSize,
            fontWeight = decimalTextStyle.fontWeight,
            fontStyle = decimalTextStyle.fontStyle,
            fontSynthesis = decimalTextStyle.fontSynthesis,
            fontFamily = decimalTextStyle.fontFamily,
            fontFeatureSettings = decimalTextStyle.fontFeatureSettings,
            letterSpacing = decimalTextStyle.letterSpacing,
            baselineShift = decimalTextStyle.baselineShift,
            textGeometricTransform = decimalTextStyle.textGeometricTransform,
            localeList = decimalTextStyle.localeList,
            background = decimalTextStyle.background,
            textDecoration = decimalTextStyle.textDecoration,
            shadow = decimalTextStyle.shadow,
            platformStyle = decimalTextStyle.platformStyle?.spanStyle,
            drawStyle = decimalTextStyle.drawStyle
        )
    ) {
        append(decimalPart())
    }
    if (rightCurrencySymbol != null) {
        withStyle(
            SpanStyle(
                color = currencyTextStyle.color,
                fontSize = currencyTextStyle.fontSize,
                fontWeight = currencyTextStyle.fontWeight,
                fontStyle = currencyTextStyle.fontStyle,
                fontSynthesis = currencyTextStyle.fontSynthesis,
                fontFamily = currencyTextStyle.fontFamily,
                fontFeatureSettings = currencyTextStyle.fontFeatureSettings,
                letterSpacing = currencyTextStyle.letterSpacing,
                baselineShift = currencyTextStyle.baselineShift,
                textGeometricTransform = currencyTextStyle.textGeometricTransform,
                localeList = currencyTextStyle.localeList,
                background = currencyTextStyle.background,
                textDecoration = currencyTextStyle.textDecoration,
                shadow = currencyTextStyle.shadow,
                platformStyle = currencyTextStyle.platformStyle?.spanStyle,
                drawStyle = currencyTextStyle.drawStyle
            )
        ) {
            append(rightCurrencySymbol)
        }
    }
}

/**
 * Fallback integer text used when splitting formatted text yields no part.
 */
val String.Companion.amountValuePlaceHolder: String
    get() = "0"

/**
 * Also serves as the padding in toTwoDecimalDigits.
 */
val String.Companion.amountDecimalValuePlaceHolder: String
    get() = "00"

/**
 * Replaces dots with commas; when this yields more than one comma, keeps only the
 * part before the first comma and the part between the first and second comma.
 */
fun String.formattedWithComma(): String {
    val formatted = replace(String.dot, String.comma)
    // Example: 1.234.56 becomes 1,234,56, which has two commas, so the result is 1,234.
    if (formatted.count { it == Char.COMMA } > 1) {
        val parts = formatted.split(String.comma)
        return parts[0] + String.comma + parts[1].replace(String.comma, String.emptyString)
    }
    return this
}

// Keeps only the first dot
fun String.removeExtraDots(): String {
    val parts = split(String.dot)
    // Example: 1.2.3 splits into 1, 2 and 3 and is rejoined as 1.23; text without a dot is
    // returned unchanged.
    if (parts.size > 1) {
        return parts[0] + String.dot + parts.subList(1, parts.size).joinToString(String.emptyString)
    }
    return this
}

//region Input Handling

/**
 * - Only accepts one leading zero for numbers. (Or keeps only the leading zero if a decimal separator is present.)
 * - Only allow one decimal separator
 * - Numbers cannot contain more than [maxCountForNumber] digits.
 * - Decimals cannot contain more than [maxCountForDecimal] digits.
 * - Input can be left empty
 * - Returns null for malformed input.
 */
fun String.limitAmountInput(
    input: String,
    maxCountForNumber: Int,
    maxCountForDecimal: Int
): String? {
    // These separators come from the default locale, not from the comma/dot symbols used for
    // display, so the same keystrokes are treated differently depending on the device locale.
    val formateSeparator = DecimalFormat().decimalFormatSymbols.groupingSeparator.toString()
    val decimalSeparator = DecimalFormat().decimalFormatSymbols.decimalSeparator.toString()
    val zeroCharacter = DecimalFormat().decimalFormatSymbols.zeroDigit

    //Malformed input
    if (isMalformedInput(this, input, formateSeparator, decimalSeparator)) {
        return null
    }

    //Replace a trailing non-digit character with the decimal separator
    if (input.isNotBlank()) {
        // count grows by the receiver's length only when input is exactly the grouping separator.
        // Otherwise it stays 0, and a trailing non-digit is swapped for the decimal separator:
        // with a dot as the decimal separator, 12, becomes 12.
        var count = 0
        forEach { if (input == formateSeparator) count++ }
        if (count == 0 && !input.last().isDigit()) {
            return input.dropLast(1) + decimalSeparator
        }
    }

    //Empty input
    if (input.isBlank()) {
        return input
    }
    //Input already starts with zero and the decimal separator
    if (input.startsWith(zeroCharacter + decimalSeparator)) {
        return input
    }
    //If its only 1 characters long, we don't need to check for anything else.
    if (input.length <= 1) {
        return input
    }
    //Discard the leading zero
    if (input.first() == zeroCharacter) {
        return input.drop(1)
    }

    //Check if the numbers are below the limits
    if (input.contains(decimalSeparator)) {
        // The integer part is checked first and the method returns right away, so an over-long
        // decimal part is trimmed only on a later call; with limits 3 and 2, 12345.6 becomes
        // 123.6.
        val numberPart = input.substringBefore(decimalSeparator)
        val decimalPart = input.substringAfter(decimalSeparator)
        //Integer part is too long
        if (numberPart.length > maxCountForNumber) {
            return numberPart.substring(0, maxCountForNumber) + decimalSeparator + decimalPart
        }
        //Decimal part is too long
        if (decimalPart.length > maxCountForDecimal) {
            return numberPart + decimalSeparator + decimalPart.substring(0, maxCountForDecimal)
        }
    } else {
        //Integer part is too long
        if (input.length > maxCountForNumber) {
            // With no dot in the input, first and last are both the whole input, so null results
            // only when its length exceeds both limits.
            if (input.split(String.dot).first().length > maxCountForNumber &&
                input.split(String.dot).last().length > maxCountForDecimal
            ) return null
        }
    }

    return input
}

private fun isMalformedInput(value: String, input: String, groupingSeparator: String, decimalSeparator: String): Boolean {
    // Kotlin binds && tighter than ||, so each line is a separate reason. These are two trailing
    // non-digits, a lone separator typed into blank text, more than two characters after the
    // decimal or the first grouping separator, or another separator after the decimal one. For
    // example, 1,234 with a comma grouping separator counts as malformed.
    return (input.isNotBlank() && !input.last().isDigit() && input.length > 1 && !input[input.length - 2].isDigit())
            || (input == groupingSeparator || input == decimalSeparator) && value.isBlank()
            || (input.contains(decimalSeparator) && input.length > 4 && input.substringAfter(decimalSeparator).length > 2)
            || (input.contains(decimalSeparator) && input.substringAfter(decimalSeparator).length > 2)
            || (input.contains(groupingSeparator) && input.substringAfter(groupingSeparator).length > 2)
            || (input.contains(decimalSeparator)
            && (input.substringAfter(decimalSeparator).contains(groupingSeparator)
            || input.substringAfter(decimalSeparator).contains(decimalSeparator)))
}

/**
 * Parses with the shared comma-decimal format, so 1.234,56 gives 1234.56. Parsing stops at the
 * first unreadable character, and text that can't start a number makes parse throw ParseException
 * rather than return 0.0.
 */
fun String.parseAmount(): Double = decimalFormat.parse(this)?.toDouble() ?: 0.0

/**
 * Keeps digits only and pads with 00 before taking two characters: 5 gives 50, empty gives 00, and
 * 1a2b3 gives 12.
 */
fun String.toTwoDecimalDigits(): String =
    (this.replace(nonDigitRegex, String.emptyString) + String.amountDecimalValuePlaceHolder).substring(0, 2)

//endregion

fun String.removeSymbols(): String = this
    .replace("""[\p{P}\p{S}&&[^.,]]+""".toRegex(), String.emptyString)
    .replace(String.space, String.emptyString)

/**
 * Replaces commas with dots and removes leading zeros from the integer part,
 * keeping the part after the first dot as it is.
 */
fun String.normalizeNumericString(): String {
    // Example: 007,50 becomes 007.50, splits at the dot and gives 7.50. An integer part that isn't
    // a Long becomes 0, so abc.5 gives 0.5.
    if (length > 0) {
        val formattedCurrencyValue = replace(String.comma, String.dot)
        if (formattedCurrencyValue.contains(String.dot)) {
            val parts = formattedCurrencyValue.split(String.dot)
            var currencyEarn = parts.getOrNull(0)?.toLongOrNull() ?: 0
            // This index exists because the text contains a dot.
            val cents = parts[1]
            return currencyEarn.toString() + String.dot + cents
        } else {
            // Without a dot, 0012 becomes 12; text that isn't a Long, such as 12a, is returned
            // unchanged.
            toLongOrNull()?.let { it.toString() }?.let {
                return it
            }
        }
    }
    return this
}
