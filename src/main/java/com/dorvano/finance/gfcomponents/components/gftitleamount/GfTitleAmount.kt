/*
 * Draws a horizontal row with a single-line title, followed by an amount view when amount data is
 * given. The caller's style and colour apply to the title only, and their defaults come from the
 * theme each time the function runs. A preview renders the row with sample values.
 */
package com.dorvano.finance.gfcomponents.components.gftitleamount

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountView
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData

/**
 * A view for GF title and amount.
 *
 * @param modifier Compose modifier
 * @param title Title text
 * @param data Data of amount item view
 * @param style Text style
 * @param color Color of title
 */
@Composable
fun GFTitleWithAmountView(
    modifier: Modifier = Modifier,
    title: String,
    data: GFAmountViewData?,
    style: TextStyle = getTypography().titleStyle.asBold(),
    color: Color = GFComposeColor.textColor
) {
    // The caller's modifier sizes and places the whole row, while the title and the amount each
    // start from a fresh Modifier. Both children are centred vertically, and no gap is set between
    // them.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // Title stays on a single line
        Text(modifier = Modifier, text = title, color = color, softWrap = false, maxLines = 1, style = style)
        // When data is null only the title is drawn, and the row is as wide as its content allows.
        data?.let {
            // The bottom padding counts in the vertical centring, so the amount sits about half of
            // Spacing.spacing4 above the title's centre line.
            GFAmountView(modifier = Modifier.padding(bottom = Spacing.spacing4), data = data)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    // The sample amount is split into integer, decimal and currency parts, each of size 14.
    // fillMaxWidth widens the row, but the children stay at the start because no horizontal
    // arrangement is given.
    GFTitleWithAmountView(
        modifier = Modifier
            .padding(
                start = Spacing.spacing16,
                top = Spacing.spacing8,
                end = Spacing.spacing16,
                bottom = Spacing.spacing8
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        title = "Toplam Harcama",
        data = GFAmountViewData(
            amount = GFAmountItemViewData(amount = "12345", size = 14),
            decimal = GFAmountItemViewData(amount = "678", size = 14),
            currency = GFAmountItemViewData(amount = "₺", size = 14),
            textColor = GFComposeColor.textColor
        )
    )
}
