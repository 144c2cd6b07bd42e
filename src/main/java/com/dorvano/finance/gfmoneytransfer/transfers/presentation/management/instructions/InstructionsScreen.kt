/*
 * Draws a transfer instructions page with a toolbar and a state-driven body. InstructionsScreen
 * collects uiStateFlow and passes it to GFComponentUIState, which gets a shimmer placeholder for
 * loading, the list plus one button for content, and an error handler that hands any message boxes
 * to showMessageBox. The list body, InstructionsDataScreen, collects instructionsFlow on its own
 * and builds lazy items in two sections: waiting and eventuated instructions. Each section has a
 * header and rows with dividers between them. A tapped row is reported through onSelect with
 * WAITING or PAST, depending on its section.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.buttonsList
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.renderCardDate
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticsTransferOrderType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions.InstructionsListModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions.InstructionsModel

@Composable
private fun InstructionsDataScreen(model: InstructionsViewModel, onSelect: (InstructionsModel, TransferAnalyticsTransferOrderType) -> Unit) {
    // Collecting as State makes this composable recompose whenever instructionsFlow emits, so the
    // lazy list is rebuilt from the latest InstructionsListModel; the State object itself is
    // passed down and read through state.value.
    val instructionsList = model.instructionsFlow.collectAsState()
    LazyColumn(modifier = Modifier.padding(horizontal = Spacing.spacing16)) {
        addInstructionItems(instructionsList, onSelect)
    }
}

/**
 * The items come in this order: waiting header, waiting rows, a separator, past header, past rows.
 * With 2 waiting and 3 past instructions that is 1 + 2 + 1 + 1 + 3 = 8 lazy items, because each
 * divider below a row lives inside that row's item. A null list is treated the same as an empty
 * one, and its section is skipped entirely.
 */
private fun LazyListScope.addInstructionItems(state: State<InstructionsListModel>, onSelect: (InstructionsModel, TransferAnalyticsTransferOrderType) -> Unit) {
    val waitingInstructions = state.value.waitingInstructionsList
    if (!waitingInstructions.isNullOrEmpty()) {
        item {
            InstructionsHeader("GF_MONEYTRANSFER_INSTRUCTIONS_WAITING_HEADER".localise())
        }
        // Waiting rows hide the progress explanation and report taps as WAITING.
        itemsIndexed(waitingInstructions) { index, instruction ->
            InstructionsItem(instruction, showProgressExplanation = false, onItemSelected = { onSelect(it, TransferAnalyticsTransferOrderType.WAITING) })
            // A divider is drawn after every row except the last, so 3 rows get 2 dividers; the
            // section end is instead marked by the separator item or by the list ending.
            if (index != waitingInstructions.lastIndex) {
                GFDividerView()
            }
        }
        // The spacer-plus-divider separator is added only when both sections are present, so it
        // never trails a lone waiting section.
        val eventuatedInstructions = state.value.eventuatedInstructionsList
        if (!eventuatedInstructions.isNullOrEmpty()) {
            item {
                Spacer(modifier = Modifier.height(Spacing.spacing16))
                GFDividerView()
            }
        }
    }
    val eventuatedInstructions = state.value.eventuatedInstructionsList
    // The past section is built whether or not the waiting section was shown, so a page with only
    // eventuated instructions starts directly with the past header.
    if (!eventuatedInstructions.isNullOrEmpty()) {
        item {
            InstructionsHeader("GF_MONEYTRANSFER_INSTRUCTIONS_PAST_HEADER".localise())
        }
        // Past rows show the coloured progress explanation and report taps as PAST.
        itemsIndexed(eventuatedInstructions) { index, instruction ->
            InstructionsItem(instruction, showProgressExplanation = true, onItemSelected = { onSelect(it, TransferAnalyticsTransferOrderType.PAST) })
            if (index != eventuatedInstructions.lastIndex) {
                GFDividerView()
            }
        }
    }
}

