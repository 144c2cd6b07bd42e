/*
 * Preview stacking two SearchBarContent states in a centered column: an empty bar showing its
 * placeholder, and a filled bar in the error state.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.dorvano.atlas.AtlasTheme

internal val searchBarPreview: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(space = AtlasTheme.spacing.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The callbacks do nothing and value is a constant, so typing or clearing in the preview
        // leaves the text unchanged.
        SearchBarContent(
            value = "",
            placeholder = "Search something...",
            onValueChange = {},
            onClearClick = {},
            isError = false,
        )

        SearchBarContent(
            value = "Some query",
            placeholder = "Search something...",
            onValueChange = {},
            onClearClick = {},
            isError = true,
        )
    }
}
