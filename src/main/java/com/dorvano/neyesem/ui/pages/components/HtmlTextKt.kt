/*
 * Renders an HTML string as styled Compose text. HtmlCompat first parses the string in compact
 * mode into a Spanned. toAnnotatedString then copies that result character by character into an
 * AnnotatedString, and toSpanStyle maps each platform span to a Compose SpanStyle. Only foreground
 * color, plain bold and plain italic carry over, and other spans are dropped.
 */
package com.dorvano.neyesem.ui.pages.components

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
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    html: String,
    style: TextStyle,
    color: Color,
    textAlign: TextAlign = TextAlign.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // Keyed on html only, so parsing reruns when the string changes but not when style, color or
    // the other parameters change.
    val annotatedString =
        remember(html) {
            // Compact mode separates block elements such as paragraphs with single line breaks
            // rather than blank lines.
            androidx.core.text.HtmlCompat
                .fromHtml(
                    html,
                    androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT,
                ).toAnnotatedString()
        }

    // color and style cover the whole text, but colors from HTML spans take precedence on their
    // own characters.
    Text(
        text = annotatedString,
        modifier = modifier,
        style = style,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
    )
}

/**
 * Builds the result one character at a time, so each character gets its own styled range. An empty
 * Spanned yields an empty AnnotatedString.
 */
fun Spanned.toAnnotatedString(): AnnotatedString =
    buildAnnotatedString {
        var position = 0
        while (position < this@toAnnotatedString.length) {
            // Querying the range [position, position + 1) returns the spans that overlap just this
            // character.
            val nextPosition = position + 1
            // Only the first style span covering the character is applied.
            val spanStyle =
                this@toAnnotatedString
                    .getSpans(position, nextPosition, CharacterStyle::class.java)
                    .firstOrNull()
                    ?.toSpanStyle()
            // A character with no span, or whose first span maps to null, is still appended
            // without style, so the text itself is always kept.
            if (spanStyle != null) {
                withStyle(style = spanStyle) {
                    append(this@toAnnotatedString.subSequence(position, nextPosition))
                }
            } else {
                append(this@toAnnotatedString.subSequence(position, nextPosition))
            }
            position = nextPosition
        }
    }

/**
 * Any span type or style it does not map returns null, and the caller treats null as no style.
 */
fun CharacterStyle.toSpanStyle(): SpanStyle? =
    when (this) {
        is ForegroundColorSpan -> SpanStyle(color = Color(foregroundColor))
        is StyleSpan -> {
            when (style) {
                // The match is exact, so Typeface.BOLD_ITALIC falls to the else branch and
                // produces null rather than bold plus italic.
                android.graphics.Typeface.BOLD -> {
                    SpanStyle(fontWeight = FontWeight.Bold)
                }

                android.graphics.Typeface.ITALIC -> {
                    SpanStyle(fontStyle = FontStyle.Italic)
                }

                else -> {
                    null
                }
            }
        }

        else -> {
            null
        }
    }
