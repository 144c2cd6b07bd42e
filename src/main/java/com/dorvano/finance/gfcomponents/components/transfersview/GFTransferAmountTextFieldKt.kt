/*
 * Renders a money amount input made of two text fields, one for the integer part and one for the
 * decimal part, with a fixed separator between them. Title, subtitle, leading text, a max-amount
 * button and quick-pick buttons can be added around the fields. Both parts are held in remembered
 * TextFieldValue states seeded from `amount`. Every edit, button press or max callback rewrites
 * those states and reports a Double through onAmountChanged. That Double is either rebuilt by
 * parseTransferAmount or passed on as given. The two String extensions at the end sort each
 * integer-field edit into a separator jump, a rejected edit or accepted text.
 */
package com.dorvano.finance.gfcomponents.components.transfersview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFBasicTextField
import com.dorvano.finance.gfcomponents.components.textinput.util.DisableTextToolbar
import com.dorvano.finance.gfcomponents.extensions.amountInput
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.comma
import com.dorvano.finance.gfcore.extensions.currencySymbol
import com.dorvano.finance.gfcore.extensions.decimalPartNonFormatted
import com.dorvano.finance.gfcore.extensions.decimalPlaceholder
import com.dorvano.finance.gfcore.extensions.decimalSeparator
import com.dorvano.finance.gfcore.extensions.dot
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.groupFormat
import com.dorvano.finance.gfcore.extensions.groupSeparator
import com.dorvano.finance.gfcore.extensions.integerPartNonFormatted
import com.dorvano.finance.gfcore.extensions.integerPlaceholder
import com.dorvano.finance.gfcore.extensions.parseAmount
import com.dorvano.finance.gfcore.extensions.toAnnotatedString
import com.dorvano.finance.gfcore.extensions.toTwoDecimalDigits
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

import kotlinx.coroutines.android.awaitFrame

/**
 * Both comma and dot are accepted as a typed separator, whatever character String.decimalSeparator
 * shows between the fields.
 */
val decimalSeparators = listOf(Char.comma, Char.dot)

/**
 * Holds the integer and decimal text separately, so each field has its own cursor and focus.
 * Callers pass an amount in and get the recomposed Double back through onAmountChanged. With the
 * default maxLength of 9, the integer text can hold at most nine characters.
 */
