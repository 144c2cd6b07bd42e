/*
 * Builds and shows a one-tab picker bottom sheet of accounts, then passes the chosen account back
 * to the caller. Each account becomes a PickerModel with a title, an optional styled balance, and
 * an optional subtitle key whose parameter is the available balance. The default account, if any,
 * seeds the sheet's initial header. Selection goes through notifySelected, which unwraps the
 * picker data before calling the callback, while dismissal runs an empty handler.
 */
package com.dorvano.finance.gfcards.ui.components.accountPickerBottomSheet

import android.content.Context
import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet.GFPickerBottomSheet
import com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet.PickerModel
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcomponents.base.compose.theme.medium

fun showAccountPickerDialog(
    context: Context,
    title: TextWrapper? = null,
    defaultItem: AccountModel? = null,
    items: List<AccountModel>?,
    onSelect: (AccountModel) -> Unit,
) {
    // With no defaultItem, the header gets null data and an empty title string.
    val initialTab = PickerModel(
        data = defaultItem,
        title = Pair(defaultItem?.accountTitleValue ?: "", typography.default.copy(color = GFComposeColor.secondaryGray)))

    // A null items list becomes an empty list, so the sheet still opens, just with no rows.
    val collectionData = items?.map { item ->
        val titleText = Pair(
            item.accountTitleValue ?: "",
            typography.medium().withSemiBold().copy(color = GFComposeColor.mainGray)
        )

        // Balance text exists only when a balance is present, and it is built with that balance as
        // the receiver of run.
        val balanceText = item.balanceValue?.balance?.run {

            buildAmountAnnotatedText(
                currencySymbol = item.currencySymbolValue,
                amountTextStyle = typography.medium().withSemiBold()
                    .copy(color = GFComposeColor.mainGray),
                decimalTextStyle = typography.medium().withSemiBold()
                    .copy(color = GFComposeColor.mainGray),
                currencyTextStyle = typography.default.withSemiBold()
                    .copy(color = GFComposeColor.mainGray),
            )
        }

        // The subtitle key is set only when formattedAvailableBalance is non-null, the same value
        // passed as subTitleParam, so key and parameter appear or disappear together.
        val kmhEligibilityKey = item.balanceValue?.formattedAvailableBalance?.let {
            Pair("GF_CARD_KMH_ADVANCE_KEY", typography.default.copy(color = GFComposeColor.secondaryGray))
        }

        // Every row starts unselected and enabled.
        PickerModel(
            data = item,
            title = titleText,
            annotatedTitle = balanceText,
            isSelected = false,
            subTitleKey = kmhEligibilityKey,
            subTitleParam = item.balanceValue?.formattedAvailableBalance,
            isDisabled = false)
    } ?: emptyList<PickerModel>()

    // A single tab with a null title holds all rows.
    val tabs = listOf(Pair<TextWrapper?, List<PickerModel>?>(null, collectionData))

    val bottomSheet = GFPickerBottomSheet(
        context = context,
        title = title,
        tabs = tabs,
        initialPickerData = initialTab,
        showCancelButton = true,
        isCancelable = true,
        pickCallback = { selectedItem -> notifySelected(onSelect, selectedItem) },
        dismissCallback = { onDismiss() },
    )

    bottomSheet.show()
}

private fun notifySelected(
    onAccountSelected: (AccountModel) -> Unit,
    item: PickerModel?,
) {
    // A null item, or data that is not an AccountModel, returns without calling the callback.
    val account = item?.data as? AccountModel ?: return
    onAccountSelected.invoke(account)
}

private fun onDismiss() {}
