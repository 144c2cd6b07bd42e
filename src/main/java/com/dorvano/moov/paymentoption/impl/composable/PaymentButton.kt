/*
 * DeleteButton is an icon button that shows the solid clear icon tinted with the theme's icon
 * tint, and passes the click handler and modifier straight through to IconButton.
 */
package com.dorvano.moov.paymentoption.impl.composable

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.clear

@Composable
fun DeleteButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = IconButton(
    onClick = onClick,
    modifier = modifier
) {
    Icon(
        imageVector = Icons.solid.clear,
        contentDescription = null,
        tint = AtlasTheme.colors.iconTint
    )
}
