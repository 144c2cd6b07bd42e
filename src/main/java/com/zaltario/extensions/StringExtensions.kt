/*
 * Builds styled Android text from plain strings, plus a few string checks. Most functions copy the
 * receiver into a SpannableString or SpannableStringBuilder, find a target range and set spans
 * (bold, color or a custom typeface) on it, leaving the receiver unchanged. formatServiceName
 * fills a {0} placeholder with a name picked by an integer code, the highlight functions style one
 * given phrase, and makeTextBoldBasedOnTag strips tag pairs and styles the text between them. No
 * state is shared; fonts and theme colors come from the Context passed in.
 */
package com.zaltario.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue

import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.zaltario.R
import com.zaltario.util.CustomTypefaceSpan
import com.zaltario.util.FontSpan

fun SpannableStringBuilder.appendBold(highlightedText: String) {
    append(highlightedText, StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Fills the {0} placeholder, then gives the first occurrence of the name the custom font and its
 * first five characters the secondary color. Example: "Try {0} now" with type 7 puts a
 * 12-character name at index 4, so the font spans 4..16 and the color spans 4..9.
 */
fun String.formatServiceName(context: Context, serviceType: Int): SpannableString {
    // Every name here starts with the same five-character prefix, which the color span below
    // relies on; codes not listed fall back to that prefix alone.
    val serviceName = when (serviceType) {
        2 -> "getiryemek"
        3 -> "getirbüyük"
        4 -> "getirsu"
        7 -> "getirbitaksi"
        6 -> "getirçarşı"
        8 -> "getirsu"
        9 -> "getirara\u00E7"
        14 -> "getirfinans"
        else -> "getir"
    }
    val fullString = this.replace("{0}", serviceName)
    val spannableString = SpannableString(fullString)
    val startIndex = fullString.indexOf(serviceName)
    if (startIndex >= 0) {
        val endIndex = startIndex + serviceName.length
        val typeface = ResourcesCompat.getFont(context, R.font.cocon_altered)
        spannableString.setSpan(
            CustomTypefaceSpan(typeface),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val typedValue = TypedValue()
        val theme: Resources.Theme = context.theme
        theme.resolveAttribute(R.attr.colorSecondary, typedValue, true)
        val secondaryColor = typedValue.data
        // Only the "getir" prefix takes the secondary color
        spannableString.setSpan(
            ForegroundColorSpan(secondaryColor),
            startIndex,
            startIndex + "getir".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

/**
 * Returns the text before the first space, the whole string if there is none, or "" if it starts
 * with a space; tabs don't split.
 */
fun String.firstWord(): String {
    for (i in 0 until this.length) {
        if (this[i] == ' ') {
            return this.substring(0, i)
        }
    }
    return this
}

/**
 * Returns null for a null receiver; otherwise bolds and colors only the first match, or returns an
 * unstyled copy when there is none.
 */
fun String?.highlightTextWithColor(highlightedText: String, highlightedColor: Int): SpannableStringBuilder? {
    this?.let {
        val spannableString = SpannableStringBuilder(it)
        val boldSpan = StyleSpan(android.graphics.Typeface.BOLD)
        val colorSpan = ForegroundColorSpan(highlightedColor)
        val indexStart = it.indexOf(highlightedText)
        val indexEnd = indexStart + highlightedText.length
        if (indexStart != -1) {
            spannableString.setSpan(
                boldSpan,
                indexStart,
                indexEnd,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                colorSpan,
                indexStart,
                indexEnd,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }
    return null
}

/**
 * Same steps as highlightTextWithColor, but the color comes from parseColorOrDefault applied to
 * the hex string with defaultHighlightedColor.
 */
fun String?.highlightTextWithHexColor(
    highlightedText: String,
    highlightedColor: String,
    defaultHighlightedColor: Int
): SpannableStringBuilder? {
    this?.let {
        val spannableString = SpannableStringBuilder(it)
        val boldSpan = StyleSpan(android.graphics.Typeface.BOLD)
        val colorSpan =
            ForegroundColorSpan(highlightedColor.parseColorOrDefault(defaultHighlightedColor))
        val indexStart = it.indexOf(highlightedText)
        val indexEnd = indexStart + highlightedText.length
        if (indexStart != -1) {
            spannableString.setSpan(
                boldSpan,
                indexStart,
                indexEnd,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                colorSpan,
                indexStart,
                indexEnd,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }
    return null
}

/**
 * Same as the hex variant, but the matched range gets the given typeface through
 * CustomTypefaceSpan instead of a bold style.
 */
fun String?.highlightTextWithTypeface(
    highlightedText: String,
    highlightedColor: String,
    defaultHighlightedColor: Int,
    typeface: Typeface,
): SpannableStringBuilder? {
    this?.let {
        val spannableString = SpannableStringBuilder(it)
        val boldSpan = CustomTypefaceSpan(typeface)
        val colorSpan =
            ForegroundColorSpan(highlightedColor.parseColorOrDefault(defaultHighlightedColor))
        val indexStart = it.indexOf(highlightedText)
        val indexEnd = indexStart + highlightedText.length
        if (indexStart != -1) {
            spannableString.setSpan(
                boldSpan,
                indexStart,
                indexEnd,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                colorSpan,
                indexStart,
                indexEnd,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }
    return null
}

/**
 * True only for a non-null string of at least one character, so whitespace counts;
 * isNotNullOrEmpty applies the same rule.
 */
fun String?.isPresent(): Boolean {
    return this != null && this.isNotEmpty()
}

fun String?.isNotNullOrEmpty(): Boolean {
    return this != null && this.isNotEmpty()
}

/**
 * Each pass pairs the first remaining start tag with the first remaining end tag, keeps the text
 * between them and gives it the bold font.
 */
fun String.makeTextBoldBasedOnTag(
    context: Context,
    @FontRes boldFont: Int = R.font.opensans_bold,
    startTag: String = "<b>",
    endTag: String = "</b>"
): SpannableStringBuilder {
    try {
        val textResult = SpannableStringBuilder()
        var tempText = this

        var startIndex = indexOf(startTag)
        var endIndex = indexOf(endTag)

        while (startIndex != -1 && endIndex != -1) {
            val boldPart = tempText.substring(startIndex + startTag.length, endIndex)
            // textResult always equals the tag-free prefix of tempText, so its length marks where
            // unread plain text begins. Example: "a<b>bc</b>d<b>e</b>" first appends "a" and "bc"
            // (span 1..3), tempText becomes "abcd<b>e</b>", then substring(3,4) gives "d" and "e"
            // gets span 4..5.
            val nonBoldPart = tempText.substring(textResult.length, startIndex)

            textResult.append(nonBoldPart)
            textResult.append(boldPart)

            textResult.setSpan(
                FontSpan(ResourcesCompat.getFont(context, boldFont)),
                textResult.length - boldPart.length,
                textResult.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            tempText = tempText.replaceFirst(startTag, "").replaceFirst(endTag, "")

            startIndex = tempText.indexOf(startTag)
            endIndex = tempText.indexOf(endTag)
        }

        val nonBoldPart = tempText.substring(textResult.length, tempText.length)
        textResult.append(nonBoldPart)

        return textResult
    } catch (e: Exception) {
        // If any step throws, for example substring when an end tag comes before its start tag,
        // the raw text is returned with its tags and no spans.
        return SpannableStringBuilder().append(this)
    }
}
