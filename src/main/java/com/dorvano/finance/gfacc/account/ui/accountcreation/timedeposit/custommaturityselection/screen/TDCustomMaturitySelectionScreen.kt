/*
 * Builds the screen where a user picks a custom term for a time deposit: a card of radio options,
 * then a whole-number day input or a read-only end-date field depending on the chosen period, an
 * optional maturity line and a proceed button. Every value shown is read from viewModel.uiState,
 * and user actions flow back through the view model (selectOption, setMaturityDay,
 * validateMaturityPeriod, fetchResultIfValid) or through the onProceed and onCalendarClick
 * callbacks. When the period becomes "DAY" the day field is focused, and when it loses focus the
 * screen calls validation and then the result fetch, in that order.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.custommaturityselection.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfacc.account.domain.model.common.OptionModel
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionViewModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputSmallFontHeight
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputSmallFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfradiolistitemview.GFPaymentRadioListItemView
import com.dorvano.finance.gfcomponents.components.textinput.input.ValidationShowRule
import com.dorvano.finance.gfcomponents.components.textinput.input.renderFieldValueTextInput
import com.dorvano.finance.gfcomponents.components.textinput.input.renderStringTextInput
import com.dorvano.finance.gfcomponents.components.textinput.util.textFieldColors
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnClick
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.requestDelayedFocus
import com.dorvano.finance.gfcore.extensions.removeAmountFormattingF
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Draws one radio row per option inside a bordered, rounded card and holds no selection state of
 * its own, so each row's check mark comes only from model.isSelected; a null options list leaves
 * the card empty.
 */
@Composable
private fun MaturitySelectionArea(
    modifier: Modifier = Modifier,
    options: List<OptionModel>? = null,
    onOptionSelected: ((OptionModel) -> Unit)? = null
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(Spacing.spacing12),
        border = BorderStroke(Spacing.spacing1, GFComposeColor.borderColor),
        elevation = Spacing.cardElevation
    ) {
        Column {
            // A tap hands the callback a copy marked isSelected = true, leaving the original model
            // untouched, so the check mark only moves once the caller supplies an updated options
            // list; with a null callback taps do nothing.
            options?.forEach { model ->
                GFPaymentRadioListItemView(
                    isCheck = model.isSelected,
                    primaryText = model.valueText?.asString(),
                    primaryTextStyle = typography.body1,
                    onCheckBoxClickListener = { onOptionSelected?.invoke(model.copy(isSelected = true)) }
                )
            }
        }
    }
}

/**
 * The caller supplies navigation through onProceed and onCalendarClick; either may be null, in
 * which case the matching tap has no effect.
 */
