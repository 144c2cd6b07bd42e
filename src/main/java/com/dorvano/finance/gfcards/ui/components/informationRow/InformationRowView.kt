/*
 * Draws one information row: a title on the left and a column of up to three lines from an
 * InformationRowViewData beside it. For each of the first two lines, the text is drawn if it is
 * set, and otherwise the colored amount. The third line is optional text only.
 */
package com.dorvano.finance.gfcards.ui.components.informationRow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData

@Composable
fun InformationsRowView(
    item: InformationRowViewData,
    spacious: Boolean = true
) {
    // When spacious is true, vertical padding is 16; when false, it is 8. Horizontal padding is 16
    // either way.
    Row(
        modifier = Modifier.padding(
            horizontal = Spacing.spacing16,
            vertical = if (spacious) Spacing.spacing16 else Spacing.spacing8
        )
    ) {
        // The title Text is always placed, because orEmpty turns a null title into an empty
        // string, so its end padding still applies. titleTextAlign sets its vertical position
        // against a taller column.
        Text(
            modifier = Modifier
                .align(alignment = item.titleTextAlign)
                .padding(end = Spacing.spacing2),
            text = item.title.orEmpty(),
            style = item.titleTextStyle
        )
        // Weight 1f gives the column whatever width the title leaves, so long values wrap here.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The value text takes priority over amountViewData. The amount is drawn only when
            // value is null, and nothing is drawn when both are null.
            item.value?.let {
                Text(
                    text = it,
                    style = item.valueTextStyle,
                    textAlign = TextAlign.Center
                )
            } ?: kotlin.run {
                item.amountViewData?.let {
                    GFAmountViewColored(
                        modifier = Modifier,
                        data = it,
                        color = item.amountTextColor,
                        fontWeight = item.amountFontWeight
                    )
                }
            }
            // The second line follows the same rule: subValue first, and subAmountViewData only as
            // a fallback.
            item.subValue?.let {
                Text(
                    text = it,
                    style = item.subValueTextStyle,
                    textAlign = TextAlign.Center

                )
            } ?: kotlin.run {
                item.subAmountViewData?.let {
                    GFAmountViewColored(
                        modifier = Modifier,
                        data = it,
                        color = item.subAmountTextColor,
                        fontWeight = item.subAmountFontWeight
                    )
                }
            }
            // The third line has no amount alternative and is skipped when null.
            item.thirdRow?.let {
                Text(
                    text = it,
                    style = item.thirdRowTextStyle,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Here value is set, so the first line shows its text. subValue is null, so the second line falls
 * back to the amount.
 */
@Composable
@Preview(backgroundColor = 0xFFFFFF, showBackground = true)
fun InformationsRowViewPreview() {
    InformationsRowView(
        item = InformationRowViewData(
            title = "abc",
            value = "xyz",
            subAmountViewData = GFAmountViewData(
                currency = GFAmountItemViewData(amount = "₺", size = 14),
                amount = GFAmountItemViewData(amount = "1234", size = 14),
                decimal = GFAmountItemViewData(amount = "00", size = 12),
                textColor = GFComposeColor.highlight
            ),
            thirdRow = "avans dahil bakiye: ₺10.800,00"
        )
    )
}