@Composable
fun GFTransferAmountTextField(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    isCompact: Boolean = false,
    bottomButtons: List<GFBottomButtonViewData>? = null,
    onBottomButtonSelected: ((GFBottomButtonViewData) -> Unit)? = null,
    amount: Double = 0.0,
    onImeAction: ((KeyboardActionScope) -> Unit)? = null,
    onAmountChanged: ((Double) -> Unit)? = null,
    onMaxRequested: (((Double) -> Unit) -> Unit)? = null,
    titleStyle: TextStyle = typography.amountAffix.asBold().copy(color = GFComposeColor.textPrimary),
    amountStyle: TextStyle = typography.amountLarge.asBold().copy(color = GFComposeColor.textPrimary),
    currencyStyle: TextStyle = typography.amountMedium.asBold().copy(color = GFComposeColor.textPrimary),
    subtitleStyle: TextStyle = typography.label.withSemiBold().copy(color = GFComposeColor.textSecondary),
    leadingText: TextWrapper? = null,
    bottomText: TextWrapper? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.primaryButtonBackground),
    shape: Shape = shapes.button,
    isError: Boolean = false,
    isEnabled: Boolean = false,
    isAutoFocus: Boolean = true,
    hasFocus: Boolean = true,
    clearFocusOnSelect: Boolean = true,
    requester: FocusRequester = remember { FocusRequester() },
    maxLength: Int = 9,
    onAmountFocusRequested: ((FocusState, Double) -> Unit)? = null
) {
    // Both the max button and the quick-pick buttons use this manager to force focus off the
    // fields after they fill in an amount.
    val manager = LocalFocusManager.current
    val focusRequester = requester
    // The integer field uses the caller's requester, so callers can focus it from outside. The
    // decimal field gets its own requester, held only here, for the separator and backspace jumps
    // between the two fields.
    val decimalFocusRequester = remember { FocusRequester() }
    // Recreated whenever amount or isEnabled changes, so its value always matches the latest
    // incoming amount. The LaunchedEffect at the end keys on this value to report that amount
    // back.
    val amountState = remember(amount, isEnabled) { mutableStateOf(amount) }

    // When enabled, the key is the constant 0, so the same state survives new amounts and only its
    // text is overwritten below, keeping cursor and selection. When disabled, the key is the
    // amount itself, so each new amount builds a fresh value with a default selection.
    val amountTextState = remember(if (isEnabled) 0 else amount) {
        mutableStateOf(TextFieldValue(integerPartNonFormatted(amount)))
    }
    // Runs on every recomposition while enabled, so the integer text always follows `amount` even
    // after local edits.
    if (isEnabled) {
        amountTextState.value = amountTextState.value.copy(
            text = integerPartNonFormatted(amount)
        )
    }

    // Same keying as the integer state: constant while enabled, the amount itself while disabled.
    val decimalState = remember(if (isEnabled) 0 else amount) {
        mutableStateOf(TextFieldValue(decimalPartNonFormatted(amount)))
    }
    // Keeps the decimal text in step with `amount` on every recomposition while enabled, as the
    // integer part does above.
    if (isEnabled) {
        decimalState.value = decimalState.value.copy(
            text = decimalPartNonFormatted(amount)
        )
    }

    // An empty part is shown by its placeholder, never by an empty string. isAllEmpty lets the
    // integer handler recognise the first character typed into an empty field.
    val isIntegerEmpty = amountTextState.value.text == String.integerPlaceholder
    val isDecimalEmpty = decimalState.value.text == String.decimalPlaceholder
    val isAllEmpty = isIntegerEmpty && isDecimalEmpty

    // Leading text and the title switch to the error colour when isError is true.
    val titleTextColor = if (isError) GFComposeColor.error else GFComposeColor.textSecondary

    val amountTextColor = if (isError) GFComposeColor.error else GFComposeColor.textPrimary

    // Any focus change inside the whole component is reported with the amount parsed from the
    // current text of both fields.
    Column(
        modifier = modifier.onFocusChanged {
            onAmountFocusRequested?.invoke(
                it, parseTransferAmount(amountTextState.value.text, decimalState.value.text)
            )
        },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DisableTextToolbar {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The leading text sits above the amount row and uses the subtitle style, tinted
                // with the error-aware title colour.
                if (leadingText != null) {
                    Text(
                        text = leadingText.asString(),
                        style = subtitleStyle.copy(color = titleTextColor)
                    )
                }

                // Title, both fields, the separator and the subtitle are baseline-aligned, so the
                // large integer font and the smaller decimal font share one text line.
                Row(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (title != null) {
                        Text(
                            text = title,
                            modifier = Modifier.wrapContentWidth().alignByBaseline(),
                            style = titleStyle.copy(color = amountTextColor)
                        )
                    }

                    // onValueChange checks each edit in a fixed order. A trailing separator jumps
                    // to the decimal field, and other non-digits are rejected. Text starting with
                    // the placeholder gets special handling, and other text up to maxLength is
                    // accepted. Longer text leaves the state unchanged. After any branch,
                    // including a rejection, onAmountChanged gets the amount parsed from both
                    // states.
                    GFBasicTextField(modifier = Modifier.width(IntrinsicSize.Min)
                        .padding(Spacing.inputPadding)
                        .amountInput()
                        .alignByBaseline()
                        .focusRequester(focusRequester),
                        value = amountTextState.value, onValueChange = { amount ->
                            if (amount.text.isDecimalSeparator()) {
                                // A typed separator moves the input to the decimal part
                                decimalFocusRequester.requestFocus()
                                // The separator itself is never stored in the integer text. The
                                // decimal cursor is put at position 0, so the next digits enter
                                // from the start of the decimal part.
                                decimalState.value = decimalState.value.copy(selection = TextRange.Zero)
                            } else if (amount.text.isNonDecimalSeparatorOrFormat()) {
                                // The previous text is kept while the new selection is taken, so
                                // the rejected character never appears. For example, "1.2" with
                                // the separator in the middle is rejected here.
                                amountTextState.value = amount.copy(text = amountTextState.value.text)
                            } else if (amount.text.startsWith(String.integerPlaceholder)) {
                                // Placeholder P is still at the front. With the cursor at 0, the
                                // text resets to just P. With the cursor at the end, as in "P5" →
                                // "5", every P is removed, falling back to P if nothing is left. A
                                // cursor anywhere else keeps the old text.
                                val currentCursorLocation = amount.selection.start
                                val amountToUpdate = when {
                                    currentCursorLocation == 0 -> {
                                        amount.copy(text = String.integerPlaceholder)
                                    }

                                    currentCursorLocation == amount.text.length -> {
                                        amount.copy(
                                            text = amount.text.replace(
                                                String.integerPlaceholder,
                                                String.emptyString
                                            ).let { amount ->
                                                if (amount.isEmpty()) String.integerPlaceholder else amount
                                            })
                                    }

                                    else -> {
                                        amount.copy(text = amountTextState.value.text)
                                    }
                                }

                                amountTextState.value = amountToUpdate
                            } else if (amount.text.length <= maxLength) {
                                // If both parts are empty and the text has two characters, a
                                // character was typed in front of the placeholder. For example,
                                // "5P" becomes "5". Clearing the field restores the placeholder,
                                // so the integer text is never empty.
                                val amountToUpdate = when {
                                    isAllEmpty && amount.text.length == 2 -> {
                                        amount.copy(
                                            text = amount.text.replace(
                                                String.integerPlaceholder,
                                                String.emptyString
                                            ).let { amount ->
                                                if (amount.isEmpty()) String.integerPlaceholder else amount
                                            }
                                        )
                                    }

                                    amount.text.isEmpty() -> {
                                        amount.copy(text = String.integerPlaceholder)
                                    }

                                    else -> {
                                        amount
                                    }
                                }
                                amountTextState.value = amountToUpdate
                            }

                            onAmountChanged?.invoke(
                                parseTransferAmount(
                                    amountTextState.value.text, decimalState.value.text
                                )
                            )
                        }, textStyle = amountStyle.copy(
                            color = amountTextColor, fontSize = if (amountTextState.value.text.length > 7) {
                                // Past seven raw characters, not counting any grouping added for
                                // display, the integer font shrinks to the medium amount size so
                                // longer amounts still fit.
                                typography.amountMedium.fontSize
                            } else {
                                typography.amountLarge.fontSize
                            }
                        ), keyboardActions = KeyboardActions(onDone = onImeAction),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.None,
                            autoCorrect = false,
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        visualTransformation = AmountVisualTransformation()
                    )
                    // The separator between the fields is plain text and can't be edited. It
                    // always shows String.decimalSeparator, even when a comma or dot was typed.
                    Text(
                        text = String.decimalSeparator,
                        modifier = Modifier.wrapContentWidth().alignByBaseline(),
                        style = currencyStyle.copy(color = amountTextColor)
                    )

                    // Each decimal edit keeps its new selection, but its text passes through
                    // toTwoDecimalDigits before it is stored. The combined amount is then
                    // reported.
                    GFBasicTextField(value = decimalState.value, onValueChange = {
                        decimalState.value = it.copy(text = it.text.toTwoDecimalDigits())
                        onAmountChanged?.invoke(
                            parseTransferAmount(
                                amountTextState.value.text, decimalState.value.text
                            )
                        )
                    }, textStyle = currencyStyle.copy(color = amountTextColor),
                        keyboardActions = KeyboardActions(onDone = onImeAction),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.None,
                            autoCorrect = false,
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        modifier = Modifier.width(IntrinsicSize.Min)
                            .padding(Spacing.inputPadding)
                            .amountInput()
                            .alignByBaseline()
                            .onKeyEvent {
                                // Going back from the start of the decimal part returns to the integer part
                                if (it.key == Key.Backspace && decimalState.value.selection.start == 0) {
                                    // Backspace with the decimal cursor at position 0 focuses the
                                    // integer field. The cursor is placed at the end of the
                                    // integer text, so from "12" further backspaces delete the "2"
                                    // first.
                                    focusRequester.requestFocus()
                                    amountTextState.value =
                                        amountTextState.value.copy(
                                            selection = TextRange(amountTextState.value.text.length)
                                        )
                                }
                                // The handler returns true for every key event, marking each one
                                // handled.
                                true
                            }
                            .focusRequester(decimalFocusRequester))

                    // The optional subtitle follows the decimal field on the same baseline and is
                    // drawn with the title style.
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            modifier = Modifier.wrapContentWidth().alignByBaseline(),
                            style = titleStyle.copy(color = amountTextColor)
                        )
                    }
                }
            }
        }

        // The max button appears only when isCompact is false and bottomText is given.
        if (!isCompact && bottomText != null) {
            GFButton(
                modifier = Modifier.padding(
                    top = Spacing.topPadding
                ),
                text = bottomText,
                style = typography.button.asBold()
                    .copy(color = GFComposeColor.buttonText),
                shape = shape,
                colors = colors,
                contentPadding = PaddingValues(
                    horizontal = Spacing.buttonHorizontalPadding,
                    vertical = Spacing.inputPadding
                ),
                onClick = {
                    onMaxRequested?.invoke {
                        // The value the caller hands back is split with the same helpers used to
                        // seed the states. Both cursors are placed at the end of their new text.
                        val amountValue = integerPartNonFormatted(it)
                        val decimalValue = decimalPartNonFormatted(it)

                        amountTextState.value = TextFieldValue(
                            text = amountValue, selection = TextRange(amountValue.length)
                        )

                        decimalState.value = TextFieldValue(
                            text = decimalValue, selection = TextRange(decimalValue.length)
                        )

                        // The given value is reported as it is, not rebuilt from the new text.
                        onAmountChanged?.invoke(it)

                        // Forced clearing removes focus from both fields once an amount has been
                        // filled in.
                        if (clearFocusOnSelect) {
                            manager.clearFocus(true)
                        }
                    }
                })
        }

        // One quick-pick button is drawn for each item. A null or empty list draws no row.
        if (!bottomButtons.isNullOrEmpty()) {
            Row(
                modifier = Modifier.padding(
                    top = Spacing.topPadding
                ).align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center
            ) {
                // A spacer goes before every button, including the first, so the row starts with a
                // gap.
                bottomButtons.forEach { item ->
                    Spacer(modifier = Modifier.width(Spacing.buttonSpacing))
                    // A wrap-width item sizes to its text with wide horizontal padding. Any other
                    // item gets the fixed button size with compact padding. Only the plain text of
                    // the description's annotated form is shown.
                    GFButton(
                        modifier = Modifier.then(
                            if (item.isWrapSizeWidthSet) {
                                Modifier.wrapContentWidth()
                            } else {
                                Modifier.size(Spacing.buttonSize)
                            }
                        ),
                        text = item.getDescriptionText()?.toAnnotatedString()?.text?.toTextWrapper(),
                        style = typography.button.asBold().copy(
                            color = GFComposeColor.buttonText,
                            textAlign = TextAlign.Center
                        ),
                        shape = RoundedCornerShape(Spacing.buttonCornerRadius),
                        colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.secondaryButtonBackground),
                        contentPadding = PaddingValues(
                            horizontal = if (item.isWrapSizeWidthSet) {
                                Spacing.buttonHorizontalPadding
                            } else {
                                Spacing.compactButtonPadding
                            },
                            vertical = Spacing.buttonSpacing
                        ),
                    ) {
                        // A null amount skips the fill-in, but the item is still reported below.
                        item.getAmountValue()?.toDouble()?.let { value ->
                            val amountValue = integerPartNonFormatted(value)
                            val decimalValue = decimalPartNonFormatted(value)

                            amountTextState.value = TextFieldValue(
                                text = amountValue, selection = TextRange(amountValue.length)
                            )

                            decimalState.value = TextFieldValue(
                                text = decimalValue, selection = TextRange(decimalValue.length)
                            )

                            onAmountChanged?.invoke(value)

                            if (clearFocusOnSelect) {
                                manager.clearFocus(true)
                            }
                        }

                        // Called for every press, whether or not the item carried an amount.
                        onBottomButtonSelected?.invoke(item)
                    }
                }
            }
        }
    }

    // Keyed on isAutoFocus, so it reruns only when that flag changes. Waiting one frame lets the
    // focusRequester modifier attach before focus is requested, since a requester that isn't
    // attached yet can't take focus.
    LaunchedEffect(isAutoFocus) {
        if (isAutoFocus) {
            awaitFrame()
            focusRequester.requestFocus()
        }
    }

    // Runs on first composition, whenever a new incoming amount recreates amountState, and
    // whenever hasFocus changes. It reports the amount only while hasFocus is true.
    LaunchedEffect(amountState.value, hasFocus) {
        if (hasFocus) {
            onAmountChanged?.invoke(amountState.value)
        }
    }
}

