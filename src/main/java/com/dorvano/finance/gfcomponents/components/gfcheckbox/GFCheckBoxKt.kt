/*
 * Draws a square checkbox whose fill, border and tick colors each fade over 100 ms as the checked
 * and enabled flags change. GFCheckbox calls the three color helpers, which return State objects
 * from animateColorAsState, and reads their values when it builds the modifier chain. A tap only
 * reports the opposite of the current value through onCheckedChange, so the caller must pass that
 * value back as checked before the box changes. The tick fades in and out with AnimatedVisibility.
 */
package com.dorvano.finance.gfcomponents.components.gfcheckbox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.emptyString

/**
 *  - GFCheckbox
 *      - checked: whether the box is checked
 *      - modifier: Compose [Modifier]
 *      - shape: Compose [Shape]
 *      - enabled: whether the box can be toggled
 *      - onCheckedChange: function to handle checked state change
 */

@Composable
fun GFCheckbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(Spacing.spacing6),
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    // These helpers are composables, so they must run on every recomposition for their animations
    // to keep their progress.
    val boxColor = boxColor(checked, enabled)
    val borderColor = borderColor(enabled)
    val tickColor = tickColor(enabled)
    // Clipping before the border and background keeps both inside the shape. Passing the same
    // shape to border makes the outline follow the clip.
    val checkBoxModifier = modifier
        .size(Spacing.spacing20)
        .clip(shape)
        .border(BorderStroke(Spacing.spacing2, borderColor.value), shape = shape)
        .background(color = boxColor.value)
    // No local state is flipped here. With a null onCheckedChange, a tap has no visible effect.
    Box(modifier = checkBoxModifier.safeClickable(
        enabled = enabled,
        onClick = {
            onCheckedChange?.invoke(checked.not())
        }
    ),
        contentAlignment = Alignment.Center) {
        AnimatedVisibility(
            visible = checked,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The spacing1 padding keeps the tick inset from the box edges.
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = String.emptyString(),
                modifier = Modifier.padding(Spacing.spacing1),
                tint = tickColor.value
            )
        }
    }
}

/**
 * Colors
 */
@Composable
fun tickColor(enabled: Boolean): State<Color> {
    // When enabled, the tick takes the background color so it stands out against the activeColor
    // fill that boxColor gives a checked, enabled box.
    val tickColor = if (enabled) GFComposeColor.backgroundColor else GFComposeColor.disabledContentColor
    return animateColorAsState(tickColor, tween(100))
}

@Composable
fun boxColor(checked: Boolean, enabled: Boolean): State<Color> {
    // For example, checked=true and enabled=false gives disabledColor. An unchecked box gets
    // backgroundColor whether or not it is enabled, so only its border shows.
    val boxColor = if (checked && enabled) {
        GFComposeColor.activeColor
    } else if (checked && enabled.not()) {
        GFComposeColor.disabledColor
    } else GFComposeColor.backgroundColor
    return animateColorAsState(boxColor, tween(100))
}

@Composable
fun borderColor(enabled: Boolean): State<Color> {
    // The border ignores checked. A checked, enabled box therefore has its border and fill in the
    // same activeColor.
    val borderColor = if (enabled) GFComposeColor.activeColor else GFComposeColor.disabledColor
    return animateColorAsState(borderColor, tween(100))
}

/**
 * Previews
 */
@Preview(showBackground = true)
@Composable
fun CheckedGFCheckboxPreview() {
    GFCheckbox(checked = true)
}

@Preview(showBackground = true)
@Composable
fun UnGFCheckboxPreview() {
    GFCheckbox(checked = false)
}

@Preview(showBackground = true)
@Composable
fun DisabledGFCheckboxPreview() {
    // Covers the disabled branch: disabledColor fill and border with a disabledContentColor tick.
    GFCheckbox(checked = true, enabled = false)
}
