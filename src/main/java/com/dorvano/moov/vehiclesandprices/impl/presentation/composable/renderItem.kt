package com.dorvano.moov.vehiclesandprices.impl.presentation.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme

// Content of the package header item in the vehicle detail list.
@Composable
internal fun LazyItemScope.renderItem() {
    // Only horizontal padding from theme spacing is applied. Vertical spacing is left to the list.
    packageHeader(
        modifier = Modifier.padding(
            horizontal = AtlasTheme.spacing.horizontalPadding
        )
    )
}
