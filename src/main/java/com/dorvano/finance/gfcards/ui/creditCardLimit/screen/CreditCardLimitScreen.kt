/*
 * Renders the limit-change form: a toolbar, an amount field whose edits reach the view model as
 * whole numbers, an info list from the model, an income section, and a continue button. Values
 * come from the view model's uiState. The income section's visibility is held locally and is
 * recomputed only when the keyboard closes. Hiding that section resets the view model's UI state.
 * Continue hands the raw amount to the optional callback.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitInfoModel
import com.dorvano.finance.gfcards.ui.components.informationWithHeader.InformationWithHeaderView
import com.dorvano.finance.gfcards.ui.creditCardLimit.CreditCardLimitUIState
import com.dorvano.finance.gfcards.ui.creditCardLimit.CreditCardLimitViewModel
import com.dorvano.finance.gfcomponents.base.KeyboardState
import com.dorvano.finance.gfcomponents.base.keyboardAsState
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfamounttextfieldwithoutdecimal.GFAmountTextFieldWithoutDecimal
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcore.extensions.currencySymbolTl
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun CreditCardLimitScreen(
    model: CreditCardLimitInfoModel?,
    viewModel: CreditCardLimitViewModel,
    onComboBoxClickListener: () -> Unit,
    onAmountSelected: ((Long) -> Unit)? = null
) {
    // Each new uiState value recomposes the screen, so the field, the button and the visibility
    // check read current values.
    val uiState by viewModel.uiState.collectAsState()

    // Starts false and survives recomposition but not leaving composition, so returning to the
    // screen hides the income section again.
    var isVisible by remember { mutableStateOf(false) }

    val keyboardState by keyboardAsState()

    // This also runs on first composition because isVisible starts false, so resetUiState is
    // called once on entry and again each time the section hides.
    LaunchedEffect(isVisible) {
        if (!isVisible) viewModel.resetUiState()
    }

    // Income info is only re-evaluated once the keyboard has been closed
    LaunchedEffect(keyboardState) {
        if (keyboardState == KeyboardState.Closed) {
            // Example: with a card limit of 10000, an amount of 15000 shows the section, while
            // 10000 hides it because the comparison is strict. A zero amount or a null limit also
            // hides it.
            isVisible = if (uiState.amountRaw != 0L && model?.cardLimit != null) {
                uiState.amountRaw > model.cardLimit
            } else false
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .hideKeyboardOnGesture(false),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFDefaultToolbar(
            Modifier
                .padding(bottom = Spacing.spacing192)
                .fillMaxWidth(),
            localise("GF_CARD_CS_CHANGE_LIMIT"),
            isBackAvail = true,
            colors = ToolbarColor.WHITE
        )

        // The Long amount is widened to Double for display, and the Double the field reports is
        // truncated back by updateLimit.
        GFAmountTextFieldWithoutDecimal(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            input = uiState.amountRaw.toDouble(),
            currencyType = String.currencySymbolTl(),
            isInputEnable = true,
            isAlone = false,
            onInputChanged = { updateLimit(viewModel, it) },
            placeHolderText = localise("GF_CARD_NCA_REQUEST_LIMIT")
        )

        InformationWithHeaderView(
            modifier = Modifier.padding(Spacing.spacing176),
            infoList = model?.cardLimitInfos
        )
        // The model may be null here and is passed on as is.
        AnimatedVisibility(
            visible = isVisible
        ) {
            IncomeInfoView(
                model = model,
                viewModel = viewModel,
                onComboBoxClickListener
            )
        }
        // The weighted spacer takes the leftover height, which pushes the button to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // With the section hidden, any non-zero amount enables the button. With it shown, both the
        // working status and the monthly income must be set, and the amount is not checked again.
        val isButtonEnable =
            if (!isVisible) uiState.amountRaw != 0L else uiState.selectedWorkingStatus != null && uiState.monthlyIncome != null
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing176),
            text = localise("GF_GENERAL_BUTTON_CONTINUE"),
            enabled = isButtonEnable,
            onClick = { notifyAmountSelected(onAmountSelected, uiState) }
        )
    }
}

/**
 * toLong truncates toward zero, so 1500.9 becomes 1500.
 */
private fun updateLimit(model: CreditCardLimitViewModel, amount : Double){
    model.updateAmount(amount.toLong())
}

private fun notifyAmountSelected(
    onAmountSelected: ((Long) -> Unit)?,
    uiState: CreditCardLimitUIState
) {
    // If no callback was given, pressing continue has no effect.
    onAmountSelected?.invoke(uiState.amountRaw)
}
