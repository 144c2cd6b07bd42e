/*
 * Draws the Material outlined text field decoration for a PIN input, filling its slots from the
 * options, current text and flags given at construction. RenderOutlinedField takes the actual
 * inner text field as its block and wraps it with label, icons, colors and border.
 */
package com.misalix.gfsdk.impl

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import com.misalix.gfsdk.api.component.util.FibaPinInputOptions

class OutlinedTextFieldContent(
    private val options: FibaPinInputOptions,
    private val text: String,
    private val enabled: Boolean,
    private val visualTransformation: VisualTransformation,
    private val content: @Composable () -> Unit
) {

    /**
     * The constructor's content lambda fills the trailing icon slot, and the enabled flag drives
     * both isError and the border passed as isLocked.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun RenderOutlinedField(
        block: @Composable () -> Unit
    ) {
        TextFieldDefaults.OutlinedTextFieldDecorationBox(
            value = text,
            innerTextField = block,
            enabled = options.isEnabled(),
            singleLine = options.isPasswordVisible(),
            visualTransformation = visualTransformation,
            interactionSource = options.interactionSource,
            isError = enabled,
            label = options.getPlaceholder(fieldIsEmpty = text.isEmpty()),
            placeholder = options.getTrailingIcon(),
            leadingIcon = options.getPrefix(),
            trailingIcon = content,
            colors = options.colors,
            contentPadding = options.minimumPadding,
            border = options.getSupportingText(isLocked = enabled)
        )
    }
}
