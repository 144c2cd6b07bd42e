/*
 * Draws a one-line section header: a primary-coloured title on the left and, when given, an
 * accent-coloured text on the right that reports taps. Tapping the right text passes the caller's
 * `index` back through `onSelected`, so one callback can serve several headers. A preview shows
 * the header inside the app theme.
 */
package com.dorvano.finance.gfcomponents.components.header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeTheme
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.extensions.safeClickable

/**
 * `index` is not used for layout; it is only handed back to `onSelected`. When `rightText` is
 * null, no tappable element exists and `onSelected` is never called.
 */
@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    index: Int? = null,
    leftText: String,
    leftStyle: TextStyle = typography.headline.withSemiBold(),
    rightText: String? = null,
    rightStyle: TextStyle = typography.body.withSemiBold(),
    onSelected: ((index: Int?) -> Unit)? = null,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Takes 55% of the width and the right text 45%, so together they fill the row without
        // overlapping. Because wrapping is off, longer text is cut at its share.
        Text(
            modifier = Modifier
                .fillMaxWidth(0.55f)
                .align(Alignment.CenterStart),
            text = leftText,
            color = GFComposeColor.primaryText,
            style = leftStyle,
            textAlign = TextAlign.Left,
            softWrap = false,
            maxLines = 1,
        )
        // Omitted entirely when null, leaving the left 45% of the row empty.
        rightText?.let {
            Text(
                modifier = Modifier
                    .fillMaxWidth(0.45f)
                    .align(Alignment.CenterEnd)
                    .safeClickable { onSelected.notifySelected(index) },
                text = it,
                color = GFComposeColor.accent,
                style = rightStyle,
                textAlign = TextAlign.Right,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}

/**
 * With a null callback this does nothing, so a tap is ignored rather than failing.
 */
private fun ((Int?) -> Unit)?.notifySelected(index: Int?) {
    this?.invoke(index)
}

@Composable
@Preview(showBackground = true)
fun DefaultPreview() {
    // Wraps the header in `GFComposeTheme` so the preview renders with the app's theme.
    GFComposeTheme {
        SectionHeader(
            index = 1903,
            leftText = "Ödemeler",
            rightText = "Tümünü Gör",
        )
    }
}
