/*
 * Renders a one-time-code field that accepts only digits up to a set count and shows them as a row
 * of separate cells, each with its character centered above a thin drawn bar. OtpTextInput owns
 * the text field, filters each edit and passes the caller's current value into the field's
 * decoration box. There OtpInputDecorationBox lays out count OtpInputItem cells, reading the
 * character at each index so positions not yet typed stay empty. The caller holds the value and
 * must store the updates it accepts; an optional error message shows below the cells.
 */
package com.dorvano.finance.gfcomponents.components.textinput.input

import android.text.TextUtils
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFBasicStringTextField
import com.dorvano.finance.gfcomponents.components.textinput.util.transformation.OTPVisualTransformation
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss

@Composable
private fun OtpInputDecorationBox(
    modifier: Modifier = Modifier,
    otp: String,
    size: DpSize,
    canvasSize: DpSize,
    space: Dp,
    count: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space),
        verticalAlignment = Alignment.Top
    ) {
        // The loop runs count times whatever the length of otp, and getOrNull gives null past the
        // end, so with otp "12" and count 6 the cells show "1", "2" and then four empty cells;
        // characters beyond count are never shown.
        for (i in 0 until count) {
            val finalModifier = Modifier.size(size)
            val char = otp.getOrNull(i)?.toString()
            // The style is the same for every cell and is rebuilt on each pass of the loop.
            val textStyle=MaterialTheme.typography.body1
                .asBold()
                .copy(color = GFComposeColor.textColor, textAlign= TextAlign.Center)
            OtpInputItem(
                modifier = finalModifier,
                text = char,
                textStyle = textStyle,
                canvasSize = canvasSize,
                color = GFComposeColor.textColor
            )
        }
    }
}

@Composable
private fun OtpInputItem(
    modifier: Modifier = Modifier,
    text: String?,
    textStyle: TextStyle,
    canvasSize: DpSize,
    color: Color
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The rounded rectangle fills the whole canvas, so with the 24 by 1 dp canvasSize from
        // OtpTextInput it draws as a thin bar under the character.
        val onDraw: DrawScope.() -> Unit = {
            drawRoundRect(color = color, size = size)
        }

        Text(
            text = text.orEmpty(),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = textStyle,
            textAlign = TextAlign.Center
        )

        // The weighted spacer takes the space left in the fixed-height cell, pushing the bar to
        // the cell's bottom edge below the text.
        Spacer(modifier = Modifier.weight(1f))

        Canvas(modifier = Modifier.size(canvasSize), onDraw = onDraw)
    }
}

@Composable
fun OtpTextInput(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    focusRequester: FocusRequester = remember { FocusRequester() },
    count: Int = 6,
    onDone: (() -> Unit)? = null,
    errorText: String? = null
) {
    // The Done action is requested only when onDone is given, and this callback does nothing
    // otherwise. In the filter below, an edit that fails the check is dropped, not cut down:
    // pasting seven digits with count 6 leaves the value unchanged. An empty string passes, since
    // isDigitsOnly finds no non-digit in it, so the field can be cleared.
    val onDoneCallback: KeyboardActionScope.() -> Unit = {
        onDone?.invoke()
    }
    // Only accept digit input up to the configured length
    val filterDigitsInput: (String) -> Unit = {
        if (it.length <= count && TextUtils.isDigitsOnly(it)) onValueChange(it)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field shows the caller's value as given, so typing has no visible effect until the
        // caller stores what onValueChange delivers. The focusRequester lets the caller move focus
        // into the field.
        GFBasicStringTextField(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .focusRequester(focusRequester)
                .clearFocusOnKeyboardDismiss(),
            value = value,
            onValueChange = filterDigitsInput,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = if (onDone != null) ImeAction.Done else ImeAction.Default
            ),
            keyboardActions = KeyboardActions(onDone = onDoneCallback),
            visualTransformation = OTPVisualTransformation,
            cursorBrush = SolidColor(Color.Black),
            decorationBox = { innerTextField ->
                OtpInputDecorationBox(
                    otp = value,
                    size = DpSize(Spacing.spacing24, Spacing.spacing34),
                    canvasSize = DpSize(Spacing.spacing24, Spacing.spacing1),
                    space = Spacing.spacing8,
                    count = count
                )
            }
        )
        // The message appears only when errorText is not null; an empty string still adds an empty
        // Text with its padding.
        errorText?.let {
            Text(
                modifier = Modifier.padding(
                    start = Spacing.spacing16,
                    top = Spacing.spacing4
                ),
                text = errorText,
                color = GFComposeColor.errorColor,
                style = MaterialTheme.typography.caption.withSemiBold()
            )
        }
    }
}

@Composable
@Preview
fun OtpTextInputPreview() {
    // With an empty value and the default count, the preview shows six empty cells, each with its
    // bar.
    OtpTextInput(
        modifier = Modifier.wrapContentSize(),
        value = "",
        onValueChange = {}
    )
}
