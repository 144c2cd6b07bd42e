/*
 * Draws the money-transfer dashboard, which switches between a receiver list and a search mode
 * according to the view model's screenType. TransfersDashboardScreen collects the view model's
 * flows and keeps a few local flags for back handling, the OCR picker and OCR-sourced IBANs. It
 * hands them down to TransferDashboardResultScreen, which shows either TransferDashboardDataScreen
 * or TransferSearchDataScreen. A single FocusRequester ties the parts together: focusing the
 * search field switches to SEARCH, and losing focus submits the search. The effects on
 * isSubmitting and screenType run after a frame, so that focus changes happen once the new layout
 * has been composed.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.KeyboardState
import com.dorvano.finance.gfcomponents.base.keyboardAsState
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.buttons.gftextbutton.TextButton
import com.dorvano.finance.gfcomponents.components.gfinvalidscreen.GFInvalidScreenContent
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.GFRegisteredReceiverContentData
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.GFRegisteredReceiverContentView
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.AvatarSize
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.textfield.GFRegisteredReceiverSearchTextField
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarView
import com.dorvano.finance.gfcomponents.components.tooltip.sequential.SequentialState
import com.dorvano.finance.gfcomponents.components.tooltip.sequential.SequentialToolTip
import com.dorvano.finance.gfcomponents.components.tooltip.sequential.TooltipItem
import com.dorvano.finance.gfcomponents.extensions.defaultNonSafeClick
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.toFormattedIban
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.IbanDialogType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.TransferDashboardScreenType
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.clipboard.IbanClipboardManager
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.dialog.DialogGenerator
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.picker.OpenOcrIban
import com.dorvano.finance.gfmoneytransfer.common.presentation.ocr.OcrResult
import com.dorvano.finance.gfmoneytransfer.common.presentation.ocr.OcrType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.dashboard.DashboardInitModel
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

/**
 * Root screen composable. Navigation and item actions are passed in as callbacks, so this function
 * only chooses the screen mode and routes IBANs from the clipboard or OCR into the search flow.
 */
