/*
 * Renders the QR payment confirmation screen from the view model's confirmation state and turns
 * user taps into analytics events and view model calls. The composable collects
 * `confirmationState` and lays out, top to bottom, an optional toolbar, bordered information rows,
 * a card picker row, an optional info area and a split pay button. Card selection flows out
 * through `showCardPicker` to a picker dialog and back through `onCardSelected` into
 * `viewModel.selectCard`. Confirmation reads the view model's selected card at click time and only
 * calls `confirmCard` when that card and its id exist.
 */
package com.dorvano.finance.gfcards.ui.qrPayment.screen

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.domain.model.qrPayment.init.CardModel
import com.dorvano.finance.gfcards.ui.components.cardPickerBottomSheet.showCardPickerDialog
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowListView
import com.dorvano.finance.gfcards.ui.qrPayment.QRPaymentConfirmationViewModel
import com.dorvano.finance.gfcards.ui.qrPayment.uiState.QRPaymentConfirmationUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.accountpickerview.GFAccountPickerView
import com.dorvano.finance.gfcomponents.components.buttons.gfspittedbutton.GFSplitButton
import com.dorvano.finance.gfcomponents.components.dashboard.info.GenericInfoView
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import kotlin.math.absoluteValue

@Composable
fun QRPaymentConfirmationScreen(modifier: Modifier = Modifier, viewModel: QRPaymentConfirmationViewModel) {
    val confirmationState = viewModel.confirmationState.collectAsState()
    // Read directly from the view model rather than collected as state, so it holds whatever the
    // view model returns during this composition.
    val selectedCard: CardModel? = viewModel.selectedCard
    // May be null when no handler is provided; `handleInfoClick` then skips navigation.
    val uiStateHandler = LocalUIStateHandler.current
    val context = LocalContext.current

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // While the state is null, only the empty outer column is drawn: no toolbar, content or
        // pay button.
        val uiState = confirmationState.value

        // The toolbar appears only when the state carries a title, so a state with a null title
        // still shows the body without a header.
        uiState?.titleText?.let {
            GFDefaultToolbar(
                title = it.toTextWrapper(),
                color = ToolbarColor.WHITE,
                showBackButton = true,
            )
        }

        uiState?.let {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = Spacing.spacing16)
                    .padding(bottom = Spacing.spacing16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(Spacing.spacing8))

                // An empty row list draws neither the bordered box nor the spacer under it.
                if (it.infoRows.isNotEmpty()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(Spacing.spacing12))
                            .border(
                                border = BorderStroke(
                                    width = Spacing.spacing1,
                                    color = GFComposeColor.borderColor,
                                ),
                                shape = RoundedCornerShape(Spacing.spacing12),
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        InformationRowListView(
                            itemList = it.infoRows,
                            showDividerAtLast = false,
                        )
                    }
                    Spacer(modifier = Modifier.height(Spacing.spacing16))
                }

                // The picker row needs both a selected card and a selection title; either being
                // null hides it entirely.
                if (selectedCard != null && it.selectionTitle != null) {
                    // A negative available amount is shown as its magnitude, for example -250.0
                    // becomes 250.0, and a null amount stays null.
                    GFAccountPickerView(
                        label = it.selectionTitle.toTextWrapper().asString(),
                        title = selectedCard.cardTitle,
                        amount = selectedCard.availableLimit.amount?.absoluteValue,
                        amountText = selectedCard.availableLimit.amountText,
                        maskedCard = selectedCard.availableLimit.maskedCard,
                        showArrowIcon = it.cardItems.size > 1,
                        onClickListener = { showCardPicker(it, context, viewModel) },
                    )
                }

                // The info area and its preceding spacer exist only when `infoArea` is non-null.
                it.infoArea?.let { area ->
                    Spacer(modifier = Modifier.height(Spacing.spacing14))

                    GenericInfoView(
                        modelData = area,
                        modifier = Modifier.fillMaxWidth(),
                        onInfoClick = { commItem ->
                            handleInfoClick(uiStateHandler, commItem)
                        },
                    )
                }

                // Because the inner column fills the height, this weighted spacer absorbs the
                // leftover space and pushes the pay button to the bottom.
                Spacer(modifier = Modifier.weight(1f))

                GFSplitButton(
                    title = it.button.title,
                    amount = it.button.amount,
                    description = it.button.description,
                    spacing = Spacing.spacing4,
                    onFirstButtonClick = { onConfirmPayment(viewModel) },
                )
            }
        }
    }
}

private fun handleInfoClick(uiStateHandler: UIStateHandler?, area: GenericInfoModelViewData) {
    // The analytics event is sent on every tap, even when there is no button, deeplink or handler
    // to act on.
    send(CardAnalyticsTrackEvents.qrPaymentInfoVirtualCreditCardClicked())

    // Navigation happens only when the button model, its deeplink and the UI state handler are all
    // non-null.
    area.buttonModel?.let {
        it.deeplink?.let { deeplink ->
            uiStateHandler?.performDeepLink(deeplink)
        }
    }
}

private fun onConfirmPayment(viewModel: QRPaymentConfirmationViewModel) {
    // The pay event is recorded before the null checks, so it is logged even when no confirmation
    // call follows.
    send(CardAnalyticsTrackEvents.qrPaymentInfoPayClicked())

    // Reads the selection at click time rather than the value captured during composition; a
    // missing card or id makes the tap do nothing beyond analytics.
    viewModel.selectedCard?.let {
        it.id?.let {
            viewModel.confirmCard(it)
        }
    }
}

private fun showCardPicker(uiState: QRPaymentConfirmationUIState, context: Context, viewModel: QRPaymentConfirmationViewModel) {
    // Repeats the arrow icon's rule: with one card or none, a tap sends no event and opens no
    // dialog.
    if (uiState.cardItems.size > 1) {
        send(CardAnalyticsTrackEvents.qrPaymentInfoCardListClicked())
        showCardPickerDialog(
            context = context,
            title = uiState.selectionTitle.toTextWrapper(),
            selectedCard = viewModel.selectedCard,
            cardItems = viewModel.confirmationState.value?.cardItems,
            onCardSelected = { cardModel ->
                onCardSelected(viewModel, cardModel)
            },
        )
    }
}

/**
 * The view model's `selectCard` is the only path by which a dialog choice reaches the selection
 * that confirmation later reads.
 */
private fun onCardSelected(viewModel: QRPaymentConfirmationViewModel, cardModel: CardModel) {
    viewModel.selectCard(cardModel)
}
