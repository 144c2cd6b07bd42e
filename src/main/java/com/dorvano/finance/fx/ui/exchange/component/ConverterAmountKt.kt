/*
 * Edits a money amount as two linked text fields, an integer part and a two-digit decimal part
 * around a decimal separator, and reports each accepted change to the caller as a Double.
 * formatAmount splits the incoming amount into strings, which are held in remembered state and
 * rebuilt by parseAmount after every edit. Typing a separator in the integer field moves focus to
 * the decimal field. Backspace at the start of the decimal field moves it back, and both moves
 * wait one frame before requesting focus. Helper predicates decide when integer input is rejected
 * for its length.
 */
package com.dorvano.finance.fx.ui.exchange.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.fx.ui.model.exchange.InputTextSize
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFBasicTextField
import com.dorvano.finance.gfcomponents.components.textinput.util.DisableTextToolbar
import com.dorvano.finance.gfcomponents.components.textinput.util.transformation.GroupingVisualTransformation
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcore.extensions.decimalPoint
import com.dorvano.finance.gfcore.extensions.decimalSeparator
import com.dorvano.finance.gfcore.extensions.keepDigitsAndSeparators
import com.dorvano.finance.gfcore.extensions.toBigDecimalRounded
import com.dorvano.finance.gfcore.extensions.toBigDecimalRoundedDown
import com.dorvano.finance.gfcore.extensions.isFinite

import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

/**
 * Characters that isSeparator looks for; any of them in the filtered text triggers the separator
 * handling in either field.
 */
val separators = mutableListOf(',', '.', '-', ' ')

/**
 * Draws the integer field, the separator label and the decimal field in one row. Integer and
 * decimal text are keyed on the parts formatted from amount, so a new amount whose parts differ
 * resets the text, while the carets keep their own state. onValueChange receives the rebuilt
 * amount after each accepted edit. onDoneCallback is invoked, with true, only from the integer
 * field's Done action.
 */
