/*
 * Renders an HTML string as Compose text. HtmlCompat parses the markup in compact mode, and the
 * resulting Spanned is turned into an AnnotatedString one character at a time. Each span becomes a
 * SpanStyle, and only foreground colour, bold and italic carry over. The parse is remembered for
 * each html value, and colour and style fall back to theme values when null.
 */
package com.dorvano.market.feature.newbasket.component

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
import com.dorvano.atlas.AtlasTheme

@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    html: String,
    color: Color? = null,
    style: TextStyle? = null
) {
    // Keyed only on html, so a change to color or style does not parse the markup again.
    val annotatedString = remember(html) {
        HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).toAnnotatedString()
    }
    Text(
        text = annotatedString,
        modifier = modifier,
        color = color ?: AtlasTheme.colors.textDefault,
        style = style ?: AtlasTheme.typography.body.copy(
            fontWeight = FontWeight.b.g()
        ),
    )
}

// Walks the text one character at a time and applies only the first span found at each position.
fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    var i = 0
    while (i < length) {
        // The range i to i + 1 returns every CharacterStyle span that covers position i.
        val spans = getSpans(i, i + 1, CharacterStyle::class.java)
        // If the first span does not map, such as an underline, the character is appended without
        // a style, even when a later span would map.
        val spanStyle = spans.firstOrNull()?.toSpanStyle()
        if (spanStyle != null) {
            withStyle(spanStyle) {
                // Each character gets its own style scope, so a styled run ends up as consecutive
                // one-character spans.
                append(subSequence(i, i + 1))
            }
        } else {
            append(subSequence(i, i + 1))
        }
        ++i
    }
}

/**
 * Returns null for any span type it does not handle, and the caller appends that character without
 * a style.
 */
fun CharacterStyle.toSpanStyle(): SpanStyle? = when (this) {
    is ForegroundColorSpan -> SpanStyle(color = Color(foregroundColor))
    is StyleSpan -> {
        // Checks for exact values only, so Typeface.BOLD_ITALIC matches neither branch and returns
        // null.
        when (style) {
            Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
            Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
            else -> null
        }
    }

    else -> null
}
