/*
 * Draws the solid plus icon at 20 dp, centered inside a Box and tinted with the Atlas theme's icon
 * tint color.
 */
package com.dorvano.neyesem.ui.pages.components.productcards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.plus

@Composable
fun renderIncreaseIcon() {
    // The Box has no size or padding of its own, so it wraps the icon and only centers it.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Solid.plus,
            contentDescription = "Increase Count",
            modifier = Modifier.size(20.dp),
            tint = AtlasTheme.colors.iconTint()
        )
    }
}
