/*
 * Provides a PIN entry field built on a BasicTextField, whose decoration box comes from
 * PinInputRow, and a Canvas-drawn box for a single digit. Every edit goes through filterPinInput,
 * which forwards the text to onPinChanged only when it is all digits and no longer than pinLength.
 * Otherwise the edit is dropped and the field keeps showing the caller's pin. The caller owns the
 * pin state, so the field shows only what comes back through the pin parameter.
 */
package com.misalix.gfsdk.api.component.common

import android.text.TextUtils

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

import com.misalix.gfsdk.impl.FocusAndKeyboardEffect
import com.misalix.gfsdk.impl.PinInputRow

/**
 * The default requester is remembered, so it survives recomposition. The same requester goes to
 * the text field, the decoration row and the launched effect.
 */
@Composable
fun ShapedPinInput(
    modifier: Modifier = Modifier,
    requester: FocusRequester = remember { FocusRequester() },
    pin: String,
    onPinChanged: (String) -> Unit,
    pinLength: Int,
    itemSpacing: Dp,
    itemWidth: Dp,
    activeColor: Color,
    inactiveColor: Color,
    pinColor: Color,
    textSize: Dp,
    enabled: Boolean = true,
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.b.e(),
        imeAction = ImeAction.b.b()
    )

    BasicTextField(
        modifier = modifier.focusRequester(requester),
        value = pin,
        onValueChange = {
            filterPinInput(
                pinLength = pinLength,
                onPinChanged = onPinChanged,
                pin = it
            )
        },
        keyboardOptions = keyboardOptions,
        decorationBox = PinInputRow(
            modifier = modifier, requester = requester, keyboardController = keyboardController,
            pinLength = pinLength, pin = pin, enabled = enabled, itemWidth = itemWidth,
            itemSpacing = itemSpacing, activeColor = activeColor, inactiveColor = inactiveColor,
            pinColor = pinColor, textSize = textSize
        )
    )

    // Keyed on Unit, this runs once when the composable enters composition, not again when pin or
    // colors change.
    LaunchedEffect(Unit) {
        FocusAndKeyboardEffect(
            requester = requester,
            keyboardController = keyboardController
        )
    }
}

private fun filterPinInput(
    pinLength: Int,
    onPinChanged: (String) -> Unit,
    pin: String,
) {
    // With pinLength 4, "12a" fails the digit test and "12345" fails the length test, so neither
    // reaches onPinChanged. The empty string passes both tests, so clearing the field is reported.
    val isDigits = TextUtils.isDigitsOnly(pin)
    val isLengthCorrect = pin.length <= pinLength
    if (isDigits && isLengthCorrect) {
        onPinChanged(pin)
    }
}

/**
 * Sizes the Canvas to size on top of the caller's modifier and passes its DrawScope to
 * drawPinShape.
 */
@Composable
private fun PasswordItem(
    modifier: Modifier = Modifier,
    hasPin: Boolean,
    isActive: Boolean,
    strokeWidth: Dp,
    cornerRadius: Dp,
    borderColor: Color,
    size: DpSize,
    pinColor: Color,
    pinDiameter: Dp,
) {
    Canvas(
        modifier = modifier then Modifier.size(size),
        onDraw = {
            drawPinShape(
                isActive = isActive, borderColor = borderColor, size = size,
                cornerRadius = cornerRadius, strokeWidth = strokeWidth, hasPin = hasPin,
                pinColor = pinColor, pinDiameter = pinDiameter, drawScope = this
            )
        }
    )
}

private fun drawPinShape(
    isActive: Boolean,
    borderColor: Color,
    size: DpSize,
    cornerRadius: Dp,
    strokeWidth: Dp,
    hasPin: Boolean,
    pinColor: Color,
    pinDiameter: Dp,
    drawScope: DrawScope,
) {
    with(drawScope) {
        // Only the active box gets the rounded outline, so inactive boxes are drawn without a
        // border and borderColor is used only here.
        if (isActive) {
            drawRoundRect(
                color = borderColor,
                size = size.toSize(),
                cornerRadius = CornerRadius(cornerRadius.toPx()),
                style = Stroke(strokeWidth.toPx())
            )
        }

        if (hasPin) {
            // Dp values are converted with the scope's density. For example, a 12.dp diameter at
            // density 2 gives 24px and a 12px radius, and drawCircle centres the circle in the
            // canvas by default.
            val defaultRadius = pinDiameter.toPx() / 2
            val borderWidth = 0f
            val defaultStyle = Stroke(
                width = borderWidth
            )

            if (pinColor == pinColor) {
                drawCircle(
                    color = pinColor,
                    radius = defaultRadius,
                    style = Fill
                )
            } else {
                drawCircle(
                    color = pinColor,
                    radius = defaultRadius - borderWidth,
                    style = Fill
                )

                drawCircle(
                    color = pinColor,
                    radius = defaultRadius - borderWidth / 2,
                    style = defaultStyle
                )
            }
        }
    }
}
