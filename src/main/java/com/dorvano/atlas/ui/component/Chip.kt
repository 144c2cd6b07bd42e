/*
 * Exposes a chip composable that passes all of its arguments through to the chip subpackage's
 * Chip, with a remembered interaction source by default, plus an empty themed preview.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.tools.ThemePreviews

@Composable
fun Chip(
    content: ChipContent,
    chipSize: ChipSize,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    source: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The qualified name picks the chip subpackage's Chip rather than this same-named function.
    com.dorvano.atlas.ui.component.chip.Chip(
        content = content,
        chipSize = chipSize,
        onClick = onClick,
        interactionSource = source,
        modifier = modifier,
        enabled = enabled
    )
}

@ThemePreviews
@Composable
fun ChipPreview() {
    AtlasTheme {
    }
}
