/*
 * Collects a monthly e-commerce spending limit as a digits-only amount inside a card, checks it
 * against optional min and max bounds, and reports the result to the caller. Each edit goes
 * through onLimitInputChanged. It drops bad text, stores accepted text in remembered state and
 * turns the validation result into an error message. It then passes limitAmount either the stored
 * value or an empty TextFieldValue. A title row with a tooltip sits above the field, and the field
 * takes focus on first composition.
 */
package com.dorvano.finance.gfcards.ui.mycards.components

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.ui.creditCardLimit.RequestedLimitError
import com.dorvano.finance.gfcards.ui.creditCardLimit.validateRequestedLimit
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.textinput.input.ValidationShowRule
import com.dorvano.finance.gfcomponents.components.textinput.input.renderFieldValueTextInput
import com.dorvano.finance.gfcomponents.components.textinput.util.transformation.NumberCommaTransformation
import com.dorvano.finance.gfcomponents.components.tooltip.EdgePosition
import com.dorvano.finance.gfcomponents.components.tooltip.WithTooltip
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * limitAmount gets an empty TextFieldValue whenever the current text fails validation, so callers
 * can treat empty text as having no valid limit.
 */
@Composable
fun MonthlyEcommerceLimitTextInput(
    title: String? = "GF_CARD_CS_MONTHLY_INTERNET_LIMIT".stringLocalise(),
    tooltipText: String?,
    label: String? = "GF_CARD_CS_LIMIT_INPUT".stringLocalise(),
    minLimit: Long? = null,
    maxLimit: Long? = null,
    limitAmount: (TextFieldValue) -> Unit,
) {

    val keyboardController = LocalSoftwareKeyboardController.current
    // Drives the tooltip's visibility: clicking the anchor flips it, and WithTooltip can set it
    // directly through setState.
    val isVisible = remember { mutableStateOf(false) }
    // Holds the last accepted input; a rejected edit leaves it unchanged, so the field keeps
    // showing the previous text.
    val textFieldValue = remember { mutableStateOf(TextFieldValue(String.emptyString())) }
    val focusRequester = remember { FocusRequester() }
    val coroutineScope = rememberCoroutineScope()
    // Null means the current amount passed validation; otherwise the message is shown as the
    // field's error.
    val errorInput = remember { mutableStateOf<String?>(null) }

    // Message used when validation reports SCALE, with minLimit inserted as its parameter.
    val errorInputLimitScale = "GF_CARD_LS_LIMIT_SCALE_ERROR".stringLocaliseWithParameters(
        arrayOf(minLimit.toString())
    )
    // Message used when validation reports MAX_LIMIT.
    val errorInputVirtualCardLimit = "GF_CARD_NCA_VIRTUAL_CARD_LIMIT_ERROR".stringLocalise()

    // Focus the input and open the keyboard once, shortly after the first composition
    LaunchedEffect(key1 = Unit, block = {
        coroutineScope.launch {
            focusRequester.requestFocus()
            delay(100)
            // If no keyboard controller is available, the safe call skips showing the keyboard and
            // only focus is requested.
            keyboardController?.show()
        }
    })

    val toggleState: () -> Unit = {
        isVisible.value = !isVisible.value
    }

    val setState: (Boolean) -> Unit = { isVisible.value = it }

    // An edit that fails the filter is ignored entirely: no state change, no validation and no
    // callback, so typing "12a" after "12" leaves "12" in place.
    val onLimitInputChanged: (TextFieldValue) -> Unit = {
        // Accept digits only, up to 19 characters
        if (it.text.length <= 19 && TextUtils.isDigitsOnly(
                it.text
            )
        ) {
            setTextFieldValue(textFieldValue, it)
            // Only SCALE and MAX_LIMIT produce a message; any other result clears the error.
            when (validateRequestedLimit(
                it.text.toLongOrNull(),
                minLimit,
                null,
                null,
                maxLimit
            )) {
                RequestedLimitError.SCALE -> {
                    errorInput.value = errorInputLimitScale
                }
                RequestedLimitError.MAX_LIMIT -> {
                    errorInput.value = errorInputVirtualCardLimit
                }
                else -> errorInput.value = null
            }
            // The error state decides what the caller sees, so it must be set before this line.
            // For example, if "50" yields SCALE, the field shows the scale message and limitAmount
            // receives empty text.
            if (errorInput.value.isNullOrEmpty()) limitAmount.invoke(getTextFieldValue(textFieldValue)) else limitAmount.invoke(
                TextFieldValue(String.emptyString())
            )
        }
    }
    Card(
        modifier = Modifier.padding(Spacing.spacing16),
        shape = shapes.medium,
        elevation = Spacing.cardElevation
    ) {
        Column(
            modifier = Modifier
                .padding(Spacing.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = title ?: "", color = GFComposeColor.textPrimary,
                    style = typography.body1.withSemiBold()
                )
                // The tooltip anchor sits right after the title, and a click on it toggles
                // isVisible.
                WithTooltip(
                    modifier = Modifier
                        .padding(start = Spacing.spacing4)
                        .align(Alignment.CenterVertically)
                        .onSafeClick(toggleState),
                    visible = isVisible.value,
                    description = tooltipText,
                    setVisibility = setState,
                    edgePosition = EdgePosition(normalizedPositionOffset = .52f),
                    tooltipTriangleBody = {
                        Image(
                            painter = painterResource(id = R.drawable.triangle_bottom),
                            contentDescription = stringResource(id = R.string.gf_card_content_description_btn_tooltip)
                        )
                    }
                )
            }
            // The visual transformation only changes how the digits are displayed, so the stored
            // text and the value passed to limitAmount stay digits only.
            renderFieldValueTextInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .clearFocusOnKeyboardDismiss()
                    .focusRequester(focusRequester)
                    .padding(top = Spacing.spacing16),
                value = getTextFieldValue(textFieldValue),
                type = 9,
                label = label,
                error = errorInput.value?.fromCharSequence(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                visualTransformation = NumberCommaTransformation(),
                validationRules = ValidationShowRule.ALWAYS,
                onFieldValueChange = {
                    onLimitInputChanged(it)
                })
        }
    }
}

@Preview
@Composable
fun MonthlyEcommerceLimitTextInputPreview() {
    // The preview's callback builds a value and discards it, so it ignores the entered amount.
    MonthlyEcommerceLimitTextInput(tooltipText = "abc", limitAmount = { TextFieldValue(String.emptyString()) })
}

/**
 * Reads the remembered input state; used both for the field's value and for the callback.
 */
fun getTextFieldValue(state: MutableState<TextFieldValue>): TextFieldValue {
    return state.value
}

/**
 * Replaces the remembered input. Writing a MutableState triggers recomposition, which is how the
 * field shows the accepted text.
 */
fun setTextFieldValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}
