/*
 * Builds a grouped account picker bottom sheet in which each currency group becomes a header plus
 * one row per account. Each row shows the formatted account title, the available balance as an
 * amount with separately styled cents, and a balance helper label. The currently selected account,
 * if any, is passed as the default item. When a row is picked, its data object is cast back to an
 * account and handed to the caller's callback.
 */
package com.dorvano.finance.gfloans.prensentation.components

import android.content.Context
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet.GFPickerBottomSheet
import com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet.PickerModel
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.domain.AccountCurrencyModel
import com.dorvano.finance.gfloans.domain.model.AccountModel

fun getAccountBottomSheetDialog(
    context: Context,
    title: TextWrapper,
    selectedAccount: AccountModel? = null,
    items: List<AccountCurrencyModel>,
    onAccountSelect: (AccountModel) -> Unit
): GFPickerBottomSheet {
    // With no selected account, the default item's title is an empty string rather than null.
    val selectedTitle = selectedAccount?.fetchFormattedAccountTitle().orEmpty()
    val selectedPickerModel =
        PickerModel(
            data = selectedAccount,
            title = Pair(
                selectedTitle,
                typography.body.withSemiBold().copy(color = GFComposeColor.primaryTextColor)
            )
        )

    // Each element is a pair of group header and rows. The header is null when the currency or its
    // title is missing, or when the title is empty, so that group is shown without a localised
    // heading.
    val itemList = items.map { accountCurrencyModel ->
        Pair(
            accountCurrencyModel.currency?.title?.takeIf { it.isNotEmpty() }?.localise()
                ?.let { localiseTextKey ->
                    TextWrapper.Localise(localiseTextKey)
                },
            accountCurrencyModel.accounts.map { accountModel ->
                PickerModel(
                    accountCurrencyModel.currency?.currencyCdnValue,
                    accountModel,
                    accountModel.fetchFormattedAccountTitle()
                        .orEmpty() to typography.body
                        .withSemiBold().copy(color = GFComposeColor.primaryTextColor),
                    trailingText = accountModel.fetchBalance()?.fetchAvailableBalance()
                        ?.buildAmountAnnotatedText(
                            currencyText =
                            accountModel.fetchBalance()!!.fetchCurrencySymbol(),
                            textStyle =
                            typography.body.withSemiBold().copy(
                                color = GFComposeColor.primaryTextColor
                            ),
                            currencyStyle =
                            typography.body.withSemiBold().copy(
                                color = GFComposeColor.primaryTextColor
                            ),
                            centsStyle =
                            typography.caption.withSemiBold().copy(
                                color = GFComposeColor.primaryTextColor
                            )
                        ),
                    helperText = accountModel.fetchAvailableBalance()?.fetchBalanceLocalizeKey()
                        ?.let { key -> Pair(key, typography.caption.copy(color = GFComposeColor.secondaryTextColor)) },
                    rightIconUrl = accountModel.fetchAvailableBalance()
                        ?.fetchFormattedAvailableBalance()

                )
            }
        )
    }
    // isGroupedList makes the sheet read options as headed groups. The back action is an empty
    // lambda, so it triggers nothing here.
    return GFPickerBottomSheet(
        context,
        title,
        defaultItem = selectedPickerModel,
        isGroupedList = true,
        onPickerItemSelect = {
            notifyAccountSelected(onAccountSelect, it)
        },
        onBackClick = { },
        options = itemList
    )
}

private fun notifyAccountSelected(onAccountSelect: (AccountModel) -> Unit, it: PickerModel?) {
    // A null selection, or a row whose data object is not an AccountModel, fails the safe cast, so
    // the callback is skipped and nothing is reported.
    val account = it?.dataObject as? AccountModel
    if (account != null) {
        onAccountSelect.invoke(account)
    }
}
