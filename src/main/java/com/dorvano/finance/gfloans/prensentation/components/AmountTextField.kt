/*
 * Renders a whole-number amount entry: an optional title above a row with a currency symbol and a
 * single-line numeric field, plus an optional button that fills in a maximum amount. The field
 * keeps a local TextFieldValue for the cursor, but it rewrites the text from the amount parameter
 * on every recomposition. Each edit is filtered in onValueChange, parsed by parseAmountText and
 * reported through onValueChanged, and the caller passes it back as amount. Losing focus and the
 * keyboard Done action both lead to onFocusLost. Two previews keep the amount in local state and
 * feed it back this way.
 */
package com.dorvano.finance.gfloans.prensentation.components

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFBasicTextField
import com.dorvano.finance.gfcomponents.components.textinput.util.DisableTextToolbar
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.rememberIsKeyboardOpen
import com.dorvano.finance.gfcore.extensions.currencySymbolTl
import com.dorvano.finance.gfcore.extensions.dot
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.groupFormat
import com.dorvano.finance.gfcore.extensions.integerPartNonFormatted
import com.dorvano.finance.gfcore.extensions.integerPlaceholder
import com.dorvano.finance.gfcore.extensions.parseAmount
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfloans.prensentation.application.LoanTermSelectionContent

/**
 * Preview wiring the field to local state. The field gets error as the inverse of preApproved, so
 * the second button shows or hides the max-amount button, while the first button only changes its
 * own label.
 */
@Preview(showBackground = true)
@Composable
fun GFLoanAmountTextFieldPreview() {
    var error by remember { mutableStateOf(false) }
    var preApproved by remember { mutableStateOf(false) }
    var amount by remember { mutableStateOf(0.0) }

    // Storing the reported value keeps the typed digits on screen, because the field rebuilds its
    // text from amount on each recomposition.
    fun onPreviewAmountChanged(v: Double) {
        amount = v
    }

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // maxAmount stays at its default of 0.0, so the max-amount button reports 0.0 through
        // onMaxAmount, which does nothing here.
        AmountTextField(
            modifier = Modifier.fillMaxWidth(),
            currencySymbol = String.currencySymbolTl,
            error = !preApproved,
            amount = amount,
            initialAmount = 0.0,
            onFocusLost = {},
            onValueChanged = ::onPreviewAmountChanged,
            onMaxAmount = {},
            title = "Kredi Tutarı",
            maxAmountText = "Başvurabileceğiniz Üst Limit 70.000"
        )

        Spacer(modifier = Modifier.height(Spacing.spacing16))

        androidx.compose.material.Button(onClick = {
            error = !error
        }) {
            Text("Error: $error")
        }

        Spacer(modifier = Modifier.height(Spacing.spacing16))

        androidx.compose.material.Button(onClick = {
            preApproved = !preApproved
        }) {
            Text("preApproved: $preApproved")
        }
    }
}

/**
 * Preview of the field inside a rounded secondary surface, above a term selector shown disabled
 * and loading, with maxLength raised to 7.
 */
@Preview(showBackground = true)
@Composable
fun GFLoanAmountTextFieldSimPreview() {
    var error by remember { mutableStateOf(false) }
    var preApproved by remember { mutableStateOf(false) }
    var amount by remember { mutableStateOf(0.0) }

    // Named no-op and setter functions are passed as callback references; only onSimAmountChanged
    // changes state.
    fun noOpSim() = Unit
    fun onSimAmountChanged(newAmount: Double) { amount = newAmount }
    fun noOpSimAmount(@Suppress("UNUSED_PARAMETER") amount: Double) = Unit
    fun noOpTermSelect() = Unit

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        Box(
            modifier = Modifier,
        ) {
            Column(
                modifier = Modifier
                    .background(GFComposeColor.surfaceSecondary, shape = RoundedCornerShape(Spacing.spacing16))
                    .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing24),
            ) {
                // With maxLength 7 a seventh digit is accepted, and past six characters the font
                // switches to the smaller title size.
                AmountTextField(
                    modifier = Modifier.fillMaxWidth(),
                    currencySymbol = String.currencySymbolTl,
                    error = !preApproved,
                    maxLength = 7,
                    amount = amount,
                    initialAmount = 0.0,
                    onFocusLost = ::noOpSim,
                    onValueChanged = ::onSimAmountChanged,
                    onMaxAmount = { value -> noOpSimAmount(value) },
                    title = "Kredi Tutarı",
                    maxAmountText = "Başvurabileceğiniz Üst Limit 70.000"
                )

                Spacer(modifier = Modifier.height(Spacing.spacing24))

                // Shown with enabled false, loading true and an error text, inside the same
                // surface as the amount field.
                LoanTermSelectionContent(
                    modifier = Modifier,
                    title = "Vade sayısı",
                    value = "Vade Seç",
                    error = "Hata",
                    enabled = false,
                    loading = true,
                    selected = false,
                    onClick = ::noOpTermSelect,
                )
            }
        }

        Spacer(modifier = Modifier.height(Spacing.spacing16))

        androidx.compose.material.Button(onClick = { error = !error }) {
            Text("Error: $error")
        }

        Spacer(modifier = Modifier.height(Spacing.spacing16))

        androidx.compose.material.Button(onClick = { preApproved = !preApproved }) {
            Text("preApproved: $preApproved")
        }
    }
}

