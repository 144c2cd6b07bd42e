/*
 * Shows a bottom-sheet picker of cards and reports the card the user taps. Each CardModel becomes
 * a PickerModel with its title, an optional right-hand amount and an optional subtitle. All items
 * go into the sheet as a single group. The selection callback unwraps the picked item's data back
 * to a CardModel before passing it on.
 */
package com.dorvano.finance.gfcards.ui.components.cardPickerBottomSheet

import android.content.Context
import com.dorvano.finance.gfcards.domain.model.qrPayment.init.CardModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet.GFPickerBottomSheet
import com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet.PickerModel
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import kotlin.math.abs

/**
 * A null items list gives an empty group, not a failure; title defaults to the localised
 * select-account key.
 */
fun showCardPickerDialog(
    context: Context,
    title: TextWrapper? = "GF_CARD_QR_PAYMENT_SELECT_ACCOUNT".localise(),
    defaultItem: CardModel? = null,
    items: List<CardModel>?,
    onSelect: (CardModel) -> Unit
) {
    // This header item is built even when defaultItem is null, with null data and an empty title.
    val defaultCardPickerItem = PickerModel(
        data = defaultItem,
        title = Pair(
            defaultItem?.cardTitle ?: "",
            typography.caption
                .copy(color = GFComposeColor.textSecondary)
        )
    )

    // The group key is null, so every card sits in one unnamed section, and none starts selected.
    // In onSelect, an item whose data is not a CardModel, such as a default item with null data,
    // is ignored without calling the callback.
    GFPickerBottomSheet(
        context = context,
        title = title,
        defaultItem = defaultCardPickerItem,
        isMemberShipSelection = true,
        isCancelable = true,
        items = listOf(
            null to (items?.map { cardItem ->
                PickerModel(
                    data = cardItem,
                    title = Pair(
                        cardItem.cardTitle,
                        typography.body
                            .withSemiBold()
                            .copy(color = GFComposeColor.textPrimary)
                    ),
                    rightInfo = cardItem.availableLimit.amount?.let {
                        // abs drops the sign, so an available limit of -250.5 is shown as 250.5; a
                        // null amount leaves the right side empty.
                        abs(it).buildAmountAnnotatedText(
                            currency = cardItem.availableLimit.currency,
                            textStyle = typography.body
                                .withSemiBold()
                                .copy(color = GFComposeColor.textPrimary),
                            currencyStyle = typography.body
                                .withSemiBold()
                                .copy(color = GFComposeColor.textPrimary),
                            decimalStyle = typography.caption
                                .withSemiBold()
                                .copy(color = GFComposeColor.textPrimary)
                        )
                    },
                    subtitle = cardItem.availableLimit.description?.let {
                        // A subtitle appears only when the limit has a description; otherwise the
                        // row has just a title and amount.
                        Pair(
                            it,
                            typography.caption.copy(color = GFComposeColor.textSecondary)
                        )
                    },
                    isSelected = false
                )
            } ?: listOf())
        ),
        onSelect = { item -> (item?.data as? CardModel)?.let { onSelect(it) } },
        onDismissed = {}
    ).show()
}
