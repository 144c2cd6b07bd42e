package com.dorvano.moov.paymentoption.shared.composable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.plus

// Content slot for a BasicListItem showing the plus icon.
internal val plusIconContent: @Composable BoxScope.() -> Unit = {
    Icon(
        imageVector = Icons.Solid.plus,
        contentDescription = null,
        modifier = Modifier.matchParentSize(),
        tint = AtlasTheme.colors.iconColor
    )
}
