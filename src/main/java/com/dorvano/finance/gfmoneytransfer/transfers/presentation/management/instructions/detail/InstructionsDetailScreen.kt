/*
 * Renders the detail page of a money transfer instruction with Compose. InstructionsDetailScreen
 * collects the view model's UI-state flow and lets GFComponentUIState choose between a shimmer
 * placeholder and the data layout, or pass error message boxes to the caller. The data layout
 * reads a separate detail flow for the header, the amount and the key–value rows, and offers at
 * most one bottom button, picked from the instruction's progress type. Taps are matched by the
 * button's localised label. Each tap sends an analytics event and then either starts cancellation
 * on the view model or hands the transaction number to the caller's callback.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.localisedText
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.bold
import com.dorvano.finance.gfcomponents.base.compose.theme.semiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.gftransactiondetail.GFTransactionDetailHeaderData
import com.dorvano.finance.gfcomponents.components.gftransactiondetail.GFTransactionDetailScreen
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.summary.GFSummaryInfoLine
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.InstructionsProgressType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents

/**
 * Fills the caller's ColumnScope with the instruction's details, taken from model.detailFlow. The
 * function parameter receives the transaction number when the repeat or try-again button is
 * tapped.
 */
@Composable
fun InstructionsDetailDataScreen(
    scope: ColumnScope,
    model: InstructionsDetailViewModel,
    function: (String) -> Unit,
) {
    // These labels are both the button texts and the keys matched in onActionClicked, so they are
    // remembered to keep the same values across recompositions.
    val deleteButton = remember { localise("GF_MONEYTRANSFER_INSTRUCTIONS_DETAIL_DELETE_BUTTON") }
    val repeatButton = remember { localise("GF_MONEYTRANSFER_INSTRUCTIONS_DETAIL_REPEAT_BUTTON") }
    val tryAgainButton = remember { localise("GF_GENERAL_BUTTON_TRYAGAIN") }

    // Every header, amount and detail-row value below is read from this state, so a new emission
    // recomposes the content.
    val state = model.detailFlow.collectAsState()
    // The offered action depends on the instruction's progress
    val buttons = remember {
        mutableStateOf(
            when (state.value.instructionProgressType) {
                InstructionsProgressType.WAITING -> {
                    listOf(GFButtonsListData(deleteButton))
                }

                InstructionsProgressType.COMPLETED -> {
                    listOf(GFButtonsListData(repeatButton))
                }

                InstructionsProgressType.CANCELLED -> {
                    listOf(GFButtonsListData(tryAgainButton))
                }

                else -> {
                    emptyList()
                }
            }
        )
    }

    // Runs the detail screen with the caller's ColumnScope as receiver, so it lays out inside the
    // parent Column.
    with(scope) {
        GFTransactionDetailScreen(
            data = GFTransactionDetailHeaderData(
                headerText = state.value.titleText?.fromCharSequence(),
                date = state.value.transactionDate?.fromCharSequence(),
                mainText = state.value.receiverNameSurname?.fromCharSequence(),
                subText = state.value.explanationText?.fromCharSequence()
            ),
            amountInfo = {
                Text(
                    modifier = Modifier.padding(top = Spacing.spacing8),
                    text = state.value.amountModel
                        ?.run {
                            // Styles the amount and both currency symbols separately, all in the
                            // primary text color. A null amountModel falls through to an empty
                            // AnnotatedString, so the Text is still composed.
                            buildAmountAnnotatedText(
                                amount = amount,
                                currencySymbol = currencySymbol,
                                rightCurrencySymbol = rightCurrencySymbol,
                                amountStyle = typography.amount.bold()
                                    .copy(color = GFComposeColor.textPrimary),
                                currencyStyle = typography.amountCurrency.semiBold()
                                    .copy(color = GFComposeColor.textPrimary),
                                rightCurrencyStyle = typography.amountRightCurrency.semiBold()
                                    .copy(color = GFComposeColor.textPrimary)
                            )
                        }
                        ?: AnnotatedString(String.empty)
                )
            },
            belowAmountInfo = {
                Text(
                    modifier = Modifier
                        .padding(top = Spacing.spacing24)
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing16),
                    text = localisedText("GF_MONEYTRANSFER_INSTRUCTIONS_DETAIL_TITLE1"),
                    style = typography.sectionTitle.copy(color = GFComposeColor.textPrimary)
                )

                val details = state.value.transactionDetailsList
                if (!details.isNullOrEmpty()) {
                    // The detail rows and their dividers are composed only when the list is
                    // non-null and non-empty. A missing list leaves just the section title.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.spacing16)
                    ) {
                        // Each entry becomes a title and value line. A null value is shown as an
                        // empty string.
                        details.forEachIndexed { index, keyValueModel ->
                            GFSummaryInfoLine(
                                PaddingValues(vertical = Spacing.spacing16),
                                typography.body.copy(color = GFComposeColor.textSecondary),
                                TitleLineItem(
                                    keyValueModel.key,
                                    Alignment.CenterVertically
                                ),
                                listOf(
                                    InfoLineItem(
                                        keyValueModel.value.orEmpty(),
                                        typography.body.bold().copy(color = GFComposeColor.textPrimary)
                                    )
                                ),
                                Alignment.CenterVertically
                            )

                            // Draws a divider after every row except the last. With three rows,
                            // dividers follow index 0 and index 1 but not index 2.
                            if (details
                                    .isNullOrEmpty()
                                    .not() && index != details.size.minus(1)
                            ) {
                                GFDividerView()
                            }
                        }
                    }
                }
            },
            bottomButtons = buttons.value,
            onActionClicked = {
                when (it) {
                    // Cancelling first sends the analytics event and then leaves the rest of the
                    // cancel flow to the view model's initCancel.
                    deleteButton -> {
                        send(TransferAnalyticTrackEvents.transferOrderDetailCancelClicked())
                        model.initCancel()
                    }
                    // Repeat and try-again behave the same apart from their analytics events. Both
                    // pass the current transactionNo to the caller, which opens the transfer in
                    // InstructionsDetailScreen.
                    repeatButton -> {
                        send(TransferAnalyticTrackEvents.transferOrderRepeat())
                        function(state.value.transactionNo)
                    }
                    tryAgainButton -> {
                        send(TransferAnalyticTrackEvents.transferOrderRetry())
                        function(state.value.transactionNo)
                    }
                }
            },
        )
    }
}

