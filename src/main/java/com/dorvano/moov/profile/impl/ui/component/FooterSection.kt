/*
 * Draws footer rows through BaseInfoRow on the theme's surface colour: a tappable language row
 * with a trailing arrow, and a text-only version row.
 */
package com.dorvano.moov.profile.impl.ui.component

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.core.ext.debouncedClickable

@Composable
public fun LanguageContainer(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so the background and click handling sit inside any
    // padding or size it sets.
    BaseInfoRow(
        modifier = modifier
            .background(AtlasTheme.colors.surface)
            .debouncedClickable(onClick = onClick),
    ) {
        MenuItemText(text)
        InfoRowArrow()
    }
}

@Composable
public fun VersionContainer(
    text: String,
    modifier: Modifier = Modifier,
) {
    BaseInfoRow(
        modifier = modifier.background(AtlasTheme.colors.surface),
    ) {
        MenuItemText(text)
    }
}
