/*
 * Renders a card holding an optional heading and one radio row per account, and reports a tapped
 * row to the caller. The shown selection comes from each incoming model and is never changed here.
 * The callback receives a copy marked as selected, so what is drawn next depends on the list the
 * caller passes back.
 */
package com.dorvano.finance.gfacc.account.ui.components.accountselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfacc.account.domain.model.passbook.AccountPickerListModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfradiolistitemview.GFPaymentRadioListItemView

/**
 * The card's outer padding is appended to the caller's modifier chain. With an empty list, only
 * the title (if given) is drawn inside the card.
 */
@Composable
fun AccountSelectionListView(
    modifier: Modifier = Modifier,
    accounts: List<AccountPickerListModel>,
    title: String? = null,
    onSelect: ((AccountPickerListModel) -> Unit)? = null
) {

    Card(
        modifier = modifier.padding(Spacing.spacing12),
        shape = shapes.medium,
        elevation = Spacing.spacing8
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Without a title there is no header row, so the first account row sits at the top of
            // the card.
            if (title != null)
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(Spacing.spacing16),
                    style = typography.body1.withSemiBold().copy(color = GFComposeColor.primaryTextColor)
                )

            // Each click sends a copy with isSelected set to true, even for a row that is already
            // selected. When onSelect is null, the click does nothing.
            accounts.forEach { account ->
                GFPaymentRadioListItemView(
                    selected = account.isSelected,
                    key = account.key,
                    keyTextStyle = typography.body2,
                    valueText = account.value,
                    valueTextStyle = typography.body2.copy(color = GFComposeColor.secondaryTextColor),
                    onValueItemClick = { onSelect?.invoke(account.copy(isSelected = true)) }
                )
            }
        }

    }

}

@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    // Both sample rows start unselected, so the preview shows every radio button off.
    AccountSelectionListView(
        accounts = listOf(
            AccountPickerListModel("Hesap İsmi", "₺80,01", "123456", false),
            AccountPickerListModel("Hesap İsmi-2", "₺80,01", "123456", false)
        ),
        title = "Hesap Seçimi"
    )
}
