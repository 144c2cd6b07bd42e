/*
 * Draws one labelled amount line for a detail screen: a bold title next to a colored amount, with
 * an optional thin divider below. The row holds no state, so each recomposition renders straight
 * from its arguments.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData

/**
 * Every parameter has a default, so callers pass only what differs. The modifier goes on the outer
 * column, which also gets full width, not on the inner row.
 */
@Composable
fun InfoRowView(
    modifier: Modifier = Modifier,
    title: String? = null,
    gfAmountViewData: GFAmountViewData? = null,
    divider: Boolean = true
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(Spacing.spacing16)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier,
                text = title.orEmpty(),
                color = GFComposeColor.titleTextColor,
                textAlign = TextAlign.Start,
                style = getTypography().asBold()
            )
            // Neither child has a weight and the row is arranged from the start, so the amount
            // begins right after the title's width.
            GFAmountViewColored(
                modifier = Modifier,
                data = gfAmountViewData,
                color = GFComposeColor.amountTextColor
            )
        }
        if (divider) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Spacing.spacing16,
                        vertical = 0.dp
                    ),
                color = GFComposeColor.dividerColor,
                thickness = Spacing.spacing1
            )
        }
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFF
)
@Composable
fun InfoRowViewPreview() {
    // Relies on the default divider of true, so the preview also shows the separator. The amount
    // is given as separate amount, currency and decimal parts.
    InfoRowView(
        title = "Taksit Tutarı",
        gfAmountViewData = GFAmountViewData(
            amount = GFAmountItemViewData("100"),
            currency = GFAmountItemViewData("₺"),
            decimal = GFAmountItemViewData("00")
        )
    )
}
