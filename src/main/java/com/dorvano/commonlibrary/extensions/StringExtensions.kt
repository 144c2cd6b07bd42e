/*
 * String helpers for span styling, parsing with zero or default fallbacks, null-or-empty guards
 * that run lambdas, line truncation, and regex extraction and matching. The styling functions
 * build a SpannableString or SpannableStringBuilder inside a try. On any exception they return
 * plain text instead: formatHighlightedText returns it with the bars removed, and the tag
 * functions return the untouched original.
 */
package com.dorvano.commonlibrary.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

import com.dorvano.commonlibrary.R
import com.zaltario.util.FontSpan

import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

/**
 * Appends through a builder but returns toString, so the result is a plain String with no spans.
 */
fun String.withAsterisk() = SpannableStringBuilder().apply { append(this@withAsterisk); append("*") }.toString()

// Text between the first two '|' characters is shown black and bold, the rest grey; the '|' are removed.
fun String.formatHighlightedText(): SpannableString {
    try {
        var startBoldIndex = -1
        var endBoldIndex = -1
        for ((index, character) in this.toCharArray().withIndex()) {
            if (character == '|') {
                if (startBoldIndex == -1) {
                    startBoldIndex = index
                } else {
                    // Subtracting 1 accounts for the first '|' vanishing from newText. In
                    // "ab|cd|ef" the bars sit at 2 and 5, giving 2 and 4, which bound "cd" in
                    // "abcdef".
                    endBoldIndex = index - 1
                }
            }
            if (startBoldIndex != -1 && endBoldIndex != -1) {
                break
            }
        }

        val newText = this.replace("|", "")
        val spannableString = SpannableString(newText)
        // With fewer than two bars no span is set, and the text is returned with any bar removed.
        if (startBoldIndex != -1 && endBoldIndex != -1) {
            spannableString.apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#4E4E4E")),
                    0,
                    startBoldIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    startBoldIndex,
                    endBoldIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    startBoldIndex,
                    endBoldIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#4E4E4E")),
                    endBoldIndex,
                    newText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    } catch (ex: Exception) {
        return SpannableString(this.replace("|", ""))
    }
}

/**
 * A blank string yields 0. Any other string goes to Color.parseColor, which throws
 * IllegalArgumentException for an unknown format.
 */
fun String.parseColorOrZero(): Int = if (this.isBlank()) 0 else Color.parseColor(this)

/**
 * True only when the receiver and content are both non-empty, extCondition holds, and the two
 * differ. So "a" with "b" gives true, while "a" with "a" or "" with "b" gives false.
 */
fun String.compareWith(content: String?, extCondition: Boolean = true): Boolean =
    !this.isNullOrEmpty() && extCondition && !content.isNullOrEmpty() && this != content

fun String.isNonEmptyAndDifferent(other: String?, extraCondition: Boolean): Boolean =
    compareWith(other, extraCondition)

/**
 * Unlike appendCommaIfNotEmpty below, an empty string still becomes ", ".
 */
fun String.appendComma() = "$this, "

// Segments at odd positions of a '|'-separated text, i.e. the parts enclosed by '|'.
fun String.oddSegments() = this.split("|").filterIndexed { index, s -> index % 2 != 0 }

/**
 * A blank string yields 0, but a non-numeric one throws NumberFormatException, unlike
 * toIntOrDefault.
 */
fun String.parseIntOrZero() = if (isBlank()) 0 else this.toInt()

/**
 * Picks each character from 62 letters and digits. A length of 0 or less gives an empty string
 * because the range is empty.
 */
fun randomAlphanumeric(length: Int): String {
    val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
    return (1..length)
        .map { allowedChars.random() }
        .joinToString("")
}

/**
 * An empty string gets the default as well as null.
 */
fun String?.orDefault(default: String): String {
    return if (this.isNullOrEmpty()) default else this
}
/**
 * The string is passed both as receiver and as the lambda's argument.
 */
inline fun String?.ifNotEmpty(func: String.(String) -> Unit) {
    if (!this.isNullOrEmpty())
        this.func(this)
}
inline fun String?.ifNotEmptyElse(func: String.() -> Unit, funcNot: () -> Unit) {
    if (!this.isNullOrEmpty())
        this.func()
    else
        funcNot()
}

fun String?.hasText() = !this.isNullOrEmpty()

fun String?.isPresent() = !this.isNullOrEmpty()

fun String.makeTextBoldAndAddNewLineBasedOnTag(
    context: Context,
    @FontRes boldFont: Int = R.font.opensans_bold,
    startTag: String = "<b>",
    endTag: String = "</b>",
    newLineTag: String = "</br>",
): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder()
    try {
        // Newline tags are replaced before scanning, so each counts as one character in the
        // indexes below.
        var text = this.replace(newLineTag, "\n")
        var startIndex = text.indexOf(startTag)
        // An end tag found before its start tag makes substring throw, so the original is returned
        // unstyled, including the unreplaced newline tags.
        var endIndex = text.indexOf(endTag)
        while (startIndex != -1 && endIndex != -1) {
            val subText = text.substring(startIndex + startTag.length, endIndex)
            // Each pass strips the handled tag pair from text, so the first builder.length
            // characters of text always equal what has been built. For "a<b>bc</b>d", this appends
            // "a" and then "bc", and bolds indexes 1 to 3.
            spannableStringBuilder.append(text.substring(spannableStringBuilder.length, startIndex))
            spannableStringBuilder.append(subText)
            val boldStartIndex = spannableStringBuilder.length - subText.length
            spannableStringBuilder.setSpan(
                FontSpan(ResourcesCompat.getFont(context, boldFont)),
                boldStartIndex,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Removing the pair here keeps later indexes aligned with the builder. The next pass
            // then finds the following pair.
            text = text.replaceFirst(startTag, "").replaceFirst(endTag, "")
            startIndex = text.indexOf(startTag)
            endIndex = text.indexOf(endTag)
        }
        // Copies whatever follows the last pair, such as "d" in the example above.
        spannableStringBuilder.append(text.substring(spannableStringBuilder.length, text.length))
        return spannableStringBuilder
    } catch (e: Exception) {
        return SpannableStringBuilder().append(this)
    }
}

/**
 * Works the same as makeTextBoldAndAddNewLineBasedOnTag, but without replacing any newline tag.
 */
fun String.makeTextBoldBasedOnTag(
    context: Context,
    @FontRes boldFont: Int = R.font.opensans_bold,
    startTag: String = "<b>",
    endTag: String = "</b>",
): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder()
    try {
        var text = this
        var startIndex = text.indexOf(startTag)
        var endIndex = text.indexOf(endTag)
        while (startIndex != -1 && endIndex != -1) {
            val subText = text.substring(startIndex + startTag.length, endIndex)
            spannableStringBuilder.append(text.substring(spannableStringBuilder.length, startIndex))
            spannableStringBuilder.append(subText)
            val boldStartIndex = spannableStringBuilder.length - subText.length
            spannableStringBuilder.setSpan(
                FontSpan(ResourcesCompat.getFont(context, boldFont)),
                boldStartIndex,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = text.replaceFirst(startTag, "").replaceFirst(endTag, "")
            startIndex = text.indexOf(startTag)
            endIndex = text.indexOf(endTag)
        }
        spannableStringBuilder.append(text.substring(spannableStringBuilder.length, text.length))
        return spannableStringBuilder
    } catch (e: Exception) {
        return SpannableStringBuilder().append(this)
    }
}

// Drops trailing lines until the text has fewer line breaks than maxLineLimit.
fun String?.truncateToLineLimit(maxLineLimit: Int): String? {
    var result = this
    if (result != null) {
        var lineCount = 0
        for (i in result.indices) {
            if (result[i] == '\n') {
                lineCount++
            }
        }
        // Lines are trimmed from the end and the check is repeated until there are fewer breaks
        // than the limit. With "a\nb\nc" and a limit of 2, this returns "a\nb". A limit of 0 or
        // less strips down to the first line, where lastIndexOf returns -1 and the recursion
        // stops.
        if (lineCount >= maxLineLimit) {
            val lastIndex = result.lastIndexOf('\n')
            if (lastIndex != -1) {
                result = result.substring(0, lastIndex)
                result = result.truncateToLineLimit(maxLineLimit)
            }
        }
    }
    return result
}

fun String.stripNonNumeric(): String {
    // Keeps digits and dots only, so "$1,234.50" becomes "1234.50".
    val regex = "[^\\d.]".toRegex()
    return this.replace(regex, "")
}

fun String.removeWhitespace(): String {
    // Removes spaces, tabs and line breaks anywhere in the string.
    return this.replace("\\s".toRegex(), "")
}

fun String?.toIntOrDefault(defaultValue: Int = 0): Int {
    // Null or non-integer text yields defaultValue rather than throwing.
    return this?.toIntOrNull() ?: defaultValue
}

fun String.extractBetween(from: String, to: String): String {
    // Both delimiters are escaped so they match literally. The lazy group takes the shortest run
    // after the first from, so "x[ab]y[cd]" with "[" and "]" gives "ab". With no match, or with
    // the delimiters on different lines, the result is "".
    val regex = Regex("${Regex.escape(from)}(.*?)${Regex.escape(to)}")
    return regex.find(this)?.groups?.get(1)?.value ?: ""
}

fun String.appendCommaIfNotEmpty(): String = if (isEmpty()) "" else "$this, "

fun String?.matchesRegex(regex: String): Boolean {
    return if (this == null) false
    else try {
        // matches() requires the whole string to fit, not just a part of it. The pattern is
        // compiled on every call.
        Pattern.compile(regex).matcher(this).matches()
    } catch (e: PatternSyntaxException) {
        // An invalid pattern is printed and reported as no match, not thrown.
        e.printStackTrace()
        false
    }
}

fun String.isValidUrl() =
    Pattern.compile(
        "\\b(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]",
        Pattern.CASE_INSENSITIVE
    ).matcher(this).matches()

/**
 * Runs func with the string as receiver only when it is neither null nor empty.
 */
inline fun String?.ifNotEmptyOrNull(func: String.() -> Unit) {
    if (!this.isNullOrEmpty()) func(this)
}

/**
 * As above, running elseFunc instead when the string is null or empty.
 */
inline fun String?.ifNotEmptyOrNull(func: String.() -> Unit, elseFunc: () -> Unit) {
    if (!this.isNullOrEmpty()) func(this) else elseFunc()
}

/**
 * Runs func with the list as receiver only when it is neither null nor empty.
 */
inline fun <T> List<T>?.ifNotEmptyOrNull(func: List<T>.() -> Unit) {
    if (!this.isNullOrEmpty()) func(this)
}

/**
 * As above, running elseFunc instead when the list is null or empty.
 */
inline fun <T> List<T>?.ifNotEmptyOrNull(func: List<T>.() -> Unit, elseFunc: () -> Unit) {
    if (!this.isNullOrEmpty()) func(this) else elseFunc()
}
