/*
 * Draws a compact summary block of label and value pairs on the sticky-header background, one row
 * per pair in list order. Labels are `TextWrapper` values resolved to text with `asString` during
 * composition, while values are shown as the given strings, styled bold. Both use the same body
 * style and base color, so a row differs only in weight. An empty list emits nothing at all, so
 * callers can place the header unconditionally.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.RowLine
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import androidx.compose.foundation.layout.PaddingValues

@Composable
internal fun TransferStickyHeader(
    items: List<Pair<TextWrapper, String>>,
) {
    // Returning before `Column` means an empty list produces no tinted strip and takes zero
    // height.
    if (items.isEmpty()) return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(GFComposeColor.stickyHeaderBackgroundColor)
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing6),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each row adds 4 of vertical padding on both sides inside the column's 6. For example,
        // two pairs give 6 + (4 + row + 4) × 2 + 6 in height.
        items.forEach {
            RowLine(
                padding = PaddingValues(
                    vertical = Spacing.spacing4
                ),
                style = typography.body.copy(color = GFComposeColor.baseColor),
                titleItem = TitleLineItem(
                    text = it.first.asString(),
                    titleAlign = Alignment.CenterVertically
                ),
                infoItems = listOf(
                    InfoLineItem(
                        text = it.second,
                        style = typography.body.asBold().copy(color = GFComposeColor.baseColor)
                    ),
                )
            )
        }
    }
}
