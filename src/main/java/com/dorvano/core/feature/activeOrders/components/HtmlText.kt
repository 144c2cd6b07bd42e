/*
 * Renders an HTML string as Compose text. HtmlCompat parses it into an Android Spanned, which is
 * then copied one character at a time into an AnnotatedString. Only foreground colour, bold and
 * italic spans carry over, and any other markup's text is shown plain.
 */
package com.dorvano.core.feature.activeOrders.components

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.core.text.HtmlCompat

@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    html: String,
    style: TextStyle,
    color: Color,
) {
    // The HTML is parsed again only when html changes, and the two mode flags are OR'd into a
    // single flags value.
    val annotatedString = remember(html) {
        HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.FROM_HTML_MODE_LEGACY).toAnnotatedString()
    }
    Text(
        text = annotatedString,
        modifier = modifier,
        color = color,
        style = style
    )
}

fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    this@toAnnotatedString.also { spanned ->
        val end = spanned.length
        var start = 0
        while (start < end) {
            // Gets the CharacterStyle spans that cover only this one character. For "<b>Hi</b>
            // you", H and i come out bold and the rest plain.
            val spans = spanned.getSpans(start, start + 1, CharacterStyle::class.java)
            // Only the first span is used, so where spans nest, such as a colour inside bold, one
            // of the styles is lost.
            val spanStyle = spans.firstOrNull()?.toSpanStyle()
            if (spanStyle != null) {
                withStyle(spanStyle) {
                    append(spanned.subSequence(start, start + 1))
                }
            } else {
                append(spanned.subSequence(start, start + 1))
            }
            start++
        }
    }
}

/**
 * Returns null for any span it cannot map, including a StyleSpan of BOLD_ITALIC, and the caller
 * then appends that character without a style.
 */
fun CharacterStyle.toSpanStyle(): SpanStyle? = when (this) {
    is ForegroundColorSpan -> SpanStyle(color = Color(foregroundColor))
    is StyleSpan -> when (style) {
        Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
        Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
        else -> null
    }
    else -> null
}
