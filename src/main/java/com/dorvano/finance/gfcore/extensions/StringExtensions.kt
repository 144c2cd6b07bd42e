/*
 * String helpers for an Android Compose app. They cover named text constants on String.Companion,
 * null defaults, regex and Normalizer based character filters, validators, amount and date
 * formatting, a case-insensitive query-string lookup, and an HTML to AnnotatedString conversion.
 * The constant getters build no shared state, and only decimalDivider reads the default locale, on
 * each access. Several helpers are built from the others: validatePhoneNumber uses removeSpaces
 * and isAllDigits, getQueryParameter relies on two private index helpers, and
 * fromHtmlToAnnotatedString hands the parsed Spanned to toAnnotatedString.
 */
package com.dorvano.finance.gfcore.extensions

import android.text.Spanned
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.text.HtmlCompat
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

val String.Companion.ampersand get() = "&"

val String.Companion.closingParen get() = ")"

val String.Companion.openingParen get() = "("

/**
 * Unlike its neighbours this yields a Char, read from the default locale on every access, so it
 * can change if the locale changes while the app runs.
 */
val String.Companion.decimalDivider get() = DecimalFormatSymbols.getInstance().decimalSeparator

val String.Companion.comma get() = ","

val String.Companion.dot get() = "."

val String.Companion.colon get() = ":"

val String.Companion.space get() = " "

val String.Companion.percent get() = "%"

val String.Companion.pdfSuffix get() = ".pdf"

val String.Companion.hyphen get() = "-"

/**
 * plus, openingBrace and closingBrace are Char values, not String, so comparing them with a String
 * never matches.
 */
val String.Companion.plus get() = '+'

val String.Companion.zero get() = "0"

val String.Companion.one get() = "1"

val String.Companion.two get() = "2"

val String.Companion.bullet get() = "\u2022"

val String.Companion.newLine get() = "\n"

val String.Companion.asterisk get() = "*"

val String.Companion.questionMark get() = "?"

val String.Companion.currencyCodeTry get() = "TRY"

val String.Companion.equalsSign get() = "="

val String.Companion.lokaliseFormatPlaceholder get() = "$@"

val String.Companion.countryPhoneCodeTr get() = "+90"

val String.Companion.countryCodeTr get() = "TR"

val String.Companion.lokalisePrefix get() = "GF_"

val String.Companion.brandName get() = "examplebrand"

val String.Companion.lokalisePlaceholder get() = "%@"

val String.Companion.emptyString get() = ""

val String.Companion.falseString get() = "false"

val String.Companion.trueString get() = "true"

val String.Companion.currencyCodeTl get() = "TL"

val String.Companion.currencySymbolTl get() = "₺"

val String.Companion.slash get() = "/"

val String.Companion.negativeZero get() = "-0"

val String.Companion.nullLiteral get() = "null"

val String.Companion.whitespacePattern get() = "\\s"

val String.Companion.tilde get() = "~"

val String.Companion.semicolon get() = ";"

val String.Companion.closingBrace get() = '}'

val String.Companion.openingBrace get() = '{'

val String.Companion.packagePath get() = "com.dorvano.finance"

// Call forms of the constants above, for callers that write String.emptyString() and the like.
fun String.Companion.emptyString(): String = emptyString

// String.empty and String.empty() are other names for emptyString.
val String.Companion.empty: String get() = emptyString

fun String.Companion.empty(): String = emptyString

fun String.Companion.space(): String = space

fun String.Companion.trueString(): String = trueString

fun String.Companion.falseString(): String = falseString

fun String.Companion.dot(): String = dot

fun String.Companion.comma(): String = comma

fun String.Companion.hyphen(): String = hyphen

fun String.Companion.newLine(): String = newLine

fun String.Companion.asterisk(): String = asterisk

fun String.Companion.currencySymbolTl(): String = currencySymbolTl

fun String.Companion.countryPhoneCodeTr(): String = countryPhoneCodeTr

fun String.Companion.lokaliseFormatPlaceholder(): String = lokaliseFormatPlaceholder

fun String?.orDefaultCurrencyCodeTl(): String {
    return this ?: String.currencyCodeTl
}