@Composable
fun TDCustomMaturitySelectionScreen(
    viewModel: TDCustomMaturitySelectionViewModel,
    onProceed: (() -> Unit)? = null,
    onCalendarClick: (() -> Unit)? = null
) {
    // Every branch below depends on fields of this state object, including selectedPeriod,
    // constantsModel, resultModel and isLoading.
    val uiState = viewModel.uiState
    // remember keeps one FocusRequester across recompositions, so the effect below and the day
    // field's focusRequester modifier refer to the same object.
    val focusRequester = remember { FocusRequester() }

    // Keyed on selectedPeriod, the effect runs again each time the period changes but only
    // requests focus for "DAY", the same condition under which the field carrying this requester
    // is composed.
    LaunchedEffect(uiState.selectedPeriod) {
        if (uiState.selectedPeriod == "DAY") {
            focusRequester.requestDelayedFocus()
        }
    }

    // A tap anywhere on the screen's background hides the keyboard, which ends focus on the day
    // field and so starts the validation below.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .hideKeyboardOnClick()
    ) {
        GFDefaultToolbar(
            title = TextWrapper.Localise(localise("GF_ACC_TD_OPEN_ACCOUNT_CUSTOMIZE_TERM")),
            toolbarIconVisibility = true
        )

        // Until constantsModel is non-null only the toolbar is shown, with no options, inputs or
        // button.
        uiState.constantsModel?.let { constantsModel ->
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.spacing16)
            ) {
                MaturitySelectionArea(
                    modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.spacing16),
                    options = constantsModel.maturityPeriodOptions,
                    onOptionSelected = { option ->
                        viewModel.selectOption(option)
                    }
                )

                // The period is matched against the exact strings "DAY" and "CALENDAR"; any other
                // value, including null, shows neither input.
                if (uiState.selectedPeriod == "DAY") {
                    renderStringTextInput(
                        modifier = Modifier.fillMaxWidth()
                            .focusRequester(focusRequester)
                            .onFocusChanged { focusState ->
                                if (!focusState.isFocused) {
                                    // Validation is called before the fetch, so the fetch runs
                                    // after the day value has been checked.
                                    viewModel.validateMaturityPeriod()
                                    viewModel.fetchResultIfValid()
                                }
                            }
                            .clearFocusOnKeyboardDismiss(),
                        label = stringLocalise("GF_ACC_TD_OPEN_ACCOUNT_TERM_DAY"),
                        currency = uiState.selectedCurrency.orEmpty(),
                        fieldValue = uiState.selectedDate?.fromCharSequence(),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        showValidationRule = ValidationShowRule.GF_RULE,
                        onValueChanged = { value ->
                            // Keep only the digits, at most three of them
                            val dayValue = value.removeAmountFormattingF().toIntOrNull()?.toString()?.take(3).orEmpty()
                            if (dayValue.isNotEmpty() || value.isEmpty()) {
                                // Trace after formatting is removed: "0042" gives 42 and then
                                // "42"; "12345" gives "123"; "abc" gives null and then "", and
                                // since the raw value is not empty the update is skipped and the
                                // old value stays; an empty value passes "" through, which clears
                                // the field.
                                viewModel.setMaturityDay(dayValue)
                            }
                        }
                    )
                } else if (uiState.selectedPeriod == "CALENDAR") {
                    // The field is disabled, so it cannot be typed into and onValueChanged drops
                    // any text; a tap goes through onSafeClick to onCalendarClick, and the
                    // disabled colours make the text look like an active field.
                    renderFieldValueTextInput(
                        modifier = Modifier.fillMaxWidth()
                            .onSafeClick { onCalendarClick?.invoke() },
                        fieldValue = TextFieldValue(uiState.selectedAmount.orEmpty()),
                        label = stringLocalise("GF_ACC_TD_OPEN_ACCOUNT_TERM_END_DATE"),
                        textFieldColors = textFieldColors(
                            disabledTextColor = GFComposeColor.textColor,
                            disabledLabelColor = GFComposeColor.secondaryTextColor
                        ),
                        leadingIcon = {
                            Icon(imageVector = Icons.Filled.DateRange, contentDescription = null)
                        },
                        enableField = false,
                        onValueChanged = { _ ->
                            // ignore
                        }
                    )
                }

                // The line appears only when both resultModel and its maturityRate are non-null; a
                // null maturity inside it shows as empty text.
                uiState.resultModel?.maturityRate?.let { maturityRate ->
                    Text(
                        modifier = Modifier.padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
                        text = maturityRate.maturity?.asString().orEmpty(),
                        style = typography.body1.withSemiBold().withInputSmallFontSize().withInputSmallFontHeight()
                            .copy(color = GFComposeColor.secondaryTextColor)
                    )
                }

                // The weighted spacer takes up all remaining height in the column, which keeps the
                // button at the bottom of the screen.
                Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

                // The button shows a loading state from uiState.isLoading but does no validation
                // of its own; a tap simply calls onProceed.
                ComposeButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = TextWrapper.Localise(localise("GF_ACC_TD_OPEN_ACCOUNT_PROCEED")),
                    isLoading = uiState.isLoading,
                    onClick = { onProceed?.invoke() }
                )
            }
        }
    }
}
