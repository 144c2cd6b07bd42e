/*
 * Renders a themed radio-button indicator that only displays state. A Canvas fills a circle in the
 * theme's background color, and a Material RadioButton with no click handler is stacked over it in
 * a centered Box.
 */
package com.dorvano.atlas.ui.component.radiobutton

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults as MaterialRadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.dorvano.atlas.AtlasTheme

@Composable
internal fun RadioButtonVisual(
    selected: Boolean,
    enabled: Boolean,
    active: Boolean,
    modifier: Modifier = Modifier
) {
    // When active is true, both selection states use radioButtonActive, so only the inner dot
    // drawn for selected tells them apart.
    val unselectedColor = if (active) AtlasTheme.colors.radioButtonActive else AtlasTheme.colors.radioButtonUnselected
    val selectedColor = if (active) AtlasTheme.colors.radioButtonActive else AtlasTheme.colors.radioButtonSelected

    // Selected and unselected share one disabled color, so a disabled button shows its state only
    // by the presence of the inner dot.
    val disabledColor = AtlasTheme.colors.radioButtonDisabled

    val colors = MaterialRadioButtonDefaults.colors(
        selectedColor = selectedColor,
        unselectedColor = unselectedColor,
        disabledSelectedColor = disabledColor,
        disabledUnselectedColor = disabledColor
    )

    val dotColor = AtlasTheme.colors.radioButtonBackground
    // The Canvas comes before the RadioButton so the Box paints it underneath; swapping them would
    // cover the button.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Filled circle drawn behind the radio button
        Canvas(modifier = Modifier.size(RadioButtonDefaults.radioSize)) {
            drawRadioDot(dotColor)
        }

        // With onClick null the RadioButton has no click target of its own, so taps must be
        // handled by the caller's modifier or parent.
        RadioButton(
            selected = selected,
            onClick = null,
            enabled = enabled,
            colors = colors
        )
    }
}

private fun DrawScope.drawRadioDot(color: Color) {
    // With no radius or center given, drawCircle fills the largest centered circle, radius half
    // the smaller side, so the dot matches radioSize.
    drawCircle(color = color)
}
