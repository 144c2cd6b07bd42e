/*
 * Draws a loading placeholder for a notification section header: one rounded, faded bar at the
 * start of a full-width row.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.getAlphaForShimmer

/**
 * The alpha defaults to getAlphaForShimmer(); passing one shared value to several placeholders
 * keeps them at the same opacity.
 */
@Composable
fun NotificationSectionShimmer(
  alpha: Float = getAlphaForShimmer()
) {
  // The height wraps to its content, so the row is as tall as the bar's top padding plus the bar's
  // height.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight(),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
  ) {
    // Padding comes before size, so the bar is inset from the start and top rather than shrunk;
    // clip comes before background, so the fill takes the rounded corners.
    Spacer(
      modifier = Modifier
        .padding(
          start = Spacing.spacing16,
          top = Spacing.spacing16
        )
        .size(
          width = Spacing.spacing128,
          height = Spacing.spacing16
        )
        .clip(RoundedCornerShape(Spacing.spacing12))
        .alpha(alpha)
        .background(GFComposeColor.shimmerColor)
    )

    // This weighted spacer takes up all remaining width, which keeps the bar at the start.
    Spacer(modifier = Modifier.weight(1f))
  }
}
