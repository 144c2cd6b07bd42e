/*
 * Draws a clickable toolbar icon, with an optional badge laid over it in the same Box. ToolbarIcon
 * picks the icon and badge alignments from the badge's subtype, then tints the icon, clips it and
 * sizes it through applyIconSize. applyIconSize adds defaultIconSize only when the painter has no
 * finite intrinsic size. Each of the three previews shows one badge subtype.
 */
package com.dorvano.finance.gfcomponents.components.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.safeClickable

@Composable
fun ToolbarIcon(
    painter: Painter,
    modifier: Modifier = Modifier,
    color: Color,
    shape: Shape,
    badge: BadgeType? = null,
    onClick: (() -> Unit)?,
) {
    // Only a Notification badge moves the icon to CenterEnd; every other badge, and no badge at
    // all, keeps it centred.
    val iconAlignment = if (badge is BadgeType.Notification) {
        Alignment.CenterEnd
    } else {
        Alignment.Center
    }
    // Notification, and any other subtype, falls to BottomStart; this value is only used when
    // badge is non-null.
    val badgeAlignment = when (badge) {
        is BadgeType.Filter -> Alignment.TopStart
        is BadgeType.HasNotification -> Alignment.TopEnd
        else -> Alignment.BottomStart
    }
    // The Box is clickable even when onClick is null, so a null handler still shows the ripple but
    // does nothing.
    Box(
        modifier = modifier.safeClickable(
            indication = ripple(bounded = true, radius = Spacing.rippleRadius, color = color),
            onClick = { onClick?.invoke() }
        )
    ) {
        // The clip layer wraps the size and align modifiers, so the shape is cut to the icon's own
        // bounds, not the Box's.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .graphicsLayer(shape = shape, clip = true)
                .applyIconSize(painter)
                .align(alignment = iconAlignment),
            tint = color,
        )

        badge?.let {
            BadgeIcon(
                modifier = Modifier
                    .align(alignment = badgeAlignment),
                badge = badge
            )
        }
    }
}

// Falls back to the default icon size when the painter has no usable intrinsic size.
fun Modifier.applyIconSize(painter: Painter): Modifier {
    val intrinsic = painter.intrinsicSize
    // Example: an intrinsic size of 24x24 keeps its own size, while Size.Unspecified or Infinity
    // in both dimensions gets defaultIconSize.
    val sizeModifier = if (intrinsic == Size.Unspecified || intrinsic.isInfiniteSize()) {
        defaultIconSize
    } else {
        Modifier
    }
    return this.then(sizeModifier)
}

/**
 * True only when both dimensions are infinite, so Infinity by 24 returns false and gets no
 * fallback size.
 */
fun Size.isInfiniteSize(): Boolean {
    return width.isInfinite() && height.isInfinite()
}

val defaultIconSize = Modifier.size(Spacing.spacing32)

/**
 * With Color.Unspecified, Material's Icon applies no tint, so the drawables keep their own
 * colours.
 */
@Preview(showBackground = true, backgroundColor = 0xFF5D3EBC)
@Composable
fun ToolbarIconFilterPreview() {
    ToolbarIcon(
        modifier = Modifier.size(Spacing.spacing32),
        painter = painterResource(id = R.drawable.gf_ic_toolbar_filter),
        color = Color.Unspecified,
        shape = CircleShape,
        badge = BadgeType.Filter(isFiltered = true),
        onClick = { }
    )
}

@Preview(showBackground = true)
@Composable
fun ToolbarIconHasNotificationPreview() {
    ToolbarIcon(
        modifier = Modifier.size(Spacing.spacing32),
        painter = painterResource(id = R.drawable.gf_ic_inbox),
        color = Color.Unspecified,
        shape = CircleShape,
        badge = BadgeType.HasNotification(hasNotification = true),
        onClick = { }
    )
}

@Preview(showBackground = true, backgroundColor = 0xFF5D3EBC)
@Composable
fun ToolbarIconNotificationPreview() {
    ToolbarIcon(
        modifier = Modifier.size(Spacing.spacing32),
        painter = painterResource(id = R.drawable.gf_ic_notification),
        color = Color.Unspecified,
        shape = CircleShape,
        badge = BadgeType.Notification(10),
        onClick = { }
    )
}
