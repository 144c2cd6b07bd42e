/*
 * Stacks two Chip examples in a column spaced by the theme's small spacing. The first has a start
 * icon, a title and an end icon; the second shows only one icon.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.ChevronRight

internal object ComposableSingletonsChipKt1 {
    @Composable
    fun Content() {
        Column(
            verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.small)
        ) {

            // The empty click lambda is passed positionally as the third argument. Kotlin allows
            // this only because the two named arguments before it sit in their own positions.
            Chip(
                chipContent = ChipContent.FullContent(
                    startIcon = Icons.solid.ChevronRight,
                    title = "Home",
                    endIcon = Icons.solid.ChevronRight,
                ),
                chipSize = ChipSize.Default,
               {},
            )

            Chip(
                chipContent = ChipContent.SingleIcon(
                    icon = Icons.solid.ChevronRight,
                ),
                chipSize = ChipSize.Default,
                {},
            )

        }
    }
}
