/*
 * Draws the checkout page: a top bar, an address bar, a scrollable column of sections picked by
 * the current CheckoutUIState, an optional info box and a payment button, with a note bottom sheet
 * and an out-of-stock dialog drawn over them. Values from a CalculateSuccess or Default state are
 * copied into remembered MutableState holders, so the address bar, button and amounts keep their
 * last values while the state is Error or Idle. A ScrollToBottomCollector watches the scroll
 * offset and writes the scroll flags that the info box and payment button read. User actions reach
 * the caller as CheckoutUIEvent values through small private helpers.
 */
package com.dorvano.market.feature.checkoutmvvm.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.PriceButtonState
import com.dorvano.atlas.ui.component.TooltipStyle
import com.dorvano.atlas.ui.component.TopAppBarWithTitle
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.market.R
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUIEvent
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUIState
import com.dorvano.market.feature.checkoutmvvm.event.OrderNotePopupUIState
import com.dorvano.market.feature.checkoutmvvm.uidataclass.AddressBarUIData
import com.dorvano.market.feature.checkoutmvvm.uidataclass.OrderNoteUIData
import kotlin.jvm.internal.Ref

@Composable
fun CheckoutScreen(state: CheckoutUIState, onEvent: (CheckoutUIEvent) -> Unit, modifier: Modifier = Modifier) {
    // One scroll state is shared by the scrollable column, the scroll-direction collector and the
    // scroll-to-bottom effect, so all three see the same offset.
    val scrollState = rememberScrollState()

    val orderNoteUIData = remember {
        mutableStateOf(OrderNoteUIData())
    }

    val orderNotePopupUIState = remember {
        mutableStateOf<OrderNotePopupUIState>(OrderNotePopupUIState.HideNotes)
    }
    // noteText and savedNoteId are handed to both OrderNote and NoteBottomSheet as MutableState,
    // so an edit in either one is seen by the other.
    val noteText = remember { mutableStateOf("") }
    val savedNoteId = remember {
        mutableStateOf("")
    }

    // Both flags start true and are written only by ScrollToBottomCollector; provisionInfoBox
    // reads scrollingUp and PaymentButton reads scrolledToBottom.
    val scrollingUp = remember {
        mutableStateOf(true)
    }
    val scrolledToBottom = remember {
        mutableStateOf(true)
    }

    val provisionInfoText = remember {
        mutableStateOf<String?>(null)
    }

    val provisionInfoSubText = remember {
        mutableStateOf<String?>(null)
    }
    // Keyed on scrollState, so the collector is set up once for the life of that scroll state; the
    // IntRef starts at the current offset so the first delta is measured from where the page
    // already is.
    LaunchedEffect(scrollState) {
        val previousOffset = Ref.IntRef().apply { element = scrollState.value }
        snapshotFlow { scrollState.value }
            .collect(
                ScrollToBottomCollector(
                    previousOffset = previousOffset,
                    scrollState = scrollState,
                    isScrollingUp = scrollingUp,
                    isAtBottom = scrolledToBottom
                )
            )
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AtlasTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The resource string is read before remember so it can seed buttonText; later
        // CalculateSuccess states overwrite it with the server text.
        val checkoutButtonText = stringResource(R.string.checkout_checkoutButtonText)
        val buttonState = remember {
            mutableStateOf(PriceButtonState.Enabled)
        }
        val buttonText = remember {
            mutableStateOf(checkoutButtonText)
        }
        val totalAmount = remember {
            mutableStateOf<String?>(null)
        }
        val totalStrikeAmount = remember {
            mutableStateOf<String?>(null)
        }
        val addressBarUIData = remember {
            mutableStateOf(AddressBarUIData())
        }
        val savedNotesButtonText = remember {
            mutableStateOf("")
        }
        val tooltipStyles =  remember {
            mutableStateOf(TooltipStyle(null))
        }
        TopAppBarWithTitle(
            stringResource(R.string.checkoutpage_toolbarTitleText),
            backAction = { onToolbarBack(onEvent) }
        )
        AddressBar(
            data = addressBarUIData.value,
            onDeliveryEtaChanged = { bo -> onDeliveryEtaChanged(onEvent, bo) },
            tooltipStyle = tooltipStyles.value
        )
        // weight(1f) gives the scrollable sections all the height left between the address bar and
        // the payment button, so the button stays pinned at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
        ) {
            // Each CalculateSuccess or Default state writes into the remembered holders during
            // composition; Error and Idle write nothing, so the previous values stay on screen.
            when (state) {
                is CheckoutUIState.CalculateSuccess -> {
                    val calculateSuccess = state
                    // Missing data falls back to an empty AddressBarUIData or OrderNoteUIData
                    // rather than null, so the address bar and note sheet always get a value.
                    addressBarUIData.value = calculateSuccess.addressBarUIData ?: AddressBarUIData()
                    orderNoteUIData.value = calculateSuccess.orderNoteUIData ?: OrderNoteUIData()
                    // The saved-notes button text and saved note id are only overwritten when the
                    // new state carries them, so a state without them keeps the user's earlier
                    // choice.
                    calculateSuccess.orderNoteUIData?.savedNotesButtonText?.let { value ->
                        savedNotesButtonText.value = value
                    }
                    calculateSuccess.orderNoteUIData?.orderNotePopup?.savedNoteId?.let { value ->
                        savedNoteId.value = value
                    }
                    val sectionTitles = calculateSuccess.marketCheckoutUIData?.sectionTitles
                    OrderNote(
                        data = calculateSuccess.orderNoteUIData,
                        title = sectionTitles?.note,
                        noteText = noteText,
                        savedNotesButtonText = savedNotesButtonText,
                        savedNoteId = savedNoteId,
                        onLeaveAtDoorChanged = { checked -> onLeaveAtDoorChanged(onEvent, checked) },
                        onDoNotRingBellChanged = { checked -> onDoNotRingBellChanged(onEvent, checked) },
                        onClickNoteActionButton = { popupState ->
                            setOrderNotePopupState(orderNotePopupUIState, popupState)
                        },
                        onClickSavedNotesButton = { onGetNotes(onEvent) }
                    )
                    // The delivery section is left out when the options list is null or empty.
                    if (!calculateSuccess.marketCheckoutUIData?.deliveryOptions.isNullOrEmpty()) {
                        DeliveryOptions(
                            title = sectionTitles?.deliveryTimeOptions,
                            data = calculateSuccess.marketCheckoutUIData?.deliveryOptions,
                            onEvent = onEvent,
                        )
                    }
                    PaymentMethodCard(
                        method = calculateSuccess.marketCheckoutUIData?.paymentMethod,
                        onClickMethod = { onSelectPaymentMethod(onEvent) },
                        title = sectionTitles?.paymentMethod,
                        onClickGetirMoney = { onGetirMoneySelected(onEvent) },
                        onBnplSelected = { selected -> onBnplSelected(onEvent, selected) },
                    )
                    calculateSuccess.marketCheckoutUIData?.promo?.let { promo ->
                        SelectCampaign(
                            promo = promo,
                            title = sectionTitles?.promos,
                            onEvent = onEvent
                        )
                    }
                    // The plain let runs even when invoice is null, so PaymentSummary is still
                    // composed and receives null.
                    calculateSuccess.marketCheckoutUIData?.invoice.let { invoiceUIData ->
                        PaymentSummary(
                            title = sectionTitles?.paymentSummary,
                            invoiceUIData = invoiceUIData,
                            marketCheckoutUIFeeData = calculateSuccess.marketCheckoutUIData?.fees,
                            agreement = calculateSuccess.marketCheckoutUIData?.agreement?.agreementText,
                            agreementChecked = calculateSuccess.marketCheckoutUIData?.agreement?.isChecked,
                            onEvent = onEvent,
                        )
                    }
                    calculateSuccess.marketCheckoutUIData?.footer?.let { footer ->
                        if (footer.masterpass?.visible == true) {
                            masterpassInfo(footer = footer)
                        }
                    }

                    // The plain let also runs when checkoutButton is null: buttonText becomes ""
                    // and buttonState becomes Inactive. The amounts are replaced only when
                    // non-empty, so a state with totalAmount "" keeps the earlier amount on the
                    // button.
                    calculateSuccess.marketCheckoutUIData?.checkoutButton.let { checkoutButton ->
                        buttonText.value = checkoutButton?.buttonText ?: ""
                        if (checkoutButton?.totalAmount?.isNotEmpty() == true) {
                            totalAmount.value = checkoutButton.totalAmount
                        }
                        if (checkoutButton?.totalStrikeAmount?.isNotEmpty() == true) {
                            totalStrikeAmount.value = checkoutButton.totalStrikeAmount
                        }
                        buttonState.value = if (checkoutButton?.enabled == true) {
                            PriceButtonState.Enabled
                        } else {
                            PriceButtonState.Inactive
                        }
                        // Each value is kept only when isPresent() returns true and otherwise
                        // becomes null, which hides the info box below.
                        provisionInfoText.value = checkoutButton?.infoText.takeIf { it.isPresent() }
                        provisionInfoSubText.value = checkoutButton?.infoImageUrl.takeIf { it.isPresent() }
                    }

                    // Keyed on the flag so it re-runs only when scrollToBottom changes. After
                    // scrolling, ResetScrollToBottom is sent so the flag can go back to false, and
                    // a later true starts the effect again.
                    LaunchedEffect(calculateSuccess.scrollToBottom) {
                        if (state.scrollToBottom) {
                            scrollToBottom(scrollState)
                            onEvent(CheckoutUIEvent.ResetScrollToBottom)
                        }
                    }
                    tooltipStyles.value = calculateSuccess.toolTipStyle
                }
                is CheckoutUIState.Default -> {
                    if (state.paymentButton?.totalAmount?.isNotEmpty() == true) {
                        totalAmount.value = state.paymentButton?.totalAmount
                    }
                    if (state.paymentButton?.totalStrikeAmount?.isNotEmpty() == true) {
                        totalStrikeAmount.value = state.paymentButton?.totalStrikeAmount
                    }
                    addressBarUIData.value = state.addressBarUIData ?: AddressBarUIData()
                }
                CheckoutUIState.Error -> {
                }
                is CheckoutUIState.Idle -> {
                }
            }
        }
        // Shown only when the stored info text is non-null and non-empty; it sits outside the
        // scrollable column, just above the payment button.
        if (provisionInfoText.value?.isEmpty()?.not() == true) {
            provisionInfoBox(
                provisionInfoText.value.orEmpty(),
                provisionInfoSubText.value,
                scrollingUp.value
            )
        }
        PaymentButton(
            state = buttonState.value,
            text = buttonText.value,
            textImageUrl = totalAmount.value,
            subText = totalStrikeAmount.value,
            scrollingUp = scrolledToBottom.value,
            onClick = { onClickPaymentButton(onEvent) }
        )
    }
    // Drawn after the main Column so the sheet lies over the page; any popup state other than
    // HideNotes opens it, and NoteBottomSheet gets the state holder so it can change or close it.
    if (orderNotePopupUIState.value != OrderNotePopupUIState.HideNotes) {
        NoteBottomSheet(
            orderNotePopupUIState = orderNotePopupUIState,
            orderNoteUIData = orderNoteUIData.value,
            text = noteText,
            savedNoteId = savedNoteId,
            onSaveNoteEvent = { note -> onAddAndSaveNote(noteText, onEvent, note) },
            onDeleteNoteEvent = { id -> onDeleteNote(savedNoteId, onEvent, id) },
            onUpdateNoteEvent = { id, note -> onUpdateNote(noteText, onEvent, id, note) },
            onAddNoteEvent = { note -> onAddNote(noteText, onEvent, note) },
            onHideKeyboard = { onHideKeyboard(onEvent) }
        )
    }
    // The out-of-stock dialog is read straight from the current state, so it disappears as soon as
    // the state is no longer a CalculateSuccess carrying that model. A 40% overlay dims the whole
    // page behind the centred dialog.
    if (state is CheckoutUIState.CalculateSuccess && state.outOfStockProductUIModel != null) {
        Box(modifier = Modifier
            .fillMaxSize()
            .background(
                color = AtlasTheme.colors.overlay.copy(alpha = 0.4f)
            )) {
            OutOfStockDialog(
                modifier = Modifier.align(Alignment.Center),
                outOfStockProductUIModel = state.outOfStockProductUIModel,
                onDismiss = { onOutOfStockDismiss(onEvent) },
                onConfirm = { onOutOfStockConfirm(onEvent) })
        }
    }
}