fun String?.orDefaultCurrencyCodeTry(): String {
    return this ?: String.currencyCodeTry
}

fun String?.orDefaultCurrencySymbolTl(): String {
    return this ?: String.currencySymbolTl
}

fun String.nullIfEmpty(): String? {
    return takeIf { it.isNotEmpty() }
}

fun String?.removeSpecialCharacters(): String {
    // ",-." inside the class is a range from comma to dot, which keeps comma, hyphen and dot; the
    // four backslashes in source become one literal backslash in the regex. A null receiver gives
    // "".
    return this?.replace("[^0-9a-zA-ZçÇöÖüÜğĞşŞıİ()+,-./:?\\\\ ]".toRegex(), "") ?: ""
}

fun String.removeLetters(): String = filterNot { it.isLetter() }

/**
 * Collapses each whitespace run to its first character; blank results become an empty string.
 */
fun String?.normalizeWhitespace(): String = this?.replace("\\s+".toRegex()) { it.value[0].toString() }?.takeIf { it.trim().isNotEmpty() }
    ?: String.emptyString

fun String?.removeControlCharacters(): String {
    // Besides control characters this drops double quotes, single quotes and backslashes, so
    // "a\"b" becomes "ab".
    val removeList = listOf('\b', '\t', '\n', '\r', '\"', '\'', '\\', '\u000C')
    return this?.filterNot { it in removeList } ?: ""
}

/**
 * Only ASCII 0 to 9 count here, and an empty string returns true. countDigits uses isDigit, which
 * also counts other Unicode digits.
 */
fun String.isAllDigits(): Boolean = all { it in '0'..'9' }

fun String.countDigits(): Int = count { it.isDigit() }

/**
 * Uppercasing uses Locale.ROOT, so "i" becomes "I" rather than the dotted capital. NFD then splits
 * accents into combining marks, which the \p{M} filter removes, so "çiğ" gives "CIG".
 */
fun String.removeDiacriticsUpperCase(): String =
    Normalizer.normalize(uppercase(Locale.ROOT), Normalizer.Form.NFD).replace(Regex("\\p{M}"), "")

fun String.isValidEmail():Boolean{
    val emailPattern = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"

    return Pattern.compile(emailPattern,Pattern.CASE_INSENSITIVE).matcher(this).matches()
}

val Char.isAsterisk get() = equals('*')

fun String.toAsciiText(): String {
    // Dotless ı has no NFD decomposition, so without this explicit replacement the ASCII filter
    // below would delete it instead of turning it into i.
    val translit = this
        .replace("ç", "c")
        .replace("ğ", "g")
        .replace("ı", "i")
        .replace("ö", "o")
        .replace("ş", "s")
        .replace("ü", "u")

    // Uppercase accented letters such as Ç or İ decompose here into a base letter plus a mark, and
    // the non-ASCII filter keeps only the base letter.
    return Normalizer.normalize(translit, Normalizer.Form.NFD)
        .replace("[^\\p{ASCII}]".toRegex(), "")
}

fun Char.isLetterOrWhitespace(): Boolean = isLetter() || isWhitespace()

fun String.keepLettersOnly(): String = filter { it.isLetter() }

/**
 * The star allows zero characters, so an empty string counts as alphanumeric.
 */
fun String.isAlphanumeric(): Boolean = matches("^[a-zA-Z0-9]*$".toRegex())

fun String.truncateWithEllipsis(textMaxLength: Int): String {
    return if (length > textMaxLength) {
        // The ellipsis is added after the cut, so "abcdef" with 3 gives "abc...", six characters.
        substring(0, textMaxLength) + "..."
    } else this
}

fun String.keepDigitsAndSeparators(): String {
    // NFD runs before the filter, so a precomposed accented character is split into base and mark
    // before the regex sees it.
    return Normalizer
        .normalize(this, Normalizer.Form.NFD)
        .replace(Regex("[^[.,]|[0-9]]"), "")
}

fun String.toTextFieldValue(): TextFieldValue {
    return TextFieldValue(text = this)
}

/**
 * Returns this string with all spaces removed.
 */
fun String.removeSpaces(): String {
    return replace(String.space, "")
}