@Composable
fun AmountTextField(
    modifier: Modifier = Modifier,
    amount: Double,
    highlighted: Boolean = true,
    inputTextSize: InputTextSize = InputTextSize.LARGE,
    roundDown: Boolean = false,
    onDoneCallback: ((isKeyboardDone: Boolean) -> Unit)? = null,
    onValueChange: ((Double) -> Unit)? = null
) {
    val focusManager: FocusManager = LocalFocusManager.current
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current

    // Remembered without keys, so one instance serves every recomposition of the integer field.
    val groupingVisualTransformation: GroupingVisualTransformation =
        remember { GroupingVisualTransformation() }

    // Recomputed on every recomposition; the remember keys below reset the editable parts only
    // when this pair changes.
    val (initialIntegerPart: String, initialDecimalPart: String) = formatAmount(
        amount = amount, roundDown = roundDown
    )

    // Restarts from the new formatted value whenever initialIntegerPart changes, discarding what
    // the user typed.
    var integerPart: String by remember(initialIntegerPart) {
        mutableStateOf(value = initialIntegerPart)
    }

    // Starts with the caret after the last integer digit; having no key, it survives changes of
    // amount.
    var integerSelection: TextRange by remember {
        mutableStateOf(value = TextRange(index = initialIntegerPart.length))
    }

    // The decimal caret starts before the first of the two digits.
    var decimalSelection: TextRange by remember { mutableStateOf(value = TextRange.Zero) }

    var decimalPart: String by remember(initialDecimalPart) {
        mutableStateOf(value = initialDecimalPart)
    }

    // Set when a decimal edit leaves the caret at the start, so the next Backspace there is passed
    // to the field instead of jumping to the integer part.
    var deleteIntegerPart: Boolean by remember { mutableStateOf(value = false) }

    //"0,00" case is for prevent setting the initial 0 value on the left of the comma when the value is in the 0.00 value
    val isZeroValue: Boolean by remember(initialIntegerPart, initialDecimalPart) {
        // Read once per initial pair and never reassigned, so it reflects whether the incoming
        // amount formatted to "0" and "00", not what has been typed since.
        mutableStateOf(value = integerPart == "0" && decimalPart == "00")
    }

    // The two requesters let each field hand focus to the other from the separator and Backspace
    // handling.
    val integerFocusRequester: FocusRequester = remember { FocusRequester() }

    val decimalFocusRequester: FocusRequester = remember { FocusRequester() }

    // Scope for the focus hand-offs, which call awaitFrame before requestFocus.
    val coroutineScope = rememberCoroutineScope()

    // Picks the highlighted or default color, and is recreated whenever highlighted changes.
    val textColor: State<Color> = remember(highlighted) {
        derivedStateOf {
            if (highlighted) GFComposeColor.highlightedTextColor else GFComposeColor.defaultTextColor
        }
    }


    Row(
        modifier = modifier, verticalAlignment = Alignment.CenterVertically
    ) {
        DisableTextToolbar {
            // The integer field takes the width left over by the separator and the fixed-width
            // decimal field, and aligns with them by baseline.
            GFBasicTextField(
                modifier = Modifier
                    .weight(weight = 1f)
                    .alignByBaseline()
                    .focusRequester(focusRequester = integerFocusRequester)
                    .clearFocusOnKeyboardDismiss()
                    .onFocusEvent { focusState: FocusState ->
                        if (focusState.isFocused && integerPart == "0") {
                            // When a field holding just "0" gains focus, the caret goes after that
                            // zero.
                            integerSelection = TextRange(index = integerPart.length)
                        }
                    }
                    .onPreviewKeyEvent { keyEvent: KeyEvent ->
                        if ((keyEvent.key == Key.Backspace && integerSelection.start == 0)) {
                            // Backspace with the caret at the start is redirected: "0" keeps its
                            // caret at the end, and any other text gets its caret after the first
                            // character.
                            integerSelection =
                                if (integerPart == "0") {
                                    TextRange(index = integerPart.length)
                                } else {
                                    TextRange(index = 1)
                                }
                            // Returning false lets this Backspace reach the field.
                            return@onPreviewKeyEvent false
                        }
                        // A true result consumes the key event, so the other keys seen here do not
                        // reach the field.
                        return@onPreviewKeyEvent true
                    },
                textFieldValue = TextFieldValue(
                    text = integerPart,
                    selection = integerSelection
                ),
                onValueChange = { textFieldValue: TextFieldValue ->
                    val newLocalIntegerTextFieldValue = textFieldValue.copy(
                        text = keepDigitsAndSeparators(
                            text = textFieldValue.text
                        )
                    )

                    // A separator moves the input on to the decimal part
                    if (isSeparator(newLocalIntegerTextFieldValue)) {
                        // The separator itself is dropped: integerPart stays unchanged, its caret
                        // goes to the end, and the decimal caret is reset to the start before
                        // focus moves.
                        integerSelection = TextRange(index = integerPart.length)
                        decimalSelection = TextRange.Zero
                        // Focus moves only after the next frame.
                        coroutineScope.launch {
                            awaitFrame()
                            decimalFocusRequester.requestFocus()
                        }
                        return@GFBasicTextField
                    }

                    if (isIntegerLengthLimitReached(
                            integerPart = integerPart,
                            newIntegerTextFieldValue = newLocalIntegerTextFieldValue
                        ) && isRegularIntegerInput(
                            isZeroValue = isZeroValue,
                            newIntegerTextFieldValue = newLocalIntegerTextFieldValue
                        )
                    ) {
                        // Text longer than eight characters that did not shrink is rejected, and
                        // if the text is unchanged only the caret move is kept. Example:
                        // "12345678" plus one digit gives nine characters and is ignored.
                        if (integerPart == newLocalIntegerTextFieldValue.text) {
                            integerSelection = newLocalIntegerTextFieldValue.selection
                        }
                        return@GFBasicTextField
                    }

                    val newText = newLocalIntegerTextFieldValue.text
                    integerPart = when {
                        // With a zero starting value, text made only of zeros collapses back to
                        // "0".
                        isZeroValue && newText.all { it == '0' } -> "0"
                        // Deleting every digit leaves "0" rather than an empty field.
                        newText.isEmpty() -> "0"
                        isZeroValue && newText.none { it == '0' } -> newText.last().toString()
                        else -> newText.last().toString()
                    }
                    //Select between first and second character
                    integerSelection =
                        if (isZeroValue) TextRange(index = 1) else newLocalIntegerTextFieldValue.selection

                    onValueChange?.invoke(parseAmount(integerPart, decimalPart))
                },
                isActive = highlighted,
                textStyle = getTypography()
                    .amountLarge
                    .withSemiBold()
                    .copy(
                        color = textColor.value,
                        fontSize = inputTextSize.integerTextSize,
                        textAlign = TextAlign.End
                    ),
                keyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        onDoneCallback?.invoke(true)
                    }
                ),
                isClearMode = true,
                visualTransformation = groupingVisualTransformation
            )

            // Separator label between the fields, in the small amount typography and the shared
            // text color.
            Text(
                text = String.decimalSeparator(),
                modifier = Modifier
                    .height(height = IntrinsicSize.Min)
                    .alignByBaseline(),
                style = getTypography()
                    .amountSmall
                    .withSemiBold()
                    .copy(color = textColor.value),
            )

            // The decimal field has a fixed width from inputTextSize and no grouping
            // transformation. Typing "7" after "05" gives "057", which is kept as "57"; deleting
            // down to "7" is padded to "07", and an empty field becomes "00".
            GFBasicTextField(
                modifier = Modifier
                    .width(
                        width = inputTextSize.decimalTextWidth
                    )
                    .alignByBaseline()
                    .focusRequester(focusRequester = decimalFocusRequester)
                    .clearFocusOnKeyboardDismiss()
                    .onPreviewKeyEvent {
                        // Backspace at the start of the decimal part moves the focus back to the integer part
                        if (it.key == Key.Backspace && decimalSelection.end == 0 && !deleteIntegerPart) {
                            // Consumes the Backspace, requests integer focus a frame later and
                            // puts the integer caret at its end.
                            coroutineScope.launch {
                                awaitFrame()
                                integerFocusRequester.requestFocus()
                            }
                            integerSelection = TextRange(index = integerPart.length)
                            return@onPreviewKeyEvent true
                        }
                        // Any other key, or the Backspace that arrives while the flag is set,
                        // clears the flag and passes through. Example: deleting the first of "57"
                        // leaves "07" with the caret at 0 and sets the flag. The next Backspace
                        // only clears it, and the one after moves focus.
                        deleteIntegerPart = false
                        return@onPreviewKeyEvent false
                    },
                textFieldValue = TextFieldValue(
                    text = decimalPart,
                    selection = decimalSelection
                ),
                onValueChange = { decimalTextFieldValue: TextFieldValue ->
                    val newLocalDecimalTextFieldValue = decimalTextFieldValue.copy(
                        text = keepDigitsAndSeparators(
                            text = decimalTextFieldValue.text
                        )
                    )

                    if (isSeparator(newLocalDecimalTextFieldValue)) {
                        // Separators are ignored here, leaving the decimal text and caret
                        // unchanged.
                        return@GFBasicTextField
                    }

                    // Only the last two digits are kept
                    decimalPart =
                        newLocalDecimalTextFieldValue.text.filter { Character.isDigit(it) }
                            .takeLast(2)
                            .padStart(length = 2, padChar = '0')
                    decimalSelection = newLocalDecimalTextFieldValue.selection

                    if (newLocalDecimalTextFieldValue.selection == TextRange.Zero) {
                        // An edit that leaves the caret at the start sets the flag read by the key
                        // handler above.
                        deleteIntegerPart = true
                    }

                    onValueChange?.invoke(parseAmount(integerPart, decimalPart))
                },
                isActive = highlighted,
                textStyle = getTypography()
                    .amountSmall
                    .withSemiBold()
                    .copy(
                        color = textColor.value,
                        fontSize = inputTextSize.decimalTextSize
                    ),
                keyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    }
                ),
                isClearMode = true
            )
        }
    }
}

