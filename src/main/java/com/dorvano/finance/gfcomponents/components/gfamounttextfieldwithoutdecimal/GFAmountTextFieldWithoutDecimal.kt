/*
 * Renders a currency-prefixed, single-line amount input that accepts whole digits only, with an
 * optional caption above and an optional button below. Each edit goes through the onValueChange
 * filter, which handles the placeholder state, the digit-only regex and maxLength. The filter
 * stores the accepted value in textFieldValue, parses it, and reports it to onAmountChanged unless
 * it equals minAmount. The button writes initialAmount's integer part into the field and reports
 * initialAmount through onAmountSubmitted. Two LaunchedEffects request focus one frame after they
 * start; they share isFocusRequested, and once it is false the enabled path stops requesting
 * focus.
 */
package com.dorvano.finance.gfcomponents.components.gfamounttextfieldwithoutdecimal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.Typography
import com.dorvano.finance.gfcomponents.base.compose.theme.bold
import com.dorvano.finance.gfcomponents.base.compose.theme.regular
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFBasicTextField
import com.dorvano.finance.gfcomponents.components.textinput.util.DisableTextToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcore.extensions.currencySymbolTl
import com.dorvano.finance.gfcore.extensions.amountValuePlaceHolder
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.groupFormat
import com.dorvano.finance.gfcore.extensions.dot
import com.dorvano.finance.gfcore.extensions.integerPartNonFormatted
import com.dorvano.finance.gfcore.extensions.parseAmount
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

import kotlinx.coroutines.android.awaitFrame

/**
 * Called after every edit on the text already stored in state, and its result is compared with
 * minAmount to decide whether onAmountChanged fires.
 */
private fun parseAmount(amountText: String): Double =
    amountText.groupFormat(3, String.dot()).parseAmount()

/**
 * enabled and autoFocus both default to false, so focus is requested only when a caller sets one
 * of them. maxLength limits non-placeholder text, and an edit longer than it leaves the stored
 * value untouched.
 */