/**
 * Validates a Turkish phone number.
 *
 * Cleans up the input by removing spaces, then checks if it's a valid Turkish phone number:
 * - Must be exactly 11 digits
 * - Cannot start with "0"
 * - Must contain only numbers
 *
 * @return String The phone number without any spaces
 * @return Boolean True if the number is valid, false otherwise
 */
fun String.validatePhoneNumber(): Pair<String,Boolean> {
    val cleanPhoneNumber = removeSpaces()

    val isValid = cleanPhoneNumber.run {
        // Only spaces were removed, so tabs or hyphens make isAllDigits fail. "0532 123 45 67"
        // becomes 11 digits but is rejected for its leading zero.
        length == 11 && !startsWith(String.zero) && isAllDigits()
    }

    return cleanPhoneNumber to isValid
}

fun String.removeNewLines(): String {
    return replace(String.newLine,"")
}

fun String.equalsOne(): Boolean {
    return try {
        this == String.one
    } catch (_: Exception) {
        false
    }
}

fun String.wrapInBoldTag(): String {
    return "<b>$this</b>"
}

fun String.startsWithLokalisePrefix(): Boolean = startsWith(String.lokalisePrefix)

fun String.isZeroString(): Boolean {
    // The right side is always BigInteger zero, so "0", "000", "+0" and "-0" give true, while "",
    // "0.0" and non-numbers parse to null and give false.
    return toBigIntegerOrNull() == "0".toBigIntegerOrNull()
}

/**
 * Returns the value of [key] in a query string such as "a=1&b=2", ignoring key case.
 * Returns an empty string for a key without a value and null when the key is absent.
 */
fun String.getQueryParameter(key: String): String? {
    // Walks "&"-separated segments, starting each one just after the previous "&".
    var urlParameterKeyStartIndex = 0
    val maxLength = length

    do {
        val nameValueSeparatorIndex = indexOf('=', startIndex = urlParameterKeyStartIndex)

        val parameterKeyEndIndex: Int = indexOf('&', startIndex = urlParameterKeyStartIndex).let {
            if (it == -1) maxLength else it
        }

        // The key length runs up to "=" only when that "=" lies inside the current segment. In
        // "flag&x=1" the first "=" is at 6, past the "&" at 4, so the first key is "flag" with
        // length 4.
        val parameterKeyName = if (nameValueSeparatorIndex > parameterKeyEndIndex || nameValueSeparatorIndex == -1)
            parameterKeyEndIndex - urlParameterKeyStartIndex
        else
            nameValueSeparatorIndex - urlParameterKeyStartIndex


        if (keyMatch(
                key, parameterKeyName, indexWhereKeyStarts = urlParameterKeyStartIndex
            )
        ) {
            return urlParameterKeyStartIndex.parameterValueEndIndex(
                nameValueSeparatorIndex = nameValueSeparatorIndex,
                parameterKeyEndIndex = parameterKeyEndIndex
            ).let {
                // A segment with no "=" gives ""; otherwise the value runs from after "=" to the
                // segment end. For "a=1&B=2" and key "b", the second segment yields substring(6,
                // 7) = "2".
                if (it == parameterKeyEndIndex) return String.emptyString else substring(
                    nameValueSeparatorIndex + 1,
                    parameterKeyEndIndex
                )
            }
        }
        // The loop ends after the segment that reaches the end of the string, so a missing key
        // falls through to null.
        urlParameterKeyStartIndex = parameterKeyEndIndex.plus(1)
    } while (parameterKeyEndIndex != maxLength)

    return null
}

private fun Int.parameterValueEndIndex(
    nameValueSeparatorIndex: Int,
    parameterKeyEndIndex: Int
): Int {
    // Picks the "=" position only when it belongs to the current segment, otherwise the segment
    // end, matching the key-length rule in getQueryParameter.
    return if (nameValueSeparatorIndex > parameterKeyEndIndex || nameValueSeparatorIndex == -1) {
        parameterKeyEndIndex
    } else {
        nameValueSeparatorIndex
    }
}

