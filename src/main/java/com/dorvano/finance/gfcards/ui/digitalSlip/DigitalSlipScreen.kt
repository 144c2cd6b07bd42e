/*
 * Shows a screen where the user picks one digital slip option from a list of radio items and
 * confirms it with an approve button. The view model's uiStateFlow is collected as Compose state,
 * and a remembered local selection drives which radio item looks checked. Each click updates both
 * that local selection and the view model through selectOption. Below the toolbar, nothing is
 * drawn until the UI state carries a digitalSlipInitModel.
 */
package com.dorvano.finance.gfcards.ui.digitalSlip

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorvano.finance.gfcards.domain.model.digitalSlip.DigitalSlipOptionModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.gfradiolistitemview.GFPaymentRadioListItemView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun DigitalSlipScreen(
    viewModel: DigitalSlipViewModel,
    onButtonClickListener: () -> Unit,
) {
    // collectAsState recomposes the screen on each emission, and every getUiState call below reads
    // the latest value.
    val uiStateFlow =  viewModel.uiStateFlow.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        GFDefaultToolbar(
            modifier = Modifier,
            title = localise("GF_CARDS_DIGITAL_RECEIPT_PREFERENCE"),
            showBackButton = true
        )
        uiStateFlow.getUiState().digitalSlipInitModel?.let {
            // remember keeps the selection taken at first composition, so later view model updates
            // don't reset it. The click handler therefore writes both the local state and the view
            // model.
            val selectedOption = remember {
                mutableStateOf(uiStateFlow.getUiState().selectedOption)
            }
            Column(
                modifier = Modifier
                    .padding(Spacing.spacing176)
                    .border(
                        width = Spacing.spacing500,
                        color = GFComposeColor.border,
                        shape = RoundedCornerShape(Spacing.spacing236)
                    )
                , verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Items are built in the order of the options list, and there is one radio item
                // per option.
                uiStateFlow.getUiState().digitalSlipInitModel?.options?.forEach { option ->
                    GFPaymentRadioListItemView(
                        title = option.description,
                        selected = selectedOption.getSelectedOption()?.digitalSlipType == option.digitalSlipType,
                        radioButtonDescription = if(option.isDefinedOption == true){
                            // Only an option whose isDefinedOption is true gets the
                            // definedOptionMessage as its description; a null flag counts as not
                            // defined.
                            uiStateFlow.getUiState().digitalSlipInitModel?.definedOptionMessage
                        }
                        else{
                            null
                        },
                        onClickListener = {
                            selectedOption.setSelectedOption(option)
                            viewModel.selectOption(option)
                        },

                    )
                }
            }
            // The warning is drawn only when the init model has a non-null warningMessage.
            uiStateFlow.getUiState().digitalSlipInitModel?.warningMessage?.let {
                StringInformationView(
                    modifier = Modifier.padding(horizontal = Spacing.spacing176),
                    text = it
                )
            }

            // Inside the outer Column, weight(1f) takes the leftover height, which pushes the
            // button to the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // Visibility compares the defined option's type with the view model's selectedOption
            // type. For example, if the defined type is A, selecting A hides the button and
            // selecting B shows it. With no defined option and no selection, null equals null and
            // the button stays hidden.
            ComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing176),
                text = localise("GF_CARD_CS_APPROVE"),
                isVisible = uiStateFlow.getUiState().digitalSlipInitModel?.options?.find { option -> option.isDefinedOption == true}?.digitalSlipType !=
                        uiStateFlow.getUiState().selectedOption?.digitalSlipType,
                onClick = {
                    onButtonClickListener.invoke()
                }
            )
        }

    }
}

/**
 * These helpers just read or write the value of the wrapped state.
 */
private fun State<DigitalSlipUIState>.getUiState() = this.value

private fun MutableState<DigitalSlipOptionModel?>.getSelectedOption() = this.value

private fun MutableState<DigitalSlipOptionModel?>.setSelectedOption(option: DigitalSlipOptionModel) {
    this.value = option
}

@Preview(showBackground = true)
@Composable
fun DigitalSlipScreenPreview() {
    // The preview gets its view model from viewModel() and passes a click listener that does
    // nothing.
    DigitalSlipScreen(
        viewModel(),
    ){
    }
}
