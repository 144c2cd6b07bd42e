/*
 * Renders one full-width transaction row with a date block, a one-line description and a bold
 * colored amount, plus a preview and a variant wrapped in a radio button. In the radio variant,
 * both the radio button's own callback and a tap on the row report the item's id through
 * onItemSelected, so either touch selects the same item. Items with a null id are not drawn in
 * that variant.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferablelist.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcards.domain.model.transaction.TransactionItemModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.renderCardDate
import com.dorvano.finance.gfcomponents.components.gfradiobutton.GFRadioButtonWithContent
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.orFalse

/**
 * A click anywhere inside the padded Box fires onItemClick; when it is null the click handler
 * still runs but does nothing.
 */
@Composable
fun InstallmentsRow(
    item: TransactionItemModel,
    onItemClick: (() -> Unit)? = null,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing16)
            .padding(end = Spacing.spacing16)
            .onSafeClick {
                onItemClick?.invoke()
            }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null month or day is passed as an empty string, so the date block is still drawn
            // rather than skipped.
            renderCardDate(
                month = item.dateMonth ?: "",
                day = item.dateDay ?: "",
            )
            // weight(1f) gives the description only the width left after the date and amount, so
            // long text is cut to one ellipsized line instead of pushing the amount out of the
            // row.
            Text(
                text = item.description ?: "",
                modifier = Modifier
                    .weight(1f)
                    .padding(start = Spacing.spacing8),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.descriptionStyle
            )
            // The amount view data is passed through unchanged, with no null fallback here.
            GFAmountViewColored(
                modifier = Modifier.padding(Spacing.spacing8),
                data = item.amount,
                color = GFComposeColor.amountTextColor,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * The long description is there to show the one-line ellipsis.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun InstallmentsRowPreview() {
    Column {
        val amountViewData = GFAmountViewData(
            amount = GFAmountItemViewData("1234", 14),
            decimal = GFAmountItemViewData("00", 14),
            currency = GFAmountItemViewData("₺", 14),
        )
        InstallmentsRow(
            item = TransactionItemModel(
                amount = amountViewData,
                dateMonth = "OCA",
                dateDay = "12",
                description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit."
            ),
            onItemClick = {}
        )
    }
}

@Composable
fun InstallmentsRowWithRadioButton(
    modifier: Modifier = Modifier,
    item: TransactionItemModel,
    onItemSelected: ((String) -> Unit),
) {
    // A null id leaves nothing to report on selection, so no row is drawn.
    item.id?.let { id ->
        GFRadioButtonWithContent(modifier, item.isSelected.orFalse(), onItemSelected = { _ ->
            onItemSelected.invoke(id)
        }) {
            // The trailing lambda is onItemClick, so a tap on the row selects the same id as a tap
            // on the radio button.
            InstallmentsRow(item = item) {
                onItemSelected.invoke(id)
            }
        }
    }
}