/**
 * The raw integer text is grouped in threes with the group separator, then joined with the decimal
 * separator and the decimal text. The result goes to parseAmount. For "1234" and "50", the grouped
 * "1234" is followed by the separator and "50".
 */
fun parseTransferAmount(amountText: String, decimalText: String): Double {
    return (amountText.groupFormat(3, String.groupSeparator) + String.decimalSeparator + decimalText).parseAmount()
}

/**
 * Compact preview with the currency symbol as title. Since isCompact is true, the bottomText
 * button isn't drawn.
 */
@Composable
@Preview(showBackground = true)
fun GFTransferAmountTextFieldPreview() {
    GFTransferAmountTextField(
        modifier = Modifier.fillMaxWidth(),
        title = String.currencySymbol,
        isCompact = true,
        bottomText = "Tüm bakiyemi gönder".toTextWrapper()
    )
}

/**
 * Preview with two quick-pick buttons, whose descriptions hold markup that toAnnotatedString
 * reduces to plain text.
 */
@Composable
@Preview(showBackground = true)
fun GFTransferAmountTextFieldWithButtonsPreview() {
    GFTransferAmountTextField(
        modifier = Modifier.fillMaxWidth(),
        title = String.currencySymbol,
        isCompact = true,
        bottomButtons = listOf(
            GFBottomButtonViewData(3000.0, "ekstre<br>₺3.000"),
            GFBottomButtonViewData(1000.0, "minimum<br>₺1.000")
        ),
        bottomText = "Tüm bakiyemi gönder".toTextWrapper()
    )
}

// True when the text ends with a separator or is a separator followed by the decimal placeholder
fun String.isDecimalSeparator(): Boolean {
    // "12," matches through its last character. A separator followed by exactly the decimal
    // placeholder, typed in front of an empty field's placeholder, matches through the second
    // check. An empty string gives a null last character and doesn't match.
    return decimalSeparators.contains(lastOrNull()) || decimalSeparators.any {
        "$it${String.decimalPlaceholder}" == this
    }
}

/**
 * The caller checks this only after isDecimalSeparator, so text ending in a separator never gets
 * here.
 */
fun String.isNonDecimalSeparatorOrFormat(): Boolean {
    // The last-character test is the same for every character, so the result is true when the text
    // has any non-digit and doesn't end with comma or dot. For example, "1-2" is true and "" is
    // false.
    return any {
        !it.isDigit() && !decimalSeparators.contains(lastOrNull())
    }
}
