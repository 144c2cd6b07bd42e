/*
 * Draws a clickable row holding either the select label with a chevron that flips when expanded,
 * or, when showChevron is false, a dimmed negative label colored by product type. expanded drives
 * an animated rotation angle, showChevron picks the branch, and onClick covers the whole padded
 * row.
 */
package com.dorvano.market.productcard

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.ChevronDown
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.market.R

@Composable
internal fun ProductSelectButton(expanded: Boolean, showChevron: Boolean = true, type: Int, onClick: () -> Unit) {
    // Animates between 0 and 180 degrees on each change of expanded instead of jumping; only the
    // chevron branch reads it, so with showChevron false it has no visible effect.
    val rotation by animateFloatAsState(targetValue = if (expanded) 180f else 0f)

    // Text color of the negative label depends on the product type
    val color = when (type) {
        // Type 1 maps to the highlight color, type 2 to secondary, and any other value, such as
        // the 0 used in the preview, to the default color.
        1 -> {
            AtlasTheme.colors.textHighlight()
        }
        2 -> {
            AtlasTheme.colors.textSecondary()
        }
        else -> {
            AtlasTheme.colors.textDefault()
        }
    }

    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = AtlasTheme.spacing.buttonHorizontal(), vertical = AtlasTheme.spacing.buttonVertical()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showChevron) {
            Text(
                text = stringResource(R.string.basket_product_substitute_select_button),
                style = AtlasTheme.typography.buttonLabel(),
                color = AtlasTheme.colors.textDefault()
            )
            // The null contentDescription leaves the label beside it as the only text read by
            // accessibility services; the 16 dp icon turns by the animated angle.
            Icon(
                imageVector = Icons.Default.ChevronDown,
                contentDescription = null,
                modifier = Modifier.size(16.dp).rotate(rotation),
                tint = AtlasTheme.colors.textDefault()
            )
        } else {
            // Alpha 0.65 dims this label, and it still sits inside the clickable row.
            Text(
                text = stringResource(R.string.basket_product_substitute_select_button_negative),
                style = AtlasTheme.typography.buttonLabel(),
                color = color,
                modifier = Modifier.alpha(.65f)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ProductSelectButtonPreview() {
    AtlasTheme {
        ProductSelectButton(expanded = false, type = 0, onClick = {})
    }
}
