/*
 * Supplies the 16 dp information icon that the header preview passes into Header as its icon.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.InformationCircle

/**
 * The null content description keeps the icon out of accessibility output, and the BoxScope
 * receiver means it can only be invoked from inside a Box scope.
 */
internal val headerInfoIcon: @Composable BoxScope.() -> Unit = {
    Icon(
        imageVector = Icons.Solid.InformationCircle,
        contentDescription = null,
        modifier = Modifier.size(size = 16.dp),
        tint = AtlasTheme.colors.iconInfo
    )
}