@Composable
fun TransfersDashboardScreen(
    viewModel: TransferDashboardViewModel,
    showMessageBox: (List<MessageBox>) -> Unit,
    showRational: (String) -> Boolean,
    ibanClipboardManager: IbanClipboardManager,
    onTransactionItemClicked: (GFRegisteredReceiverContentItemData) -> Unit,
    onEditClicked: (GFRegisteredReceiverContentItemData) -> Unit,
    onEditNavigationClicked: (GFRegisteredReceiverContentItemData) -> Unit,
    onDeleteClicked: (GFRegisteredReceiverContentItemData) -> Unit,
    onDeleteNavigationClicked: (GFRegisteredReceiverContentItemData) -> Unit,
    onInstructionClicked: () -> Unit,
    onEditScreenClicked: () -> Unit
) {
    // The context is captured here because the dialog callbacks below run outside composition,
    // where LocalContext cannot be read.
    val context = LocalContext.current
    val keyboardManager = LocalFocusManager.current
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val coroutineScope = rememberCoroutineScope()
    val loadingState by viewModel.loadingState.collectAsState()
    val screenType by viewModel.screenType.collectAsState()
    val searchInput by viewModel.searchInput.collectAsState()
    val isSubmitting by viewModel.isSubmitting.collectAsState()
    val isSearchEnabled by viewModel.isSearchEnabled.collectAsState()
    val isEditButtonVisible by viewModel.isEditButtonVisible.collectAsState()
    // Keyboard visibility state is passed down only to the invalid-data content of the search
    // screen.
    val keyboardStates by keyboardAsState()

    // Guards BackHandler against re-entering itself while it forwards a back press to the
    // dispatcher.
    var isBackPressed by remember { mutableStateOf(false) }
    // Composes OpenOcrIban while true. Every result callback sets it back to false.
    var showOcrPicker by remember { mutableStateOf(false) }
    // Set when the IBAN came from OCR, so the next clipboard check shows no copy dialog
    var isIbanFromOcr by remember { mutableStateOf(false) }
    // Shared with the search text field so that code here and in the effects can move focus to it,
    // which in turn switches the screen to SEARCH.
    val focusRequester = remember { FocusRequester() }

    // The callback runs whenever the clipboard manager reports an IBAN. The OCR flag suppresses
    // only one report, because it is reset at the end of every call.
    ibanClipboardManager.checkIbanValue { iban ->
        if (!isIbanFromOcr) {
            // The view model is told about every copied IBAN, even when the user dismisses the
            // dialog without choosing.
            viewModel.onIbanCopied(iban)
            // The IBAN is shown formatted. The value given to the selection callback is what lands
            // in the search input.
            DialogGenerator.showIbanDialog(
                context,
                IbanDialogType.COPY_IBAN,
                listOf(iban.toFormattedIban()),
                { selectedIban ->
                    TransferAnalyticTrackEvents.copiedIbanSearched().send()
                    // Order matters: switch to SEARCH first, then fill the input, then submit, so
                    // the search runs against the new query in search mode.
                    viewModel.setScreenType(TransferDashboardScreenType.SEARCH)
                    viewModel.setSearchInput(selectedIban)
                    viewModel.submitSearch()
                },
                null
            )
        }
        // Cleared after each callback, whether or not the dialog was shown.
        isIbanFromOcr = false
    }

    // The picker exists only while the flag is set, and removing it from composition closes it.
    if (showOcrPicker) {
        OpenOcrIban(
            showRational,
            { result ->
                when (result) {
                    is OcrResult.ManuelButtonPressed -> {
                        // Focus is requested in a coroutine instead of directly in the callback.
                        // Gaining focus makes the search field switch the screen to SEARCH, so the
                        // user can type the IBAN by hand.
                        coroutineScope.launch {
                            focusRequester.requestFocus()
                        }
                    }

                    is OcrResult.OnSuccess -> {
                        // A single recognised IBAN goes straight to the view model. When it is
                        // empty, the list of candidates is used instead. If both are empty,
                        // nothing happens apart from closing the picker.
                        if (result.ocrData.iban.isNotEmpty()) {
                            // Set before setOcrIban, so the clipboard check does not show the copy
                            // dialog for this IBAN.
                            isIbanFromOcr = true
                            viewModel.setOcrIban(result.ocrData.iban)
                        } else if (result.ocrData.ibanList.isNotEmpty()) {
                            isIbanFromOcr = true
                            // Several candidates produce a choice dialog. The chosen IBAN follows
                            // the same search path as a copied IBAN, and the flag is set again on
                            // selection.
                            DialogGenerator.showIbanDialog(
                                context = context,
                                ibanList = result.ocrData.ibanList,
                                onIbanSelected = { selectedIban ->
                                    isIbanFromOcr = true
                                    viewModel.setScreenType(TransferDashboardScreenType.SEARCH)
                                    viewModel.setSearchInput(selectedIban)
                                    viewModel.submitSearch()
                                }
                            )
                        }
                    }

                    else -> {}
                }
                // Runs for every result, including ones ignored by the else branch, so the picker
                // never stays open after a result.
                showOcrPicker = false
            },
            { ocrType ->
                when (ocrType) {
                    // The source type is used only for analytics here. The recognition result
                    // arrives through the callback above.
                    OcrType.OCR_FROM_GALLERY -> {
                        TransferAnalyticTrackEvents.photoUploadClicked().send()
                    }

                    OcrType.OCR_FROM_CAMERA -> {
                        TransferAnalyticTrackEvents.photoTakenClicked().send()
                    }
                }
            }
        )
    }

    // Keyed on isSubmitting, so it runs when the value changes and does its work only on the
    // change to true.
    LaunchedEffect(isSubmitting) {
        if (isSubmitting) {
            // Waits one frame so the SEARCH layout requested with setSubmitting(true) is composed
            // before focus is requested.
            awaitFrame()
            focusRequester.requestFocus()
            // Resetting the flag lets the next setSubmitting(true) be seen as a change and restart
            // this effect.
            viewModel.setSubmitting(false)
        }
    }

    // Runs whenever screenType changes. Only the return to DASHBOARD resets input and focus.
    LaunchedEffect(screenType) {
        if (screenType == TransferDashboardScreenType.DASHBOARD) {
            // Clears the query before dropping focus. Losing focus makes the text field call
            // submitSearch, so that call sees an empty input.
            viewModel.setSearchInput(String.empty())
            awaitFrame()
            // Forced clear, so the field gives up focus and the soft keyboard closes after the
            // dashboard layout returns.
            keyboardManager.clearFocus(true)
        }
    }

    // Disabled while a press is being handled, so the dispatcher passes the forwarded press on to
    // the next handler instead of back to this one.
    BackHandler(enabled = !isBackPressed) {
        isBackPressed = true
        // Example: a back press on DASHBOARD sets the flag, waits a frame, forwards the press past
        // this disabled handler, then re-enables it. A back press on SEARCH only switches back to
        // DASHBOARD.
        coroutineScope.launch {
            // Wait until the disabled handler is applied before dispatching back again
            awaitFrame()
            when (screenType) {
                TransferDashboardScreenType.SEARCH -> {
                    viewModel.setScreenType(TransferDashboardScreenType.DASHBOARD)
                }

                else -> {
                    // The dispatcher may be null when there is no back-dispatcher owner. In that
                    // case the press is dropped.
                    onBackPressedDispatcher?.onBackPressed()
                }
            }
            // Re-enables the handler once the press has been forwarded or handled.
            isBackPressed = false
        }
    }

    // The column fills the screen with the background colour: the toolbar on top, the state-driven
    // content below.
    Column(
        modifier = Modifier
            .defaultNonSafeClick(false)
            .fillMaxSize()
            .background(color = GFComposeColor.Background)
    ) {
        // The title follows the mode: one header key for SEARCH, another for every other screen
        // type.
        GFToolbarView(
            title = if (screenType == TransferDashboardScreenType.SEARCH) {
                "GF_MONEYTRANSFER_SEARCH_PAGE_HEADER".localise()
            } else {
                "GF_MONEYTRANSFER_DASHBOARD_PAGE_HEADER".localise()
            },
            iconResId = com.dorvano.finance.gfcomponents.R.drawable.gf_ic_toolbar_back,
            badgeIconResId = if (isEditButtonVisible && screenType == TransferDashboardScreenType.DASHBOARD) {
                // The pencil badge is shown only when editing is allowed and the dashboard, not
                // the search, is visible.
                com.dorvano.finance.gfmoneytransfer.common.R.drawable.gf_ic_pencil
            } else {
                // A null badge resource means the toolbar shows no action icon.
                null
            },
            onBackClick = {
                when (screenType) {
                    TransferDashboardScreenType.SEARCH -> {
                        viewModel.setScreenType(TransferDashboardScreenType.DASHBOARD)
                    }

                    else -> {
                        onBackPressedDispatcher?.onBackPressed()
                    }
                }
            },
            onActionClick = {
                onEditScreenClicked()
            }
        )
        // Chooses the content from loadingState: a shimmer while loading, nothing when empty. Both
        // the content and error states show the full screen so that search stays available.
        GFComponentUIState(
            state = loadingState,
            loadingContent = {
                TransferDashboardLoadingScreen()
            },
            content = { data ->
                TransferDashboardResultScreen(
                    context = context,
                    focusRequester = focusRequester,
                    keyboardManager = keyboardManager,
                    keyboardStates = keyboardStates,
                    dashboardInitModel = data,
                    model = viewModel,
                    screenType = screenType,
                    searchInput = searchInput,
                    isSearchEnable = isSearchEnabled,
                    onCameraClicked = { showOcrPicker = true },
                    onItemSelected = onTransactionItemClicked,
                    onEditClicked = onEditClicked,
                    onEditNavigationClicked = onEditNavigationClicked,
                    onDeleteClicked = onDeleteClicked,
                    onDeleteNavigationClicked = onDeleteNavigationClicked,
                    onInstructionClicked = onInstructionClicked
                )
            },
            emptyContent = {},
            errorContent = { exception ->
                TransferDashboardResultScreen(
                    context = context,
                    focusRequester = focusRequester,
                    keyboardManager = keyboardManager,
                    keyboardStates = keyboardStates,
                    dashboardInitModel = DashboardInitModel(),
                    model = viewModel,
                    screenType = screenType,
                    searchInput = searchInput,
                    isSearchEnable = isSearchEnabled,
                    onCameraClicked = { showOcrPicker = true },
                    onItemSelected = onTransactionItemClicked,
                    onEditClicked = onEditClicked,
                    onEditNavigationClicked = onEditNavigationClicked,
                    onDeleteClicked = onDeleteClicked,
                    onDeleteNavigationClicked = onDeleteNavigationClicked,
                    onInstructionClicked = onInstructionClicked
                )
                exception.messageBoxes?.let { showMessageBox(it) }
            }
        )
    }
}