private fun onToolbarBack(onEvent: (CheckoutUIEvent) -> Unit) {
    onEvent.invoke(CheckoutUIEvent.OnBack())
}

private fun onDeliveryEtaChanged(onEvent: (CheckoutUIEvent) -> Unit, bo: DeliveryDurationBO) {
    onEvent.invoke(CheckoutUIEvent.UpdateDeliveryOptionETAChanged(bo))
}

private fun onLeaveAtDoorChanged(onEvent: (CheckoutUIEvent) -> Unit, checked: Boolean) {
    onEvent.invoke(CheckoutUIEvent.LeaveTheOrderAtTheDoor(checked))
}

private fun onDoNotRingBellChanged(onEvent: (CheckoutUIEvent) -> Unit, checked: Boolean) {
    onEvent.invoke(CheckoutUIEvent.DoNotRingBell(checked))
}

/**
 * Called from OrderNote with the popup state to show, which opens or changes the note bottom
 * sheet.
 */
private fun setOrderNotePopupState(state: MutableState<OrderNotePopupUIState>, popupData: OrderNotePopupUIState) {
    state.value = popupData
}

private fun onGetNotes(onEvent: (CheckoutUIEvent) -> Unit) {
    onEvent.invoke(CheckoutUIEvent.GetNotes)
}

