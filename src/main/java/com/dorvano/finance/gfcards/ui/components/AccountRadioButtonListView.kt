/*
 * Draws a bordered card of selectable radio rows for choosing an account, built either from plain
 * accounts or, when no account list is passed, from account-change items. The chosen row is
 * tracked as an account number in one remembered state, seeded from the caller's selected number.
 * Each row click first writes that number through the private click extensions and then calls the
 * optional callback. getHelperText labels only the row matching the originally passed selected
 * number, and two previews show the account form and the change-item form.
 */
package com.dorvano.finance.gfcards.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.l
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.dorvano.finance.gfcards.domain.model.account.BalanceModel
import com.dorvano.finance.gfcards.domain.model.getCardAccountChange.AccountChangeItemModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfradiolistitemview.GFPaymentRadioListItemView
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText

/**
 * Renders an optional title and subtitle, then one row per entry of accountList, or of
 * changeItemList only when accountList is null. Every callback is optional, so a null callback
 * still moves the radio selection.
 */
@Composable
fun AccountRadioButtonListView(
    modifier: Modifier = Modifier,
    accountList: List<AccountModel>? = null,
    changeItemList: List<AccountChangeItemModel>? = null,
    title: String? = null,
    subtitle: String? = null,
    isDefined: Boolean? = false,
    selectedAccountNumber: String? = null,
    onChangeItemSelect: ((AccountChangeItemModel) -> Unit)? = null,
    onAccountSelect: ((AccountModel) -> Unit)? = null
) {
    // The state is created once per composition with no key, so a new selectedAccountNumber passed
    // later does not reset the radio. Helper text still reads the parameter, so the label can stay
    // on the initial account while the radio moves.
    val selectedAccount: MutableState<String?> = remember { mutableStateOf(selectedAccountNumber) }

    // The border and rounded shape are applied to the caller's modifier, so padding passed in (as
    // in the previews) sits outside the border.
    Column(
        modifier = modifier.border(
            width = Spacing.spacing1,
            color = GFComposeColor.border,
            shape = RoundedCornerShape(Spacing.spacing12)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title padding is horizontal plus top only, so when there is no title the first row
        // starts at the border.
        title?.let {
            Text(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing16)
                    .padding(top = Spacing.spacing16),
                text = it,
                style = getTypography().headline.withSemiBold()
                    .copy(color = GFComposeColor.primaryText)
            )
        }
        // The spacer belongs to the subtitle branch, so the 4-unit gap appears only when a
        // subtitle exists.
        subtitle?.let {
            Spacer(modifier = Modifier.height(Spacing.spacing4))
            Text(
                modifier = Modifier.padding(horizontal = Spacing.spacing16),
                text = it,
                style = getTypography().caption
                    .copy(color = GFComposeColor.secondaryText)
            )
        }

        // let returns the Unit from forEach, which is non-null, so the run branch is skipped for
        // any non-null accountList, even an empty one; an empty accountList shows no rows and
        // ignores changeItemList.
        accountList?.let {
            it.forEach { item ->
                GFPaymentRadioListItemView(
                    selected = selectedAccount.value == item.getAccountNumberValue(),
                    amountText = item.getBalanceValue()?.getBalanceValue()?.buildAmountAnnotatedText(
                        currencySymbol = item.getCurrencySymbolValue(),
                        mainRegularStyle = getTypography().body.withSemiBold()
                            .copy(color = GFComposeColor.primaryText),
                        currencyStyle = getTypography().body.withSemiBold()
                            .copy(color = GFComposeColor.primaryText),
                        decimalStyle = getTypography().caption.withSemiBold()
                            .copy(color = GFComposeColor.primaryText)
                    ),
                    title = item.getAccountTitleValue(),
                    titleStyle = getTypography().caption
                        .copy(color = GFComposeColor.secondaryText),
                    helperText = getHelperText(
                        isDefined,
                        selectedAccountNumber,
                        item.getAccountNumberValue()
                    ),
                    onClick = {
                        selectedAccount.onAccountClick(
                            selectedAccount = item,
                            onSelect = onAccountSelect
                        )
                    }
                )
            }
        } ?: kotlin.run {
            // Here every field comes through the nullable account, so an item without an account,
            // such as an unlink entry, still renders with its own subtitle and no amount or title.
            changeItemList?.let {
                // The divider is hidden only on the last row: with three items lastIndex is 2, so
                // indices 0 and 1 draw a divider and index 2 does not.
                it.forEachIndexed { index, item ->
                    GFPaymentRadioListItemView(
                        selected = selectedAccount.value == item.account?.getAccountNumberValue(),
                        detailData = item.account?.getBalanceValue()?.getDetailedBalanceValue()
                            ?.copy(textColor = GFComposeColor.primaryText.l()),
                        subtitle = item.subtitle ?: item.account?.getAccountTitleValue(),
                        subtitleStyle = item.changeType.getChangeTypeStyle(),
                        title = item.account?.getBalanceValue()?.getFormattedAvailableBalanceValue()
                            ?.let { available ->
                                stringLocaliseWithParameters(
                                    "GF_CARD_KMH_ADVANCE_KEY",
                                    available
                                )
                            },
                        titleStyle = getTypography().caption
                            .copy(color = GFComposeColor.secondaryText),
                        helperText = getHelperText(
                            isDefined,
                            selectedAccountNumber,
                            item.account?.getAccountNumberValue()
                        ),
                        onClick = {
                            selectedAccount.onChangeItemClick(
                                selectedAccount = item,
                                onSelect = onChangeItemSelect
                            )
                        },
                        showDivider = it.lastIndex != index
                    )
                }
            }
        }
    }
}

