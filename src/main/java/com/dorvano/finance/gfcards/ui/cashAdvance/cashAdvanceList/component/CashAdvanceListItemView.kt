/*
 * Draws a scrollable list of cash advance cards with Jetpack Compose. CashAdvanceListView builds a
 * LazyColumn and hands each entry to CashAdvanceListItemView, passing both callbacks through
 * unchanged. Each card shows a title, the monthly installment and the advance amount, plus a list
 * of HTML-formatted info lines and an early-closing button. Tapping the card body or the button
 * hands the card's own model back to the caller. No state is kept here; everything comes from the
 * models and the callbacks, and the preview builds two sample models to show the list.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.cashAdvanceList.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceListItemModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun CashAdvanceListItemView(
    cashAdvanceListItem: CashAdvanceListItemModel,
    onButtonClickListener: (CashAdvanceListItemModel) -> Unit,
    onItemClickListener: (CashAdvanceListItemModel) -> Unit,
) {

    // Modifier order matters here: padding comes first, so the 8/16 outer gap lies outside both
    // the click area and the rounded border, and neighbouring cards do not touch.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8)
        .clickable {
            // The whole model is passed back rather than an id, so the caller decides what to read
            // from it.
            onItemClickListener.invoke(cashAdvanceListItem)
        }
        .border(
            width = Spacing.spacing1,
            color = GFComposeColor.borderColor,
            shape = RoundedCornerShape(Spacing.spacing12)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row holds two columns side by side: title and monthly installment on the left, the
        // advance amount and info lines on the right.
        Row(
            modifier = Modifier
                .padding(
                    all = Spacing.spacing12
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null header is shown as empty text rather than skipped, so the spacer and
                // installment lines below it stay in place.
                Text(
                    text = cashAdvanceListItem.header ?: "",
                    style = typography.titleStyle.withSemiBold().copy(GFComposeColor.textPrimary)
                )
                // Modifier.size sets both width and height to 24, so this acts as a vertical gap
                // in the column.
                Spacer(modifier = Modifier.size(Spacing.spacing24))
                Text(
                    text = cashAdvanceListItem.monthlyInstallmentAmountHeader ?: "",
                    style = typography.bodyStyle.copy(color = GFComposeColor.textTertiary)
                )
                // The monthly amount is passed on directly without a null check, unlike the
                // advance amount on the right.
                GFAmountViewColored(
                    data = cashAdvanceListItem.monthlyAmount,
                    color = GFComposeColor.textSecondary,
                    fontWeight = FontWeight.Bold
                )
            }
            // align(Alignment.Top) overrides the row's CenterVertically for this column only, so
            // the right side stays pinned to the top even when the left column is taller.
            Column(
                modifier = Modifier.align(Alignment.Top),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // When cashAdvanceAmount is null nothing is drawn here, but the spacer below still
                // renders, so the info lines start 24 lower from the top.
                cashAdvanceListItem.cashAdvanceAmount?.let {
                    GFAmountViewColored(
                        data = it,
                        color = GFComposeColor.textSecondary,
                        fontWeight = FontWeight.Bold
                    )
                }
                Spacer(modifier = Modifier.size(Spacing.spacing24))
                // Each info string is parsed as HTML into styled text and shown in list order, one
                // Text per entry; a null list draws no lines.
                cashAdvanceListItem.infoList?.forEach {
                    Text(text = it.fromHtmlToAnnotatedString(), style = typography.bodyStyle.copy(color = GFComposeColor.textSecondary))
                }
            }
        }
        // The button sits below the row, outside it, and gets its label from the localisation key;
        // its click also returns this card's model.
        ComposeButton(
            modifier = Modifier.padding(all = Spacing.spacing12),
            text = localise("GF_CARD_CASH_ADVANCE_EARLY_CLOSING"),
            textStyle = typography.bodyStyle.asBold().copy(GFComposeColor.textPrimary),
            border = BorderStroke(Spacing.spacing2, GFComposeColor.buttonBorderColor),
            colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.buttonBackground),
            shape = RoundedCornerShape(Spacing.spacing24),
            onClick = {
                onButtonClickListener.invoke(cashAdvanceListItem)
            }
        )
    }
}

/**
 * Preview only, on a white background, showing two sample cards through the full list view.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun CashAdvanceListItemViewPreview() {

    // An amount is split into integer, currency and decimal parts, each with its own size; here
    // all three are 14, giving a small uniform figure for the advance amount.
    val cashAdvanceAmount1 = GFAmountViewData(
        amount = GFAmountItemViewData(
            size = 14,
            amount = "50000"
        ),
        currency = GFAmountItemViewData(
            size = 14,
            amount = "₺",
        ),
        decimal = GFAmountItemViewData(
            size = 14,
            amount = "00",
        ),
        textColor = GFComposeColor.amountTextColor
    )

    // The installment uses a larger integer part (24) than its currency and decimals (16), so the
    // main figure stands out.
    val monthlyAmountValue1 = GFAmountViewData(
        amount = GFAmountItemViewData(
            size = 24,
            amount = "3200",
        ),
        currency = GFAmountItemViewData(
            size = 16,
            amount = "₺",
        ),
        decimal = GFAmountItemViewData(
            size = 16,
            amount = "00",
        ),
        textColor = GFComposeColor.amountTextColor
    )

    // The header is empty, so the title line renders blank; this sample has three info lines
    // against two in the second sample, which shows cards of different heights.
    val cashAdvance1 = CashAdvanceListItemModel(
        header = "",
        id = "Nakit Avans",
        cashAdvanceAmount = cashAdvanceAmount1,
        monthlyInstallmentAmountHeader = "Aylık Taksit Tutarı",
        monthlyAmount = monthlyAmountValue1,
        infoList = listOf(
            "taksit sayısı:6 ay",
            "faiz oranı: %1,36",
            "başvuru tarihi:28.05.2023"
        )
    )

    val cashAdvanceAmount2 = GFAmountViewData(
        amount = GFAmountItemViewData(
            size = 14,
            amount = "80000"
        ),
        currency = GFAmountItemViewData(
            size = 14,
            amount = "₺",
        ),
        decimal = GFAmountItemViewData(
            size = 14,
            amount = "00",
        ),
        textColor = GFComposeColor.amountTextColor
    )

    val monthlyAmountValue2 = GFAmountViewData(
        amount = GFAmountItemViewData(
            size = 24,
            amount = "5400",
        ),
        currency = GFAmountItemViewData(
            size = 16,
            amount = "₺",
        ),
        decimal = GFAmountItemViewData(
            size = 16,
            amount = "00",
        ),
        textColor = GFComposeColor.amountTextColor
    )

    val cashAdvance2 = CashAdvanceListItemModel(
        header = "",
        id = "Nakit Avans",
        cashAdvanceAmount = cashAdvanceAmount2,
        monthlyInstallmentAmountHeader = "Aylık Taksit Tutarı",
        monthlyAmount = monthlyAmountValue2,
        infoList = listOf(
            "faiz oranı: %1,36",
            "başvuru tarihi:16.09.2023"
        )
    )
    
    // Callbacks are no-ops because the preview only checks layout.
    CashAdvanceListView(cashAdvanceList = listOf(cashAdvance1, cashAdvance2), onButtonClickListener = {

    }, onItemClickListener = {

    })

}

/**
 * The list renders whatever it is given; an empty list shows an empty LazyColumn, and the modifier
 * applies to the list, not to each card.
 */
@Composable
fun CashAdvanceListView(
    modifier: Modifier = Modifier,
    cashAdvanceList:List<CashAdvanceListItemModel>,
    onButtonClickListener: (CashAdvanceListItemModel) -> Unit,
    onItemClickListener: (CashAdvanceListItemModel) -> Unit,
){
        LazyColumn(
            modifier = modifier
        ) {
            // Items are created by index with no key, so Compose tracks each card by its position
            // in the list.
            items(cashAdvanceList.size){
                 CashAdvanceListItemView(
                    cashAdvanceListItem = cashAdvanceList[it],
                    onButtonClickListener = onButtonClickListener,
                    onItemClickListener = onItemClickListener,
                )
            }
        }
}