/**
 * Lays out the search field, the mode-dependent list and the instruction button. It wraps them in
 * a sequential tooltip that stays active only on a first visit while the dashboard is shown.
 */
@Composable
private fun TransferDashboardResultScreen(
    context: Context,
    focusRequester: FocusRequester,
    keyboardManager: FocusManager,
    keyboardStates: KeyboardState,
    dashboardInitModel: DashboardInitModel,
    model: TransferDashboardViewModel,
    screenType: TransferDashboardScreenType,
    searchInput: String,
    isSearchEnable: Boolean,
    onCameraClicked: (Boolean) -> Unit,
    onItemSelected: (GFRegisteredReceiverContentItemData) -> Unit,
    onEditClicked: (GFRegisteredReceiverContentItemData) -> Unit,
    onEditNavigationClicked: (GFRegisteredReceiverContentItemData) -> Unit,
    onDeleteClicked: (GFRegisteredReceiverContentItemData) -> Unit,
    onDeleteNavigationClicked: (GFRegisteredReceiverContentItemData) -> Unit,
    onInstructionClicked: () -> Unit
) {
    // The third argument is true only while the view model reports a first day at transfers and
    // the screen is in DASHBOARD. model::setFirstDayAtTransfer is passed as the callback.
    SequentialToolTip(
        Modifier,
        SequentialState(),
        model.isFirstDayAtTransfer && screenType == TransferDashboardScreenType.DASHBOARD,
        true,
        false,
        model::setFirstDayAtTransfer,
        true,
        0,
        0
    ) {
        Column(
            modifier = Modifier.padding(horizontal = Spacing.spacing16)
        ) {
            // The top spacer exists only on DASHBOARD, so in search mode the field moves up to the
            // toolbar with an animation.
            AnimatedVisibility(visible = screenType == TransferDashboardScreenType.DASHBOARD) {
                Spacer(modifier = Modifier.height(Spacing.spacing16))
            }
            // The text field is both the tooltip target for "receiver_section" and the element the
            // shared FocusRequester points to.
            GFRegisteredReceiverSearchTextField(
                modifier = Modifier
                    .padding(vertical = Spacing.spacing8)
                    .sequentialTooltip(
                        TooltipItem(
                            key = "receiver_section",
                            padding = Spacing.spacing8,
                            title = "GF_MONEYTRANSFER_TUTORIAL_PAGE_1_TITLE".localise(),
                            subtitle = "GF_MONEYTRANSFER_TUTORIAL_PAGE_1_SUB_TITLE".localise()
                        )
                    )
                    .focusRequester(focusRequester = focusRequester)
                    .onFocusChanged { requestFocusState ->
                        if (requestFocusState.isFocused) {
                            // Gaining focus by any path (a tap, the manual OCR button or the
                            // submitting effect) switches to SEARCH.
                            TransferAnalyticTrackEvents.searchCameraButtonClicked().send()
                            model.setScreenType(TransferDashboardScreenType.SEARCH)
                        } else {
                            // Every loss of focus submits the current input. This includes the
                            // forced clear when returning to DASHBOARD and the IME search action.
                            model.submitSearch()
                        }
                    },
                query = searchInput,
                isLoading = false,
                isEnabled = isSearchEnable,
                hint = dashboardInitModel.searchHint.toTextWrapper(),
                onValueChange = {
                    model.setSearchInput(it)
                },
                onSearch = {
                    keyboardManager.clearFocus(true)
                },
                content = {
                    CameraButton(screenType) {
                        // The Boolean is ignored by the caller's lambda, which only opens the OCR
                        // picker.
                        onCameraClicked(true)
                    }
                }
            )
            // The dashboard list is added or removed at once, while the search list fades. The two
            // never animate at the same time.
            if (screenType == TransferDashboardScreenType.DASHBOARD) {
                TransferDashboardDataScreen(
                    context = context,
                    model = model,
                    onItemSelected = onItemSelected,
                    onEditClicked = onEditClicked,
                    onEditNavigationClicked = onEditNavigationClicked,
                    onDeleteClicked = onDeleteClicked,
                    onDeleteNavigationClicked = onDeleteNavigationClicked
                )
            }
            // The search list fades in slowly (stiffness 50) and disappears almost at once
            // (stiffness 10000), so leaving search mode feels immediate.
            AnimatedVisibility(
                visible = screenType == TransferDashboardScreenType.SEARCH,
                enter = fadeIn(animationSpec = spring(stiffness = 50f)),
                exit = fadeOut(animationSpec = spring(stiffness = 10000f))
            ) {
                // Search results come from a different flow than the dashboard list.
                TransferSearchDataScreen(
                    context = context,
                    keyboardState = keyboardStates,
                    model = model,
                    onItemSelected = onItemSelected,
                    onEditClicked = onEditClicked,
                    onEditNavigationClicked = onEditNavigationClicked,
                    onDeleteClicked = onDeleteClicked,
                    onDeleteNavigationClicked = onDeleteNavigationClicked
                )
            }
            // The future-transfer instruction button is offered only on the dashboard.
            if (screenType == TransferDashboardScreenType.DASHBOARD) {
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringLocalise(key = "GF_MONEYTRANSFER_DASHBOARD_FUTURE_TRANSFER_TEXT"),
                    onClick = onInstructionClicked
                )
            }
        }
    }
}

