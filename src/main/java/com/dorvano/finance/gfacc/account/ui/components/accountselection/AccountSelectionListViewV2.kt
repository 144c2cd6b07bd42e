/*
 * Draws a rounded, bordered column with an optional title and one payment radio row per account,
 * in the order given. Each row shows the account's amount, its balance text, and a marker label on
 * the default account. The view keeps no selection state of its own: tapping a row's value item
 * passes a copy of that account, marked selected, to the caller's callback through selectAccount.
 */
package com.dorvano.finance.gfacc.account.ui.components.accountselection

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfacc.account.domain.model.dashboardaccountselection.AccountSelectionListModel
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfradiolistitemview.GFPaymentRadioListItemView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.isInPreview

@Composable
fun AccountSelectionListViewV2(
    modifier: Modifier = Modifier,
    title: String? = null,
    accounts: List<AccountSelectionListModel>,
    onSelect: ((AccountSelectionListModel) -> Unit)? = null
) {

    // The caller's modifier comes before the border in the chain, so any padding or size the
    // caller sets is applied before the border is drawn.
    Column(
        modifier = modifier
            .border(
                width = Spacing.spacing1,
                color = GFComposeColor.borderColor,
                shape = RoundedCornerShape(Spacing.spacing12)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Only a null title hides the header row; an empty string still lays out a padded row.
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing16),
                color = GFComposeColor.headerTextColor,
                style = typography.subtitle1.withSemiBold()
            )
        }

        // The highlight comes only from each model's isSelected, so the caller must pass a new
        // list for the highlight to move. An empty list leaves just the border and the optional
        // title.
        accounts.forEach { account ->
            GFPaymentRadioListItemView(
                selected = account.isSelected,
                keyAmount = GFAmountViewData(
                    currency = GFAmountItemViewData(account.value?.amount?.currency?.amount ?: "",12),
                    amount = GFAmountItemViewData(account.value?.amount?.amount?.amount ?: "",14),
                    decimal = GFAmountItemViewData(account.value?.amount?.decimal?.amount ?: "",12)
                ),
                key = account.value?.amountTitle?.asString(),
                valueText = account.balanceInfo?.asString(),
                valueTextStyle = typography.caption.copy(color = GFComposeColor.accentTextColor),
                // Previews show a fixed label instead of the localised text
                valueItem = if(account.isDefaultSelection) if(isInPreview())"Mevcut Tercih" else stringLocalise("GF_ACC_MAINDASH_ACC_SELECTION_SELECTED_ACC_TEXT") else null,
                onValueItemClick = { selectAccount(onSelect, account)}
            )
        }

    }

}

/**
 * Does nothing when no callback was given. The caller gets a copy with isSelected set to true, and
 * the shown model is left as it is. Other accounts are not cleared, so the caller must do that.
 */
private fun selectAccount(
    function: ((AccountSelectionListModel) -> Unit)?,
    account: AccountSelectionListModel
) {
    function?.invoke(
        account.copy(
            isSelected = true
        )
    )
}