private fun String.keyMatch(
    key: String, parameterKeyName: Int, indexWhereKeyStarts: Int
): Boolean {
    // The length check comes first, so key "a" does not match a parameter named "ab" even though
    // the regions share a prefix.
    return parameterKeyName == key.length && regionMatches(
        thisOffset = indexWhereKeyStarts, other = key, otherOffset = 0, length = parameterKeyName, ignoreCase = true
    )

}

fun String.extractDigits(): String {
    val digitsBuilder = StringBuilder()
    val specialBuilder = StringBuilder()

    forEach { char ->
        when {
            char.isWhitespace() -> { /* skip whitespace */ }
            char.isDigit() -> digitsBuilder.append(char.toString())
            else -> specialBuilder.append(char.toString())
        }
    }

    return (digitsBuilder.toString() to specialBuilder.toString()).second
}

fun String.toTitleCase(): String {
    // The split is on each single whitespace character, so double spaces keep an empty word, and
    // tabs or newlines come back as spaces: "a\tb" gives "A B".
    return split(Regex(String.whitespacePattern)).joinToString(" ") {
        it.capitalizeFirst()
    }
}

fun String.capitalizeFirst(): String {
    // The whole word is lowercased first, so "hELLO" becomes "Hello".
    return lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
}

fun String.formatAsDate(mask: String = String.slash): String? {
    // Only the length is checked, not the characters, so "01022024" gives "01/02/2024" and any
    // 8-character text is sliced the same way.
    if (length!= 8) return null

    val day = substring(0, 2)
    val month = substring(2, 4)
    val year = substring(4, 8)

    return "$day$mask$month$mask$year"
}

/**
 * Splits the string into chunks of [chunked] characters joined by [separator].
 * When [isReversed] is true, the chunks are counted from the end of the string.
 */
fun String.groupFormat(chunked: Int, separator: String, isReversed: Boolean = true): String {
    val source = if (isReversed) reversed() else this
    // With reversal, chunks are counted from the right: "1234567" with 3 and "." gives
    // "1.234.567". Without it the result is "123.456.7".
    val grouped = source.chunked(chunked).joinToString(separator)
    return if (isReversed) grouped.reversed() else grouped
}

fun String.formatAmountWithSeparators(groupSeperator: Char = Char.DOT, decimalSeperator: Char = Char.COMMA): String {
    val trimmedValue = trim()

    // This short-circuit keeps the sign, which BigDecimal formatting would otherwise lose.
    if (trimmedValue == String.negativeZero) {
        return String.negativeZero
    }

    val symbols = DecimalFormatSymbols(Locale.UK).apply {
        this.groupingSeparator = groupSeperator
        this.decimalSeparator = decimalSeperator
    }

    // The pattern has no fraction digits, so decimals are rounded away with DecimalFormat's
    // default half-even mode: "1234.56" gives "1.235".
    val formatter = DecimalFormat("#,###", symbols)

    // An empty receiver is treated as zero and formats as "0".
    val amount = if (isEmpty()) {
        String.zero
    } else {
        this
    }

    return formatter.format(BigDecimal(amount))
}

/**
 * Parses a string to boolean, returning null if not "true" or "false"
 */
fun String.parseBooleanString(): Boolean? {
    return when {
        // Matching ignores case but does not trim, so "TRUE" gives true and " true" gives null.
        this.equals(other = String.trueString, ignoreCase = true) -> true
        this.equals(other = String.falseString, ignoreCase = true) -> false
        else -> null
    }
}

/**
 * The star also allows zero-length matches, so replacing with an empty string simply removes every
 * <, > and double quote.
 */
val angleAndQuoteRegex = "[><\"]*".toRegex()

// Everything but digits; the decimal form also keeps the comma, the formatted form keeps both separators.
val amountRegex = "[^0-9]".toRegex()

val decimalAmountRegex = "[^0-9,]".toRegex()

val formattedAmountRegex = "[^0-9.,]".toRegex()

/**
 * Removes the letters q, w and x (in either case) from a string.
 */
fun String.removeQwx(): String = replace("[qwxQWX]".toRegex(), "")

/**
 * For "₺1.234,50" this gives "123450". The decimal variant gives "1234,50" and the formatted
 * variant gives "1.234,50".
 */