@Composable
internal fun InstructionsHeader(headerText: String) {
    // Vertical padding of spacing16 above and below gives each section title its gap from the
    // surrounding rows.
    Box(
        modifier = Modifier.padding(vertical = Spacing.spacing16),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = headerText,
            modifier = Modifier,
            style = typography.title.withSemiBold().copy(color = GFComposeColor.primaryText)
        )
    }
}

@Composable
fun InstructionsItem(model: InstructionsModel, showProgressExplanation: Boolean, onItemSelected: (InstructionsModel) -> Unit) {
    // The whole row is the tap target and passes its own model back, which the caller wraps with
    // the section's analytics type.
    Row(
        modifier = Modifier
            .safeClickable { onItemSelected(model) }
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing12),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The date block sits at the start, and the text column to its right takes all remaining
        // width.
        renderCardDate(model.transactionDateMonth, model.transactionDateDay)
        // CenterVertically on the column overrides the row's Top alignment, so the two text lines
        // are centred against the date block.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = Spacing.spacing8)
                .padding(vertical = Spacing.spacing2)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null receiver name renders as empty text; weight(1f) makes the name absorb
                // spare width so the amount stays pinned to the end.
                Text(
                    text = model.receiverNameSurname ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = Spacing.spacing8),
                    style = typography.body.copy(color = GFComposeColor.secondaryText)
                )
                Text(
                    text = model.formattedAmount ?: "",
                    modifier = Modifier,
                    style = typography.body.copy(color = GFComposeColor.secondaryText)
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The bank name follows the same layout as the name line, leaving the end slot to
                // the progress text.
                Text(
                    text = model.receiverBankName ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = Spacing.spacing8),
                    style = typography.caption.copy(color = GFComposeColor.tertiaryText)
                )
                // Progress text appears only for rows built with showProgressExplanation and a
                // non-null progress type; the !! below relies on this check, and a null
                // explanation text shows as empty.
                if (showProgressExplanation && model.instructionProgressType != null) {
                    Text(
                        text = model.progressExplanation.orEmpty(),
                        modifier = Modifier,
                        style = typography.caption.copy(color = model.instructionProgressType!!.getColor())
                    )
                }
            }
        }
    }
}

@Composable
internal fun InstructionsLoadingScreen() {
    // Five identical small shimmer rows stand in for list rows while loading.
    val items = listOf(
        ShimmerType.BASIC_SMALL,
        ShimmerType.BASIC_SMALL,
        ShimmerType.BASIC_SMALL,
        ShimmerType.BASIC_SMALL,
        ShimmerType.BASIC_SMALL
    )
    GFShimmerView(items)
}

@Composable
fun InstructionsScreen(
    viewModel: InstructionsViewModel, onSelect: (InstructionsModel, TransferAnalyticsTransferOrderType) -> Unit, 
    onClick: () -> Unit,
    showMessageBox: (List<MessageBox>) -> Unit
) {
    // This state only chooses between the loading, content and error branches, while the list data
    // comes from instructionsFlow in InstructionsDataScreen.
    val uiState = viewModel.uiStateFlow.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar sits above the state container, so it stays visible in the loading, content
        // and error states alike.
        GFDefaultToolbar(title = "GF_MONEYTRANSFER_INSTRUCTIONS_PAGE_HEADER".localise(), showBackButton = true)
        // In content, the weighted column takes the height left over, which keeps the single
        // button at the bottom under the list. In the error branch, nothing is passed on when
        // messageBoxes is null.
        GFComponentUIState(
            uiState = uiState.value,
            shouldShowToolbar = false,
            loadingContent = {
                InstructionsLoadingScreen()
            },
            content = {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    InstructionsDataScreen(viewModel, onSelect)
                }
                val buttonTitle = "GF_MONEYTRANSFER_INSTRUCTIONS_BUTTON".localise()
                buttonsList(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.spacing16),
                    listOf(
                        GFButtonsListData(
                            title = buttonTitle,
                            onClick = onClick
                        )
                    )
                )
            },
            { },
            errorContent = { exception ->
                exception.messageBoxes?.let(showMessageBox)
            })
    }

}
