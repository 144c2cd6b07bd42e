/*
 * Draws a filter bar for an account's transaction list: a card holding a filter icon, followed by
 * a horizontally scrolling row of chips, one chip per filter label. The icon and every chip call
 * the same optional click callback, so any tap goes to one handler whichever element was pressed.
 * The preview feeds three sample labels to show how the chips lay out.
 */
package com.dorvano.finance.gfacc.account.ui.accountfilter.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

/**
 * The caller owns the label list. A null or empty list leaves only the icon showing, and a null
 * onClick makes every tap do nothing.
 */
@Composable
fun AccountFilterTransactionInputView(
    modifier: Modifier = Modifier,
    filters: List<String>? = null,
    onClick: (() -> Unit)? = null
) {
    Card(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(Spacing.spacing0),
        elevation = Spacing.spacing4
    ) {
        // The two padding calls stack, so the vertical inset applies to top and bottom while only
        // the leading edge gets a horizontal inset.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = Spacing.spacing8)
                .padding(start = Spacing.spacing8),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null content description gives accessibility services no label for this icon.
            Image(
                painterResource(
                    id = R.drawable.gf_ic_filled_filter_button
                ),
                null,
                modifier = Modifier
                    .padding(all = Spacing.spacing8)
                    .align(Alignment.CenterVertically)
                    .safeClickable { onClick?.invoke() }
            )

            // Scrolling lets labels wider than the bar be reached by swiping instead of being
            // clipped, and the end padding sits outside the scrolled content.
            Row(
                modifier = Modifier
                    .padding(end = Spacing.spacing8)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Chips do not pass their text back, so the shared handler cannot tell which chip
                // was tapped.
                filters?.forEach {
                    FilterChip(
                        text = it,
                        onClick = { onClick?.invoke() }
                    )
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun DefaultPreview() {
    // No onClick is given, so taps in the preview do nothing.
    AccountFilterTransactionInputView(
        filters = listOf(
            "11 May 22 - 10 Haz 22",
            "100.000 Altı",
            "Para Transferi"
        )
    )
}

@Composable
fun FilterChip(
    modifier: Modifier = Modifier,
    text: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // The start padding spaces each chip from the icon and from the chip before it. The text is
    // wrapped only when present, so a null text reaches GFButton as null.
    GFButton(
        modifier = modifier
            .padding(start = Spacing.spacing8),
        text = text?.let { fromCharSequence(it) },
        textStyle = typography.body2.withSemiBold().copy(color = GFComposeColor.filterChipText),
        shape = shapes.c(),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = GFComposeColor.filterChipBackground
        ),
        border = BorderStroke(Spacing.spacing1, GFComposeColor.filterChipBorder),
        paddingValues = PaddingValues(Spacing.spacing10),
        onClick = { onClick?.invoke() }
    )
}