@Composable
fun GFAmountTextFieldWithoutDecimal(
    modifier: Modifier = Modifier,
    currencySymbol: String,
    enabled: Boolean = false,
    autoFocus: Boolean = false,
    hideButton: Boolean = false,
    initialAmount: Double = 0.0,
    minAmount: Double = 0.0,
    maxAmount: Double = 0.0,
    requester: FocusRequester = remember { FocusRequester() },
    onImeAction: ((KeyboardActionScope.() -> Unit))? = null,
    onAmountChanged: ((Double) -> Unit)? = null,
    onAmountSubmitted: ((Double) -> Unit)? = null,
    titleStyle: TextStyle = Typography.body.bold().copy(
        color = GFComposeColor.textPrimary
    ),
    amountStyle: TextStyle = Typography.headline.bold().copy(
        color = GFComposeColor.textPrimary
    ),
    errorStyle: TextStyle = Typography.caption.regular().copy(
        color = GFComposeColor.textSecondary
    ),
    titleWrapper: TextWrapper? = null,
    buttonWrapper: TextWrapper? = null,
    buttonColor: Color = GFComposeColor.buttonBackground,
    buttonShape: Shape = shapes.medium,
    maxLength: Int = 9,
) {
    // Anchored and requiring at least one character, so only text made entirely of ASCII digits
    // matches. For example "1200" passes, while "12.0", "-5" and the empty string fail.
    val restrictiveRegex = remember { Regex("^[0-9]+\$") }
    // Starts true so the enabled effect requests focus on its first run. Either effect sets it
    // false after requesting focus, which restarts the enabled effect, but that run then skips.
    var isFocusRequested by remember { mutableStateOf(true) }
    // Keyed on maxAmount, so a new maxAmount discards the held state and builds a fresh one from
    // that value's integer part.
    var textFieldValue by remember(maxAmount) {
        mutableStateOf(TextFieldValue(maxAmount.integerPartNonFormatted()))
    }
    textFieldValue = textFieldValue.copy(
        text = minAmount.integerPartNonFormatted()
    )
    // True only when the whole text is the placeholder. The filter uses it to read a two-character
    // edit as one digit typed next to the placeholder.
    val isError = textFieldValue.text == String.amountValuePlaceHolder
    val hintColor = GFComposeColor.textSecondary
    val textColor = GFComposeColor.textPrimary

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // Only the caption and the amount row sit inside DisableTextToolbar; the button below is
        // composed outside it.
        DisableTextToolbar {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (titleWrapper != null) {
                    Text(
                        text = titleWrapper.asString(),
                        style = errorStyle.copy(
                            color = hintColor
                        )
                    )
                }

                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The symbol and the field both use alignByBaseline, so their text shares a
                    // baseline even when the field switches font size.
                    Text(
                        text = currencySymbol,
                        modifier = Modifier.alignByBaseline(),
                        style = titleStyle.copy(
                            color = textColor
                        )
                    )
                    // focusRequester(requester) attaches the same requester that both
                    // LaunchedEffects call, so their requestFocus lands on this field.
                    GFBasicTextField(
                        modifier = Modifier
                            .height(IntrinsicSize.Min)
                            .padding(Spacing.spacing12)
                            .clearFocusOnKeyboardDismiss()
                            .alignByBaseline()
                            .focusRequester(requester),
                        value = textFieldValue,
                        onValueChange = {
                            // A lone placeholder is replaced by the typed digit; only digits are accepted otherwise
                            if (it.text.startsWith(String.amountValuePlaceHolder)) {
                                // With the cursor at the end, the user typed after the
                                // placeholder, so every placeholder occurrence is removed:
                                // placeholder plus "5" becomes "5". If nothing is left, the
                                // placeholder is put back, so the state never holds empty text.
                                val latestValue = if (it.selection.end == it.text.length) {
                                    val newText = it.text.replace(String.amountValuePlaceHolder, String.empty())
                                    it.copy(
                                        text = newText.ifEmpty { String.amountValuePlaceHolder }
                                    )
                                } else {
                                    // With the cursor before the end, the new text is kept only if
                                    // the whole of it parses to the integer 0, and then it is
                                    // reset to a bare placeholder with default selection. Any
                                    // other result, numeric or not, keeps the previous text but
                                    // takes the new selection.
                                    val number = it.text.toIntOrNull()
                                    if (number == null || number != 0) {
                                        it.copy(
                                            text = textFieldValue.text
                                        )
                                    } else {
                                        TextFieldValue(String.amountValuePlaceHolder)
                                    }
                                }
                                textFieldValue = latestValue
                            } else if (it.text.length <= maxLength) {
                                // A two-character edit while the text is the placeholder means a
                                // digit was typed before it. The placeholder is stripped, so digit
                                // plus placeholder leaves only the digit.
                                val latestValue = if (isError && it.text.length == 2) {
                                    val newText = it.text.replace(String.amountValuePlaceHolder, String.empty())
                                    it.copy(
                                        text = newText.ifEmpty { String.amountValuePlaceHolder }
                                    )
                                } else if (it.text.isEmpty()) {
                                    it.copy(
                                        text = String.amountValuePlaceHolder
                                    )
                                } else if (restrictiveRegex.matches(it.text)) {
                                    // Pure digit text is taken as typed, including its selection
                                    // and composition.
                                    it
                                } else {
                                    // Anything else, such as a typed separator or letter, keeps
                                    // the previous value, so the keystroke has no visible effect.
                                    textFieldValue
                                }
                                textFieldValue = latestValue
                            }
                            val parsedAmount = parseAmount(textFieldValue.text)
                            if (parsedAmount != minAmount) {
                                // The parse reads textFieldValue after the assignment above, so
                                // the reported amount comes from the accepted text, not the raw
                                // edit. It also runs when an edit was rejected, re-reporting the
                                // stored amount.
                                onAmountChanged?.invoke(parsedAmount)
                            }
                        },
                        textStyle = amountStyle.copy(
                            color = textColor,
                            fontSize = if (textFieldValue.text.length > 6) {
                                // More than 6 characters switches to the smaller title size:
                                // "1234567" uses title, while "123456" stays at headline size.
                                Typography.title.fontSize
                            } else {
                                Typography.headline.fontSize
                            }
                        ),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Characters,
                            autoCorrect = false,
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = onImeAction),
                        maxLines = 1,
                        visualTransformation = AmountVisualTransformation()
                    )
                }
            }
        }

        // Both conditions must hold: hideButton false and a non-null buttonWrapper.
        if (!hideButton && buttonWrapper != null) {
            // The click collapses the selection at the end of the new text so the cursor sits
            // after the last digit. The callback receives initialAmount itself, not a value parsed
            // back from the text.
            GFButton(
                text = buttonWrapper,
                colors = ButtonDefaults.buttonColors(backgroundColor = buttonColor),
                textStyle = Typography.button.bold().copy(
                    color = GFComposeColor.buttonText
                ),
                shape = buttonShape,
                contentPadding = PaddingValues(
                    horizontal = Spacing.spacing16,
                    vertical = Spacing.spacing12
                ),
                onClick = {
                    val amountText = initialAmount.integerPartNonFormatted()
                    textFieldValue = TextFieldValue(
                        text = amountText,
                        selection = TextRange(amountText.length)
                    )
                    onAmountSubmitted?.invoke(initialAmount)
                })
        }
    }

    // Restarts whenever enabled or isFocusRequested changes. awaitFrame delays requestFocus by one
    // frame so the field carrying focusRequester is in place when focus is requested.
    LaunchedEffect(key1 = enabled, key2 = isFocusRequested) {
        if (enabled) {
            if (isFocusRequested) {
                awaitFrame()
                isFocusRequested = false
                requester.requestFocus()
            }
        }
    }

    // Runs independently of enabled and is keyed only on autoFocus. Clearing isFocusRequested here
    // also stops the enabled effect from requesting focus again.
    LaunchedEffect(autoFocus) {
        if (autoFocus) {
            awaitFrame()
            isFocusRequested = false
            requester.requestFocus()
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun GFLoanAmountTextFieldPreview() {
    // The field's hideButton is the negation of this value, so the button shows while preApproved
    // is true.
    var preApproved by remember { mutableStateOf(true) }
    var error by remember { mutableStateOf(false) }


    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Passes both enabled and autoFocus as true, so both focus effects run at start.
        GFAmountTextFieldWithoutDecimal(
            modifier = Modifier.fillMaxWidth(),
            currencySymbol = String.currencySymbolTl(),
            enabled = true,
            autoFocus = true,
            hideButton = preApproved.not(),
            maxAmount = 0.0,
            titleWrapper = "Kredi Tutarı".fromCharSequence(),
            buttonWrapper = "Başvurabileceğiniz Üst Limit 70.000".fromCharSequence(),
            onImeAction = {},
            onAmountChanged = {},
            onAmountSubmitted = {},
        )

        Spacer(modifier = Modifier.height(Spacing.spacing16))

        // Flips error and relabels the button with the current value.
        Button(onClick = { error = error.not() }) {
            Text("Error: $error")
        }

        Spacer(modifier = Modifier.height(Spacing.spacing16))

        // Toggling this shows or hides the field's button through hideButton.
        Button(onClick = { preApproved = preApproved.not() }) {
            Text("preApproved: $preApproved")
        }
    }
}
