/*
 * Reuses the shared radio-button visual, passing `enabled` as the selected state and adding a
 * circular medium-bottom shadow in the lavender-blue colour.
 */
package com.dorvano.moov.core.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorvano.atlas.ShadowShape
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ui.component.radiobutton.radioButtonVisual

@Composable
fun MoovRadioButton(
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // The two positional booleans are passed unchanged to radioButtonVisual.
    radioButtonVisual(
        isSelected = enabled,
        true,
        false,
        modifier = modifier.shadow(
            shadowStyle = ShadowStyle.mediumBottom,
            shapeStyle = ShadowShape.Circle,
            shadowColor = MoovDefaults.LavenderBlue
        )
    )
}

/**
 * An opaque ARGB colour, exposed as a MoovDefaults extension so other components can share it.
 */
val MoovDefaults.LavenderBlue: Color
    get() = Color(0xFFDFD3FF)