/**
 * True when the new text is longer than eight characters and not shorter than the current part, so
 * deletions from an over-long value still pass. Example: going from "1234567890" to "123456789" is
 * shorter, so the result is false.
 */
private fun isIntegerLengthLimitReached(
    integerPart: String,
    newIntegerTextFieldValue: TextFieldValue
): Boolean = newIntegerTextFieldValue.text.length > 8
        && newIntegerTextFieldValue.text.length >= integerPart.length

/**
 * False for a zero starting value, an empty text or a single character; a text equals its own last
 * character only when its length is one. In those cases the length rejection is skipped.
 */
private fun isRegularIntegerInput(
    isZeroValue: Boolean,
    newIntegerTextFieldValue: TextFieldValue
): Boolean = !isZeroValue
        && newIntegerTextFieldValue.text.isNotEmpty()
        && newIntegerTextFieldValue.text != newIntegerTextFieldValue.text.last().toString()

/**
 * True if any character is in separators, wherever it sits; "12,3", "1 000" and "-5" all match.
 */
private fun isSeparator(textFieldValue: TextFieldValue): Boolean =
    textFieldValue.text.any {
        it in separators
    }

/**
 * Splits an amount into integer and decimal strings at Char.decimalPoint(), rounding down or
 * normally as roundDown selects. Example: a rounded plain text of "1234.50" yields "1234" to "50".
 */
private fun formatAmount(amount: Double, roundDown: Boolean): Pair<String, String> =
    when {
        // Amounts that isFinite rejects show as "0" and "00", which also makes isZeroValue true.
        amount.isFinite().not() -> "0" to "00"
        else -> {
            val text: String = if (roundDown)
                amount.toBigDecimalRoundedDown()
                    .toPlainString()
            else
                amount.toBigDecimalRounded()
                    .toPlainString()

            // limit = 2 keeps everything after the first decimal point in the second part.
            val (firstPart: String, secondPart: String) = text.split(Char.decimalPoint(), limit = 2)

            firstPart to secondPart
        }
    }

/**
 * Joins the parts with a dot and parses the result, so "12" and "05" give 12.05; text that does
 * not parse gives 0.0.
 */
private fun parseAmount(integerPart: String, decimalPart: String): Double = when {
    "$integerPart.$decimalPart".toDoubleOrNull() != null -> "$integerPart.$decimalPart".toDouble()
    else -> 0.0
}
