/*
 * Draws a loading placeholder as one padded column of shimmering blocks on the card background.
 * From top to bottom, it shows a row of two short blocks, a thin divider line, two tall blocks and
 * one rounded 180 by 36 dp block.
 */
package com.dorvano.market.feature.promoverse.component.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.waveShimmer

internal val skeletonContent: @Composable () -> Unit = { ->
  Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().background(color = AtlasTheme.colors.cardBackground).padding(all = AtlasTheme.spacing.large), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    // The two 100 by 24 dp blocks sit side by side with no gap between them. The large bottom
    // padding keeps them apart from the divider.
    Row(modifier = Modifier.fillMaxWidth().padding(bottom = AtlasTheme.spacing.large), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
      Box(modifier = Modifier.size(width = 100.dp, height = 24.dp).clip(shape = RoundedCornerShape(size = AtlasTheme.radius.md)).background(color = AtlasTheme.colors.skeletonBase).waveShimmer())
      Box(modifier = Modifier.size(width = 100.dp, height = 24.dp).clip(shape = RoundedCornerShape(size = AtlasTheme.radius.md)).background(color = AtlasTheme.colors.skeletonBase).waveShimmer())
    }
    // This is a full-width, 1 dp tall line in a fixed literal color rather than a theme color.
    Spacer(modifier = Modifier.fillMaxWidth().height(height = 1.dp).background(color = Color(4293979386)).padding(bottom = AtlasTheme.spacing.large))
    // Draws two identical blocks, for i = 0 and i = 1. The vertical padding comes before clip and
    // background, so only the inner area is shaded. For example, the 120 dp height minus the
    // medium spacing on the top and on the bottom gives the shimmering height.
    for (i in 0..1) {
      Box(modifier = Modifier.fillMaxWidth().height(height = 120.dp).padding(vertical = AtlasTheme.spacing.medium).clip(shape = RoundedCornerShape(size = AtlasTheme.radius.lg)).background(color = AtlasTheme.colors.skeletonBase).waveShimmer())
    }
    Spacer(modifier = Modifier.height(height = AtlasTheme.spacing.large))
    // Uses the theme's full radius for the corners of this 180 by 36 dp block.
    Box(modifier = Modifier.size(width = 180.dp, height = 36.dp).clip(shape = RoundedCornerShape(size = AtlasTheme.radius.full)).background(color = AtlasTheme.colors.skeletonBase).waveShimmer())
    Spacer(modifier = Modifier.height(height = AtlasTheme.spacing.xSmall))
  }
}
