/*
 * Holds what a toolbar needs for one icon: an optional drawable id, a clip shape that defaults to
 * a circle, and an optional badge.
 */
package com.dorvano.finance.gfcomponents.components.toolbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape

@Immutable
data class ToolbarIconViewData constructor(
    @DrawableRes val imageId: Int? = null,
    val iconShape: Shape = CircleShape,
    val badge: BadgeType? = null,
)
