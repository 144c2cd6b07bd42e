/*
 * Renders an HTML string as clickable text and reports which underlined span a tap hit.
 * `findUnderlineRanges` turns the raw positions of the `<u>` and `</u>` tags into offsets in the
 * plain text. Those ranges drive both styling, where `spanStyle` covers each range, and tap
 * handling, where the character offset from `ClickableText` is matched against each range. The
 * ranges are recomputed on every recomposition.
 */
package com.dorvano.finance.gfcomponents.components.gfclickablehtmltext

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString

@Composable
fun GFClickableHtmlTextView(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = typography.informationStyle.withSemiBold().withOpenSansFont().copy(color = GFComposeColor.defaultTextColor),
    textAlign: TextAlign = TextAlign.Center,
    onTextClicked: (Int) -> Unit,
    spanStyle: SpanStyle? = null
) {

    // Passes each matching entry's position in map order, which is the order the `<u>` tags
    // appear. The end bound is included in the check.
    fun Map<Int, Int>.dispatchSpanClick(
        clickPosition: Int
    ) = entries.forEachIndexed { index, (start, end) ->
        if (clickPosition >= start && clickPosition <= end) {
            onTextClicked(index)
        }
    }

    fun Sequence<MatchResult>.startOfMatch() = map { it.range.first }

    // Like `startOfMatch`, this yields each match's first character, which here is the '<' of
    // `</u>`.
    fun Sequence<MatchResult>.endOfMatch() = map { it.range.first }

    // Tag positions are shifted to the plain text: every earlier <u></u> pair removes 7 characters.
    fun String.findUnderlineRanges(): Map<Int, Int> {
        // These offsets hold only when `<u>` and `</u>` are the only markup that the HTML
        // conversion removes before a span.
        val startTagRegex = Regex("<u>")
        val endTagRegex = Regex("</u>")

        // Example: in `a<u>bc</u>d<u>e</u>` the starts 1 and 11 become 1 and 4, and the `</u>`
        // positions 6 and 15 become 3 and 5. That gives {1=3, 4=5}, which covers "bc" and "e" in
        // the plain text "abcde". `zip` keeps only as many pairs as the shorter list.
        return (startTagRegex.findAll(this).startOfMatch()
            .mapIndexed { index, position ->
                position - (index * 7)
            }.toList() zip endTagRegex.findAll(this).endOfMatch()
            .mapIndexed { index, position ->
                if (index == 0) position - 3
                else position - (index * 7 + 3)
            }.toList()).toMap()
    }

    // Only the plain text of the conversion is kept, so `spanStyle` over each range, with an
    // exclusive end, is the only styling.
    fun String.fromHtmlToAnnotatedString(ranges: Map<Int, Int>): AnnotatedString {
        return buildAnnotatedString {
            // With no arguments, this call resolves to the imported gfcore extension rather than
            // this local one, which needs ranges.
            append(this@fromHtmlToAnnotatedString.fromHtmlToAnnotatedString().text)
            if (ranges.isNotEmpty()) ranges.forEach { (start, end) ->
                if (spanStyle != null) addStyle(
                    style = spanStyle,
                    start = start,
                    end = end
                )
            }
        }
    }

    val ranges = text.findUnderlineRanges()
    val annotatedText = text.fromHtmlToAnnotatedString(ranges)
    // Merging puts `textAlign` over any alignment already in `textStyle`.
    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = textStyle.merge(TextStyle(textAlign = textAlign)),
        onClick = {
            ranges.dispatchSpanClick(
                clickPosition = it
            )
        },
    )
}