private fun onAddNote(
    noteText: MutableState<String>,
    onEvent: (CheckoutUIEvent) -> Unit,
    note: String
) {
    // The local text is set before the event is sent, so the field keeps what the user typed.
    noteText.value = note
    onEvent.invoke(CheckoutUIEvent.AddNote(note))
}

private fun onUpdateNote(
    noteText: MutableState<String>,
    onEvent: (CheckoutUIEvent) -> Unit,
    id: String,
    note: String
) {
    noteText.value = note
    onEvent.invoke(CheckoutUIEvent.UpdateNote(id, note))
}

/**
 * The caller passes the savedNoteId holder here, so the selected saved note id is cleared only
 * when the deleted note is the one currently selected.
 */
private fun onDeleteNote(
    noteText: MutableState<String>,
    onEvent: (CheckoutUIEvent) -> Unit,
    id: String
) {
    if(noteText.value == id){
        noteText.value = ""
    }
    onEvent.invoke(CheckoutUIEvent.DeleteNote(id))
}

private fun onAddAndSaveNote(
    noteText: MutableState<String>,
    onEvent: (CheckoutUIEvent) -> Unit,
    note: String
) {
    // The event carries the value just stored, which is the same as note.
    noteText.value = note
    onEvent.invoke(CheckoutUIEvent.AddAndSaveNote(noteText.value))
}

