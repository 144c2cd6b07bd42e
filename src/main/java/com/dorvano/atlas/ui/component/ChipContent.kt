/*
 * Describes a chip's content: either a single icon, or a leading icon, text and trailing icon.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.ui.graphics.vector.ImageVector

sealed class ChipContent {
    data class SingleIcon(val icon: ImageVector) : ChipContent()
    data class FullContent(
        val leadingIcon: ImageVector,
        val text: String,
        val trailingIcon: ImageVector
    ) : ChipContent()
}