/**
 * Turns typed digits into a whole-number amount. The caller must pass back each value from
 * onValueChanged, and the max value from onMaxAmount, as amount, because the text is reset from
 * amount on every recomposition. maxLength caps the raw character count, and longer edits are
 * dropped. requester lets the caller move focus here. callOnFocusLost only gates the focus-change
 * path, not the Done key.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AmountTextField(
    modifier: Modifier = Modifier,
    currencySymbol: String,
    error: Boolean,
    maxAmount: Double = 0.0,
    maxLength: Int = 6,
    amount: Double = 0.0,
    initialAmount: Double = 0.0,
    requester: FocusRequester = remember { FocusRequester() },
    onFocusLost: (() -> Unit)? = null,
    onValueChanged: ((Double) -> Unit)? = null,
    onMaxAmount: ((Double) -> Unit)? = null,
    currencyStyle: TextStyle = getTypography().headline.asBold().copy(color = GFComposeColor.textPrimary),
    textFieldStyle: TextStyle = getTypography().display.asBold().copy(color = GFComposeColor.textPrimary),
    titleStyle: TextStyle = getTypography().caption.withSemiBold().copy(color = GFComposeColor.textSecondary),
    title: String? = null,
    maxAmountText: String? = null,
    callOnFocusLost: Boolean = true,
) {
    // Read inside onFocusChanged so that losing focus while the keyboard is still open does not
    // call onFocusLost.
    val isKeyboardOpen by rememberIsKeyboardOpen()
    // Keyed on initialAmount: a new initialAmount creates fresh state with the cursor at the
    // start, while other recompositions keep the same value so the cursor position survives.
    var valueText by remember(initialAmount) {
        mutableStateOf(TextFieldValue(text = initialAmount.integerPartNonFormatted()))
    }
    // The shown text always follows the current amount
    valueText = valueText.copy(text = amount.integerPartNonFormatted())

    // Taken from the text as reset for this composition, so onValueChange can tell whether the
    // field showed the placeholder before the current edit.
    val isPlaceholder = valueText.text == String.integerPlaceholder

    val secondaryColor = GFComposeColor.textSecondary
    val textColor = GFComposeColor.textPrimary
    val density = LocalDensity.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DisableTextToolbar {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                title?.let { text ->
                    Text(
                        text = text,
                        style = titleStyle.copy(color = secondaryColor)
                    )
                }

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = currencySymbol,
                        modifier = Modifier.alignByBaseline(),
                        style = currencyStyle.copy(color = textColor)
                    )
                    // onFocusChanged fires on every focus change. The isFocused and isKeyboardOpen
                    // checks limit onFocusLost to losing focus with the keyboard closed, and only
                    // when callOnFocusLost is set.
                    GFBasicTextField(
                        modifier = Modifier
                            .height(Spacing.spacing54)
                            .semantics { testTag = "limit-entry" }
                            .onFocusChanged { focus ->
                                if (callOnFocusLost && !focus.isFocused && !isKeyboardOpen) onFocusLost?.invoke()
                            }
                            .width(IntrinsicSize.Min)
                            .padding(Spacing.spacingXs)
                            .clearFocusOnKeyboardDismiss()
                            .alignByBaseline()
                            .focusRequester(requester),
                        value = valueText,
                        onValueChange = { tfv ->
                            if (tfv.text.startsWith(String.integerPlaceholder)) {
                                // Edits that keep the placeholder as prefix. With the cursor at
                                // the end, every placeholder occurrence is stripped, and the field
                                // falls back to the placeholder if nothing is left.
                                valueText = if (tfv.selection.start == tfv.text.length) {
                                    // Typing after the placeholder replaces it
                                    val withoutPlaceholder =
                                        tfv.text.replace(String.integerPlaceholder, String.emptyString)
                                    tfv.copy(
                                        text = if (withoutPlaceholder.isEmpty()) String.integerPlaceholder else withoutPlaceholder
                                    )
                                } else if (tfv.text.toIntOrNull() == 0) {
                                    // A prefixed edit that still parses as zero, with the cursor
                                    // elsewhere, collapses to the bare placeholder with the cursor
                                    // at the start.
                                    TextFieldValue(text = String.integerPlaceholder)
                                } else {
                                    // Any other edit inside prefixed text keeps the previous text
                                    // and takes only the new selection, so insertions before or
                                    // within the placeholder are discarded.
                                    tfv.copy(text = valueText.text)
                                }
                            } else if (tfv.text.length <= maxLength) {
                                // Reached only when the text does not start with the placeholder
                                // and is at most maxLength long; longer edits match no branch and
                                // leave valueText unchanged. A two-character, digits-only edit
                                // made while the field showed the placeholder has the placeholder
                                // removed.
                                valueText = if (isPlaceholder && tfv.text.length == 2 && TextUtils.isDigitsOnly(tfv.text)) {
                                    val withoutPlaceholder =
                                        tfv.text.replace(String.integerPlaceholder, String.emptyString)
                                    tfv.copy(
                                        text = if (withoutPlaceholder.isEmpty()) String.integerPlaceholder else withoutPlaceholder
                                    )
                                } else if (tfv.text.isEmpty()) {
                                    // Deleting everything brings the placeholder back instead of
                                    // an empty field, keeping the new selection.
                                    tfv.copy(text = String.integerPlaceholder)
                                } else if (!TextUtils.isDigitsOnly(tfv.text)) {
                                    // Non-digit input is rejected
                                    valueText
                                } else {
                                    // Digit-only text within maxLength is accepted as typed,
                                    // selection included.
                                    tfv
                                }
                            }
                            val newAmount = parseAmountText(valueText.text)
                            if (newAmount != amount) onValueChanged?.invoke(newAmount)
                        },
                        style = textFieldStyle.copy(
                            color = textColor,
                            // Long amounts use a smaller font
                            fontSize = if (valueText.text.length > 6) {
                                // More than six characters, which only a maxLength above six
                                // allows, switch to the title font size; for example seven digits
                                // with maxLength 7.
                                getTypography().title.fontSize
                            } else {
                                // Spacing.amountFontSize is converted to sp with the current
                                // density.
                                with(density) { Spacing.amountFontSize.toSp() }
                            },
                            textAlign = TextAlign.Center
                        ),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.None,
                            autoCorrect = false,
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = { onFocusLost?.invoke() }
                        ),
                        maxLines = 1,
                        visualTransformation = AmountVisualTransformation()
                    )

                }
            }
        }

        // The max-amount button is shown only when there is no error and maxAmountText is not
        // null.
        if (!error && maxAmountText != null) {
            // Turning off minimum touch-target enforcement lets the button keep
            // maxAmountButtonHeight instead of being padded up to the Material minimum interactive
            // size.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false
            ) {
                Spacer(modifier = Modifier.height(Spacing.spacingS))
                // The text set on click is replaced from amount on the next recomposition, so it
                // stays only if the caller feeds maxAmount back as amount from onMaxAmount.
                // onValueChanged is not called on this path.
                ComposeButton(
                    modifier = Modifier
                        .height(Spacing.maxAmountButtonHeight)
                        .semantics { testTag = "max-amount" },
                    text = fromCharSequence(maxAmountText),
                    textStyle = getTypography().button.asBold().copy(color = GFComposeColor.buttonTextSecondary),
                    shape = RoundedCornerShape(Spacing.spacing16),
                    colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.buttonBackgroundSecondary),
                    elevation = null,
                    contentPadding = PaddingValues(vertical = Spacing.spacingXs, horizontal = Spacing.spacingM),
                    onClick = {
                        // Fill in the maximum amount and put the cursor at the end
                        val maxAmountValue = maxAmount.integerPartNonFormatted()
                        valueText = TextFieldValue(text = maxAmountValue, selection = TextRange(maxAmountValue.length))
                        onMaxAmount?.invoke(maxAmount)
                    },
                )
            }
        }
    }
}

/**
 * Passes the field text through groupFormat with a group size of 3 and String.dot, then through
 * parseAmount. The result is compared with amount before onValueChanged fires.
 */
private fun parseAmountText(amountText: String): Double =
    amountText.groupFormat(3, String.dot).parseAmount()
