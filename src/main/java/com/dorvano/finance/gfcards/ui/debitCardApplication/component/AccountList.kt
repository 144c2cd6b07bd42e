/*
 * Shows a card listing accounts as radio rows and keeps one of them selected in local Compose
 * state. The first account starts selected. Tapping a row stores that row and then reports it
 * through selectedAccount, which is not called for the initial choice.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcards.data.api.model.account.AccountResponse
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.gfradiolistitemview.GFPaymentRadioListItemView

@Composable
fun AccountList(
    accounts: List<AccountResponse>,
    selectedAccount: (AccountResponse) -> Unit
) {
    // remember has no key, so a new accounts list on recomposition doesn't reset the choice. An
    // empty list gives null, and then no row is checked.
    val state = remember { mutableStateOf(accounts.firstOrNull()) }
    // The local getter and setter read and write the remembered state, so a write triggers a
    // recomposition that redraws the checked row.
    fun getSelectedAccount(): AccountResponse? {
        return state.value
    }

    fun setSelectedAccount(accountResponse: AccountResponse) {
        state.value = accountResponse
    }

    Card(
        modifier = Modifier.padding(Spacing.spacing16),
        shape = shapes.c(),
        elevation = Spacing.spacing8,
    ) {

        Column {
            Text(
                text = "GF_CARD_NCA_IN_LINKED_ACCOUNT_TO_CARD".stringLocalise(),
                style = typography.h6.withSemiBold()
                    .copy(color = GFComposeColor.titleTextColor),
                modifier = Modifier.padding(Spacing.spacing16)
            )

            Divider()

            accounts.forEach { response ->
                val isSelectedAccount = getSelectedAccount() == response
                GFPaymentRadioListItemView(
                    isChecked = isSelectedAccount,
                    title = response.accountTitle,
                    titleTextStyle = typography.body2,
                    subTitle = response.balance?.formattedBalance,
                    subtitleTextStyle = typography.body2
                        .copy(color = GFComposeColor.subtitleTextColor)
                ) {
                    // The local choice updates even if the caller does nothing with the callback.
                    setSelectedAccount(response)
                    selectedAccount(response)
                }
            }
        }
    }
}
