/*
 * Two small icon composables built on AtlasTheme colors: a 56dp circular badge with a drop shadow,
 * and a clickable info icon. Both draw their icons without a content description, so any
 * accessible label must come from surrounding content.
 */
package com.dorvano.moov.core.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowShape
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.informationCircle
import com.dorvano.moov.core.ui.vector.MoovIcons
import com.dorvano.moov.core.ui.vector.DriveFinished

@Composable
fun CircularIconWithShadow(
    modifier: Modifier = Modifier,
    icon: ImageVector = MoovIcons.DriveFinished,
) {
    // Shadow comes before size and background in the chain and both use a circle shape, so the
    // shadow follows the 56dp disc drawn after it.
    Box(
        modifier = modifier.shadow(ShadowStyle.smallBottom, shape = ShadowShape.Circle)
            .size(56.dp)
            .background(AtlasTheme.colors.circularIconBackground, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = AtlasTheme.colors.circularIcon,
        )
    }
}

/**
 * onClick has no default yet follows the defaulted modifier, so callers pass it by name or after a
 * modifier.
 */
@Composable
fun InfoButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    icon: ImageVector = Icons.Solid.informationCircle,
) {
    IconButton(
        modifier = modifier,
        onClick = onClick,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(15.dp),
            tint = AtlasTheme.colors.infoIcon,
        )
    }
}
