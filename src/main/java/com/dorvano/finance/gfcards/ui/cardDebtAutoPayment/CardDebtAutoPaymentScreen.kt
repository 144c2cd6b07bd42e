/*
 * Renders the automatic payment order screen from the view model's collected UI state: a toolbar,
 * an optional card information section, a bordered radio list of auto-payment types, a payment
 * account picker and optional message box buttons. Everything below the toolbar is drawn only when
 * autoPaymentModel is non-null. The chosen payment type is kept in local Compose state for
 * immediate feedback and is also sent to the view model, which owns the lasting value. Picking an
 * account and pressing a button are handed to the caller through the two callbacks, and the main
 * button's enabled state is derived from both selections.
 */
package com.dorvano.finance.gfcards.ui.cardDebtAutoPayment

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.ui.messagebox.component.MessageBoxButtons
import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.dorvano.finance.gfcards.ui.components.accountPickerView.ShowAccountPickerView
import com.dorvano.finance.gfcards.ui.components.informationWithHeader.InformationWithHeaderView
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfradiolistitemview.GFPaymentRadioListItemView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun CardDebtAutoPaymentScreen(viewModel: CardDebtAutoPaymentViewModel,
                              onAccountSelectCallback: () -> Unit,
                              onButtonClick: ((messageBoxButtonType : MessageBoxAction) -> Unit)?) {

    val uiState by viewModel.uiStateFlow.collectAsState()
    // Local copy of the selection, so a radio tap redraws the list at once without waiting for the
    // view model to emit.
    var selectedAutoPayment by remember { mutableStateOf<KeyValueInfo?>(null) }

    // Each new uiState overwrites the local selection with uiState.selectedAutoPaymentType, so the
    // view model's value wins whenever state changes.
    LaunchedEffect(uiState) {
        selectedAutoPayment = uiState.selectedAutoPaymentType
    }

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        GFDefaultToolbar(
            title = localise("GF_CARD_CS_AUTOMATIC_PAYMENT_ORDER"),
            color = ToolbarColor.WHITE,
            showBackButton = true
        )

        Spacer(modifier = Modifier.height(Spacing.spacing12))

        uiState.autoPaymentModel?.run {
            infoRows?.let {
                InformationWithHeaderView(
                    modifier = Modifier.padding(
                        horizontal = Spacing.spacing16,
                        vertical = Spacing.verticalSectionSpacing
                    ),
                    title = "GF_CARD_CS_CARD_INFORMATION".stringLocalise(),
                    infoRows = it
                )
            }

            Column(
                modifier = Modifier
                    .padding(
                        horizontal = Spacing.spacing16,
                        vertical = Spacing.verticalSectionSpacing
                    )
                    .border(
                        width = Spacing.spacing1,
                        color = GFComposeColor.borderColor,
                        shape = RoundedCornerShape(Spacing.spacing12)
                    )
            ) {
                Text(
                    modifier = Modifier.padding(Spacing.spacing16),
                    text = headerText ?: "",
                    style = getTypography().body1.withSemiBold()
                )

                // The list is skipped when autoPaymentTypes is null or empty; inside the loop
                // autoPaymentTypes is known to be non-null, which the later !! relies on.
                autoPaymentTypes.takeIf { it.isNullOrEmpty().not() }?.forEachIndexed { index, keyValueItem ->
                    val isSelected = selectedAutoPayment == keyValueItem
                    // Every row gets the same body2 style in the description colour, whether or
                    // not it is selected.
                    val selectedColor = getTypography().body2.copy(color = GFComposeColor.descriptionTextColor)
                    // The last row draws no divider, and the row whose key equals the model's
                    // selectedAutoPaymentType is labelled as the existing instruction.
                    GFPaymentRadioListItemView(
                        radioButtonPickerState = isSelected,
                        description = keyValueItem.value,
                        descriptionStyle = selectedColor,
                        showDivider = index != autoPaymentTypes!!.lastIndex,
                        subDescription = if (selectedAutoPaymentType==keyValueItem.key) "GF_CARD_EXISTING_INSTRUCTION".stringLocalise() else null,
                        onRadioClick = {
                            selectedAutoPayment = keyValueItem
                            onInfoSelected(selectedAutoPayment = keyValueItem, viewModel = viewModel)
                        },
                    )
                }
            }

            // Shows the selected account's name, balance, currency symbol and formatted available
            // balance; all are null when no account is selected, and a tap goes to
            // onAccountSelectCallback.
            ShowAccountPickerView(
                modifier = Modifier.padding(
                    horizontal = Spacing.spacing16,
                    vertical = Spacing.verticalSectionSpacing
                ),
                title = "GF_CARD_DASH_PAYMENT_ACCOUNT".stringLocalise(),
                description = uiState.selectedAccount?.accountName,
                amount = uiState.selectedAccount?.balance?.balance,
                currencyShortName = uiState.selectedAccount?.currencySymbol,
                subTitle = uiState.selectedAccount?.balance?.formattedAvailableBalance,
                onClick = onAccountSelectCallback
            )

            // The weighted spacer before the buttons fills the remaining column height, pushing
            // them to the bottom.
            buttonList?.let { buttonList ->
                Spacer(modifier = Modifier.weight(1f))
                MessageBoxButtons(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Spacing.spacing16,
                            end = Spacing.spacing16,
                            bottom = Spacing.spacing16
                        ),
                    buttons = buttonList.map {
                        // Only BUTTON-style actions are changed: they get the disabled button
                        // colour and a computed disabled flag, and every other style stays
                        // enabled. For example, if the saved type key is "A", the user picks "A"
                        // and the account is unchanged, the button is disabled; picking "B", or
                        // choosing another account, enables it.
                        it.copy(uiOptions = it.uiOptions.copy(
                            disabledBackgroundColor = if (it.uiStyle == MessageBoxActionUIStyle.BUTTON) GFComposeColor.disabledButtonColor else it.uiOptions.disabledBackgroundColor
                        ),
                            // The button stays disabled while neither the payment type nor the account differs from the saved instruction
                            disabled = if (it.uiStyle == MessageBoxActionUIStyle.BUTTON) (selectedAutoPayment == null || selectedAutoPayment?.key == selectedAutoPaymentType) && uiState.defaultAccount == uiState.selectedAccount else false)
                    },
                    onButtonClicked = onButtonClick
                )
            }
        }

    }

}

/**
 * Forwards a radio choice to the view model so it outlives the local state and comes back through
 * uiState.
 */
private fun onInfoSelected(
    selectedAutoPayment: KeyValueInfo,
    viewModel: CardDebtAutoPaymentViewModel
) {
    viewModel.setSelectedAutoPaymentType(selectedAutoPayment)
}