private fun onHideKeyboard(onEvent: (CheckoutUIEvent) -> Unit) {
    onEvent.invoke(CheckoutUIEvent.HideKeyboard)
}

private fun onSelectPaymentMethod(onEvent: (CheckoutUIEvent) -> Unit) {
    onEvent.invoke(CheckoutUIEvent.SelectPaymentMethod)
}

private fun onClickPaymentButton(onEvent: (CheckoutUIEvent) -> Unit) {
    onEvent.invoke(CheckoutUIEvent.OnClickPaymentButton)
}

private fun onGetirMoneySelected(onEvent: (CheckoutUIEvent) -> Unit) {
    onEvent.invoke(CheckoutUIEvent.OnGetirMoneySelected)
}

private fun onBnplSelected(onEvent: (CheckoutUIEvent) -> Unit, selected: Boolean){
    onEvent.invoke(CheckoutUIEvent.BNPLSelected(selected))
}

private fun onOutOfStockDismiss(onEvent: (CheckoutUIEvent) -> Unit){
    // Dismiss sends OnBack with no argument, while confirm below sends OnBack(true); the two
    // dialog buttons differ only by that argument.
    onEvent.invoke(CheckoutUIEvent.OnBack())
}

private fun onOutOfStockConfirm(onEvent: (CheckoutUIEvent) -> Unit){
    onEvent.invoke(CheckoutUIEvent.OnBack(true))
}

private suspend fun scrollToBottom(scrollState: ScrollState){
    // Animates to maxValue, the largest offset at the moment of the call, so content added later
    // can still lie below the view.
    scrollState.animateScrollTo(scrollState.maxValue)
}
