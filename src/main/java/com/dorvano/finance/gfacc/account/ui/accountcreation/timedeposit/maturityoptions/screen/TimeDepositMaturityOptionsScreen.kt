/*
 * Shows the time-deposit maturity choice screen from the view model's uiState. It draws a toolbar
 * and, once a maturity model exists, a scrollable bordered card of radio options above a proceed
 * button. The screen holds no selection state of its own, so each row's radio mark comes only from
 * that option's isSelected flag in the model. A tap sends a copy of the option, marked selected,
 * to viewModel.selectOption. The button shows its loading state from uiState.isLoading and calls
 * onProceed if one was supplied.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.maturityoptions.TimeDepositMaturityOptionsModel
import com.dorvano.finance.gfacc.account.domain.model.common.OptionModel
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions.TimeDepositMaturityOptionsViewModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfradiolistitemview.GFPaymentRadioListItemView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun TimeDepositMaturityOptionsScreen(viewModel: TimeDepositMaturityOptionsViewModel, onProceed: (() -> Unit)? = null) {
    viewModel.uiState.also { uiState ->
        Column(Modifier.fillMaxSize(), Arrangement.Top, Alignment.Start) {
            GFDefaultToolbar(title = localise("GF_ACC_TD_OPEN_ACCOUNT_HEADER"), showBackButton = true)
            // While maturityModel is null, only the toolbar is shown, so neither the options nor
            // the proceed button can be reached.
            uiState.maturityModel?.also {
                // weight(1f) gives the content all the height left under the toolbar.
                MaturityOptionsContent(Modifier.fillMaxWidth().weight(1f).padding(horizontal = Spacing.spacing16), it, uiState.isLoading, onProceed) { option ->
                    viewModel.selectOption(option)
                }
            }
        }
    }
}

@Composable
private fun MaturityOptionsContent(modifier: Modifier = Modifier, model: TimeDepositMaturityOptionsModel, isLoading: Boolean = false, onProceed: (() -> Unit)? = null, onOptionSelect: ((OptionModel) -> Unit)? = null) {
    Column(modifier = modifier.verticalScroll(rememberScrollState()), Arrangement.Top, Alignment.Start) {
        MaturityOptionsSelectionArea(Modifier.fillMaxWidth().padding(vertical = Spacing.spacing16),
            stringLocalise("GF_ACC_TD_OPEN_ACCOUNT_TERM_STATUS"), model.optionList, onOptionSelect)
        Spacer(Modifier.fillMaxWidth().weight(1f))
        Column(Modifier.fillMaxWidth().padding(bottom = Spacing.spacing16), Arrangement.Top, Alignment.Start) {
            // With a null onProceed the button still draws and shows loading but does nothing when
            // tapped.
            ComposeButton(Modifier.fillMaxWidth(), localise("GF_ACC_TD_OPEN_ACCOUNT_PROCEED"),
                isLoading = isLoading) { onProceed?.invoke() }
        }
    }
}

@Composable
private fun MaturityOptionsSelectionArea(modifier: Modifier = Modifier, title: String? = null, options: List<OptionModel>? = null, onOptionSelect: ((OptionModel) -> Unit)? = null) {
    Card(modifier, RoundedCornerShape(Spacing.spacing12), border = BorderStroke(Spacing.spacing1, GFComposeColor.borderColor), elevation = Spacing.spacing0) {
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            // A null title leaves out the header text and its padding.
            title?.also { Text(it, Modifier.padding(Spacing.spacing16), style = typography.title.withSemiBold()) }
            // With a null or empty list the card holds at most the title.
            options?.forEach { model ->
                GFPaymentRadioListItemView(model.isSelected, title = model.valueText?.asString(), titleStyle = typography.body) {
                    // The tapped model is not changed, so the row only looks selected after the
                    // view model publishes new state. Tapping a row that is already selected sends
                    // it again.
                    onOptionSelect?.invoke(model.copy(isSelected = true))
                }
            }
        }
    }
}
