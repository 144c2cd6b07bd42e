/*
 * Stacks information rows vertically, each drawn by InformationsRowView, optionally separating
 * them with inset dividers and closing with a small spacer; a preview renders five identical rows
 * without dividers.
 */
package com.dorvano.finance.gfcards.ui.components.informationRow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

@Composable
fun InformationRowListView(
    modifier: Modifier = Modifier,
    list: List<InformationRowViewData>,
    showDividers: Boolean = true,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty list draws nothing; with showDividers false, rows touch with no divider or
        // trailing spacer.
        list.forEachIndexed { index, item ->
            InformationsRowView(item = item)
            // Dividers between rows, a spacer after the last one
            if (showDividers) {
                // The last index is list.size - 1, so three items get dividers after rows 0 and 1
                // and the spacer after row 2.
                if (index != list.size - 1) {
                    Divider(
                        color = GFComposeColor.neutralBackground,
                        modifier = Modifier.padding(horizontal = Spacing.spacing16)
                    )
                } else {
                    Spacer(
                        modifier = Modifier.padding(Spacing.spacing4)
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun InformationsRowListViewPreview() {
    // The inclusive range 0..4 yields five items, and the index is unused, so every row has the
    // same text.
    val informationList = (0..4).map {
        InformationRowViewData(
            title = "abc",
            value = "xyz"
        )
    }
    InformationRowListView(list = informationList, showDividers = false)
}