/**
 * Shows the dashboard receiver list. It fills the column's remaining height through its weight and
 * turns item taps into a selection or a detail dialog.
 */
@Composable
private fun ColumnScope.TransferDashboardDataScreen(
    context: Context,
    model: TransferDashboardViewModel,
    onItemSelected: (GFRegisteredReceiverContentItemData) -> Unit,
    onEditClicked: (GFRegisteredReceiverContentItemData) -> Unit,
    onEditNavigationClicked: (GFRegisteredReceiverContentItemData) -> Unit,
    onDeleteClicked: (GFRegisteredReceiverContentItemData) -> Unit,
    onDeleteNavigationClicked: (GFRegisteredReceiverContentItemData) -> Unit,
) {
    val isDataRefreshing by model.isDataRefreshing.collectAsState()
    val receiverList by model.receiverList.collectAsState()

    // The second argument is true only when the dashboard is enabled and no first-day tutorial is
    // pending. Refreshing state comes from isDataRefreshing.
    GFRegisteredReceiverContentView(
        Modifier.weight(1f),
        model.isDashboardEnabled && !model.isFirstDayAtTransfer,
        true,
        GFRegisteredReceiverContentData(null, receiverList),
        AvatarSize.NORMAL,
        isDataRefreshing,
        {
            // Switches to SEARCH and raises isSubmitting. The screen's LaunchedEffect then focuses
            // the search field one frame later and clears the flag.
            TransferAnalyticTrackEvents.transferOrderAndTrackingClicked().send()
            model.setScreenType(TransferDashboardScreenType.SEARCH)
            model.setSubmitting(true)
        },
        model::setSwipeTutorial,
        false,
        onEditClicked,
        onEditNavigationClicked,
        onDeleteClicked,
        onDeleteNavigationClicked
    ) { item ->
        when (item.items?.size) {
            // An item with no children, or an empty child list, is selected itself.
            null, 0 -> {
                onItemSelected(item)
            }

            // An item with one child selects that child directly. Example: a group holding one
            // account leads to that account, with no dialog.
            1 -> {
                item.items?.firstOrNull()?.let { itFirst ->
                    onItemSelected(itFirst)
                }
            }

            else -> {
                // With two or more children, the user picks one in the detail dialog, which
                // reports the choice through the same callback.
                DialogGenerator.showTransferSearchDetail(context, item, onItemSelected)
            }
        }
    }
}

