/*
 * Shows text whose words appear in spanText as styled and clickable, and passes the tapped word to
 * onClick. buildSpannedString tags each matching word with itself, and the click handler looks up
 * those tags at the tapped offset.
 */
package com.dorvano.finance.gfcomponents.components.span

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle

@Composable
fun SpannableText(
    text: String,
    spanText: String,
    modifier: Modifier = Modifier,
    style: SpanStyle = SpanStyle(color = Color.Blue),
    textStyle: TextStyle = LocalTextStyle.current,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: ((String) -> Unit)? = null
) {
    // Example: text "Read our terms" with spanText "terms" gives "Read our terms ", where "terms "
    // is styled and tagged.
    val spannedText: AnnotatedString = buildSpannedString(text, spanText, style, true) // this will be clickable

    ClickableText(
        text = spannedText,
        modifier = modifier,
        style = textStyle,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = { pos ->
            spanText.split(" ").forEach { tag ->
                spannedText.getStringAnnotations(tag, pos, pos).firstOrNull()?.let {
                    // Runs for each spanText word tagged at the tap; a null onClick ignores taps.
                    onClick?.invoke(it.item)
                }
            }
        }
    )
}

private fun buildSpannedString(
    text: String,
    spanText: String,
    spanStyle: SpanStyle,
    isClickable: Boolean
) = buildAnnotatedString {
    text.split(" ").forEach {
        // This is a substring test, so a word matches if it occurs anywhere in spanText.
        if (spanText.contains(it)) {
            if (isClickable) pushStringAnnotation(tag = it, annotation = it)
            withStyle(spanStyle) { append("$it ") }
            // Popping here keeps the annotation on this word and its trailing space only.
            if (isClickable) pop()
        } else {
            // Each piece gains a space, so the output is always one character longer than text.
            append("$it ")
        }
    }
}