/**
 * Stores the item's account number before notifying the caller. An item with no account stores
 * null, and rows without an account then match the null state.
 */
private fun MutableState<String?>.onChangeItemClick(
    selectedAccount: AccountChangeItemModel,
    onSelect: ((AccountChangeItemModel) -> Unit)?
) {
    value = selectedAccount.account?.getAccountNumberValue()
    onSelect?.invoke(selectedAccount)
}

/**
 * Same order as the change-item handler: the state is written first, then the optional callback
 * gets the whole model.
 */
private fun MutableState<String?>.onAccountClick(
    selectedAccount: AccountModel,
    onSelect: ((AccountModel) -> Unit)?
) {
    value = selectedAccount.getAccountNumberValue()
    onSelect?.invoke(selectedAccount)
}

/**
 * Only the exact value "UNLINK" gets regular body text; any other change type, including null,
 * gets semi-bold.
 */
private fun String?.getChangeTypeStyle(): TextStyle =
    if (this == "UNLINK") {
        getTypography().body
    } else {
        getTypography().body.withSemiBold()
    }

/**
 * Returns the localized defined-account label for exactly one case and null otherwise. With
 * isDefined true and selected "A", row "A" gets the label and row "B" gets null; with isDefined
 * false or null every row gets null.
 */
@Composable
fun getHelperText(
    isDefined: Boolean?,
    selectedAccountNumber: String?,
    accountNumber: String?
): String? {
    // The explicit null check stops a null selected number from matching rows whose account number
    // is also null.
    return if (
        isDefined == true &&
        selectedAccountNumber != null &&
        selectedAccountNumber == accountNumber
    ) {
        stringLocalise("GF_CARD_DEFINED_ACCOUNT")
    } else {
        null
    }
}

/**
 * Preview of the account-list form; the accounts carry only titles and total balances, so each
 * row's amount comes from buildAmountAnnotatedText with whatever currency symbol the model yields.
 */
@Preview(showBackground = true)
@Composable
fun AccountRadioButtonListViewPreview() {
    AccountRadioButtonListView(
        modifier = Modifier.padding(Spacing.spacing16),
        accountList = listOf(
            AccountModel(
                accountTitle = "Demo Hesap 1 - 112233",
                balance = BalanceModel(
                    totalBalacne = 5125.87
                )
            ),
            AccountModel(
                accountTitle = "Demo Hesap 2 - 556677",
                balance = BalanceModel(
                    totalBalacne = 9856.87
                )
            )
        ),
        title = "hesap listesi",
        onAccountSelect = {
        }
    )
}

/**
 * Preview of the change-item form with one unlink item and two accounts; it passes
 * onAccountSelect, which these rows never call, so clicks only move the radio.
 */
@Preview(showBackground = true)
@Composable
fun AccountRadioButtonListViewPreview1() {
    AccountRadioButtonListView(
        modifier = Modifier.padding(Spacing.spacing16),
        changeItemList = listOf(
            AccountChangeItemModel(
                changeType = "UNLINK",
                subtitle = "tanımlı hesap istemiyorum"
            ),
            AccountChangeItemModel(
                changeType = "CHANGE",
                account = AccountModel(
                    iban = "1111111",
                    currencySymbol = "₺",
                    accountTitle = "hesap TL - 73996742",
                    balance = BalanceModel(
                        availableBalance = 0.0,
                        detailedBalance = null,
                        balanceDetailText = GFAmountViewData(
                            amount = GFAmountItemViewData("0", 14),
                            decimal = GFAmountItemViewData("00", 12),
                            currency = GFAmountItemViewData("₺", 14)
                        )
                    )
                ),
                subtitle = "hesap TL - 73996742"
            ),
            AccountChangeItemModel(
                changeType = "CHANGE",
                account = AccountModel(
                    iban = "11211111",
                    currencySymbol = "₺",
                    accountTitle = "hesap TL - 13996742",
                    balance = BalanceModel(
                        availableBalance = 0.0,
                        detailedBalance = "₺12.129,77",
                        balanceDetailText = GFAmountViewData(
                            amount = GFAmountItemViewData("3129", 14),
                            decimal = GFAmountItemViewData("77", 12),
                            currency = GFAmountItemViewData("₺", 14)
                        )
                    )
                ),
                subtitle = "hesap TL - 73996742"
            )
        ),
        title = "TL hesaplar",
        subtitle = "kartına hesap tanımlayarak hesabındaki parayı çekebilirsin",
        onAccountSelect = {
        }
    )
}
