package com.dorvano.market.feature.freshproductpicker.screen.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.cancel
import com.dorvano.market.R

/**
 * Trash icon of the picker's top bar; a tap removes the whole amount of the product.
 */
@Composable
internal fun FreshProductTrashButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Image(
        modifier = modifier
            .size(24.dp)
            .clickable(onClick = onClick),
        painter = painterResource(id = R.drawable.ic_trash),
        contentDescription = "Delete",
    )
}

/**
 * Close icon of the picker's top bar.
 */
@Composable
internal fun FreshProductCloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Icon(
        modifier = modifier.clickable(onClick = onClick),
        imageVector = Icons.solid.cancel,
        contentDescription = "Close",
        tint = AtlasTheme.colors.textPrimary
    )
}
