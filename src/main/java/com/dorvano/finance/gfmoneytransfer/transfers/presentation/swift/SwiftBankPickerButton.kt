/*
 * Renders a button that opens a bank picker and applies the chosen bank to the SWIFT view model.
 * The composable decides visibility from the view model's code field and from the bank list it
 * reads out of the shared state. A click runs showBankPicker, which sends an analytics event,
 * builds one picker row per bank and opens the dialog. The dialog's callback goes to
 * onBankSelected, which passes a pick to model.onBankSelected only when its payload is a
 * SwiftBankModel.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet.PickerModel
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.dialog.DialogGenerator
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftBankModel

class SwiftBankPickerButton(
    private val model: SwiftViewModel,
    private val context: Context,
    private val state: State<*>,
) {

    @Composable
    fun renderSelectBankButton() {

        // Only offered while no swift code has been typed and there are banks to pick from
        if (model.getCodeField().text.length == 0) {
            // The list is read again on each recomposition, and the button is hidden both when it
            // is null and when it is empty.
            val bankCodes = getBankCodesModel(state).swiftBanks

            if (bankCodes.isNullOrEmpty().not()) {
                com.dorvano.finance.gfcomponents.components.buttons.composeButton(
                    modifier = Modifier
                        .padding(end = com.dorvano.finance.gfcomponents.base.compose.theme.Spacing.spacing8),
                    text = com.dorvano.finance.gfcore.wrapper.TextWrapper.Localise(localise("GF_MONEYTRANSFER_SWIFT_CODE_NO_CODE_BUTTON")),
                    contentPadding = PaddingValues(com.dorvano.finance.gfcomponents.base.compose.theme.Spacing.spacing8),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor.buttonBackground,
                        disabledBackgroundColor = com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor.buttonBackground
                    ),
                    textStyle = com.dorvano.finance.gfcomponents.base.compose.theme.asBold(com.dorvano.finance.gfcomponents.base.compose.theme.typography.subtitle1)
                        .copy(color = com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor.buttonText),
                    onClick = {
                        showBankPicker(context, state, model)
                    }
                )
            }
        }

    }

    companion object {

        private fun showBankPicker(context: Context, state: State<*>, model: SwiftViewModel) {

            TransferAnalyticTrackEvents.swiftCodeUnknownClicked()
                .send()

            // The banks are read from the state again when the button is tapped, not captured at
            // render time. The picker therefore lists what the state holds at that moment, and
            // orEmpty turns a null list into an empty picker.
            val swiftBanks = getBankCodesModel(state).swiftBanks.orEmpty()
            val bankList = swiftBanks.map {
                // Each row carries the bank model as its payload and shows the bank name as its
                // label. A null name becomes an empty label.
                PickerModel(
                    data = it,
                    textPair = Pair(
                        it.bankName.orEmpty(),
                        com.dorvano.finance.gfcomponents.base.compose.theme.typography.body2
                            .copy(color = com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor.pickerText)
                    )
                )
            }

            DialogGenerator.showSwiftBankPicker(context, bankList) {
                onBankSelected(model, it)
            }
        }

        private fun onBankSelected(model: SwiftViewModel, pickerModel: PickerModel) {
            // A payload of any other type, or a null one, yields null here, so that selection is
            // ignored.
            val selectedBank = pickerModel.dataObject as? SwiftBankModel

            selectedBank?.let {
                model.onBankSelected(it)
            }
        }

    }

}
