/*
 * Renders a currency symbol next to a single-line numeric field for entering a whole-number
 * amount, with an optional label above it and an optional button below it that fills in a maximum
 * amount. The shown text lives in a remembered TextFieldValue that is created again whenever
 * initialAmount changes and is overwritten from amount on every recomposition. Because of that,
 * the caller owns the value and must feed back what onAmountChanged reports. Each edit passes
 * through onValueChange, which filters the text against the placeholder, maxLength and a
 * digits-only rule, then parses it with parseAmountText and reports it when it differs from
 * amount. Losing focus while the keyboard is hidden, if validateOnFocusLost is set, or pressing
 * Done calls onFocusLost.
 */
package com.dorvano.finance.gfacc.account.ui.components.simulationamount

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFBasicTextField
import com.dorvano.finance.gfcomponents.components.textinput.util.DisableTextToolbar
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.keyboardVisibilityAsState
import com.dorvano.finance.gfcore.extensions.integerPartNonFormatted
import com.dorvano.finance.gfcore.extensions.integerPlaceholder
import com.dorvano.finance.gfcore.extensions.parseAmount
import com.dorvano.finance.gfcore.extensions.groupFormat
import com.dorvano.finance.gfcore.extensions.dot
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

@Composable
fun SimulationAmountTextField(
    modifier: Modifier = Modifier,
    currencySymbol: String,
    hideMaxAmount: Boolean,
    maxAmount: Double = 0.0,
    maxLength: Int = 6,
    amount: Double = 0.0,
    initialAmount: Double = 0.0,
    requester: FocusRequester = remember { FocusRequester() },
    onFocusLost: (() -> Unit)? = null,
    onAmountChanged: ((Double) -> Unit)? = null,
    onMaxAmountChanged: ((Double) -> Unit)? = null,
    currencyStyle: TextStyle = typography.amountCurrency.asBold().copy(color = GFComposeColor.textPrimary),
    amountTextStyle: TextStyle = typography.amount.asBold().copy(color = GFComposeColor.textPrimary),
    labelStyle: TextStyle = typography.amountLabel.withSemiBold().copy(color = GFComposeColor.textSecondary),
    label: String? = null,
    maxAmountLabel: String? = null,
    validateOnFocusLost: Boolean = true,
) {

    val isKeyboardVisible by keyboardVisibilityAsState()
    // Keyed on initialAmount, so a new initialAmount discards the current text and selection and
    // starts again from its integer part. A change to amount alone keeps this state object.
    val amountState = remember(initialAmount) {
        mutableStateOf(TextFieldValue(initialAmount.integerPartNonFormatted()))
    }
    // Runs on every recomposition and replaces only the text with the integer part of amount,
    // keeping selection and composition. The caller must pass back what onAmountChanged reported,
    // or the next recomposition overwrites a typed value with the old amount.
    amountState.value = amountState.value.copy(amount.integerPartNonFormatted())
    var amountFieldValue by amountState

    // Captured at composition time, so inside onValueChange it describes the text shown before the
    // current edit, not the edited text.
    val isPlaceholderText = amountFieldValue.text == String.integerPlaceholder()
    val textColor = GFComposeColor.textPrimary
    val density = LocalDensity.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DisableTextToolbar {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (label != null) {
                    Text(text = label, style = labelStyle)
                }
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = currencySymbol,
                        modifier = Modifier.alignByBaseline(),
                        style = currencyStyle.copy(color = textColor)
                    )
                    GFBasicTextField(
                        modifier = Modifier
                            .height(Spacing.spacing54)
                            .semantics { testTag = "limit-entry" }
                            .onFocusChanged {
                                // Skip validation while the keyboard is still shown
                                if (validateOnFocusLost && !it.isFocused && !isKeyboardVisible) {
                                    // Pressing Done below also calls onFocusLost, and that path
                                    // checks neither validateOnFocusLost nor keyboard visibility.
                                    onFocusLost?.invoke()
                                }
                            }
                            .width(IntrinsicSize.Min)
                            .padding(Spacing.spacing4)
                            .clearFocusOnKeyboardDismiss()
                            .alignByBaseline()
                            .focusRequester(requester),
                        value = amountFieldValue,
                        onValueChange = {
                            val placeholder = String.integerPlaceholder()
                            if (it.text.startsWith(placeholder)) {
                                // Typing after the placeholder replaces it, anything else is rejected
                                amountFieldValue = if (it.selection.end == it.text.length) {
                                    // A cursor at the end means the user typed after the
                                    // placeholder, so every occurrence of the placeholder is
                                    // removed. If nothing else remains, the placeholder is kept
                                    // instead of leaving the field empty.
                                    val text = it.text.replace(placeholder, String.emptyString())
                                    it.copy(if (text.isEmpty()) placeholder else text)
                                } else {
                                    // An edit elsewhere in a placeholder-led text is accepted only
                                    // when the whole text parses as the integer 0, which resets
                                    // the field to a bare placeholder with the cursor at the
                                    // start. Otherwise the previous text is kept with the new
                                    // selection.
                                    val intValue = it.text.toIntOrNull()
                                    if (intValue == null || intValue != 0) {
                                        it.copy(amountFieldValue.text)
                                    } else {
                                        TextFieldValue(placeholder)
                                    }
                                }
                            } else if (it.text.length <= maxLength) {
                                // Other edits are considered only up to maxLength characters, and
                                // a longer text skips this block. With the default maxLength of 6,
                                // a seventh digit is dropped and the field keeps its six digits.
                                var newValue = it
                                // Typing one digit onto a field that showed the placeholder gives
                                // a two-character digit string, and removing the placeholder from
                                // it leaves just the new digit.
                                if (isPlaceholderText && it.text.length == 2 && TextUtils.isDigitsOnly(it.text)) {
                                    val text = it.text.replace(placeholder, String.emptyString())
                                    newValue = it.copy(if (text.isEmpty()) placeholder else text)
                                } else if (it.text.isEmpty()) {
                                    // Deleting everything shows the placeholder again rather than
                                    // an empty field.
                                    newValue = it.copy(placeholder)
                                } else if (!TextUtils.isDigitsOnly(it.text)) {
                                    // Any non-digit character, such as a pasted decimal separator
                                    // or minus sign, rejects the whole edit and keeps the previous
                                    // value, including its selection.
                                    newValue = amountFieldValue
                                }
                                amountFieldValue = newValue
                            }
                            val newAmount = parseAmountText(amountFieldValue.text)
                            if (newAmount != amount) {
                                // Runs after every branch, including rejected and over-long edits.
                                // It reports only when the parsed value differs from the amount
                                // passed in, so restoring the same number does not call back.
                                onAmountChanged?.invoke(newAmount)
                            }
                        },
                        textStyle = amountTextStyle.copy(
                            color = textColor,
                            textAlign = TextAlign.Start,
                            fontSize = if (amountFieldValue.text.length > 6) {
                                // Texts longer than six characters switch to the smaller
                                // amountValueSmall size. Up to six characters use spacing40
                                // converted from dp to sp with the current density, so "123456"
                                // stays large and "1234567" shrinks.
                                typography.amountValueSmall.fontSize
                            } else {
                                with(density) { Spacing.spacing40.toSp() }
                            }
                        ),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.None,
                            autoCorrectEnabled = false,
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                onFocusLost?.invoke()
                            }
                        ),
                        maxLines = 1,
                        visualTransformation = AmountVisualTransformation()
                    )
                }
            }
        }
        // The max button appears only when hideMaxAmount is false and maxAmountLabel is not null.
        if (!hideMaxAmount && maxAmountLabel != null) {
            // Turns off Material's minimum touch-target enforcement, so the button keeps
            // Spacing.buttonHeight instead of being enlarged.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                Spacer(modifier = Modifier.height(Spacing.buttonTopGap))
                GFButton(
                    modifier = Modifier
                        .height(Spacing.buttonHeight)
                        .semantics { testTag = "max-amount" },
                    text = maxAmountLabel.fromCharSequence(),
                    textStyle = typography.smallButton.asBold().copy(color = GFComposeColor.buttonText),
                    shape = RoundedCornerShape(Spacing.spacing12),
                    colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.buttonBackground),
                    contentPadding = PaddingValues(Spacing.spacing10, Spacing.spacing4),
                    onClick = {
                        val text = maxAmount.integerPartNonFormatted()
                        amountFieldValue = TextFieldValue(text, TextRange(text.length))
                        onMaxAmountChanged?.invoke(maxAmount)
                    },
                )
            }
        }
    }
}

/**
 * Converts the field's raw text to a Double by calling groupFormat with 3 and String.dot(), then
 * parseAmount. onValueChange compares the result with amount to decide whether to call
 * onAmountChanged.
 */
private fun parseAmountText(amountText: String): Double =
    amountText.groupFormat(3, String.dot()).parseAmount()
