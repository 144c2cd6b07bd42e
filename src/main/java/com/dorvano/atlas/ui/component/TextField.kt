package com.dorvano.atlas.ui.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.CancelRounded
import com.dorvano.atlas.ui.icon.Icons

/**
 * Clear icon for TextField
 *
 * @see Icon
 */
internal val clearIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Solid.CancelRounded,
        contentDescription = "Clear text",
        tint = AtlasTheme.colors.clearIcon
    )
}