/**
 * Placeholder layout while the dashboard loads: three header shimmers and five transfer rows at
 * the top, and one centred block pushed to the bottom.
 */
@Preview
@Composable
private fun TransferDashboardLoadingScreen() {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        GFShimmerView(list = listOf(
            ShimmerType.SECTION_ONLY_LEFT,
            ShimmerType.SECTION_SMALL_ONLY_LEFT,
            ShimmerType.BASIC_SMALL,
            ShimmerType.TRANSFER_ITEM,
            ShimmerType.TRANSFER_ITEM,
            ShimmerType.TRANSFER_ITEM,
            ShimmerType.TRANSFER_ITEM,
            ShimmerType.TRANSFER_ITEM
        ))
        // The weighted spacer takes up all free height, pinning the last shimmer to the bottom
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        GFShimmerView(list = listOf(ShimmerType.CENTER_FULL_MID))
    }
}

/**
 * Content for SEARCH mode. It shows the invalid-data view when the view model reports one, and the
 * matching registered receivers otherwise.
 */
@Composable
private fun ColumnScope.TransferSearchDataScreen(
    context: Context,
    keyboardState: KeyboardState,
    model: TransferDashboardViewModel,
    onItemSelected: (GFRegisteredReceiverContentItemData) -> Unit,
    onEditClicked: (GFRegisteredReceiverContentItemData) -> Unit,
    onEditNavigationClicked: (GFRegisteredReceiverContentItemData) -> Unit,
    onDeleteClicked: (GFRegisteredReceiverContentItemData) -> Unit,
    onDeleteNavigationClicked: (GFRegisteredReceiverContentItemData) -> Unit,
) {
    // A non-null value replaces the result list completely.
    val invalidData by model.invalidData.collectAsState()
    // Search results come from registeredReceivers, not from the dashboard's receiverList.
    val receiverList by model.registeredReceivers.collectAsState()

    Column(
        modifier = Modifier.weight(1f)
    ) {
        when {
            invalidData != null -> {
                // Smart casts do not work on a delegated property, so the value is read again
                // through let to get a non-null reference.
                invalidData?.let { invalidDataModel ->
                    GFInvalidScreenContent(invalidDataModel, keyboardState)
                }
            }

            else -> {
                // Unlike the dashboard list, this one never shows a refreshing state and gets null
                // for the action the dashboard uses to start a search.
                GFRegisteredReceiverContentView(
                    Modifier,
                    model.isDashboardEnabled && !model.isFirstDayAtTransfer,
                    true,
                    GFRegisteredReceiverContentData(null, receiverList),
                    AvatarSize.NORMAL,
                    false,
                    null,
                    model::setSwipeTutorial,
                    false,
                    onEditClicked,
                    onEditNavigationClicked,
                    onDeleteClicked,
                    onDeleteNavigationClicked
                ) { item ->
                    when (item.items?.size) {
                        // Tap handling matches the dashboard: none or zero children selects the
                        // item, one child selects that child, more children open the detail
                        // dialog.
                        null, 0 -> {
                            onItemSelected(item)
                        }

                        1 -> {
                            item.items?.firstOrNull()?.let { itFirst ->
                                onItemSelected(itFirst)
                            }
                        }

                        else -> {
                            DialogGenerator.showTransferSearchDetail(context, item, onItemSelected)
                        }
                    }
                }
            }
        }
    }
}
