/*
 * Wraps BasicTextField to match the styles, colors, shape and keyboard settings in
 * FibaPinInputOptions. OutlinedTextFieldContent draws the decoration around the inner text field.
 * Edits are passed straight to onValueChange; filtering and error state belong to the caller.
 */
package com.misalix.gfsdk.api.component.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.misalix.gfsdk.api.component.util.FibaPinInputOptions
import com.misalix.gfsdk.api.component.util.Spacing
import com.misalix.gfsdk.impl.OutlinedTextFieldContent

@Composable
fun FibaOutlinedTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    options: FibaPinInputOptions,
    isError: Boolean,
    visualTransformation: VisualTransformation,
    content: @Composable (() -> Unit)? = null
) {
    val containerColor by options.colors.containerColor(enabled = options.isEnabled)
    val baseButtonStyle = options.textStyle
    val defaultColor = baseButtonStyle.color
    // Falls back to the themed text color when the style leaves the color unspecified
    val customizedTextColor =
        if (defaultColor != Color.Unspecified) defaultColor else options.colors.textColor(
            options.isEnabled
        ).value
    // Merging puts the resolved color on the style. For example, a style with Color.Unspecified
    // gets colors.textColor(isEnabled), so disabled text follows the theme.
    val finalTextStyle =
        baseButtonStyle.merge(TextStyle(color = customizedTextColor))
    // This shadows the modifier parameter. With a label, the field's descendants are merged into
    // one semantics node and get a small top padding. Both branches then get the shaped container
    // background and a minimum height taken from options.elevation.
    val modifier = when {
        options.label != null -> {
            modifier
                .semantics(mergeDescendants = true) { }
                .then(Modifier.padding(top = Spacing.small))
        }
        else -> modifier
    }.then(
        Modifier.background(containerColor, shape = options.shape).defaultMinSize(
            minHeight = options.elevation
        )
    )
    // maxLines is fixed at 1 whatever options.isSingleLine says. The decoration box gets the raw
    // value, isError and the transformation, so the outline and icon react to errors and masking.
    BasicTextField(
        value = value,
        onValueChange = { input -> onValueChange(input)},
        modifier = modifier,
        enabled = options.isEnabled,
        readOnly = options.isReadOnly,
        textStyle = finalTextStyle,
        keyboardOptions = options.keyboardOptions,
        keyboardActions = options.keyboardActions,
        singleLine = options.isSingleLine,
        maxLines = 1,
        interactionSource = options.interactionSource,
        visualTransformation = visualTransformation,
        cursorBrush = options.cursorBrush,
        decorationBox = @Composable { innerTextField ->
            OutlinedTextFieldContent(
                options,
                value,
                isError,
                visualTransformation,
                content,
                innerTextField)
        }
    )
}
