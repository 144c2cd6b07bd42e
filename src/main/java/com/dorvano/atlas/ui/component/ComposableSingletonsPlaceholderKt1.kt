/*
 * Preview that overlays three placeholder items in one centered Box: two small ones shifted left
 * and right, and one default-size item.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.placeholder.PlaceholderItemSize
import com.dorvano.atlas.ui.component.placeholder.placeholderFullItem

internal val placeholderPreview: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .defaultMinSize(minWidth = 300.dp)
            .padding(horizontal = AtlasTheme.spacing.itemSpacing, vertical = AtlasTheme.spacing.verticalPadding),
        contentAlignment = Alignment.Center,
    ) {
        // Offsets move only where an item is drawn, not its layout, so all three are measured at
        // the center; -81 dp draws this one left of it.
        placeholderFullItem(
            Modifier.offset(x = (-81).dp),
            PlaceholderItemSize.Small,
        )

        placeholderFullItem(
            Modifier.offset(x = 81.dp),
            PlaceholderItemSize.Small,
        )

        // Drawn last, so where the items overlap, this default-size one appears on top.
        placeholderFullItem()
    }
}
