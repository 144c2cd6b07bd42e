/*
 * Draws the outlined border of a Material text field by passing every argument straight to
 * TextFieldDefaults.BorderBox. BorderBox picks the border colour and width from the enabled and
 * error flags and from the focus it reads off the interaction source.
 */
package com.dorvano.finance.gfcomponents.components.textinput.util

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

/**
 * BorderBox is marked experimental in Material, so this opt-in is required.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GFTextFieldBorderBox(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: TextFieldColors,
    shape: Shape,
    focusedBorderThickness: Dp = Spacing.spacing1,
    unfocusedBorderThickness: Dp = Spacing.spacing1
) {
    // Both widths default to Spacing.spacing1, so focus alters only the colour unless a caller
    // passes a different focused width.
    TextFieldDefaults.BorderBox(
        enabled = enabled,
        isError = isError,
        interactionSource = interactionSource,
        colors = colors,
        shape = shape,
        focusedBorderThickness = focusedBorderThickness,
        unfocusedBorderThickness = unfocusedBorderThickness
    )
}
