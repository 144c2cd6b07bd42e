/*
 * Builds the income part of a credit card limit screen in Compose: a work status dropdown, a
 * monthly income field and, when the model carries one, a regular limit increase toggle. Working
 * status and toggle state are read from the view model's uiState, while user input goes back
 * through updateMonthlyIncome and updateChecked. The income text is kept in local remembered state
 * and is not read back from uiState. The toggle row is a separate composable that keeps only its
 * tooltip's open flag and passes switch changes to a callback.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit.screen

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitInfoModel
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.UpdateCardLimitResultInfoItemModel
import com.dorvano.finance.gfcards.ui.creditCardLimit.CreditCardLimitViewModel
import com.dorvano.finance.gfcards.ui.creditcardapplication.components.WorkStatusDropdownComponent
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.gftitleamount.GFSwitch
import com.dorvano.finance.gfcomponents.components.textinput.input.autoValidatedTextInputValue
import com.dorvano.finance.gfcomponents.components.textinput.util.transformation.NumberCommaTransformation
import com.dorvano.finance.gfcomponents.components.tooltip.EdgePosition
import com.dorvano.finance.gfcomponents.components.tooltip.WithTooltip
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.orFalse

@Composable
internal fun CreditCardLimitIncomeInfoView(
    creditCardLimitInfoModel: CreditCardLimitInfoModel?,
    viewModel: CreditCardLimitViewModel,
    onComboBoxClickListener: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val creditCardLimitUIState = viewModel.uiState.collectAsState()
    // The field starts empty and is not seeded from uiState, so it shows only what was typed while
    // this view has stayed in composition.
    val monthlyIncomeValue = remember { mutableStateOf(TextFieldValue(String.emptyString())) }
    Column {
        // A null selectedWorkingStatus passes a null workStatus, and the click is handed to the
        // caller instead of being handled here.
        WorkStatusDropdownComponent(
            modifier = Modifier.padding(horizontal = Spacing.spacing16),
            workStatus = creditCardLimitUIState.value.selectedWorkingStatus?.value,
            title = stringLocalise(id = "GF_CARD_CS_WORKING_STATUS"),
            onClick = onComboBoxClickListener
        )

        autoValidatedTextInputValue(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16)
                .clearFocusOnKeyboardDismiss()
                .padding(top = Spacing.spacing16),
            textFieldValue = monthlyIncomeValue.value,
            maxLimit = 9,
            label = stringLocalise(id = "GF_CARD_LC_MONTHLY_INCOME"),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
            }),
            transformation = NumberCommaTransformation(),
            onValueChange = { textFieldValue: TextFieldValue, _: Boolean ->
                // Only digits are accepted as monthly income
                if (TextUtils.isDigitsOnly(textFieldValue.text)) {
                    // An edit that is not all digits is dropped, so the field keeps its previous
                    // value: typing "12a" after "12" leaves "12". TextUtils.isDigitsOnly returns
                    // true for "", so clearing the field is accepted and the empty text is still
                    // forwarded to the view model. Local state is set first, and the view model
                    // then receives the same text through G().
                    monthlyIncomeValue.value = textFieldValue
                    viewModel.updateMonthlyIncome(monthlyIncomeValue.value.text.G())
                }
            }
        )
        // The toggle row appears only when both the model and its regularLimitIncreaseToggle are
        // non-null. The boxed toggle state from uiState is turned into a plain Boolean with
        // orFalse() before it is passed down.
        creditCardLimitInfoModel?.regularLimitIncreaseToggle?.let { regularToggle ->
            RegularLimitIncreaseToggle(
                regularLimitIncrease = regularToggle,
                toggleState = creditCardLimitUIState.value.regularLimitIncreaseToggleStateBoxed.orFalse()
            ) {
                // toggleState is read from uiState, so updateChecked is the only path by which a
                // switch change reaches the value this row is given on the next composition.
                viewModel.updateChecked(it)
            }
        }
    }
}

/**
 * Lays out the toggle title, a help tooltip and a switch in one row. The switch's checked state
 * comes from the caller, and each change is passed to regularLimitIncreaseToggleValueChanged.
 */
@Composable
fun RegularLimitIncreaseToggle(
    regularLimitIncrease: UpdateCardLimitResultInfoItemModel,
    toggleState: Boolean,
    regularLimitIncreaseToggleValueChanged: (Boolean) -> Unit
) {
    // The tooltip starts closed, and this flag is kept only in this row, not in the view model.
    val regularToggleHelpOpen = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.spacing16),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = regularLimitIncrease.title.orEmpty(),
            style = typography.bodyStyle.withSemiBold().copy(color = GFComposeColor.titleTextColor),
        )
        WithTooltip(
            modifier = Modifier
                .padding(start = Spacing.spacing4).onSafeClick {
                    // A click on the help icon flips the flag, and onToggleTooltip below writes
                    // the same flag. The icon and the popup therefore share one source of truth
                    // for whether the tooltip is open.
                    regularToggleHelpOpen.value = !regularToggleHelpOpen.value
                },
            showPopup = regularToggleHelpOpen.value,
            text = regularLimitIncrease.tooltipAttributes?.title,
            message = regularLimitIncrease.tooltipAttributes?.description,
            false,
            popupAlignment = EdgePosition(0.38f),
            focusable = false,
            onToggleTooltip = {
                regularToggleHelpOpen.value = it
            },
            popupIcon = {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    tint = Color.White
                )
            },
        )
        // The weighted spacer takes the leftover width, which pushes the switch to the end of the
        // row whatever the title length.
        Spacer(modifier = Modifier.weight(1f))
        GFSwitch(
            modifier = Modifier.padding(start = Spacing.spacing4),
            value = String.emptyString(),
            checked = toggleState,
            onStateChanged = {
                regularLimitIncreaseToggleValueChanged(it)
            }
        )
    }
}
