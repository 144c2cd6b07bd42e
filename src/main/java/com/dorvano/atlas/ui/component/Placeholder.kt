/*
 * Lays out two placeholder screens, each built by calling basePlaceholder with the caller's title
 * and description. The full-screen variant fills the icon slot when withIcon is true and puts
 * optional caller content after a 16dp gap. The sheet variant passes no icon slot; withIcon
 * instead decides whether its content shows a row of three placeholder sheet items.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.placeholder.PlaceholderIcon
import com.dorvano.atlas.ui.component.placeholder.PlaceholderSheetItem
import com.dorvano.atlas.ui.component.placeholder.basePlaceholder

/**
 *
 * [Placeholder] variation for Full Screen.
 *
 */
@Composable
public fun PlaceholderFull(
    withIcon: Boolean = true,
    title: String? = null,
    description: String? = null,
    content: (@Composable () -> Unit)? = null,
) {
    basePlaceholder(
        title = title,
        description = description,
        placeholderIcon = if (withIcon) {
            { PlaceholderIcon() }
        } else {
            // When withIcon is false, the icon slot gets null rather than an empty lambda.
            null
        },
        content = {
            if (content != null) {
                // The gap is emitted only inside this null check, so a missing content adds no
                // stray 16dp space.
                Spacer(Modifier.size(16.dp))
                content()
            }
        },
    )
}

/**
 * [Placeholder] variation for Bottom Sheet.
 *
 */
@Composable
public fun PlaceholderSheet(
    modifier: Modifier = Modifier,
    withIcon: Boolean = true,
    title: String? = null,
    description: String? = null,
) {
    // When withIcon is false, the content lambda emits nothing, leaving only what basePlaceholder
    // draws for title and description.
    basePlaceholder(
        modifier = modifier,
        title = title,
        description = description,
        content = {
            if (withIcon) {
                Row(
                    modifier = Modifier.padding(top = AtlasTheme.spacing.placeholderTop),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PlaceholderSheetItem()
                    Spacer(modifier = Modifier.width(16.dp))
                    // Only the middle item overrides PlaceholderSheetItem's defaults with explicit
                    // sizes, such as a 104dp image container, so it differs from its two
                    // neighbours.
                    PlaceholderSheetItem(
                        imageContainer = (104).dp,
                        firstLine = 46.dp to 16.dp,
                        secondLine = 92.dp to 13.dp,
                        thirdLine = 59.dp to 13.dp,
                        startSpacer1 = 4.dp,
                        startSpacer2 = 4.dp,
                        startSpacer3 = 24.dp,
                        startSpacer4 = (8).dp,
                        endSpacer1 = 24.dp,
                        endSpacer2 = (8).dp,
                        endSpacer3 = 16.dp,
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    PlaceholderSheetItem()
                    // Together with the two 16dp gaps, this trailing spacer adds 40dp of fixed
                    // width to the row.
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        },
    )
}
