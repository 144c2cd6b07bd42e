/*
 * Draws the screen for choosing which of a registered receiver's transfer details to submit,
 * backed by RegisteredReceiverMergeSeparateViewModel. The outer composable collects the view
 * model's init state and hands it to GFComponentUIState, which switches between a shimmer
 * placeholder, the data screen and error handling. The data screen reads a second flow for the
 * receiver's name and detail rows. Each checkbox toggle adds or removes its row in the view
 * model's selection, and the submit button is enabled only while that selection is non-empty.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfcheckbox.gfCheckboxWithText
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.SummaryInfoLine
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * The caller supplies showMessageBox, which is the only route for error messages coming from the
 * view model's init state.
 */
@Composable
fun RegisteredReceiverMergeSeparateScreen(
    viewModel: RegisteredReceiverMergeSeparateViewModel,
    showMessageBox: (List<MessageBox>) -> Unit,
) {

    // Collecting this flow as state makes the screen recompose whenever the view model publishes a
    // new loading, data or error state.
    val initStateFlow by viewModel.initStateFlow.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = GFComposeColor.pageBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFDefaultToolbar(title = viewModel.header.localise(), showBackButton = true)

        // The error slot draws nothing, so on failure the only feedback is the exception's message
        // boxes. They are forwarded to showMessageBox only when the exception carries a non-null
        // list.
        GFComponentUIState(
            data = initStateFlow,
            shimmerContent = { RegisteredReceiverMergeSeparateLoadingScreen() },
            dataContent = { RegisteredReceiverMergeSeparateDataScreen(model = viewModel) },
            errorContent = {},
            onHandleError = { exception -> exception.messageBoxes?.let { messageBoxes -> showMessageBox(messageBoxes) } }
        )
    }

}

@Composable
fun RegisteredReceiverMergeSeparateLoadingScreen() {
    // Seven placeholder rows stand in for the content while loading: a summary section, a heading,
    // and several list rows.
    GFShimmerView(list = listOf(
        ShimmerType.SECTION_BOTH,
        ShimmerType.SECTION_ONLY_LEFT,
        ShimmerType.CENTER_MID,
        ShimmerType.SECTION_BOTH,
        ShimmerType.BASIC_SMALL,
        ShimmerType.BASIC_SMALL,
        ShimmerType.BASIC_SMALL,
    ))
}

@Composable
fun RegisteredReceiverMergeSeparateDataScreen(model: RegisteredReceiverMergeSeparateViewModel) {
    // The receiver's name and the list of detail rows both come from this flow, so any new
    // emission rebuilds the summary and the list.
    val initMergeSeparateModelFlow by model.initMergeSeparateModelFlow.collectAsState()
    // This starts false and changes only inside the checkbox callback, so the button stays
    // disabled until the user checks a row.
    var isSubmitEnabled by remember { mutableStateOf(false) }

    // Shows one title/value pair: the localised model title beside the receiver's name in
    // semibold. A null name shows as an empty string.
    SummaryInfoLine(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = GFComposeColor.sectionBackground)
            .padding(horizontal = Spacing.spacing16),
        typography.body.copy(color = GFComposeColor.textPrimary),
        lineSections = listOf(
            Pair(
                first = TitleLineItem(
                    text = model.title.stringLocalise(),
                    Alignment.CenterVertically,
                    null,
                ),
                second = listOf(
                    InfoLineItem(
                        info = initMergeSeparateModelFlow.nameSurname ?: "",
                        selector = typography.body.withSemiBold().copy(GFComposeColor.textPrimary),
                        null,
                    )
                )
            )
        )
    )

    Column(
        modifier = Modifier
            .padding(horizontal = Spacing.spacing16)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(vertical = Spacing.spacing16),
            text = model.detailTitle.stringLocalise(),
            style = typography.body.withSemiBold().copy(color = GFComposeColor.textSecondary)
        )
        // The weight of 1f gives the list whatever height is left in the Column, which keeps the
        // submit button below it and on screen.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .weight(weight = 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null list becomes empty, which renders zero rows and leaves the button permanently
            // disabled.
            val transferDetails = initMergeSeparateModelFlow.transferDetails ?: emptyList()
            // After every toggle, the enabled flag is recomputed from the view model's selection
            // rather than counted locally. For example, checking two rows leaves a selection of
            // size 2 and the button enabled; unchecking one keeps it enabled; unchecking the
            // second empties the selection and disables it.
            items(count = transferDetails.size,
                itemContent = { index ->
                    val currentItem = transferDetails[index]
                    var isChecked by remember { mutableStateOf(false) }
                    gfCheckboxWithText(
                        modifier = Modifier.padding(vertical = Spacing.spacing14),
                        title = currentItem.text ?: "",
                        description = currentItem.subText ?: "",
                        checked = isChecked,
                        onCheckedChange = {
                            isChecked = it
                            if (it) model.addSelectedItem(currentItem) else model.removeSelectedItem(
                                currentItem
                            )
                            isSubmitEnabled = !model.selectedItems.isEmpty()
                        }
                    )
                    // No divider after the last item
                    if (index != initMergeSeparateModelFlow.transferDetails?.lastIndex) {
                        // With three rows the lastIndex is 2, so dividers appear after rows 0 and
                        // 1 only.
                        Divider(
                            Modifier.fillMaxWidth(),
                            color = GFComposeColor.divider
                        )
                    }
                })
        }
        // The click hands off to model.submit(), which works from the selection built up through
        // addSelectedItem and removeSelectedItem.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.spacing16),
            text = model.detailButton.localise(),
            enabled = isSubmitEnabled,
            onClick = { model.submit() },
        )
    }

}