fun String.removeAmountRegexMatches(): String = replace(amountRegex, String.emptyString)

fun String.removeDecimalAmountRegexMatches(): String = replace(decimalAmountRegex, String.emptyString)

fun String.removeFormattedAmountRegexMatches(): String = replace(formattedAmountRegex, String.emptyString)

fun String?.removeUnsafeCharacters(): String {
    // Like removeSpecialCharacters, ",-." is a range from comma to dot. The escaped brackets and
    // the backslash keep literal [, ] and \, and a null receiver gives "".
    val unsafeCharacters = "[^0-9a-zA-ZçÇöÖüÜğĞşŞıİ!#%&'()*+,-./:;=?@\\[\\]\\\\^_{} ]".toRegex()
    return this?.replace(unsafeCharacters, "") ?: ""
}

/**
 * Converts an HTML string to an AnnotatedString.
 */
fun String.fromHtmlToAnnotatedString(): AnnotatedString {
    // Only styles that toAnnotatedString maps survive; other HTML formatting keeps its text but
    // loses its styling.
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT).toAnnotatedString()
}

/**
 * Extension to convert Spanned to AnnotatedString for Compose
 */
fun Spanned.toAnnotatedString(): AnnotatedString {
    return buildAnnotatedString {
        val spanned = this@toAnnotatedString
        // The plain text is appended first so that the span offsets read below index straight into
        // the builder's text.
        append(spanned.toString())

        // Process all spans in the spanned text
        val spans = spanned.getSpans(0, spanned.length, Any::class.java)
        // Spans of types not listed in the when are skipped, so links, sizes and background
        // colours are dropped.
        spans.forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)

            when (span) {
                is android.text.style.StyleSpan -> {
                    // A StyleSpan with normal style matches no branch and adds nothing.
                    when (span.style) {
                        android.graphics.Typeface.BOLD -> {
                            addStyle(
                                style = androidx.compose.ui.text.SpanStyle(
                                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                                ),
                                start = start,
                                end = end
                            )
                        }
                        android.graphics.Typeface.ITALIC -> {
                            addStyle(
                                style = androidx.compose.ui.text.SpanStyle(
                                    fontStyle = androidx.compose.ui.text.font.FontStyle.Italic
                                ),
                                start = start,
                                end = end
                            )
                        }
                        android.graphics.Typeface.BOLD_ITALIC -> {
                            addStyle(
                                style = androidx.compose.ui.text.SpanStyle(
                                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                                    fontStyle = androidx.compose.ui.text.font.FontStyle.Italic
                                ),
                                start = start,
                                end = end
                            )
                        }
                    }
                }
                is android.text.style.UnderlineSpan -> {
                    addStyle(
                        style = androidx.compose.ui.text.SpanStyle(
                            textDecoration = androidx.compose.ui.text.style.TextDecoration.Underline
                        ),
                        start = start,
                        end = end
                    )
                }
                is android.text.style.ForegroundColorSpan -> {
                    addStyle(
                        style = androidx.compose.ui.text.SpanStyle(
                            color = androidx.compose.ui.graphics.Color(span.foregroundColor)
                        ),
                        start = start,
                        end = end
                    )
                }
            }
        }
    }
}

/**
 * Applies the color, font size, font weight and font style of [textStyle] to the text appended in [block].
 * Similar to withStyle but for TextStyle objects.
 */
inline fun <R> androidx.compose.ui.text.AnnotatedString.Builder.withTextStyle(
    textStyle: androidx.compose.ui.text.TextStyle,
    block: androidx.compose.ui.text.AnnotatedString.Builder.() -> R
) {
    // Other TextStyle properties, such as letter spacing or text decoration, are not carried into
    // the pushed span.
    val spanStyle = androidx.compose.ui.text.SpanStyle(
        color = textStyle.color,
        fontSize = textStyle.fontSize,
        fontWeight = textStyle.fontWeight,
        fontStyle = textStyle.fontStyle
    )

    val tag = pushStyle(spanStyle)
    // The pop runs in finally so the builder's style stack stays balanced even if block throws.
    // The block's result is discarded because the function returns Unit.
    try {
        block()
    } finally {
        pop(tag)
    }
}