/**
 * Placeholder shown while the UI state is loading. It shows five shimmer rows: one horizontal, one
 * centered, and three basic small ones.
 */
@Composable
fun InstructionsDetailLoadingScreen() {
    GFShimmerView(
        listOf(
            ShimmerType.HORIZONTAL_ZERO,
            ShimmerType.CENTER_MID,
            ShimmerType.BASIC_SMALL,
            ShimmerType.BASIC_SMALL,
            ShimmerType.BASIC_SMALL,
        )
    )
}

/**
 * Entry composable for the page. openTransfer receives a transaction number from the repeat or
 * try-again actions, and showMessageBox receives any message boxes attached to an error state.
 */
@Composable
fun InstructionsDetailScreen(
    viewModel: InstructionsDetailViewModel,
    openTransfer: (String) -> Unit,
    showMessageBox: (List<MessageBox>) -> Unit,
) {
    // Only the choice between loading, data and error comes from detailUiFlow. The data layout
    // reads its content from the separate detailFlow.
    val state = viewModel.detailUiFlow.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = GFComposeColor.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The toolbar sits outside GFComponentUIState, so it stays visible in the loading, data
        // and error states alike.
        GFDefaultToolbar(
            title = localise("GF_MONEYTRANSFER_INSTRUCTIONS_DETAIL_PAGE_HEADER"),
            showBackButton = true
        )
        // The plain error slot draws nothing. Feedback for errors comes only through
        // errorMessageBox, which forwards the exception's message boxes and does nothing when they
        // are null.
        GFComponentUIState(
            uiState = state.value,
            loading = { InstructionsDetailLoadingScreen() },
            dataLayout = { InstructionsDetailDataScreen(this, viewModel, openTransfer) },
            error = {},
            errorMessageBox = { exception ->
                exception.messageBoxes?.let(showMessageBox)
            }
        )
    }
}
